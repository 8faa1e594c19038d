/*
 * Shows browsing history as an expandable list grouped under a today header, a yesterday header
 * and a header for everything older, plus a flat search-results list that filterHistory swaps in.
 * onActivityCreated looks up the views, wires the clear button and then builds the adapters.
 * Building them starts a background thread that runs loadHistoryItems and posts the result to the
 * main thread. A long press opens a popup whose actions open the URL in a background tab, delete
 * the row, or add it to bookmarks or speed dial; confirmClearAll wipes all history after a dialog.
 * The loader thread, the popup and the hasHistory flag are kept in fields so later lifecycle
 * callbacks and the clear button can use them.
 */
package com.tellalin.browser.bookmarkhistory.history;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.commonview.popupmenu.ListPopupMenu;

import app.bookmark.BookmarkActions;
import app.bookmark.LayoutRes;
import app.bookmark.MenuIds;
import app.bookmark.StringResources;
import app.bookmark.ViewIds;
import app.browser.BrowserManager;
import app.core.ServiceLocator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import base.BaseFragment;

public class HistoryFragment extends BaseFragment {

    /**
     * Looked up in the hosting activity's layout, not the fragment's view; it is enabled once the
     * loader finds rows and disabled after a clear-all.
     */
    public Button clearButton;
    public RecyclerView historyList;
    public HistoryAdapter historyAdapter;
    public SearchHistoryAdapter searchAdapter;
    public RecyclerView searchList;

    /**
     * Kept so onDestroy can interrupt it if loading is still running.
     */
    public Thread loadThread;
    /**
     * Held so that onDestroyView and the menu's click handler can dismiss the open popup.
     */
    public ListPopupMenu popupMenu;
    /**
     * Written on the loader thread before the result is posted, then read on the main thread to
     * enable the clear button.
     */
    public boolean hasHistory;
    /**
     * Read from the arguments in onCreate; it picks the popup's dark or light theme.
     */
    public boolean nightMode;

    /**
     * Stores the night flag under "night", the same key onCreate reads back; default is false when
     * absent.
     */
    public static HistoryFragment newInstance(boolean nightMode){
        HistoryFragment instance = new HistoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("night",nightMode);
        instance.setArguments(args);
        return instance;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any popup still showing so it does not outlive the fragment's view.
        if(popupMenu!=null){
            popupMenu.dismiss();
            popupMenu =null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public HistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.fragment_history, container, false);
        return rootView;
    }

    /**
     * Builds the grouped list: three date headers, each holding its HistoryItem rows. Returns an
     * empty list when getActivity() is null, isAdded() is false, the query finds nothing or anything throws;
     * hasHistory is set only when rows exist.
     */
    public final ArrayList loadHistoryItems() {
        // Raw list holding only HistoryDateItem headers at top level; the rows live as sub-items
        // of those headers.
        ArrayList data = new ArrayList();

        // This method runs off the main thread, so the fragment may have been detached by now;
        // getResources below needs it attached.
        if (getActivity() == null || !isAdded()) {
            return data;
        }

        try {
            ArrayList<Bookmark> result = BrowserDatabase.getInstance().getHistory();
            if(result!=null&&!result.isEmpty()){
                hasHistory =true;
            }else {
                return data;
            }

            // All three headers are added even when a bucket gets no rows.
            HistoryDateItem today = new HistoryDateItem(getResources().getString(StringResources.today));
            HistoryDateItem yesterday = new HistoryDateItem(getResources().getString(StringResources.yesterday));
            HistoryDateItem twoDaysAgo = new HistoryDateItem(getResources().getString(StringResources.two_days_ago));

            data.add(today);
            data.add(yesterday);
            data.add(twoDaysAgo);

            long todayTime = getTodayStartMillis();
            // Start of yesterday, exactly 86,400,000 ms before today's midnight.
            long yesterdayTime = todayTime - (24 * 60 * 60 * 1000);

            for (Bookmark item : result) {
                HistoryItem display = new HistoryItem(item.getId(),item.getTitle(),item.getUrl(),item.getFavicon());
                // The comparisons are strict. With today starting at 00:00, a row at 10:00 today
                // goes to today, and a row stamped exactly 00:00:00.000 today goes to yesterday.
                // Anything at or before yesterday's 00:00 falls into the third header, however old
                // it is.
                if (item.getDate() > todayTime) {
                    today.addSubItem(display);
                } else if (item.getDate() > yesterdayTime) {
                    yesterday.addSubItem(display);
                } else {
                    twoDaysAgo.addSubItem(display);
                }
            }
        } catch (Exception e) {
            // A failure here returns data holding whatever headers were added before it.
            e.printStackTrace();
        }

        return data;
    }


