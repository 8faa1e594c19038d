/*
 * Shared base for download-list fragments. It holds the buttons of the normal and edit bottom bars
 * and the DownloadManager singleton, and keeps the delete and select-all buttons in step with how
 * many items are selected. Subclasses supply getTotalCount. They must call bindViews once rootView
 * is inflated and before updateSelectionCount or hideRecommend, which dereference the bound
 * buttons.
 */
package com.tellalin.browser.downloadprovider.download;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.core.ServiceLocator;
import app.res.StringResources;
import app.res.ViewIds;

import com.tellalin.commonview.popupmenu.ListPopupMenu;
import com.tellalin.tools.downloader.DownloadManager;

import base.BaseFragment;

public abstract class DownloadBaseFragment extends BaseFragment {

    /**
     * updateSelectionCount compares the selection against this value to decide between select-all
     * and clear.
     */
    public abstract int getTotalCount();

    public ListPopupMenu popupMenu;

    public DownloadManager downloadManager;

    public boolean editEnabled;

    public Button cancelButton;

    public Button recommendButton;

    public Button editButton;

    public Button clearSelectAllButton;

    public Button selectAllButton;

    public Button deleteButton;

    public RelativeLayout editLayout;

    public RelativeLayout normalLayout;

    public View bottomBar;

    public void bindViews() {
        bottomBar = rootView.findViewById(ViewIds.bottombar);
        editLayout = rootView.findViewById(ViewIds.download_edit_layout);
        // These buttons are looked up inside their own bar, so both bar layouts must exist in
        // rootView, or the lookups throw.
        selectAllButton = editLayout.findViewById(ViewIds.select_all);
        clearSelectAllButton = editLayout.findViewById(ViewIds.clear_select_all);
        deleteButton = editLayout.findViewById(ViewIds.delete);
        cancelButton = editLayout.findViewById(ViewIds.cancel);
        normalLayout = rootView.findViewById(ViewIds.download_normal_layout);
        editButton = normalLayout.findViewById(ViewIds.edit);
        recommendButton = normalLayout.findViewById(ViewIds.recommend);
    }

    public void updateSelectionCount(int count) {
        // The count is formatted into the delete label, and the button is disabled when nothing is
        // selected.
        String fmt = String.format(getResources().getString(StringResources.bookmark_delete), count);
        deleteButton.setText(fmt);
        deleteButton.setEnabled(count > 0);

        // With 5 items, selecting 5 shows "clear" and selecting 3 shows "select all"; with 0
        // items, a count of 0 also shows "clear".
        if (count >= getTotalCount()) {
            selectAllButton.setVisibility(View.GONE);
            clearSelectAllButton.setVisibility(View.VISIBLE);
        } else {
            selectAllButton.setVisibility(View.VISIBLE);
            clearSelectAllButton.setVisibility(View.GONE);
        }
    }

    public void hideRecommend(int keyboardHeight) {
        recommendButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        downloadManager = DownloadManager.getInstance();
        editEnabled = ServiceLocator.getInstance().getSettings().isNightMode();
    }
}
