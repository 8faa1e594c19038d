// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which the registry does not serve:
// only the members the app calls, written from the callers.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** An adapter whose rows take their layout from the item's own type (see {@link #addItemType}). */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /** The view type of a row whose item is null. */
    private static final int DEFAULT_VIEW_TYPE = -0xff;

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    /** Rows of this item type are inflated from this layout. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null ? item.getItemType() : DEFAULT_VIEW_TYPE;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("No layout added for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
