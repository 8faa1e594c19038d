/*
 * Lists the saved offline pages from the app database and manages them: a tap opens a page, a long
 * press offers delete or delete-all, and an edit mode lets the user tick pages and delete them
 * together. The editMode flag and the selectedPages list are shared by the row, checkbox and
 * top-button listeners. Each OfflinePage also carries its own checked flag, so rebinding rows
 * keeps the ticks. Deleting removes the file on disk, the database entry and the list row.
 * onActivityCreated must bind views, then build the adapter, then attach listeners, because each
 * step uses what the one before created.
 */
package com.tellalin.browser.downloadprovider.offline;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.tellalin.browser.database.OfflinePage;
import com.tellalin.browser.downloadprovider.DownloadManagerActivity;
import com.tellalin.browser.downloadprovider.download.DownloadBaseFragment;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commonview.emptyview.EmptyView;
import com.tellalin.commonview.popupmenu.ListPopupMenu;

import app.core.ServiceLocator;
import app.download.DownloadFileUtils;
import app.res.DownloadMenuIds;
import app.res.ResLayouts;
import app.res.StringResources;
import app.res.ViewIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflinePageFragment extends DownloadBaseFragment {

    public RecyclerView recyclerView;
    /**
     * Pages ticked in edit mode; the click handlers keep it in step with each page's checked flag,
     * and it is emptied whenever edit mode is entered or left.
     */
    public ArrayList selectedPages = new ArrayList();

    public OfflinePageAdapter pageAdapter;

    public boolean editMode;

    /**
     * Switching mode in either direction starts from an empty selection and a count of zero; the
     * activity's tabs are disabled while editing and re-enabled on leaving.
     */
    private void setEditMode(boolean isEdit) {
        editMode = isEdit;
        //更新adapter，item处于编辑状态，则显示checkbox
        pageAdapter.setEditMode(isEdit);
        selectedPages.clear();
        updateSelectionCount(0);

        if (isEdit) {
            editLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
            ((DownloadManagerActivity) activity).setTabsEnabled(false);

        } else {
            editLayout.setVisibility(View.GONE);
            normalLayout.setVisibility(View.VISIBLE);
            ((DownloadManagerActivity) activity).setTabsEnabled(true);

            // Unticking every page here keeps convert() from showing old ticks the next time rows
            // are bound.
            List<OfflinePage> pages = pageAdapter.getData();
            for (OfflinePage page : pages) {
                page.setChecked(false);
            }
        }
    }

    /**
     * Reads the full list of offline pages synchronously from the shared database.
     */
    private List loadPages() {
        return ServiceLocator.getInstance().getDatabase().listOfflinePages();
    }

    private void setupRecyclerView() {
        pageAdapter = new OfflinePageAdapter(context, ResLayouts.item_offline_page);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pageAdapter);

        // Binding lets the adapter find row child views by position, which the click handlers
        // depend on through getViewByPosition.
        pageAdapter.bindToRecyclerView(recyclerView);
        pageAdapter.setNewData(loadPages());

        // The adapter shows this in place of rows whenever the data list is empty, including after
        // delete-all.
        pageAdapter.setEmptyView(new EmptyView(activity));
    }

    //点击列表按钮：编辑、取消、删除等
    private void setupTopButtons() {
        //Click listener.
        final View.OnClickListener clickListener = v -> {
            if (v == editButton) {
                setEditMode(true);

            } else if (v == cancelButton) {
                setEditMode(false);

            } else if (v == selectAllButton) {
                // Select-all rebuilds the selection from scratch so no page is added twice; with 3
                // pages the count becomes 3 whatever was ticked before.
                try {
                    selectedPages.clear();
                    List<OfflinePage> pages = pageAdapter.getData();
                    for (OfflinePage page : pages) {
                        page.setChecked(true);
                        selectedPages.add(page);
                    }
                    updateSelectionCount(selectedPages.size());
                    pageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v == clearSelectAllButton) {
                try {
                    selectedPages.clear();
                    List<OfflinePage> pages = pageAdapter.getData();
                    for (OfflinePage page : pages) {
                        page.setChecked(false);
                    }
                    // selectedPages was just cleared, so this always reports 0.
                    updateSelectionCount(selectedPages.size());
                    pageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v == deleteButton) {
                try {
                    showDeleteSelectedDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        editButton.setOnClickListener(clickListener);
        selectAllButton.setOnClickListener(clickListener);
        clearSelectAllButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    //item的点击
    private void setupItemListeners() {

        //item点击
        pageAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                List<OfflinePage> pages = pageAdapter.getData();
                if (position >= 0 && position < pages.size()) {
                    OfflinePage page = pages.get(position);

                    if (editMode) { //编辑状态

                        // In edit mode a row tap flips the checkbox itself, using the state read
                        // before the flip: an unchecked page becomes ticked and is added to the
                        // selection, while a checked one is unticked and removed.
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) adapter.getViewByPosition(position, ViewIds.checkbox);
                        boolean chk = checkBox.isChecked();
                        checkBox.setChecked(!chk);

                        page.setChecked(!chk);
                        if (!chk) {
                            //选中状态
                            selectedPages.add(page);
                        } else {
                            selectedPages.remove(page);
                        }

                        updateSelectionCount(selectedPages.size());
                    } else {
                        // Outside edit mode the page opens only if its file still exists; if the
                        // file is missing, the tap does nothing.
                        String filePath = page.getFilePath();
                        if (FileUtils2.fileExists(filePath)) {
                            try {
                                if (filePath.endsWith(".mht")) {
                                    BrowserUtils.openUrl(context, "meta://" + Uri.fromFile(new File(filePath)).toString(), false);
                                } else {
                                    app.download.FileUtils2.openFile(context, filePath);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Placed after the inner catch, so the activity finishes after any
                            // attempt to open, even one that threw.
                            activity.finish();
                        }
                    }
                }
            } catch (Exception e) {
            }
        });

        //长按
        pageAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The item menu appears only outside edit mode. Returning true consumes the long press
            // in both cases, so no normal click follows.
            if (!editMode) {
                List<OfflinePage> pages = pageAdapter.getData();
                if (position >= 0 && position < pages.size()) {
                    OfflinePage page = pages.get(position);
                    showItemMenu(view, page, position);
                }
            }
            return true;
        });

        //checkbox
        pageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<OfflinePage> pages = pageAdapter.getData();
            if (position >= 0 && position < pages.size()) {
                OfflinePage page = pages.get(position);

                try {
                    // The checkbox has already toggled itself before this child click arrives, so
                    // its current state is the new one, and it is copied onto the page and the
                    // selection.
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) adapter.getViewByPosition(position, ViewIds.checkbox);
                    boolean chk = checkBox.isChecked();
                    page.setChecked(chk);
                    if (chk) {
                        selectedPages.add(page);
                    } else {
                        selectedPages.remove(page);
                    }

                    updateSelectionCount(selectedPages.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The arguments Bundle is left empty; the fragment takes no parameters.
     */
    public static OfflinePageFragment newInstance() {
        final Bundle args = new Bundle();
        final OfflinePageFragment fragment = new OfflinePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showDeleteAllDialog() {
        if (activity != null && !activity.isFinishing()) {
            new MaterialDialog.Builder(activity)
                    .theme(nightMode ? Theme.DARK : Theme.LIGHT)
                    .title(StringResources.download_delete_all_title)
                    .content(StringResources.download_delete_all_offline_message)
                    .negativeText(StringResources.cancel)
                    .positiveText(StringResources.confirm)
                    .onAny((dialog, which) -> {
                        if (which == DialogAction.POSITIVE) {
                            // Deletes each listed page's file, then empties the list and clears
                            // every offline page row from the database.
                            List<OfflinePage> pages = pageAdapter.getData();
                            for (OfflinePage page : pages) {
                                FileUtils2.deleteFile(page.getFilePath());
                            }
                            // Passing null to setNewData leaves the adapter with an empty list,
                            // which brings up the empty view.
                            pageAdapter.setNewData(null);

                            ServiceLocator.getInstance().getDatabase().clearOfflinePages();
                        }
                    })
                    .show();
        }
    }

    private void showDeleteSelectedDialog() {
        if (activity != null && !activity.isFinishing()) {
            new MaterialDialog.Builder(activity)
                    .theme(nightMode ? Theme.DARK : Theme.LIGHT)
                    .title(StringResources.download_delete_selected_title)
                    .content(StringResources.download_delete_selected_offline_message)
                    .negativeText(StringResources.cancel)
                    .positiveText(StringResources.confirm)
                    .onAny((dialog, which) -> {
                        if (which == DialogAction.POSITIVE) {

                            try {
                                List<OfflinePage> data = pageAdapter.getData();
                                // The loop walks selectedPages, not the adapter's data list, so
                                // removing pages from data does not shift the indices being
                                // walked; each page's file is deleted as it goes.
                                ArrayList selected = selectedPages;
                                int size = selected.size();
                                for (int i = 0; i < size; ++i) {
                                    OfflinePage page = (OfflinePage) selected.get(i);
                                    data.remove(page);
                                    FileUtils2.deleteFile(page.getFilePath());
                                }

                                // This has to run before setEditMode(false), because that call
                                // empties selectedPages.
                                ServiceLocator.getInstance().getDatabase().deleteOfflinePages(selectedPages);

                                setEditMode(false);
                                pageAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResLayouts.fragment_offline_page, container, false);
    }

    @Override
    public int getTotalCount() {
        // Counts the pages currently listed; this works only after setupRecyclerView has created
        // pageAdapter.
        return pageAdapter.getData().size();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        //列表
        recyclerView = rootView.findViewById(android.R.id.list);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // recyclerView must be found before the adapter is attached to it, and the adapter must
        // exist before listeners are set on it.
        bindViews();
        setupRecyclerView();
        setupItemListeners();
        setupTopButtons();

        hideRecommend(1);
    }

    /**
     * menu菜单
     * @param anchor
     */
    public final void showItemMenu(View anchor, OfflinePage page, int position) {
        if (activity != null && !activity.isFinishing()) {
            // Stored in popupMenu so the click handler can dismiss it after acting.
            popupMenu = new ListPopupMenu(activity, anchor, DownloadMenuIds.offline_edit_menu);
            popupMenu.setAnimateEnter(false);
            popupMenu.setTheme(nightMode ? ListPopupMenu.Theme.DARK : ListPopupMenu.Theme.LIGHT);
            popupMenu.setItemClickListener((menuItem, index, id) -> {
                // page and position were captured when the menu opened; a single delete removes
                // that row from the adapter, then its database entry, then its file.
                if (id == ViewIds.download_menu_delete) {//delete
                    try {
                        pageAdapter.remove(position);
                        ServiceLocator.getInstance().getDatabase().deleteOfflinePage(page);

                        FileUtils2.deleteFile(page.getFilePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (id == ViewIds.download_menu_delete_all) { //delete all offline pages

                    // Delete-all asks for confirmation first instead of acting at once.
                    showDeleteAllDialog();
                }

                popupMenu.dismiss();
            });

            popupMenu.show();
        }
    }
}
