/*
 * Shows the bookmarks of one folder at a time and lets the user open, edit, delete, reorder and
 * group them. Folder navigation is kept in folderStack: tapping a folder row loads its children
 * and pushes it, navigateUp pops it and loads the popped folder's parent, and an empty stack means
 * the root folder with id 0. An edit mode, switched by buttons in the activity's bottom bar, shows
 * checkboxes and drag handles, tracks the picked rows in selectedBookmarks and disables the
 * activity's tabs until it ends. When a drag ends, the new order is written back to the database,
 * and bus events with code 513 reload the current folder.
 */
package com.tellalin.browser.bookmarkhistory.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.BookmarkActions;
import app.bookmark.LayoutRes;
import app.bookmark.MenuIds;
import app.bookmark.StringResources;
import app.bookmark.ViewIds;
import app.browser.BrowserManager;
import app.core.ServiceLocator;

import com.tellalin.browser.bookmarkhistory.BookmarkHistoryActivity;
import com.tellalin.browser.bookmarkhistory.add.EditBookmarkFolderActivity;
import com.tellalin.browser.bookmarkhistory.bookmark.choosefolder.AddBookmarkFolderActivity;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commonview.popupmenu.ListPopupMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import base.BaseFragment;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment to display a list of bookmarks.
 */
public class BookmarkFragment extends BaseFragment implements View.OnClickListener {

    public RecyclerView recyclerView;
    public BookmarkAdapter adapter;

    public View editBarLayout;
    public View normalBarLayout;
    public Button selectAllButton;
    public Button clearSelectAllButton;
    public Button deleteButton;
    public Button cancelButton;
    public Button addFolderButton;
    public Button editButton;

    /**
     * Set from the fragment arguments in onCreate; it is used only to pick the popup menu theme.
     */
    public boolean nightMode;
    /**
     * True between setEditMode(true) and setEditMode(false). It decides whether a row tap opens
     * the item or toggles its selection, and whether a long press shows the menu.
     */
    public boolean editing;
    /**
     * Bookmarks ticked in edit mode, in the order they were picked. The delete button acts on
     * exactly this list, so it has to stay in step with the rows' checked flags.
     */
    public ArrayList<Bookmark> selectedBookmarks = new ArrayList<>();


    /**
     * Root folder is folder Stack. When Stack is empty, it indicates that it is in root folder.
     * When we navigate into a folder, we push it into this stack.
     * When we navigate out to upper level, we pop it out.
     */
    public final Stack folderStack = new Stack<>();

    /**
     * Kept so onDestroyView can dismiss a menu that is still open when the view goes away; it is
     * replaced on each long press.
     */
    public ListPopupMenu popupMenu;

    private void bindClickListeners() {
        cancelButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        addFolderButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        clearSelectAllButton.setOnClickListener(this);
    }

    private void findViews() {
        recyclerView = rootView.findViewById(android.R.id.list);

        // The list comes from the fragment's own view, but the edit and normal bars are looked up
        // in the activity's bottom bar, so the hosting activity must contain that view.
        View v = activity.findViewById(ViewIds.bottombar);

        editBarLayout = v.findViewById(ViewIds.bookmark_edit_layout);
        selectAllButton = editBarLayout.findViewById(ViewIds.select_all);
        clearSelectAllButton = editBarLayout.findViewById(ViewIds.clear_select_all);
        deleteButton = editBarLayout.findViewById(ViewIds.delete);
        cancelButton = editBarLayout.findViewById(ViewIds.cancel);

        normalBarLayout = v.findViewById(ViewIds.bookmark_normal_layout);
        addFolderButton = normalBarLayout.findViewById(ViewIds.left_button);
        editButton = normalBarLayout.findViewById(ViewIds.edit);
    }

