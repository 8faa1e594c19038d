package com.tellalin.browser.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.websites.WebsiteRepositoryImpl;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.tools.downloader.db.DownloadDatabaseHelper;
import com.tellalin.tools.downloader.db.DownloadInfo;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rows written through each store's own writer come back through the call its reader uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseStoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A new singleton opens the database of this test's own data folder, so no earlier test's rows are read. */
    @Before
    @After
    public void forgetSingleton() {
        BrowserDatabase.instance = null;
    }

    @Test
    public void bookmarkSavedInAFolderIsListedThereAndVisitsBecomeHistory() {
        BrowserDatabase db = BrowserDatabase.getInstance();
        db.init(context);
        long now = System.currentTimeMillis();
        long folder = db.insertBookmark(new Bookmark(null, "News", "", 0, now, now, true, null, 0L, 0, 1, 0, false, "", "", 0));
        db.insertBookmark(new Bookmark(null, "Example", "https://example.com/", 0, now, now, true, null, folder, 0, 0, 0, false, "", "", 0));

        List inFolder = db.getBookmarksInFolder(folder);
        assertEquals(1, inFolder.size());
        assertEquals("https://example.com/", ((Bookmark) inFolder.get(0)).getUrl());
        assertTrue(db.isBookmarkedInFolder("https://example.com/", folder));

        db.recordVisit("Example", "https://example.com/");
        db.recordVisit("Example", "https://example.com/");
        List history = db.getHistory();
        assertEquals(1, history.size());
        assertEquals(2, ((Bookmark) history.get(0)).getVisits());
    }

    @Test
    public void speedDialSiteAddedThenRemoved() {
        WebsiteRepositoryImpl sites = new WebsiteRepositoryImpl(context, new AppDatabase(context));
        Website site = new Website(null, "Example", "https://example.com/", "", 0, true, true, "", 0, true, false, false, false, "");
        sites.insertWebsite(site);
        assertTrue(sites.hasWebsite("https://example.com/"));
        sites.deleteWebsite(site);
        assertFalse(sites.hasWebsite("https://example.com/"));
    }

    @Test
    public void searchKeywordSavedOnceAndListedNewestFirst() throws InterruptedException {
        AppDatabase db = new AppDatabase(context);
        db.saveSearchHistory("weather");
        Thread.sleep(5);
        db.saveSearchHistory("news");
        Thread.sleep(5);
        db.saveSearchHistory("weather");
        List list = db.listSearchHistory();
        assertEquals(2, list.size());
        assertEquals("weather", ((SearchHistory) list.get(0)).getKeyword());
    }

    @Test
    public void downloadRowStatusUpdateIsReadBack() {
        DownloadDatabaseHelper db = new DownloadDatabaseHelper(context);
        DownloadInfo info = new DownloadInfo();
        info.setUrl("https://example.com/file.zip");
        long id = db.insert(info);
        info.setStatus(8);
        db.update(info);
        assertEquals(8, db.load(id).getStatus());
    }
}
