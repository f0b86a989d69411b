package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's detail-page activity (the player is not served): initVideo gives
 * the player an orientation helper and sends its fullscreen button to clickForFullScreen.
 */
public abstract class GSYBaseActivityDetail<T extends GSYVideoPlayer> extends AppCompatActivity implements VideoAllCallBack {
    protected OrientationUtils orientationUtils;

    public void initVideo() {
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        orientationUtils.setEnable(false);
        getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            clickForFullScreen();
        });
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // The OrientationUtils stub ignores setEnable, so this does nothing here; in
        // GSYVideoPlayer it switches the helper's rotation sensor on.
        orientationUtils.setEnable(getDetailOrientationRotateAuto());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    public abstract T getGSYVideoPlayer();

    public abstract boolean getDetailOrientationRotateAuto();

    public abstract void clickForFullScreen();
}
