package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.List;

/**
 * Stand-in for GSYVideoPlayer's playlist player (not served): set up with a list and the entry to
 * play. It neither rotates nor locks, so those settings have nothing to change.
 */
public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {
    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(List<GSYVideoModel> list, boolean cacheWithPlay, int position) {
        return setUp(list.get(position).getUrl(), cacheWithPlay, list.get(position).getTitle());
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
    }
}
