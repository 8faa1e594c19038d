/*
 * Shows the download manager's unfinished and completed downloads as two headed sections in a
 * RecyclerView. Taps, child-button clicks and long presses lead to a popup menu and confirmation
 * dialogs, and a multi-select edit mode handles bulk deletion. reloadList rebuilds the flattened
 * adapter data from the manager after deletions, after redownload and on bus events. The two local
 * lists it fills are shared with the click handlers, the timer and the receiver. A broadcast
 * receiver refreshes single rows on progress and status changes, while a one-second Timer keeps
 * re-notifying unfinished rows as long as any remain. The receiver and EventBus registration last
 * from onCreate to onDestroy, and the views, adapter and timer are set up in onActivityCreated.
 */
package com.tellalin.browser.downloadprovider.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.tellalin.browser.downloadprovider.DownloadManagerActivity;
import com.tellalin.commontools.utils.ClipboardUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commonview.emptyview.EmptyView;
import com.tellalin.commonview.popupmenu.ListPopupMenu;
import com.tellalin.commonview.recyclerview.FixedLinearLayoutManager;
import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.DownloadTaskBuilder;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.download.DownloadFileUtils;
import app.download.FileUtils2;
import app.res.DownloadMenuIds;
import app.res.ResLayouts;
import app.res.StringResources;
import app.res.ViewIds;

import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import app.download.action.DownloadActions;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Download list fragment with multi-select editing mode.
 */
public class DownloadListFragment extends DownloadBaseFragment {

    // ── Views ────────────────────────────────────────────────────────
    public RecyclerView recyclerView;
    public EmptyView emptyView;

    // ── Logic ────────────────────────────────────────────────────────
    public DownloadAdapter adapter;

    // ── Data ─────────────────────────────────────────────────────────
    public final ArrayList<DownloadInfo> downloadingList = new ArrayList<>();
    /**
     * Completed downloads from the last reloadList; they fill the second section, after the
     * downloading rows.
     */
    public final ArrayList<DownloadInfo> downloadedList = new ArrayList<>();
    /**
     * Items ticked in edit mode, in tick order. It is emptied whenever edit mode is entered or
     * left, and the delete-selected dialog iterates it.
     */
    public final ArrayList<DownloadInfo> selectedList = new ArrayList<>();

    /**
     * Switches row taps from open/pause/retry to checkbox toggling. It is set only through
     * setEditMode, so the adapter, layouts and tabs stay in step.
     */
    public boolean editMode;

    // ── Timer for active task updates ────────────────────────────────
    public Timer timer;
    /**
     * Null together with timer when no refresh is scheduled; startTimer creates both only when
     * both are null.
     */
    public TimerTask timerTask;
    /**
     * Time in ms of the last tap checked by isFastClick, whether or not that tap was rejected.
     */
    public long lastClickTime;

    // ── Receiver ─────────────────────────────────────────────────────
    public DownloadEventReceiver receiver;

    // ── Click listeners ──────────────────────────────────────────────

