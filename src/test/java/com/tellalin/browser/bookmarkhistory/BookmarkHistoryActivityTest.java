package com.tellalin.browser.bookmarkhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.browser.bookmarkhistory.add.EditBookmarkActivity;
import com.tellalin.browser.bookmarkhistory.add.EditBookmarkFolderActivity;
import com.tellalin.browser.bookmarkhistory.bookmark.BookmarkFragment;
import com.tellalin.browser.bookmarkhistory.bookmark.choosefolder.AddBookmarkFolderActivity;
import com.tellalin.browser.bookmarkhistory.bookmark.choosefolder.ChooseBookmarkFolderActivity;
import com.tellalin.browser.bookmarkhistory.history.HistoryFragmentTest;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.database.Website;

import java.util.ArrayList;
import java.util.List;

import app.bookmark.BookmarkActions;
import app.bookmark.ViewIds;
import app.core.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The bookmark page of the bookmarks/history screen and the edit screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkHistoryActivityTest {

    private BrowserDatabase db;

    @Before
    public void freshStores() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        BrowserDatabase.instance = null;
        db = BrowserDatabase.getInstance();
        db.init(RuntimeEnvironment.getApplication());
    }

    private long add(String title, String url, long folderId, int type, int sortId) {
        long now = System.currentTimeMillis();
        return db.insertBookmark(new Bookmark(null, title, url, 0, now, now, true, null, folderId, sortId, type, 0, false, "", "", 0));
    }

    static BookmarkHistoryActivity open(int index) {
        Intent intent = new Intent().putExtra("index", index);
        BookmarkHistoryActivity activity = Robolectric.buildActivity(BookmarkHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> titles(BookmarkFragment fragment) {
        List<String> titles = new ArrayList<>();
        for (Bookmark b : fragment.adapter.getData()) {
            titles.add(b.getTitle());
        }
        return titles;
    }

    private static RecyclerView.ViewHolder row(BookmarkFragment fragment, int position) {
        RecyclerView list = fragment.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void tapRow(BookmarkFragment fragment, int position) {
        row(fragment, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingAFolderListsItsBookmarksAndTappingOneOpensItInTheBrowser() {
        long news = add("News", "", 0, 1, 0);
        add("Daily", "https://news.example/daily", news, 0, 0);
        BookmarkHistoryActivity activity = open(0);
        BookmarkFragment fragment = activity.findBookmarkFragment();
        assertEquals(List.of("News"), titles(fragment));

        tapRow(fragment, 0);
        assertEquals(List.of("Daily"), titles(fragment));
        tapRow(fragment, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://news.example/daily", next.getDataString());

        activity.onBackPressed();
        assertEquals(List.of("News"), titles(fragment));
    }

    @Test
    public void quickAddSheetSavesABookmarkInTheRootFolderASpeedDialSiteOrAShortcutAndCloses() {
        BookmarkHistoryActivity activity = open(0);
        BookmarkActions.showQuickAddBookmark(activity, "Example", "https://example.com/", null);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bookmark_addto_bookmark_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<?> root = db.getBookmarksInFolder(0);
        assertEquals(1, root.size());
        assertEquals("https://example.com/", ((Bookmark) root.get(0)).getUrl());
        assertEquals(List.of("Example"), titles(activity.findBookmarkFragment()));

        BookmarkActions.showQuickAddBookmark(activity, "Example", "https://example.com/", null);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bookmark_addto_speeddial_layout).performClick();
        assertTrue(ServiceLocator.getInstance().getManager().hasWebsite("https://example.com/"));

        BookmarkActions.showQuickAddBookmark(activity, "Example", "https://example.com/", null);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bookmark_addto_desktop_layout).performClick();
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        assertEquals("https://example.com/", shortcuts.getPinnedShortcuts().get(0).getIntent().getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newFolderThenEditMovesTheBookmarkIntoItWithNewTitleAndUrl() {
        long id = add("Example", "https://example.com/", 0, 0, 0);
        BookmarkHistoryActivity activity = open(0);
        BookmarkFragment fragment = activity.findBookmarkFragment();

        fragment.addFolderButton.performClick();
        AddBookmarkFolderActivity addFolder = start(AddBookmarkFolderActivity.class, shadowOf(activity).getNextStartedActivity());
        addFolder.nameEdit.setText("Work");
        addFolder.doneButton.performClick();
        assertTrue(addFolder.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(titles(fragment).contains("Work"));

        fragment.editBookmark(fragment.adapter.getData().get(titles(fragment).indexOf("Example")));
        EditBookmarkActivity edit = start(EditBookmarkActivity.class, shadowOf(activity).getNextStartedActivity());
        edit.newFolderLayout.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        ChooseBookmarkFolderActivity chooser = start(ChooseBookmarkFolderActivity.class, pick);
        int work = 1;
        chooser.listView.performItemClick(null, work, work);
        assertTrue(chooser.isFinishing());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());

        edit.titleEdit.setText("Example docs");
        edit.urlEdit.setText("https://docs.example.com/");
        edit.doneButton.performClick();
        assertTrue(edit.isFinishing());

        long workId = ((Bookmark) db.getAllFolders().get(0)).getId();
        List<?> inWork = db.getBookmarksInFolder(workId);
        assertEquals(1, inWork.size());
        Bookmark moved = (Bookmark) inWork.get(0);
        assertEquals(id, (long) moved.getId());
        assertEquals("Example docs", moved.getTitle());
        assertEquals("https://docs.example.com/", moved.getUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Work"), titles(fragment));
    }

    @Test
    public void editModeDeletesTheSelectedFolderWithItsChildren() {
        long keep = add("Keep", "https://keep.example/", 0, 0, 0);
        long folder = add("Old", "", 0, 1, 1);
        long child = add("Child", "https://child.example/", folder, 0, 0);
        BookmarkHistoryActivity activity = open(0);
        BookmarkFragment fragment = activity.findBookmarkFragment();

        fragment.editButton.performClick();
        tapRow(fragment, 1);
        fragment.deleteButton.performClick();

        assertEquals(List.of("Keep"), titles(fragment));
        assertNull(db.getBookmarkById(folder));
        assertNull(db.getBookmarkById(child));
        assertEquals(keep, (long) db.getBookmarkById(keep).getId());
        assertFalse(fragment.isEditMode());
    }

    @Test
    public void draggedOrderIsSavedAndSurvivesAReload() {
        add("A", "https://a.example/", 0, 0, 0);
        add("B", "https://b.example/", 0, 0, 1);
        add("C", "https://c.example/", 0, 0, 2);
        BookmarkHistoryActivity activity = open(0);
        BookmarkFragment fragment = activity.findBookmarkFragment();
        fragment.editButton.performClick();

        RecyclerView.ViewHolder third = row(fragment, 2);
        fragment.adapter.onItemDragStart(third);
        fragment.adapter.onItemDragMoving(third, row(fragment, 1));
        fragment.adapter.onItemDragMoving(third, row(fragment, 0));
        fragment.adapter.onItemDragEnd(third);
        assertEquals(List.of("C", "A", "B"), titles(fragment));

        BookmarkFragment reloaded = open(0).findBookmarkFragment();
        assertEquals(List.of("C", "A", "B"), titles(reloaded));
    }

    @Test
    public void searchFindsBookmarksByTitleAndByUrl() {
        add("Weather", "https://forecast.example/", 0, 0, 0);
        add("Maps", "https://weather-maps.example/", 0, 0, 1);
        add("Mail", "https://mail.example/", 0, 0, 2);
        BookmarkHistoryActivity activity = open(0);
        BookmarkFragment fragment = activity.findBookmarkFragment();

        activity.searchInput.requestFocus();
        activity.searchInput.setText("weather");
        assertEquals(List.of("Weather", "Maps"), titles(fragment));
        activity.searchBack.performClick();
        assertEquals(3, titles(fragment).size());
    }

    @Test
    public void longPressMenuAddsToSpeedDialRenamesAFolderAndDeletesABookmark() {
        add("Docs", "", 0, 1, 0);
        add("Example", "https://example.com/", 0, 0, 1);
        BookmarkHistoryActivity activity = open(0);
        BookmarkFragment fragment = activity.findBookmarkFragment();

        row(fragment, 1).itemView.performLongClick();
        HistoryFragmentTest.choose(fragment.popupMenu, ViewIds.bookmark_menu_addto_speeddial);
        assertTrue(ServiceLocator.getInstance().getManager().hasWebsite("https://example.com/"));

        row(fragment, 0).itemView.performLongClick();
        HistoryFragmentTest.choose(fragment.popupMenu, ViewIds.bookmark_menu_edit);
        Intent renameIntent = shadowOf(activity).getNextStartedActivity();
        EditBookmarkFolderActivity rename = start(EditBookmarkFolderActivity.class, renameIntent);
        rename.nameEdit.setText("Papers");
        rename.doneButton.performClick();
        shadowOf(activity).receiveResult(renameIntent, shadowOf(rename).getResultCode(), null);
        assertEquals(List.of("Papers", "Example"), titles(fragment));

        row(fragment, 1).itemView.performLongClick();
        HistoryFragmentTest.choose(fragment.popupMenu, ViewIds.bookmark_menu_delete);
        assertEquals(List.of("Papers"), titles(fragment));
        assertFalse(db.isBookmarked("https://example.com/"));
    }

    @Test
    public void editAndNewFolderScreensRejectBadInputAndKeepTheStoreUnchanged() {
        long id = add("Example", "https://example.com/", 0, 0, 0);
        add("Work", "", 0, 1, 1);
        Intent editIntent = new Intent(RuntimeEnvironment.getApplication(), EditBookmarkActivity.class)
                .putExtra("id", id).putExtra("title", "Example").putExtra("url", "https://example.com/");
        EditBookmarkActivity edit = Robolectric.buildActivity(EditBookmarkActivity.class, editIntent).setup().get();
        edit.titleEdit.setText(" ");
        edit.doneButton.performClick();
        assertTrue(edit.titleEdit.getError() != null);
        edit.titleEdit.setText("Renamed");
        edit.urlEdit.setText("not a url");
        edit.doneButton.performClick();
        assertTrue(edit.urlEdit.getError() != null);
        assertFalse(edit.isFinishing());
        assertEquals("Example", db.getBookmarkById(id).getTitle());

        Intent folderIntent = new Intent(RuntimeEnvironment.getApplication(), AddBookmarkFolderActivity.class)
                .putExtra("folderId", 0L).putExtra("folderTitle", "Bookmarks");
        AddBookmarkFolderActivity addFolder = Robolectric.buildActivity(AddBookmarkFolderActivity.class, folderIntent).setup().get();
        addFolder.nameEdit.setText("Work");
        addFolder.doneButton.performClick();
        assertFalse(addFolder.isFinishing());
        assertEquals(1, db.getAllFolders().size());
    }

    @Test
    public void editScreenAddsThePageToSpeedDialOrRenamesItThere() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditBookmarkActivity.class)
                .putExtra("addto", 1).putExtra("title", "Example").putExtra("url", "https://example.com/");
        EditBookmarkActivity edit = Robolectric.buildActivity(EditBookmarkActivity.class, intent).setup().get();
        edit.doneButton.performClick();
        assertTrue(edit.isFinishing());
        assertTrue(ServiceLocator.getInstance().getManager().hasWebsite("https://example.com/"));
        assertFalse(db.isBookmarked("https://example.com/"));

        EditBookmarkActivity again = Robolectric.buildActivity(EditBookmarkActivity.class, intent).setup().get();
        again.titleEdit.setText("Example home");
        again.doneButton.performClick();
        int named = 0;
        for (Object site : ServiceLocator.getInstance().getDatabase().listWebsites()) {
            Website w = (Website) site;
            if ("https://example.com/".equals(w.getUrl())) {
                assertEquals("Example home", w.getTitle());
                named++;
            }
        }
        assertEquals(1, named);
    }
}