    /**
     * Midnight at the start of the current day in the default time zone, as epoch millis:
     * 15:42:10.123 becomes 00:00:00.000 of the same date.
     */
    public final long getTodayStartMillis() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findViews must run first, because setupClickListeners and setupAdapters use the
        // clearButton, historyList and searchList it assigns.
        findViews();
        setupClickListeners();
        setupAdapters();
    }



    private void setupAdapters() {

        historyAdapter = new HistoryAdapter(context);
        historyList.setHasFixedSize(true);
        historyList.setLayoutManager(new LinearLayoutManager(context));
        historyList.setAdapter(historyAdapter);

        // Only the query runs on the worker thread; the adapter and button updates are posted back
        // because views must be touched on the main thread.
        loadThread = new Thread(() -> {
            ArrayList dataList = loadHistoryItems();
            ThreadUtils.postToMain(() -> {
                historyAdapter.setNewData(dataList);
                // Expands the first element, the today header.
                historyAdapter.expand(0);
                clearButton.setEnabled(hasHistory);
            });
        });
        loadThread.start();

        // Shown by the adapter while its data is empty, such as before the loader posts or after a
        // clear-all.
        historyAdapter.setEmptyView(LayoutInflater.from(activity).inflate(LayoutRes.empty_history, null));

        HistoryAdapter.HistoryActionListener actionListener = new HistoryAdapter.HistoryActionListener() {
            @Override
            public void onItemLongClicked(HistoryItem item, View anchor) {
                // indexOf gives the row's position in the adapter's flattened list of headers plus
                // expanded rows, which the delete action later removes.
                openItemMenu(anchor, item, historyAdapter.getData().indexOf(item));
            }

            @Override
            public void onItemClicked(HistoryItem item, boolean isIncognito) {
                // Rows clicked with isIncognito true open nothing here.
                if (!isIncognito) {
                    BrowserUtils.openUrl(activity, item.url, false);
                }
            }
        };

        historyAdapter.setActionListener(actionListener);

        searchAdapter = new SearchHistoryAdapter(context);
        searchList.setHasFixedSize(true);
        searchList.setLayoutManager(new LinearLayoutManager(context));
        searchList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // position indexes the search results; an out-of-range index or a failed open is
                // swallowed.
                Bookmark item = searchAdapter.getData().get(position);
                BrowserUtils.openUrl(activity, item.getUrl(), false);
            } catch (Exception e) {
            }
        });

    }


    private void setupClickListeners() {
        clearButton.setOnClickListener(view -> confirmClearAll());
    }


    public final void confirmClearAll() {
        Activity activity = getActivity();
        // A dialog needs a live window, so nothing is shown for a finishing or destroyed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        new MaterialDialog.Builder(activity)
                .title(StringResources.history_delete_all_title)
                .content(StringResources.history_delete_all_message)
                .negativeText(StringResources.cancel)
                .positiveText(StringResources.confirm)
                .onAny((materialDialog, dialogAction) -> {
                    // Only the positive button acts; cancelling leaves history untouched.
                    if (dialogAction == DialogAction.POSITIVE) {
                        BrowserDatabase.getInstance().deleteHistory();
                        clearButton.setEnabled(false);
                        // Emptying the adapter data brings up the empty view.
                        historyAdapter.setNewData(null);
                    }
                }).show();
    }

    private void findViews() {
        // rootView is inherited from the base fragment, while the clear button comes from the
        // activity instead.
        historyList = (RecyclerView) rootView.findViewById(android.R.id.list);
        clearButton = (Button) activity.findViewById(ViewIds.clear);
        searchList = (RecyclerView) rootView.findViewById(ViewIds.search_list);
    }

    /**
     * position is captured when the menu opens and is used as is if the row is deleted.
     */
    public final void openItemMenu(View optionsMenu, HistoryItem item, int position) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        popupMenu = new ListPopupMenu(getActivity(), optionsMenu, MenuIds.history_edit_menu);
        popupMenu.setAnimateEnter(false);
        popupMenu.setTheme(nightMode ? ListPopupMenu.Theme.DARK : ListPopupMenu.Theme.LIGHT);
        popupMenu.setItemClickListener((menu, menuItem, menuItemId) -> {
            if (menuItemId == ViewIds.bookmark_menu_open_background) {
                try {
                    TabModelSelector tabModel = BrowserManager.getInstance().getTabModel();
                    if (tabModel != null) {
                        // The new tab opens the row's URL with the current tab as its parent and
                        // in the current incognito mode; on failure it is swallowed and no toast
                        // shows.
                        tabModel.createTab(item.url, TabModel.TabLaunchType.FROM_LINK, tabModel.getCurrentTab(), tabModel.isIncognitoSelected());
                        ToastUtils.show(context, StringResources.bookmark_menu_open_background, Toast.LENGTH_SHORT);
                    }
                } catch (Exception ignored ) {
                }
            } else if (menuItemId == ViewIds.bookmark_menu_delete) {
                try {
                    // Deletes by the row's database id, then removes the captured adapter
                    // position; if either throws, the rest is skipped silently.
                    BrowserDatabase.getInstance().deleteBookmarkById(item.id);
                    historyAdapter.remove(position);

                } catch (Exception ignored) {
                }

            } else if (menuItemId == ViewIds.bookmark_menu_edit) {

            } else if (menuItemId == ViewIds.bookmark_menu_addto_bookmark) {
                // Checks by URL first so an existing bookmark is not saved twice.
                if(BrowserDatabase.getInstance().isBookmarked(item.url)) {
                    ToastUtils.show(context, StringResources.hint_bookmark_url_exist, Toast.LENGTH_SHORT);
                } else {
                    BookmarkActions.saveBookmark(context, -1L, item.title, item.url, item.favicon);
                    ToastUtils.show(context, StringResources.hint_bookmark_added, Toast.LENGTH_SHORT);
                }
            } else if (menuItemId == ViewIds.bookmark_menu_addto_speeddial) {
                // Speed dial is checked by URL in the same way.
                if(ServiceLocator.getInstance().getManager().hasWebsite(item.url)) {
                    ToastUtils.show(context, StringResources.hint_speeddial_url_exist, Toast.LENGTH_SHORT);
                } else {
                    BookmarkActions.addWebsite(context, item.title, item.url, item.favicon);
                    ToastUtils.show(context, StringResources.hint_speeddial_added, Toast.LENGTH_SHORT);
                }
            }
            // Every menu choice closes the popup.
            if(popupMenu!=null) {
                popupMenu.dismiss();
            }
        });
        popupMenu.show();
    }




    public void filterHistory(String filterText) {
        try {
            // null or zero-length text restores the grouped list and hides search results.
            if (TextUtils.isEmpty(filterText)) {
                historyList.setVisibility(View.VISIBLE);
                searchList.setVisibility(View.GONE);
            } else {
                historyList.setVisibility(View.GONE);
                searchList.setVisibility(View.VISIBLE);

                // Queried synchronously on the calling thread; the results replace the search
                // list's data.
                List<Bookmark> data = BrowserDatabase.getInstance().searchBookmarks(filterText, false);
                searchAdapter.setNewData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            nightMode = getArguments().getBoolean("night",false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // Interrupts the loader only while it is still running.
            if(loadThread!=null&&loadThread.isAlive()){
                loadThread.interrupt();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