    private final View.OnClickListener onClickListener = view -> {
        // One listener serves all the edit-bar buttons, telling them apart by comparing view
        // identity.
        if (view == deleteButton) {
            try {
                showDeleteSelectedDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == editButton) {
            setEditMode(true);
        } else if (view == cancelButton) {
            setEditMode(false);
        } else if (view == selectAllButton) {
            try {
                // Clearing first keeps a repeated select-all from adding each item twice.
                selectedList.clear();
                for (DownloadInfo info : downloadingList) {
                    info.setSelected(true);
                    selectedList.add(info);
                }
                for (DownloadInfo info : downloadedList) {
                    info.setSelected(true);
                    selectedList.add(info);
                }
                // A full redraw lets every row's checkbox pick up the new selected flag.
                updateSelectionCount(selectedList.size());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == clearSelectAllButton) {
            try {
                selectedList.clear();
                for (DownloadInfo info : downloadingList) {
                    info.setSelected(false);
                }
                for (DownloadInfo info : downloadedList) {
                    info.setSelected(false);
                }
                // selectedList is empty here, so the shown count becomes zero.
                updateSelectionCount(selectedList.size());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final BaseQuickAdapter.OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        try {
            List<MultiItemEntity> list = this.adapter.getData();
            // Positions index the flattened adapter data, which includes section headers; the
            // instanceof check below skips header rows.
            if (position >= 0 && position < list.size()) {
                MultiItemEntity item = list.get(position);
                if (item instanceof DownloadItemEntity) {
                    DownloadInfo info = ((DownloadItemEntity) item).getDownloadInfo();
                    if (editMode) {
                        // In edit mode a row tap toggles the row's checkbox by hand, then records
                        // the new state in selectedList.
                        AppCompatCheckBox checkbox = (AppCompatCheckBox) adapter.getViewByPosition(
                                position, ViewIds.checkbox);
                        boolean checked = !checkbox.isChecked();
                        checkbox.setChecked(checked);
                        setItemSelected(checked, info);
                    } else if (!isFastClick()) {
                        int flags = DownloadStatus.toNetworkFlag(info.getStatus());
                        // Flag 8, which the popup menu treats as completed, opens the file; flag 2
                        // pauses; any other value retries the download.
                        if (flags == 8) {
                            // Open file
                            FileUtils2.openFileWithViewer(activity, info.getFullSaveFilePath(), info.getIsM3u8());
                        } else if (flags != 2) {
                            downloadManager.retryDownload(info.getId());
                        } else {
                            downloadManager.pauseDownload(info.getId());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        try {
            List<MultiItemEntity> list = this.adapter.getData();
            if (position >= 0 && position < list.size()) {
                MultiItemEntity item = list.get(position);
                if (item instanceof DownloadItemEntity) {
                    DownloadInfo info = ((DownloadItemEntity) item).getDownloadInfo();
                    int flags = DownloadStatus.toNetworkFlag(info.getStatus());
                    int id = view.getId();
                    // The state icon follows the row-tap flag rules, except that a completed item
                    // opens the item menu instead of the file; in edit mode it does nothing.
                    if (id == ViewIds.icon_download_state) {
                        if (editMode) return;
                        if (isFastClick()) return;

                        if (flags == 2) {
                            downloadManager.pauseDownload(info.getId());
                        } else if (flags == 8) {
                            showItemMenu(view, info, position);
                        } else {
                            downloadManager.retryDownload(info.getId());
                        }
                    } else if (id == ViewIds.checkbox) {
                        AppCompatCheckBox checkbox = (AppCompatCheckBox) adapter.getViewByPosition(
                                position, ViewIds.checkbox);
                        // The checkbox has already toggled itself when this child click arrives,
                        // so its current state is the new selection.
                        setItemSelected(checkbox.isChecked(), info);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final BaseQuickAdapter.OnItemLongClickListener onItemLongClickListener = (adapter, view, position) -> {
        try {
            List<MultiItemEntity> list = this.adapter.getData();
            if (position >= 0 && position < list.size()) {
                MultiItemEntity item = list.get(position);
                if (item instanceof DownloadItemEntity) {
                    DownloadInfo info = ((DownloadItemEntity) item).getDownloadInfo();
                    // A long press opens the item menu in both normal mode and edit mode.
                    showItemMenu(view, info, position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The long press is reported as consumed, so no row click follows the menu.
        return true;
    };

    // ── Helpers ──────────────────────────────────────────────────────

    public final boolean isFastClick() {
        // lastClickTime is updated even for rejected taps, so the 800 ms window restarts on each
        // tap. Example: with lastClickTime long past, taps at 0, 500 and 1200 ms return false,
        // true, true, since 1200 minus 500 is 700.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 800) {
            lastClickTime = currentTime;
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * Runs on the main thread; timer ticks are posted there. Adapter updates are posted to
     * main; the list is only read here. It returns true while any downloading row is unfinished,
     * and that result is what keeps the timer alive.
     */
    public final boolean refreshActiveTasks() {
        boolean changed = false;
        try {
            // Row i of downloadingList sits at adapter index i + 1, because the downloading header
            // is at index 0 whenever the list is non-empty. Example: if the unfinished items are
            // at list indexes 0 and 2, adapter positions 1 and 3 are notified.
            for (int i = 0; i < downloadingList.size(); i++) {
                if (!DownloadStatus.StatusChecker.isFinished(downloadingList.get(i).getStatus())) {
                    final int position = i;
                    changed = true;
                    // position is copied into a final local, so each posted lambda notifies its
                    // own row.
                    ThreadUtils.postToMain(() -> {
                        try {
                            adapter.notifyItemChanged(position + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return changed;
    }

    public final void startTimer() {
        // The first refresh runs at once, and the timer is created only if that refresh found an
        // unfinished row.
        if (refreshActiveTasks()) {
            // Both fields must be null, so repeated calls from the receiver while a timer runs add
            // no second timer.
            if (timerTask == null && timer == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The refresh runs on the main thread, where the list is rebuilt. Once no
                        // unfinished row remains, the timer is cancelled and no further run follows.
                        ThreadUtils.postToMain(() -> {
                            if (!refreshActiveTasks()) {
                                stopTimer();
                            }
                        });
                    }
                };
                timer = new Timer();
                // The first tick comes after one second, then one every second.
                timer.schedule(timerTask, 1000L, 1000L);
            }
        }
    }

    public final void stopTimer() {
        // Fields are reset to null so a later startTimer can schedule a fresh Timer; a cancelled
        // java.util.Timer cannot accept new tasks.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void reloadList() {
        // Builds a flattened list: for each non-empty group, a header with its count and then one
        // row per item. Example: two unfinished and three completed downloads give seven entries
        // (header, two rows, header, three rows), with the second header at index 3.
        ArrayList<MultiItemEntity> newData = new ArrayList<>();

        // The local lists are replaced, not merged, so they mirror the manager's current snapshot;
        // the click handlers, the timer and the receiver all index into them.
        downloadingList.clear();
        downloadingList.addAll(downloadManager.getUnfinishedDownloads());

        if (!downloadingList.isEmpty()) {
            String header = getString(StringResources.downloading) + "(" + downloadingList.size() + ")";
            DownloadSectionEntity section = new DownloadSectionEntity(header);
            ArrayList<DownloadItemEntity> subItems = new ArrayList<>();
            for (DownloadInfo info : downloadingList) {
                subItems.add(new DownloadItemEntity(info));
            }
            newData.add(section);
            newData.addAll(subItems);
        }

        downloadedList.clear();
        downloadedList.addAll(downloadManager.getCompletedDownloads());

        if (!downloadedList.isEmpty()) {
            String header = getString(StringResources.downloaded) + "(" + downloadedList.size() + ")";
            DownloadSectionEntity section = new DownloadSectionEntity(header);
            ArrayList<DownloadItemEntity> subItems = new ArrayList<>();
            for (DownloadInfo info : downloadedList) {
                subItems.add(new DownloadItemEntity(info));
            }
            newData.add(section);
            newData.addAll(subItems);
        }

        // Replaces the adapter data in one step, so positions captured by earlier handlers may
        // point at different rows after this call.
        adapter.setNewData(newData);
        updateEmptyView();
    }

    public final void updateEmptyView() {
        int total = downloadingList.size() + downloadedList.size();
        // The empty view shows only when both groups are empty.
        emptyView.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
    }

    public final void setItemSelected(boolean selected, DownloadInfo info) {
        // The flag lives on the DownloadInfo itself, the same object the row entities were built
        // from, so a later redraw shows the same state.
        info.setSelected(selected);
        if (selected) {
            selectedList.add(info);
        } else {
            // remove drops the first entry equal to info; a deselect with no matching entry leaves
            // the list unchanged.
            selectedList.remove(info);
        }
        updateSelectionCount(selectedList.size());
    }

    private void setEditMode(boolean enabled) {
        editMode = enabled;
        adapter.setEditMode(enabled);
        // Selection starts empty on entering and is discarded on leaving, so a bulk delete acts
        // only on rows ticked during the current edit session.
        selectedList.clear();
        updateSelectionCount(0);

        if (enabled) {
            // Edit mode swaps the normal bar for the edit bar and disables the host's tabs; the
            // host activity must be a DownloadManagerActivity for these casts to succeed.
            editLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
            ((DownloadManagerActivity) activity).setTabsEnabled(false);
        } else {
            editLayout.setVisibility(View.GONE);
            normalLayout.setVisibility(View.VISIBLE);
            ((DownloadManagerActivity) activity).setTabsEnabled(true);
            // Leaving edit mode also clears each item's selected flag; entering leaves the flags
            // as they are until select-all or row taps set them.
            for (DownloadInfo info : downloadingList) {
                info.setSelected(false);
            }
            for (DownloadInfo info : downloadedList) {
                info.setSelected(false);
            }
        }
    }

    // ── Rendering ────────────────────────────────────────────────────

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(ResLayouts.fragment_downloaded, container, false);
    }

    @Override
    public int getTotalCount() {
        // Counts come from the last reloadList, with headers excluded.
        return downloadedList.size() + downloadingList.size();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // bindViews must run before setupRecyclerView, which reads recyclerView.
        recyclerView = rootView.findViewById(android.R.id.list);
        emptyView = rootView.findViewById(ViewIds.empty_view);
    }

    // ── Lifecycle ────────────────────────────────────────────────────

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters: views are bound before the adapter is built, and the adapter exists
        // before listeners attach and before reloadList fills it. startTimer runs after reloadList
        // because it reads downloadingList.
        bindViews();

        setupRecyclerView();
        setupItemListeners();
        setupClickListeners();

        hideRecommend(0);
        reloadList();
        startTimer();
    }

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // The receiver and bus subscription start here and are paired with the unregistration in
        // onDestroy.
        registerDownloadReceiver();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the menu opened by showItemMenu so it does not outlive its anchor view, then
        // clears the field.
        ListPopupMenu menu = popupMenu;
        if (menu != null) {
            menu.dismiss();
            popupMenu = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the adapter, the broadcast receiver, the timer and the bus subscription,
        // matching what onCreate and onActivityCreated set up.
        adapter.destroy();
        unregisterDownloadReceiver();
        stopTimer();
        EventBus.getDefault().unregister(this);
    }

    // ── Setup ────────────────────────────────────────────────────────

    public final void setupClickListeners() {
        editButton.setOnClickListener(onClickListener);
        selectAllButton.setOnClickListener(onClickListener);
        clearSelectAllButton.setOnClickListener(onClickListener);
        deleteButton.setOnClickListener(onClickListener);
        cancelButton.setOnClickListener(onClickListener);
        recommendButton.setOnClickListener(onClickListener);
    }

    public final void setupRecyclerView() {
        adapter = new DownloadAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new FixedLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        // Change animations are turned off so the per-second notifyItemChanged calls redraw rows
        // in place without a crossfade. If the animator is not a SimpleItemAnimator, the cast
        // fails and the exception is only logged.
        try {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupItemListeners() {
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        adapter.setOnItemLongClickListener(onItemLongClickListener);
    }

    // ── Event handling ───────────────────────────────────────────────

    @Subscribe
    public void onDownloadEvent(BusEvent event) {
        // Only bus events of type 1300 are handled, by rebuilding the whole list.
        if (event.getType() == 1300) {
            reloadList();
        }
    }

    public final void refreshItemById(int downloadId) {
        // Only the downloading section is searched, using the same header offset of one as
        // refreshActiveTasks. Ids of completed or unknown downloads notify nothing, and the first
        // match ends the search.
        for (int i = 0; i < downloadingList.size(); i++) {
            if (downloadingList.get(i).getIdIntValue() == downloadId) {
                try {
                    adapter.notifyItemChanged(i + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    public final void registerDownloadReceiver() {
        receiver = new DownloadEventReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver compares incoming actions against the same DownloadActions calls used for
        // this filter.
        filter.addAction(DownloadActions.getProgressAction(context));
        filter.addAction(DownloadActions.getStatusChangedAction(context));
        // From API 34 on, a runtime receiver must be registered with an export flag, passed here
        // as the third argument.
        if (Build.VERSION.SDK_INT >= 34) { // UPSIDE_DOWN_CAKE
            context.registerReceiver(receiver, filter, 2);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public final void unregisterDownloadReceiver() {
        // Pairs with registerDownloadReceiver, which onCreate calls.
        context.unregisterReceiver(receiver);
    }

    public final void redownload(DownloadInfo info) {
        try {
            // The old record and its file are removed first. A new task is then built from the
            // saved URL, stream type, file name, save path, user agent, cookie and referer, so the
            // new download starts from scratch with the same request details.
            downloadManager.removeDownload(info.getId(), true);
            DownloadTaskBuilder task = new DownloadTaskBuilder()
                    .setUrl(info.getUrl())
                    .setIsM3u8(info.getIsM3u8())
                    .setFileName(info.getFileName())
                    .setSavePath(info.getSavePath())
                    .setUserAgent(info.getUserAgent())
                    .setCookie(info.getCookie())
                    .setReferer(info.getReferer());
            DownloadManager.getInstance().addTask(task);
            // Rebuilds the list so it shows the manager's state after the old record is removed
            // and the new task is added.
            reloadList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Dialogs ──────────────────────────────────────────────────────

    public final void showDeleteAllDialog() {
        // No dialog is built once the host activity is gone or finishing.
        if (activity == null || activity.isFinishing()) return;

        // The source-file checkbox starts ticked, and its state is read only when the positive
        // button is pressed.
        new MaterialDialog.Builder(activity)
                .theme(editEnabled ? Theme.DARK : Theme.LIGHT)
                .title(StringResources.download_delete_all_title)
                .content(StringResources.download_delete_all_message)
                .checkBoxPromptRes(StringResources.download_delete_source_file, true, null)
                .negativeText(StringResources.cancel)
                .positiveText(StringResources.confirm)
                .onAny((dialog, action) -> {
                    if (action == DialogAction.POSITIVE) {
                        // Unfinished downloads are always removed with their file. Completed ones
                        // pass dialog.isPromptCheckBoxChecked() instead.
                        for (DownloadInfo info : downloadingList) {
                            downloadManager.removeDownload(info.getId(), true);
                        }
                        for (DownloadInfo info : downloadedList) {
                            downloadManager.removeDownload(info.getId(), dialog.isPromptCheckBoxChecked());
                        }
                        // Rebuilds both sections from the manager after the removals.
                        reloadList();
                    }
                })
                .show();
    }

    public final void showDeleteItemDialog(DownloadInfo info, int position) {
        if (activity == null || activity.isFinishing()) return;

        String fileName = info.getFileName();
        // The message is the localized delete word, a space, the file name and a question mark.
        String message = context.getString(StringResources.delete) + " " + fileName + "?";

        new MaterialDialog.Builder(activity)
                .theme(editEnabled ? Theme.DARK : Theme.LIGHT)
                .title(StringResources.delete)
                .content(message)
                .checkBoxPromptRes(StringResources.download_delete_source_file, true, null)
                .negativeText(StringResources.cancel)
                .positiveText(StringResources.confirm)
                .onAny((dialog, action) -> {
                    if (action == DialogAction.POSITIVE) {
                        try {
                            // The row is removed from the adapter first, but only if position is
                            // still inside the current data. reloadList then rebuilds from the
                            // manager anyway, so a stale position cannot remove past the end.
                            if (position < adapter.getData().size()) {
                                adapter.remove(position);
                            }
                            downloadManager.removeDownload(info.getId(), dialog.isPromptCheckBoxChecked());
                            reloadList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .show();
    }

    public final void showDeleteSelectedDialog() {
        Activity act = getActivity();
        // Uses getActivity and also checks isDestroyed, so a detached or destroyed host shows no
        // dialog.
        if (act == null || act.isFinishing() || act.isDestroyed()) return;

        new MaterialDialog.Builder(act)
                .theme(editEnabled ? Theme.DARK : Theme.LIGHT)
                .title(StringResources.download_delete_selected_title)
                .content(StringResources.download_delete_selected_message)
                .checkBoxPromptRes(StringResources.download_delete_source_file, true, null)
                .negativeText(StringResources.cancel)
                .positiveText(StringResources.confirm)
                .onAny((dialog, action) -> {
                    if (action == DialogAction.POSITIVE) {
                        try {
                            // Read once, so every selected item gets the same file choice.
                            boolean deleteFile = dialog.isPromptCheckBoxChecked();
                            // Each item is dropped from whichever local list holds it and from the
                            // manager.
                            for (DownloadInfo info : selectedList) {
                                downloadingList.remove(info);
                                downloadedList.remove(info);
                                downloadManager.removeDownload(info.getId(), deleteFile);
                            }
                            // Edit mode is left only after the loop, because setEditMode clears
                            // selectedList, which the loop iterates.
                            setEditMode(false);
                            reloadList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .show();
    }

    public final void showCopyLocationDialog(final String filePath) {
        // A null or empty path shows nothing.
        if (TextUtils.isEmpty(filePath)) return;

        try {
            // Only the positive button acts, copying the full path to the clipboard.
            new MaterialDialog.Builder(activity)
                    .content(filePath)
                    .contentGravity(GravityEnum.CENTER)
                    .theme(editEnabled ? Theme.DARK : Theme.LIGHT)
                    .positiveText(getString(StringResources.download_location_copy))
                    .negativeText(getString(StringResources.cancel))
                    .onPositive((dialog, action) ->
                            ClipboardUtils.copyToClipboard(context, filePath, true))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Popup menu ───────────────────────────────────────────────────

    public final void showItemMenu(View anchor, final DownloadInfo info, final int position) {
        if (activity == null || activity.isFinishing()) return;

        // Kept in the field so onDestroyView can dismiss it; each call replaces the reference with
        // a new menu.
        popupMenu = new ListPopupMenu(activity, anchor, DownloadMenuIds.download_edit_menu);
        popupMenu.setAnimateEnter(false);
        popupMenu.setTheme(editEnabled ? ListPopupMenu.Theme.DARK : ListPopupMenu.Theme.LIGHT);
        popupMenu.setItemClickListener((view, index, id) -> {
            // The completion test runs on each click, so it uses the status at the moment an entry
            // is chosen, not when the menu opened.
            boolean isCompleted = DownloadStatus.toNetworkFlag(info.getStatus()) == 8;

            if (id == ViewIds.download_menu_delete) {
                // A completed item asks for confirmation with the file checkbox; an unfinished one
                // is removed at once, together with its file.
                if (isCompleted) {
                    showDeleteItemDialog(info, position);
                } else {
                    try {
                        if (position < adapter.getData().size()) {
                            adapter.remove(position);
                        }
                        downloadManager.removeDownload(info.getId(), true);
                        reloadList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (id == ViewIds.download_menu_redownload) {
                try {
                    redownload(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == ViewIds.download_menu_delete_all) {
                showDeleteAllDialog();
            } else if (id == ViewIds.download_menu_copy_link) {
                ClipboardUtils.copyToClipboard(context, info.getUrl(), true);
            } else if (id == ViewIds.download_menu_location) {
                // Location shows the full save path, while share passes the save path and the file
                // name separately.
                showCopyLocationDialog(info.getFullSaveFilePath());
            } else if (id == ViewIds.download_menu_sync_to_gallery) {
                DownloadFileUtils.syncToGallery(context, info, true);
            } else if (id == ViewIds.download_menu_share) {
                DownloadFileUtils.shareFile(activity, info.getSavePath(), info.getFileName());
            }

            // The menu is dismissed after every entry, including those that open a dialog.
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
        });
        popupMenu.show();
    }

    // ── Broadcast receiver ───────────────────────────────────────────

    public class DownloadEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (DownloadActions.getProgressAction(context).equals(action)) {
                // An id of -1 means the extra is absent. startTimer still runs for every progress
                // broadcast, so a stopped timer resumes as soon as progress arrives while a row is
                // unfinished.
                int id = intent.getIntExtra("id", -1);
                if (id != -1) {
                    refreshItemById(id);
                }
                startTimer();
            } else if (DownloadActions.getStatusChangedAction(context).equals(action)) {
                int id = intent.getIntExtra("id", -1);
                if (id != -1) {
                    refreshItemById(id);
                    DownloadInfo info = downloadManager.getDownload(id);
                    // When the manager reports flag 8 for this id, the list is rebuilt so the
                    // section grouping and counts reflect the new status; other status changes
                    // only redraw the row.
                    if (info != null && DownloadStatus.toNetworkFlag(info.getStatus()) == 8) {
                        reloadList();
                    }
                }
            }
        }
    }

    // ── Factory ──────────────────────────────────────────────────────

    public static DownloadListFragment newInstance() {
        // No arguments are put into the Bundle before it is attached.
        Bundle args = new Bundle();
        DownloadListFragment fragment = new DownloadListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
