/*
 * Lets the user pick the parent folder for a new bookmark folder and returns the choice to the
 * caller. loadFolders builds the list from a synthetic root record with id 0 followed by every
 * folder the database returns, and wraps the list in FolderListAdapter. Selecting a row returns
 * RESULT_OK with "foldId" and "foldName" and closes the screen. The incoming extras set folderId
 * and folderName, which createItemView reads whenever rows are bound to decide which row shows the
 * check icon.
 */
package com.tellalin.browser.bookmarkhistory.bookmark.choosefolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bookmark.LayoutRes;
import app.bookmark.StringResources;
import app.bookmark.ViewIds;

import com.tellalin.browser.bookmarkhistory.bookmark.BookmarkNode;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.commonview.base.BaseSwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseBookmarkFolderActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    public View toolbar;
    public AppCompatImageView backButton;
    public AppCompatTextView titleView;
    public ListView listView;

    /**
     * The currently chosen folder, taken from the caller's extras or defaulting to the root. It is
     * used only to mark a row.
     */
    public long folderId;
    public String folderName;

    public List folders;
    public FolderListAdapter adapter;


    private void findViews() {
        toolbar = findViewById(ViewIds.toolbar);
        backButton = findViewById(ViewIds.back);
        titleView = findViewById(ViewIds.title);
        listView = findViewById(android.R.id.list);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_choose_bookmark_folder;
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
    }

    private void setupTitle() {
        titleView.setText(StringResources.bookmark_addto);
    }

    public final void loadFolders() {
        folders = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        // The root folder is listed first
        Bookmark bookmark = new Bookmark(0L, getResources().getString(StringResources.bookmark_root_folder), null, 0, currentTime, currentTime,
                true, null, -1L, 0, 1, 0, false, "", "", 0);
        folders.add(bookmark);
        // If the database returns null, the list contains only the root entry.
        List list = BrowserDatabase.getInstance().getAllFolders();
        if (list != null) {
            folders.addAll(list);
        }
        // The value 10 is passed through as the depth argument to BookmarkTreeAdapter's
        // flattening.
        adapter = new FolderListAdapter(listView, this, folders, 10);
        adapter.setOnFolderSelectListener(((folder, position, view) -> {
            // A null node produces no result. The extras keys match the ones
            // AddBookmarkFolderActivity.onActivityResult reads.
            if (folder != null) {
                Intent data = new Intent();
                data.putExtra("foldId", folder.getId());
                data.putExtra("foldName", folder.getTitle());
                setResult(RESULT_OK, data);
                finish();
            }
        }));
        listView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        bindClickListeners();
        setupTitle();
        loadFolders();

        Intent intent = getIntent();
        folderId = intent.getLongExtra("foldId", -1);
        folderName = intent.getStringExtra("foldName");
        // When no id is passed, the root is treated as chosen, so the root row gets the check
        // icon.
        if (folderId == -1) {
            folderId = 0;
            folderName = getString(StringResources.bookmark_root_folder);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        }
    }

    public static class FolderViewHolder {
        public AppCompatTextView nameText;
        public AppCompatImageView checkIcon;
    }

    public class FolderListAdapter extends BookmarkTreeAdapter {

        public FolderListAdapter(ListView listView, Context context, List folders, int depthSelectable) {
            super(listView, context, folders, depthSelectable);
        }

        @Override
        public View createItemView(BookmarkNode item, int position, View convertView, ViewGroup parent) {
            FolderViewHolder holder;
            // The first inflation of a row stores a holder in the view's tag, and recycled views
            // reuse it instead of searching for their views again.
            if (convertView == null) {
                holder = new FolderViewHolder();
                convertView = this.inflater.inflate(LayoutRes.item_bookmark_choose_folder, parent, false);
                holder.nameText = convertView.findViewById(ViewIds.title);
                holder.checkIcon = convertView.findViewById(ViewIds.selected);
                convertView.setTag(holder);
            } else {
                holder = (FolderViewHolder) convertView.getTag();
            }
            if (item != null) {
                String title = item.getTitle();
                holder.nameText.setText(title);

                // Mark the folder that is currently chosen
                if (folderId == item.getId() && title != null && title.equals(folderName)) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.INVISIBLE);
                }
            }
            return convertView;
        }
    }
}
