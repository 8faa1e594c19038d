/*
 * Abstract ListView adapter that shows a folder tree as a flat, indented list of rows. The
 * constructor flattens the input with BookmarkTrees.flattenSelected into sourceList, then derives
 * the rows to show with collectMarked. A click on a row first expands or collapses that row, then
 * reports the node to the OnFolderSelectListener. Subclasses build each row in createItemView, and
 * getView indents it by its tree depth.
 */
package com.tellalin.browser.bookmarkhistory.bookmark.choosefolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.bookmark.tree.BookmarkTrees;

import com.tellalin.browser.bookmarkhistory.bookmark.BookmarkNode;

import java.util.List;

public abstract class BookmarkTreeAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public OnFolderSelectListener listener;
    /**
     * sourceList holds every flattened node. visibleList is rebuilt from it each time a row is
     * toggled, and all positions refer to visibleList.
     */
    public List sourceList;
    public List visibleList;
    public int selectedPosition = -1;

    public BookmarkTreeAdapter(ListView listView, Context context, List list, int depth) {
        this.sourceList = BookmarkTrees.flattenSelected(list, depth);
        this.visibleList = BookmarkTrees.collectMarked(sourceList);
        inflater = LayoutInflater.from(context);
        // The listener reads its node from visibleList after toggleItem has already rebuilt that
        // list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            toggleItem(position);
            if (listener != null) {
                listener.onFolderSelected((BookmarkNode) visibleList.get(position), position, view);
            }
        });
    }

    // Expands or collapses a folder and rebuilds the visible rows
    public final void toggleItem(int position) {
        BookmarkNode item = (BookmarkNode) visibleList.get(position);
        // Null rows and leaf rows are ignored, so the list stays unchanged for them.
        if (item == null || item.isLeaf()) {
            return;
        }
        item.setExpanded(!item.isExpanded());
        // The list is recomputed from the full source after each expansion change, and
        // notifyDataSetChanged then redraws the rows.
        visibleList = BookmarkTrees.collectMarked(sourceList);
        notifyDataSetChanged();
    }

    public void setOnFolderSelectListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }

    public abstract View createItemView(BookmarkNode item, int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return visibleList.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when a toggle changes the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BookmarkNode item;
        // A position past the end reuses the last visible row.
        if (position >= visibleList.size()) {
            item = (BookmarkNode) visibleList.get(visibleList.size() - 1);
        } else {
            item = (BookmarkNode) visibleList.get(position);
        }
        View itemView = createItemView(item, position, convertView, parent);
        // Indent each row by its depth in the folder tree
        int depth = item.getDepth();
        // Each depth level adds 36 pixels of left padding; for example, depth 2 gives 72, while
        // the other sides stay at 3.
        itemView.setPadding(36 * depth, 3, 3, 3);
        return itemView;
    }

    public interface OnFolderSelectListener {
        void onFolderSelected(BookmarkNode node, int position, View view);
    }

}
