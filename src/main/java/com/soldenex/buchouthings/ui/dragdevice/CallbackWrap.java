/*
 * Connects an ItemTouchHelper to DrugDeviceRecyclerAdapter. Each time a dragged holder passes over
 * another, onMove hands both adapter positions to onItemMove, which reorders the backing list and
 * animates the change.
 */
package com.soldenex.buchouthings.ui.dragdevice;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag in all four directions of the grid, no swipe; drags start from the long-press listener.
 */
public class CallbackWrap extends ItemTouchHelper.Callback {
    private final DrugDeviceRecyclerAdapter mAdapter;

    public CallbackWrap(DrugDeviceRecyclerAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so the helper never swipes a tile and onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells the helper the move was applied, so it keeps tracking the holder at
        // its new position.
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With this false the helper never starts a drag by itself; a drag begins only when code
        // calls startDrag on the helper.
        return false;
    }
}
