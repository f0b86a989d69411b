/*
 * Binds VideoPlayerActivity's player, title, playlist, description and collect button from a
 * source view, and routes collect-button taps to btnClick; unbind clears those fields and the
 * listener so the activity no longer holds its views.
 */
package com.melrivel.ukelele.activty;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrivel.ukelele.R;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the collect button so unbind can remove its click listener after the target's fields
     * are cleared.
     */
    private View view;
    private VideoPlayerActivity target;

    /**
     * All five views are required. The collect button is bound as a field and its clicks reach
     * btnClick through a debouncing listener.
     */
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has another view type, and the
        // quoted text names the field in the error.
        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ListGSYVideoPlayer.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'btnClick'");
        target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", ImageButton.class);
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches btnClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        target.player = null;
        target.name = null;
        target.list = null;
        target.collectBtn = null;
        target.des = null;
        view.setOnClickListener(null);
        target = null;
    }
}
