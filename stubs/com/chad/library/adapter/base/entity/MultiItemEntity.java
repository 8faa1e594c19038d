// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which the registry does not serve:
// only the members the app calls, written from the callers.
package com.chad.library.adapter.base.entity;

/** A row that names its own view type, for BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {
    int getItemType();
}
