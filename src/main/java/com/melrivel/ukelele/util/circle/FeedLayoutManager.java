/*
 * A GridLayoutManager that adds no behaviour: span count, orientation and reverse flag are passed
 * on unchanged.
 */
package com.melrivel.ukelele.util.circle;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid that lays out a post's images.
 */
public class FeedLayoutManager extends GridLayoutManager {
    public FeedLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
