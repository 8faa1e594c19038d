/*
 * Binds bookmark rows for a draggable RecyclerView list, drawing each Bookmark either as a folder
 * row or as a link row with its favicon. A shared editMode flag decides whether every row shows
 * its checkbox, edit icon and drag handle, and setEditMode redraws all rows when that flag
 * changes. Favicon bytes are decoded only when needed, and the resulting bitmap is cached on the
 * Bookmark itself so later binds reuse it.
 */
package com.tellalin.browser.bookmarkhistory.bookmark;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bookmark.DrawableIds;
import app.bookmark.UiDrawableIds;
import app.bookmark.ViewIds;

import com.tellalin.browser.core.db.Bookmark;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Adapter for a list of bookmarks and folders.
 */
public class BookmarkAdapter extends BaseItemDraggableAdapter<Bookmark, BookmarkAdapter.BookmarkViewHolder> {

    /**
     * Read on every bind. Change it through setEditMode so that visible rows are redrawn;
     * assigning the field directly leaves already bound rows as they were.
     */
    public boolean editMode;

    public BookmarkAdapter(Context context, int layoutId) {
        // Starts with no data list; the fragment fills it later with setNewData.
        super(layoutId, null);
    }

    @Override
    public void convert(BookmarkViewHolder holder, Bookmark bookmark) {
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.dragIcon.setVisibility(View.VISIBLE);
            // The checkbox is restored from the Bookmark's own checked flag because holders are
            // recycled; without this, a recycled row would keep the previous item's tick.
            holder.checkBox.setChecked(bookmark.isChecked());
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.editIcon.setVisibility(View.GONE);
            holder.dragIcon.setVisibility(View.GONE);
        }
        // Type 1 rows are drawn as folders, showing only the folder title and folder icon with no
        // URL; any other type is drawn as a link row.
        if (bookmark.getType() == 1) {
            holder.title.setVisibility(View.GONE);
            holder.url.setVisibility(View.GONE);
            holder.folderTitle.setVisibility(View.VISIBLE);
            holder.folderTitle.setText(bookmark.getTitle());
            holder.favicon.setImageResource(DrawableIds.bookmark_folder);
        } else {
            holder.folderTitle.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.url.setVisibility(View.VISIBLE);
            holder.title.setText(bookmark.getTitle());
            holder.url.setText(bookmark.getUrl());
            holder.favicon.setImageResource(UiDrawableIds.ic_default_favicon);
            byte[] icon = bookmark.getFavicon();
            // Null bytes mean no stored icon, so the default favicon stays.
            if (icon == null) {
                holder.favicon.setImageResource(UiDrawableIds.ic_default_favicon);
            } else {
                // The decode happens only the first time, and the bitmap is stored on the Bookmark
                // so later binds and scrolling skip it. If decoding fails or throws, the cached
                // bitmap stays null and the default icon is used below.
                if (bookmark.getFaviconBitmap() == null) {
                    try {
                        bookmark.setFaviconBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    if (bookmark.getFaviconBitmap() == null) {
                        holder.favicon.setImageResource(UiDrawableIds.ic_default_favicon);
                    } else {
                        holder.favicon.setImageBitmap(bookmark.getFaviconBitmap());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Registers the edit icon and the checkbox as child views, so taps on them reach the
        // fragment's child click listener rather than its row click listener.
        holder.addOnClickListener(ViewIds.edit);
        holder.addOnClickListener(ViewIds.checkbox);
    }

    public void setEditMode(boolean edit) {
        this.editMode = edit;
        // Redraws every row so the edit controls appear or disappear at once.
        notifyDataSetChanged();
    }

    public static class BookmarkViewHolder extends BaseViewHolder {
        public AppCompatTextView title;
        public AppCompatTextView url;
        public AppCompatTextView folderTitle;
        public AppCompatImageView favicon;
        public AppCompatImageView editIcon;
        public AppCompatImageView dragIcon;
        public MaterialCheckBox checkBox;

        /**
         * Looks up all row views once per holder, so convert can set them directly on each bind.
         */
        public BookmarkViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(ViewIds.checkbox);
            favicon = view.findViewById(ViewIds.favicon);
            editIcon = view.findViewById(ViewIds.edit);
            dragIcon = view.findViewById(ViewIds.drag);
            title = view.findViewById(ViewIds.title);
            url = view.findViewById(ViewIds.url);
            folderTitle = view.findViewById(ViewIds.folder_title);
        }
    }

}
