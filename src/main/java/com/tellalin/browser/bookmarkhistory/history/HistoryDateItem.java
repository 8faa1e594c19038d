/*
 * Top-level group header for the history list, holding a date label and expandable HistoryItem
 * children; item type 0 and level 0 separate it from type-1 rows.
 */
package com.tellalin.browser.bookmarkhistory.history;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 表示相对时间的数据item
 */
public class HistoryDateItem extends AbstractExpandableItem implements MultiItemEntity {
    public String title;

    public HistoryDateItem(String title){
       this.title = title;
    }

    @Override
    public int getLevel() {
        // 只有一个层级，这里使用0
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
