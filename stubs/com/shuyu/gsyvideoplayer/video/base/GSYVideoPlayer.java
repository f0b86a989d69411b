package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for GSYVideoPlayer's player view (a video renderer, not served): a black area with a
 * back button, the title and a fullscreen button. It decodes nothing: starting play marks it
 * playing and reports onPrepared(url, title, player) to the callback.
 */
public class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected String url;
    protected final TextView titleTextView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private VideoAllCallBack callBack;
    private int currentState = CURRENT_STATE_NORMAL;

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        backButton = label("返回", Gravity.TOP | Gravity.START);
        titleTextView = label("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        fullscreenButton = label("全屏", Gravity.BOTTOM | Gravity.END);
    }

    private TextView label(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getBackButton() {
        return backButton;
    }

    public TextView getFullscreenButton() {
        return fullscreenButton;
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        // Unlike GSYVideoPlayer, which passes through a preparing state and reports onPrepared
        // only once the media is ready, this marks the player playing and calls back before
        // returning.
        currentState = CURRENT_STATE_PLAYING;
        GSYVideoManager.current = this;
        if (callBack != null) {
            callBack.onPrepared(url, titleTextView.getText().toString(), this);
        }
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        currentState = CURRENT_STATE_NORMAL;
    }

    /** The stand-in takes no touch gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }
}
