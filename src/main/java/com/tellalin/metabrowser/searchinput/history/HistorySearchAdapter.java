/*
 * Binds each search-history entry to a list row showing its keyword, shows the row's delete
 * control only while edit mode is on, and caps the rows shown at twenty.
 */
package com.tellalin.metabrowser.searchinput.history;

import android.text.TextUtils;
import android.view.View;

import com.tellalin.browser.database.SearchHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.resources2.ResourceIds;

import java.util.List;

public class HistorySearchAdapter extends BaseQuickAdapter<SearchHistory, HistorySearchAdapter.HistoryHolder> {

    /**
     * Read during every bind; change it through setEditMode so that rows already on screen are
     * redrawn.
     */
    public boolean editMode = false;

    public HistorySearchAdapter(int layoutResId, List<SearchHistory> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(HistoryHolder helper, SearchHistory item) {
        String keyword = item.getKeyword();
        // A null or empty keyword is shown as an empty string.
        helper.setText(ResourceIds.item_search_title, TextUtils.isEmpty(keyword) ? "" : keyword);
        helper.setVisible(ResourceIds.item_search_delete, editMode);
        // Registers the delete control so its taps reach the adapter's child-click listener rather
        // than the row-click one.
        helper.addOnClickListener(ResourceIds.item_search_delete);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    // Shows at most 20 entries.
    @Override
    public int getItemCount() {
        return Math.min(getData().size(), 20);
    }

    public static class HistoryHolder extends BaseViewHolder {
        public HistoryHolder(View view) {
            super(view);
        }
    }
}
