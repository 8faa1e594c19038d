/*
 * Turns ItemTouchHelper drag events on the top-site grid into adapter calls for a drag's start,
 * each move and its end. Dragging works in all four directions and swiping is off. A view tag
 * marks a holder as dragging: onSelectedChanged sets it when a drag begins, and clearView reports
 * the end and resets it only when it is set, so each start is paired with a single end call.
 */
package com.tellalin.metabrowser.homeview.topsite;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TopsiteDragCallback extends ItemTouchHelper.Callback {

    public TopsiteAdapter adapter;
    public final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT |
            ItemTouchHelper.RIGHT;

    public TopsiteDragCallback(TopsiteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The null check must come first, because casting a missing tag to Boolean and unboxing it
        // would throw.
        if(viewHolder.itemView.getTag(app.resources2.ResourceIds.BaseQuickAdapter_dragging_support)!= null
                && (Boolean)viewHolder.itemView.getTag(app.resources2.ResourceIds.BaseQuickAdapter_dragging_support)) {
            adapter.onItemDragEnd(viewHolder);
            viewHolder.itemView.setTag(app.resources2.ResourceIds.BaseQuickAdapter_dragging_support, false);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // In edit mode a long press starts the drag (nothing else starts one); outside it the
        // long press belongs to the item long-click listener.
        return adapter.isEditMode();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags of 0 turn swiping off, which is why onSwiped is empty.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // When canMove returns false, ItemTouchHelper skips onMoved and nothing is reordered.
        return adapter.canMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onMoved(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                        int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        adapter.onItemDragMoving(viewHolder, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder may be null when the selection is cleared, so it is only touched inside the
        // drag branch.
        if(actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            adapter.onItemDragStart(viewHolder);
            viewHolder.itemView.setTag(app.resources2.ResourceIds.BaseQuickAdapter_dragging_support, true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
