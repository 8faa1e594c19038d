// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which the registry does not serve:
// only the members the app calls, written from the callers.
package com.chad.library.adapter.base;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.List;

/**
 * An adapter whose rows can be dragged to a new place. The drag is run by an ItemTouchHelper
 * (whose callback reports to {@link #onItemDragStart}, {@link #onItemDragMoving} and
 * {@link #onItemDragEnd}); with a toggle view id, the drag starts from that child view.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private static final int NO_TOGGLE_VIEW = 0;

    protected int mToggleViewId = NO_TOGGLE_VIEW;
    protected ItemTouchHelper mItemTouchHelper;
    protected boolean itemDragEnabled = false;
    protected boolean mDragOnLongPress = true;
    protected OnItemDragListener mOnItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (mItemTouchHelper == null || !itemDragEnabled || mToggleViewId == NO_TOGGLE_VIEW
                || holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        View toggleView = holder.getView(mToggleViewId);
        if (toggleView == null) {
            return;
        }
        if (mDragOnLongPress) {
            toggleView.setOnLongClickListener(v -> {
                if (itemDragEnabled) {
                    mItemTouchHelper.startDrag(holder);
                }
                return true;
            });
        } else {
            toggleView.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (itemDragEnabled) {
                        mItemTouchHelper.startDrag(holder);
                    }
                    return true;
                }
                return false;
            });
        }
    }

    /** Enables dragging with the helper's own long press (see ItemDragAndSwipeCallback). */
    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        enableDragItem(itemTouchHelper, NO_TOGGLE_VIEW, true);
    }

    /**
     * Enables dragging from the child view toggleViewId: on a long press of it when
     * dragOnLongPress, else as soon as it is touched.
     */
    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        itemDragEnabled = true;
        mItemTouchHelper = itemTouchHelper;
        mToggleViewId = toggleViewId;
        mDragOnLongPress = dragOnLongPress;
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    public boolean hasToggleView() {
        return mToggleViewId != NO_TOGGLE_VIEW;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        mOnItemDragListener = onItemDragListener;
    }

    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    /** Moves the dragged item to the target's place in the data and on screen. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (inRange(from) && inRange(to)) {
            T item = mData.remove(from);
            mData.add(to, item);
            notifyItemMoved(from, to);
        }
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    private boolean inRange(int position) {
        return position >= 0 && position < mData.size();
    }
}
