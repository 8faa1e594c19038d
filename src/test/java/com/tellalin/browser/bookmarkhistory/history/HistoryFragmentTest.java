package com.tellalin.browser.bookmarkhistory.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.browser.bookmarkhistory.BookmarkHistoryActivity;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.commonview.popupmenu.ListPopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.bookmark.ViewIds;
import app.core.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The history page of the bookmarks/history screen: days, row tap, item menu, clear all, search. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private BrowserDatabase db;
    /** The time the next visit gets, so that rows recorded in one millisecond still keep their order. */
    private long clock;

    @Before
    public void freshStores() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        BrowserDatabase.instance = null;
        db = BrowserDatabase.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        clock = System.currentTimeMillis();
    }

    /** Records a visit a millisecond after the one before, moved back by the days given. */
    private void visit(String title, String url, long daysAgo) {
        db.recordVisit(title, url);
        clock++;
        for (Object row : db.getHistory()) {
            Bookmark b = (Bookmark) row;
            if (url.equals(b.getUrl())) {
                b.setDate(clock - daysAgo * DAY);
                db.updateBookmark(b);
            }
        }
    }

    private static HistoryFragment openHistory(BookmarkHistoryActivity activity) throws InterruptedException {
        HistoryFragment history = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryFragment) {
                history = (HistoryFragment) f;
            }
        }
        for (int i = 0; i < 1500 && history.historyAdapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return history;
    }

    private static BookmarkHistoryActivity open() {
        Intent intent = new Intent().putExtra("index", 1);
        BookmarkHistoryActivity activity = Robolectric.buildActivity(BookmarkHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(HistoryFragment history, int position) {
        RecyclerView list = history.historyList;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(HistoryDateItem day) {
        List<String> titles = new ArrayList<>();
        if (day.getSubItems() != null) {
            for (Object item : day.getSubItems()) {
                titles.add(((HistoryItem) item).title);
            }
        }
        return titles;
    }

    @Test
    public void visitsAreListedUnderTheirDayAndTappingOneOpensIt() throws Exception {
        visit("Now", "https://now.example/", 0);
        visit("Before", "https://before.example/", 1);
        visit("Long ago", "https://old.example/", 5);
        BookmarkHistoryActivity activity = open();
        HistoryFragment history = openHistory(activity);

        List<Object> data = new ArrayList<>(history.historyAdapter.getData());
        HistoryDateItem today = (HistoryDateItem) data.get(0);
        assertEquals("Today", today.title);
        assertEquals(List.of("Now"), titles(today));
        HistoryDateItem yesterday = (HistoryDateItem) data.get(2);
        assertEquals("Yesterday", yesterday.title);
        assertEquals(List.of("Before"), titles(yesterday));
        assertEquals(List.of("Long ago"), titles((HistoryDateItem) data.get(3)));

        row(history, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://now.example/", next.getDataString());
    }

    @Test
    public void itemMenuDeletesOrBookmarksARowAndClearAllEmptiesHistory() throws Exception {
        visit("Now", "https://now.example/", 0);
        visit("Other", "https://other.example/", 0);
        BookmarkHistoryActivity activity = open();
        HistoryFragment history = openHistory(activity);

        row(history, 1).performLongClick();
        choose(history.popupMenu, ViewIds.bookmark_menu_addto_bookmark);
        assertTrue(db.isBookmarked("https://other.example/"));

        row(history, 1).performLongClick();
        choose(history.popupMenu, ViewIds.bookmark_menu_delete);
        assertEquals(1, db.getHistory().size());
        assertEquals("https://now.example/", ((Bookmark) db.getHistory().get(0)).getUrl());

        history.clearButton.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(db.getHistory().isEmpty());
        assertTrue(history.historyAdapter.getData().isEmpty());
        assertFalse(history.clearButton.isEnabled());
        assertTrue(db.isBookmarked("https://other.example/"));
    }

    @Test
    public void deletingARowAfterTheDayAboveCollapsedRemovesThatRow() throws Exception {
        visit("Now", "https://now.example/", 0);
        visit("Before", "https://before.example/", 1);
        visit("Long ago", "https://old.example/", 5);
        BookmarkHistoryActivity activity = open();
        HistoryFragment history = openHistory(activity);

        // Yesterday opens, then Today closes: "Before" moves up a row without being bound again.
        row(history, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(history, 3);
        row(history, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(history, 2).performLongClick();
        choose(history.popupMenu, ViewIds.bookmark_menu_delete);

        List<Object> data = new ArrayList<>(history.historyAdapter.getData());
        assertEquals(3, data.size());
        assertEquals("Yesterday", ((HistoryDateItem) data.get(1)).title);
        assertEquals(List.of("Long ago"), titles((HistoryDateItem) data.get(2)));
    }

    @Test
    public void searchFindsVisitsByTitleAndByUrl() throws Exception {
        visit("Weather", "https://forecast.example/", 0);
        visit("Maps", "https://weather-maps.example/", 0);
        visit("Mail", "https://mail.example/", 0);
        BookmarkHistoryActivity activity = open();
        HistoryFragment history = openHistory(activity);

        activity.searchInput.requestFocus();
        activity.searchInput.setText("weather");
        assertEquals(View.VISIBLE, history.searchList.getVisibility());
        List<String> found = new ArrayList<>();
        for (Object b : history.searchAdapter.getData()) {
            found.add(((Bookmark) b).getTitle());
        }
        assertEquals(2, found.size());
        assertTrue(found.containsAll(List.of("Weather", "Maps")));
    }

    /** Picks the row menu item with this id, as a tap on it does. */
    public static void choose(ListPopupMenu menu, int id) {
        for (int i = 0; i < menu.adapter.getCount(); i++) {
            if (menu.adapter.getItemId(i) == id) {
                menu.popupWindow.getListView().performItemClick(null, i, id);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + id);
    }
}
