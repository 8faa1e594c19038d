/*
 * Binds Bookmark records to the history row layout for search results, showing the title, the URL
 * and a favicon. The favicon is decoded from the record's stored bytes only when the record has no
 * cached bitmap, and the result is stored back with setFaviconBitmap, so later binds of the same
 * record skip decoding. Missing bytes or a failed decode show the default icon.
 */
package com.tellalin.browser.bookmarkhistory.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bookmark.ViewIds;

import com.tellalin.browser.core.db.Bookmark;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchHistoryAdapter extends BaseQuickAdapter<Bookmark, SearchHistoryAdapter.SearchHistoryViewHolder> {

    public SearchHistoryAdapter(Context context) {
        super(app.bookmark.LayoutRes.item_history_data);
    }

    @Override
    public void convert(SearchHistoryViewHolder holder, Bookmark item) {
        holder.titleView.setText(item.getTitle());
        holder.urlView.setText(item.getUrl());

        byte[] favicon = item.getFavicon();
        // Records without favicon bytes show the default icon and skip decoding.
        if (favicon == null) {
            holder.faviconView.setImageResource(app.bookmark.UiDrawableIds.ic_default_favicon);
            return;
        }
        // Decode the stored favicon once and cache it on the bookmark
        if (item.getFaviconBitmap() == null) {
            try {
                // decodeByteArray returns null for bytes it cannot decode, which leaves the cache
                // empty, so the decode is attempted again on the next bind.
                Bitmap decoded = BitmapFactory.decodeByteArray(favicon, 0, favicon.length);
                item.setFaviconBitmap(decoded);
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        }
        // Checked again after the decode attempt, because the decode may have failed.
        if (item.getFaviconBitmap() == null) {
            holder.faviconView.setImageResource(app.bookmark.UiDrawableIds.ic_default_favicon);
        } else {
            holder.faviconView.setImageBitmap(item.getFaviconBitmap());
        }
    }

    public static class SearchHistoryViewHolder extends BaseViewHolder {
        public ImageView faviconView;
        public ImageView controlView;
        public TextView titleView;
        public TextView urlView;

        /**
         * Looks up the same view ids as HistoryAdapter's holder, since both adapters use the
         * item_history_data layout.
         */
        public SearchHistoryViewHolder(View view) {
            super(view);
            faviconView = view.findViewById(ViewIds.favicon);
            controlView = view.findViewById(ViewIds.control);
            titleView = view.findViewById(ViewIds.title);
            urlView = view.findViewById(ViewIds.url);
        }
    }
}
