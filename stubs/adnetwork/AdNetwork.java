package adnetwork;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad network (an ad service, not rebuilt here): shows a plain placeholder ad and
 * reports when it ends. The splash ends by itself after SPLASH_MILLIS; the interstitial covers the
 * activity until it is tapped.
 */
public class AdNetwork {
    public static final long SPLASH_MILLIS = 3000;

    public static void showSplash(ViewGroup container, Runnable onEnd) {
        TextView ad = placeholder(container.getContext(), "广告");
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.postDelayed(() -> {
            container.removeView(ad);
            onEnd.run();
        }, SPLASH_MILLIS);
    }

    public static void showInterstitial(Activity activity, Runnable onEnd) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView ad = placeholder(activity, "广告（点击关闭）");
        ad.setOnClickListener(v -> {
            content.removeView(ad);
            if (onEnd != null) {
                onEnd.run();
            }
        });
        content.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static TextView placeholder(Context context, String text) {
        TextView ad = new TextView(context);
        ad.setText(text);
        ad.setTextSize(24);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF3F51B5);
        return ad;
    }
}
