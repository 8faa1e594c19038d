/*
 * RecyclerView adapter for browsing history with two row types: type 0 is a date section header
 * (HistoryDateItem) and type 1 is a history entry (HistoryItem). Tapping a header expands or
 * collapses the entries under it. Entry rows show the title, URL and favicon, and store their
 * HistoryItem in the view tag. Two shared listeners read that tag and forward clicks and long
 * clicks to the HistoryActionListener set through setActionListener.
 */
package com.tellalin.browser.bookmarkhistory.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bookmark.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, HistoryAdapter.HistoryViewHolder> {

    public HistoryActionListener listener;

    /**
     * One listener instance is shared by every entry row. It always reports onControl as false,
     * and any exception, such as a failed cast of the tag, is caught and printed.
     */
    public final View.OnClickListener itemClickListener = (v -> {
        try {
            HistoryItem entity = (HistoryItem) v.getTag();
            if (listener != null) {
                listener.onItemClicked(entity, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    /**
     * Returns true, consuming the long click, only when a listener is set and was called without
     * throwing; otherwise it returns false.
     */
    public final View.OnLongClickListener itemLongClickListener = (v -> {
        try {
            HistoryItem entity = (HistoryItem) v.getTag();
            if (listener != null) {
                listener.onItemLongClicked(entity, v);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    });

    public HistoryAdapter(Context context) {
        // Starts with no data. The two addItemType calls map row types 0 and 1 to their layouts,
        // matching the cases in convert.
        super(null);
        addItemType(0, LayoutRes.item_history_section);
        addItemType(1, LayoutRes.item_history_data);
    }

    @Override
    public void convert(HistoryViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                HistoryDateItem dateItem = (HistoryDateItem) item;
                holder.setText(app.bookmark.ViewIds.title, dateItem.title);
                // The arrow icon reflects whether the section is currently expanded.
                holder.setImageResource(app.bookmark.ViewIds.value, dateItem.isExpanded() ? app.bookmark.UiDrawableIds.history_expand_white : app.bookmark.UiDrawableIds.history_collapse_white);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, not at bind time, because expanding or
                    // collapsing other sections shifts positions.
                    int pos = holder.getAdapterPosition();
                    if (dateItem.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case 1:
                HistoryItem childItem = (HistoryItem) item;
                holder.titleView.setText(childItem.title);
                holder.urlView.setText(childItem.url);
                Bitmap faviconBitmap = childItem.favicon;
                if (faviconBitmap == null) {
                    holder.faviconView.setImageResource(app.bookmark.UiDrawableIds.ic_default_favicon);
                } else {
                    holder.faviconView.setImageBitmap(faviconBitmap);
                }
                // Stores the bind-time adapter position on the item, so a listener receiving the
                // item also gets its row position.
                childItem.position = holder.getAdapterPosition();
                // The tag is how the shared click listeners find which item was tapped.
                holder.itemView.setTag(childItem);
                holder.itemView.setOnClickListener(itemClickListener);
                holder.itemView.setOnLongClickListener(itemLongClickListener);
                break;
        }
    }

    public void setActionListener(HistoryActionListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the entry views once per holder. Section rows are set through holder.setText and
     * setImageResource by id instead of these fields.
     */
    public static class HistoryViewHolder extends BaseViewHolder {
        public AppCompatImageView faviconView;
        public AppCompatImageView controlView;
        public AppCompatTextView titleView;
        public AppCompatTextView urlView;

        public HistoryViewHolder(View view) {
            super(view);
            faviconView = view.findViewById(app.bookmark.ViewIds.favicon);
            controlView = view.findViewById(app.bookmark.ViewIds.control);
            titleView = view.findViewById(app.bookmark.ViewIds.title);
            urlView = view.findViewById(app.bookmark.ViewIds.url);
        }
    }

    public interface HistoryActionListener {
        void onItemClicked(HistoryItem item, boolean onControl);

        void onItemLongClicked(HistoryItem item, View anchor);
    }


}