    public static BookmarkFragment newInstance(boolean nightMode) {
        Bundle args = new Bundle();
        // Read back under the same "night" key in onCreate, defaulting to false.
        args.putBoolean("night", nightMode);
        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses a still open item menu so that it does not outlive the views it is anchored
        // to.
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_bookmark, container, false);
    }

    /**
     * Turn on or off edit mode.
     *
     * @param editEnabled
     */
    public void setEditMode(boolean editEnabled) {
        // Both branches clear the selection and reset the delete button to a count of zero.
        // Leaving edit mode also clears every row's checked flag, so the next edit session starts
        // with nothing ticked.
        if (editEnabled) {
            editBarLayout.setVisibility(View.VISIBLE);
            normalBarLayout.setVisibility(View.GONE);
            editing = true;
            adapter.setEditMode(true);
            ((BookmarkHistoryActivity) activity).setTabsEnabled(false);
            selectedBookmarks.clear();
            updateDeleteButton(0);
        } else {
            editBarLayout.setVisibility(View.GONE);
            normalBarLayout.setVisibility(View.VISIBLE);
            editing = false;
            adapter.setEditMode(false);
            ((BookmarkHistoryActivity) activity).setTabsEnabled(true);
            selectedBookmarks.clear();
            updateDeleteButton(0);

            List<Bookmark> bookmarkList = adapter.getData();
            for (Bookmark b : bookmarkList) {
                b.setChecked(false);
            }
        }
    }

    /**
     * Called after user reorder items on drag and drop.
     */
    public static void onDragFinished(BookmarkFragment fragment) {
        // Runs once per drag, when it ends, and saves the positions of every row in the current
        // list.
        fragment.saveSortOrder();
    }

    public final void initDrag() {
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int index) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int index, RecyclerView.ViewHolder viewHolder1, int index2) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int index) {
                BookmarkFragment.onDragFinished(BookmarkFragment.this);
            }
        };
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        // Only vertical moves are allowed, and a drag starts from the row's drag handle, which the
        // adapter shows only in edit mode.
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.enableDragItem(itemTouchHelper, ViewIds.drag, false);
        adapter.setOnItemDragListener(onItemDragListener);
    }

    public boolean isEditMode() {
        return editing;
    }

    public boolean isRootFolder() {
        // An empty stack means the root folder is shown.
        return folderStack.size() <= 0;
    }

    private void initList() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BookmarkAdapter(context, LayoutRes.item_bookmark);
        adapter.bindToRecyclerView(recyclerView);
        // The adapter shows this view whenever its data list is empty, for example in a folder
        // with no children or after a search with no hits.
        View emptyView = LayoutInflater.from(activity).inflate(LayoutRes.empty_bookmark, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            try {
                List<Bookmark> list = this.adapter.getData();
                // Guards against a stale position after the list has changed.
                if (position < 0 || position >= list.size()) {
                    return;
                }
                Bookmark node = list.get(position);
                if (!editing) {
                    // A folder tap loads that folder's children and then puts it on the stack, so
                    // reloadCurrentFolder, addFolder and editBookmark treat it as the current
                    // folder.
                    if (node.getType() == 1) {
                        loadFolder(node.getId());
                        pushFolder(node);
                    } else {
                        String url = node.getUrl();
                        if (TextUtils.isEmpty(url)) return;
                        if (url.startsWith("http")) {
                            BrowserUtils.openUrl(activity, url, false);
                        } else if (url.startsWith("file://") || url.startsWith("content://")) {
                            BrowserUtils.openUrl(activity, "meta://" + url, false);
                        } else if (UrlUtils.isValidUrl(url)) {
                            String fUrl = UrlUtils.normalizeUrl(url);
                            BrowserUtils.openUrl(activity, fUrl, false);
                        }
                    }
                } else {
                    // In edit mode a row tap flips the checkbox by hand. The old state is read
                    // from the view, then the view and the Bookmark both get the opposite state,
                    // and the Bookmark is added to or removed from the selection. Example: tapping
                    // an unchecked row while two rows are already picked raises the count to
                    // three.
                    CompoundButton checkBox = (AppCompatCheckBox) (adapter.getViewByPosition(position, ViewIds.checkbox));
                    boolean checked = checkBox.isChecked();
                    checkBox.setChecked(!checked);
                    node.setChecked(!checked);
                    if (!checked) {
                        selectedBookmarks.add(node);
                    } else {
                        selectedBookmarks.remove(node);
                    }
                    // Enable delete button if there is any item selected.
                    updateDeleteButton(selectedBookmarks.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        adapter.setOnItemLongClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            try {
                // A long press opens the item menu only outside edit mode. Returning true consumes
                // the press; returning false lets it fall through.
                if (!editing) {
                    List<Bookmark> list = this.adapter.getData();
                    if (position < list.size()) {
                        showItemMenu(view, list.get(position), position);
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            try {
                List<Bookmark> list = this.adapter.getData();
                if (position >= 0 && position < list.size()) {
                    Bookmark bookmarkEntry = list.get(position);
                    // The checkbox has already toggled itself by the time this listener runs, so
                    // its current state is the new one, and that state is copied to the Bookmark
                    // and to the selection.
                    if (view.getId() == ViewIds.checkbox) {
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) (adapter.getViewByPosition(position, ViewIds.checkbox));
                        boolean checked = checkBox.isChecked();
                        bookmarkEntry.setChecked(checked);
                        if (checked) {
                            selectedBookmarks.add(bookmarkEntry);
                        } else {
                            selectedBookmarks.remove(bookmarkEntry);
                        }
                        updateDeleteButton(selectedBookmarks.size());
                    } else if (view.getId() == ViewIds.edit) {
                        editBookmark(bookmarkEntry);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void updateDeleteButton(int selectedCount) {
        // The delete label is a format string filled in with the count, and the button is enabled
        // only when at least one row is picked.
        String fmt = getResources().getString(StringResources.bookmark_delete);
        deleteButton.setText(String.format(fmt, selectedCount));
        deleteButton.setEnabled(selectedCount > 0);
        // When the count reaches the row count, select all is swapped for clear all. Example: with
        // 3 rows, 3 picked shows clear all and 2 picked shows select all. An empty list with 0
        // picked also counts as all selected.
        if (selectedCount >= adapter.getData().size()) {
            selectAllButton.setVisibility(View.GONE);
            clearSelectAllButton.setVisibility(View.VISIBLE);
        } else {
            selectAllButton.setVisibility(View.VISIBLE);
            clearSelectAllButton.setVisibility(View.GONE);
        }

    }

    public final void loadFolder(long id) {
        try {
            // Loads the direct children of the folder with the given id, where 0 is the root. A
            // null result becomes an empty list, and the edit button is disabled for an empty
            // folder. If an exception is thrown, the list keeps its previous contents.
            List<Bookmark> list = BrowserDatabase.getInstance().getBookmarksInFolder(id);
            if (list == null) list = new ArrayList<>();
            adapter.setNewData(list);
            editButton.setEnabled(!list.isEmpty());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reloadCurrentFolder() {
        // Reloads whichever folder is on top of the stack, or the root when the stack is empty;
        // search and the bus event both use this to return to the folder view.
        if (folderStack.empty()) {
            loadFolder(0);
        } else {
            loadFolder(((Bookmark) folderStack.get(folderStack.size() - 1)).getId());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here: the buttons must be found before listeners are bound, and the
        // adapter must exist before drag support is attached to it.
        findViews();
        bindClickListeners();
        initList();
        initDrag();
        loadFolder(0);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    public void navigateUp() {
        // Pops the current folder and loads that folder's own parent. Example: opening folder A
        // (id 5, parent 0) from the root and then folder B (id 9, parent 5) leaves [A, B];
        // navigateUp pops B and loads folder 5. At the root nothing happens.
        Bookmark bookmarkEntry = popFolder();
        if (bookmarkEntry != null) {
            loadFolder(bookmarkEntry.getFolderId());
        }
    }

    public final Bookmark popFolder() {
        if (folderStack.empty()) return null;
        return ((Bookmark) folderStack.pop());
    }

    public final void pushFolder(Bookmark node) {
        folderStack.push(node);
    }

    public final void showItemMenu(View itemView, Bookmark bookmarkEntry, int position) {
        Activity ctx = activity;
        // Skips the menu once the activity is finishing or destroyed, since a popup needs a live
        // window.
        if (ctx == null || ctx.isFinishing() || ctx.isDestroyed()) return;

        View anchorView = itemView.findViewById(ViewIds.favicon);
        // Folder rows (type 1) and link rows use different menu resources.
        int menuResId = bookmarkEntry.getType() == 1 ? MenuIds.bookmark_folder_edit_menu : MenuIds.bookmark_edit_menu;
        popupMenu = new ListPopupMenu(ctx, anchorView, menuResId);
        popupMenu.setAnimateEnter(false);
        popupMenu.setTheme(nightMode ? ListPopupMenu.Theme.DARK : ListPopupMenu.Theme.LIGHT);
        popupMenu.setItemClickListener((view, which, id) -> {
            if (id == ViewIds.bookmark_menu_open_background) {
                try {
                    TabModelSelector tabModelSelector = BrowserManager.getInstance().getTabModel();
                    if (tabModelSelector != null) {
                        // Opens the bookmark in a new tab linked to the current tab, using the
                        // same incognito mode as the current selection, without leaving this
                        // screen.
                        tabModelSelector.createTab(bookmarkEntry.getUrl(), TabModel.TabLaunchType.FROM_LINK, tabModelSelector.getCurrentTab(), tabModelSelector.isIncognitoSelected());
                        ToastUtils.showToast(context, StringResources.bookmark_menu_open_background, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == ViewIds.bookmark_menu_delete) {
                // Deletes the bookmark from the database, then removes the row at the position
                // captured when the menu was opened.
                BrowserDatabase.getInstance().deleteBookmark(bookmarkEntry);
                this.adapter.remove(position);
            } else if (id == ViewIds.bookmark_menu_edit) {
                editBookmark(bookmarkEntry);
            } else if (id == ViewIds.bookmark_menu_addto_speeddial) {
                // Adds the bookmark to speed dial only if its URL is not already there; a toast
                // reports the result in both cases.
                if (ServiceLocator.getInstance().getManager().hasWebsite(bookmarkEntry.getUrl())) {
                    ToastUtils.showToast(context, StringResources.hint_speeddial_url_exist, 0);
                } else {
                    BookmarkActions.addWebsite(context, bookmarkEntry.getTitle(), bookmarkEntry.getUrl(), bookmarkEntry.getFaviconBitmap());
                    ToastUtils.showToast(context, StringResources.hint_speeddial_added, 0);
                }
            }

            // The menu is closed after any choice, including ids not handled above.
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
        });
        popupMenu.show();
    }

    public final void addFolder() {
        Activity ctx = activity;
        if (ctx == null || ctx.isFinishing()) return;

        // The new folder goes into the folder being shown. At the root it gets id 0 and the root
        // folder title; otherwise it gets the id and title of the top of the stack.
        long folderId = 0;
        String folderTitle;
        if (folderStack.empty()) {
            folderTitle = getString(StringResources.bookmark_root_folder);
        } else {
            Bookmark folderNode = ((Bookmark) folderStack.get(folderStack.size() - 1));
            folderId = folderNode.getId();
            folderTitle = folderNode.getTitle();
        }

        Intent intent = new Intent(activity, AddBookmarkFolderActivity.class);
        intent.putExtra("folderId", folderId);
        intent.putExtra("folderTitle", folderTitle);
        // This is started from the activity, so the result for request code 1 is delivered to the
        // activity, not to this fragment.
        activity.startActivityForResult(intent, 1);
    }

    public final void editBookmark(Bookmark bookmarkEntry) {
        try {
            // Type 0 is a link bookmark, and its edit screen gets the current folder, or the root,
            // as the initial folder. Any other type opens the folder editor with request code 3,
            // and that result also goes to the activity.
            if (bookmarkEntry.getType() == 0) {
                long initialFolderId = 0;
                String initialFolderTitle = null;
                if (folderStack.empty()) {
                    initialFolderTitle = getString(StringResources.bookmark_root_folder);
                } else {
                    Bookmark folderNode = ((Bookmark) folderStack.get(folderStack.size() - 1));
                    initialFolderId = folderNode.getId();
                    initialFolderTitle = folderNode.getTitle();
                }
                BookmarkActions.openEditBookmark(activity, bookmarkEntry.getId(), bookmarkEntry.getTitle(), bookmarkEntry.getUrl(), null, initialFolderId, initialFolderTitle);
            } else {
                Intent intent = new Intent(activity, EditBookmarkFolderActivity.class);
                intent.putExtra("id", bookmarkEntry.getId());
                intent.putExtra("title", bookmarkEntry.getTitle());
                activity.startActivityForResult(intent, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void search(String query, int searchMode) {
        try {
            // Modes 1 and 2 both drop any search and show the current folder again. Any other mode
            // replaces the list with the search results for the query and leaves the folder stack
            // unchanged.
            if (searchMode == 1) {
                reloadCurrentFolder();
                return;
            }
            if (searchMode == 2) {
                reloadCurrentFolder();
                return;
            }
            List<Bookmark> list = BrowserDatabase.getInstance().searchBookmarks(query, true);
            adapter.setNewData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onBookmarkEditChanged(BusEvent event) {
        // Only events with code 513 cause a reload; other bus events are ignored.
        if (event.getCode() == 513) {
            reloadCurrentFolder();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            nightMode = getArguments().getBoolean("night", false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == editButton) {
            setEditMode(true);
        } else if (view == deleteButton) {
            // Each selected bookmark is deleted from the database and removed from the adapter's
            // list. The list is then redrawn once, and edit mode ends, which clears the selection.
            try {
                List<Bookmark> adapterList = adapter.getData();
                BrowserDatabase db = BrowserDatabase.getInstance();
                for (Bookmark e : selectedBookmarks) {
                    db.deleteBookmark(e);
                    adapterList.remove(e);
                }
                adapter.notifyDataSetChanged();
                setEditMode(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == cancelButton) {
            setEditMode(false);
        } else if (view == addFolderButton) {
            addFolder();
        } else if (view == selectAllButton) {
            try {
                // Select all rebuilds the selection from every row, so no bookmark is added twice.
                selectedBookmarks.clear();
                List<Bookmark> bookmarkList = adapter.getData();
                for (Bookmark b : bookmarkList) {
                    b.setChecked(true);
                    selectedBookmarks.add(b);
                }
                updateDeleteButton(selectedBookmarks.size());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == clearSelectAllButton) {
            try {
                // Clears both the selection list and every row's flag, then redraws so that the
                // checkboxes match.
                selectedBookmarks.clear();
                List<Bookmark> bookmarkList = adapter.getData();
                for (Bookmark b : bookmarkList) {
                    b.setChecked(false);
                }
                updateDeleteButton(selectedBookmarks.size());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void saveSortOrder() {
        // Each row's sort id becomes its current index, and the whole list is written back.
        // Example: dragging C from index 2 to index 0 in [A, B, C] gives C 0, A 1 and B 2. An
        // empty list writes nothing.
        List<Bookmark> bookmarkEntries = adapter.getData();
        int size = bookmarkEntries.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                Bookmark bookmarkEntry = bookmarkEntries.get(i);
                bookmarkEntry.setSortId(i);
            }
            BrowserDatabase.getInstance().updateBookmarks(bookmarkEntries);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
