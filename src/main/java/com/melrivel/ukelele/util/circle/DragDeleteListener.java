/*
 * Callback contract used by DragCallback and implemented by the screen that owns the image grid.
 */
package com.melrivel.ukelele.util.circle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told by DragCallback how a drag goes: moves, the delete area being entered or left, a drop on
 * it and the end of the drag.
 */
public interface DragDeleteListener {
    /** Returns true when the move is refused, false once the items have swapped. */
    boolean onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder);

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

    /**
     * active is true when the dragged image enters the delete area and false when it leaves the
     * area or is dropped there.
     */
    void onDeleteStateChanged(boolean active);

    /**
     * Receives the holder recorded at drag start, not the one passed with the idle state.
     */
    void onDelete(RecyclerView.ViewHolder viewHolder);

    void onDragFinished();
}
