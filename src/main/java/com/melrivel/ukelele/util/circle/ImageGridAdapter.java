/*
 * Grid adapter that reads the caller's path list directly, so any change the caller makes shows
 * only after it notifies the adapter. An entry equal to "item_add" is drawn as a grey "+" cell
 * (view type 0) and every other entry as a centre-cropped image. Taps on either kind go to the
 * listener with the position at the moment of the tap.
 */
package com.melrivel.ukelele.util.circle;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivel.ukelele.picture.ImageLoaderEngine;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 * Shows a post's images and, for the "item_add" sentinel (view type 0), an entry that adds more.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list itself, so reordering and deleting happen in that list and the
     * adapter sees them directly.
     */
    private final List<String> imagePaths;
    /**
     * Must be set before the first tap, because the click handler calls it without a null check.
     */
    private ImageItemListener listener;

    public ImageGridAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    public void setListener(ImageItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact match with the sentinel string counts as the add entry; any other string
        // is treated as an image path.
        return imagePaths.get(position).equals("item_add") ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(Color.DKGRAY);
            add.setBackgroundColor(Color.LTGRAY);
            view = add;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
        }
        // Every cell fills its span's width and is 80 dp tall, whichever kind it is.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(context, 80)));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the view.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // The position is read when the tap happens, not when the view is created, so it stays
        // correct after drags reorder the items.
        view.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add entry has nothing to load.
        if (holder.getItemViewType() != 0) {
            // This cast holds because every cell of view type 1 was created as an ImageView.
            ImageLoaderEngine.create().loadImage(context, imagePaths.get(position), (ImageView) holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }
}
