package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's playback callback (the player is not served): onPrepared gets the
 * url, then the title and the player.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}
