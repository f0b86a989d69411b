/*
 * An ItemTouchHelper whose constructor accepts only a DragCallback, so the grid's drag rules come
 * from that class.
 */
package com.melrivel.ukelele.util.circle;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * The touch helper that drives a DragCallback on the image grid.
 */
public class DragItemTouchHelper extends ItemTouchHelper {
    public DragItemTouchHelper(DragCallback callback) {
        super(callback);
    }
}
