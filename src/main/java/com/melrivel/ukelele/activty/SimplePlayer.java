/*
 * Player for a single video whose title and URL come from the intent extras set by start. init
 * builds the player, hooks its fullscreen and back buttons to the orientation helper and back
 * handling, and starts playback. onPause and onResume forward to the player, and onDestroy
 * releases the videos and the orientation listener. player and orientationUtils are assigned only
 * in initPlayer, so the lifecycle and back methods rely on init having run.
 */
package com.melrivel.ukelele.activty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.melrivel.ukelele.R;
import com.melrivel.ukelele.base.BaseActivity;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class SimplePlayer extends BaseActivity {
    StandardGSYVideoPlayer player;
    OrientationUtils orientationUtils;

    private void initPlayer() {
        player = findViewById(R.id.video_player);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        player.setUp(url, true, title);
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getBackButton().setVisibility(View.VISIBLE);
        // Created before the fullscreen listener below, which calls resolveByClick on it to switch
        // orientation when the button is tapped.
        orientationUtils = new OrientationUtils(this, player);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        player.setIsTouchWiget(true);
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed, so a tap while in landscape leaves fullscreen
                // instead of closing the activity.
                onBackPressed();
            }
        });
        player.startPlayLogic();
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * When the orientation helper reports a landscape screen type, the fullscreen button is
     * clicked instead and the method returns early. Otherwise the player's callbacks are cleared
     * before super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            player.getFullscreenButton().performClick();
            return;
        }
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void init() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases through the shared GSYVideoManager rather than through this player instance.
        GSYVideoManager.releaseAllVideos();
        // Null-checked because the field is set only once initPlayer has run.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_play;
    }


}
