/*
 * Adapter for a lesson's playlist that shows each video model's title and colours the row at
 * playingPosition red and all other rows dark grey.
 */
package com.melrivel.ukelele.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrivel.ukelele.R;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.List;

/**
 * A lesson's playlist, one title per video; the playing entry is shown in red.
 */
public class VideoListAdapter extends BaseQuickAdapter<GSYVideoModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first entry is red until setPlayingPosition is called.
     */
    private int playingPosition;

    public VideoListAdapter(List<GSYVideoModel> data) {
        super(R.layout.item_video, data);
    }

    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
        // Every row is rebound so that both the old red row and the new one get their colours
        // updated.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GSYVideoModel item) {
        holder.setText(R.id.title, item.getTitle());
        // The row is compared by its index in the adapter's data, so positions passed to
        // setPlayingPosition must be data indices.
        holder.setTextColor(R.id.title, getItemPosition(item) == playingPosition ? Color.RED : Color.DKGRAY);
    }
}
