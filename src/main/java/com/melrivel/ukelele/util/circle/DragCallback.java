/*
 * Drives the image grid's drag gestures in this order: onSelectedChanged with a drag state records
 * the dragged holder, each onChildDraw during the drag reports when the delete area is entered or
 * left, onSelectedChanged with the idle state deletes the image if it was dropped over the area,
 * and clearView reports the end of the drag. The listener is called without a null check, so
 * setDragListener must be called before the helper delivers any event.
 */
package com.melrivel.ukelele.util.circle;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Lets images (any view type but 0) be dragged in every direction. While a drag goes on it tells
 * the listener when the image enters or leaves the delete area, the 63dp strip at the bottom of
 * the window, and a release over that area deletes the image.
 */
public class DragCallback extends ItemTouchHelper.Callback {
    /**
     * Receives moves, delete-area changes, deletions and the end of each drag.
     */
    private DragDeleteListener dragListener;
    /**
     * The idle call at release can carry a null holder, so the holder recorded at drag start is
     * the one that gets deleted.
     */
    private RecyclerView.ViewHolder dragged;
    /**
     * True while the dragged view's bottom is inside the delete area; it changes only in
     * onChildDraw and is reset when the image is dropped.
     */
    private boolean overDeleteArea;

    public void setDragListener(DragDeleteListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // View type 0 is the add entry; returning no flags means it can never be picked up.
        if (viewHolder.getItemViewType() == 0) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so swiping never starts and onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The listener answers true when it refuses the move.
        return !dragListener.onItemMove(viewHolder, target);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // The holder is recorded only for the drag state, because the idle state arrives with
            // a null holder.
            dragged = viewHolder;
        }
        // The listener hears every state change before a deletion is handled, so it can hide the
        // delete area first.
        dragListener.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && overDeleteArea) {
            // Released over the delete area: the image goes instead of flying back.
            overDeleteArea = false;
            // The area is reported as left before onDelete, so the delete area returns to its idle
            // look before the image is removed.
            dragListener.onDeleteStateChanged(false);
            dragListener.onDelete(dragged);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The check runs only while the finger is down; during the return animation after release,
        // isCurrentlyActive is false and the flag stays as it was at release.
        if (isCurrentlyActive) {
            int[] location = new int[2];
            recyclerView.getLocationInWindow(location);
            // For example, a 1920 px window at a density of 3 gives 63 dp = 189 px, so the area
            // begins at y 1731.
            int deleteTop = recyclerView.getRootView().getHeight() - QMUIDisplayHelper.dp2px(recyclerView.getContext(), 63);
            // The item's bottom in window coordinates is the list's top plus the item's bottom in
            // the list plus the drag offset, for example 200 + 300 + 1300 = 1800, which is at
            // least 1731 and so is over the area.
            boolean over = location[1] + viewHolder.itemView.getBottom() + dY >= deleteTop;
            // The listener is told only when the state flips, not on every frame.
            if (over != overDeleteArea) {
                overDeleteArea = over;
                dragListener.onDeleteStateChanged(over);
            }
        }
        // super applies the dX and dY translation that moves the view under the finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // This runs after the view has been reset, including after a drop on the delete area.
        dragListener.onDragFinished();
    }
}
