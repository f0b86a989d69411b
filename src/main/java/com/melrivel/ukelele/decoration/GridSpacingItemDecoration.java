/*
 * Insets each cell of a fixed-column RecyclerView grid: getItemOffsets derives the column from the
 * adapter position and spanCount, splits spacing into left and right insets, and adds topSpacing
 * above cells past the first row.
 */
package com.melrivel.ukelele.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int topSpacing;
    private int spanCount;
    private int spacing;


    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Share the horizontal spacing across the columns; every row but the first gets top spacing
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, columns 0, 1, 2 get left 0, 10, 20 and right 20, 10, 0,
        // so every cell gives up 20 and neighbouring cells sit 30 apart; spanCount must be nonzero
        // or the division throws.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
