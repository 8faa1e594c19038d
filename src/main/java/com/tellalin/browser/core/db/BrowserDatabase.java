/*
 * Keeps one process-wide access point to the browser's greenDAO-backed SQLite store and turns the
 * browser's requests into queries on it. getInstance hands out the shared object. init must run
 * once with a Context before any other method, because it opens the database, creates the session
 * and fills the DAO fields. One bookmark table holds both saved bookmarks and visit history, told
 * apart by its Bookmark flag. Folders are bookmark rows of type 1, and their children point at
 * them through FolderId. Most methods catch exceptions and return null, false, -1, an empty list
 * or nothing, while a few let them propagate.
 */
package com.tellalin.browser.core.db;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import o3.DaoMaster;
import o3.DaoSession;
import o3.DevOpenHelper;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public class BrowserDatabase {


    /**
     * These DAO fields stay null until init fills them. A method called earlier hits a
     * NullPointerException, which the try-wrapped methods turn into their fallback result and the
     * others throw.
     */
    public SslExceptionDao sslExceptionDao;
    public BookmarkDao bookmarkDao;
    public GeolocationDao geolocationDao;
    public UserAgentDao userAgentDao;
    public JavaScriptDao javaScriptDao;


    public AdblockWhitelistDao adblockWhitelistDao;
    public WebsiteConfigDao websiteConfigDao;


    /**
     * Session that hands out every DAO here. The delete queries below remove rows without
     * detaching entities, so objects this session already cached stay in memory.
     */
    public DaoSession session;
    /**
     * Set by init so that later calls keep the open session instead of opening the database again.
     */
    public boolean initialized;

    /**
     * Created lazily by getInstance. The constructor does nothing, so the object is not usable
     * until init has run.
     */
    public static BrowserDatabase instance;

    public BrowserDatabase() {

    }


    public static BrowserDatabase getInstance() {
        if (instance == null) {
            instance = new BrowserDatabase();
        }
        return instance;
    }

    /**
     * Returns every whitelist row with no ordering applied, or null if the query fails.
     */
    public List getAdblockWhitelist() {
        try {
            List results = adblockWhitelistDao.queryBuilder().list();
            return results;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Update-or-insert keyed by origin. count and list run as two queries. If rows exist, only the
     * first one gets the new flag. Otherwise a row with a null id is inserted so the database
     * assigns the key. Exceptions are not caught here.
     */
    public void setGeolocation(String origin, boolean allow) {
        QueryBuilder qb = geolocationDao.queryBuilder()
                .where(GeolocationDao.Properties.Url.eq(origin));

        long count = qb.count();
        Geolocation geolocation;
        if (count > 0) {
            geolocation = (Geolocation) qb.list().get(0);
            geolocation.setAllow(allow);
            geolocationDao.update(geolocation);
        } else {
            geolocation = new Geolocation(null, origin, allow);
            geolocationDao.insert(geolocation);
        }
    }

    /**
     * Same update-or-insert pattern keyed by authority, storing both the allow flag and the error
     * code as the reason. Failures are only logged.
     */
    public void setSslException(String authority, int error, boolean allow) {
        try {
            QueryBuilder qb = sslExceptionDao.queryBuilder()
                    .where(SslExceptionDao.Properties.Authority.eq(authority));
            SslException sslException;
            long count = qb.count();
            if (count > 0) {
                sslException = (SslException) qb.list().get(0);
                sslException.setAllow(allow);
                sslException.setReason(error);
                sslExceptionDao.update(sslException);
            } else {
                sslException = new SslException(null, authority, error, allow);
                sslExceptionDao.insert(sslException);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Only history rows (Bookmark false) match, so visiting a saved bookmark's URL still creates
     * or bumps a separate history row. A repeat visit adds one to the count and moves its date to
     * now, which lifts it to the top of getHistory. A first visit starts the count at 1.
     */
    public void recordVisit(String title, String url) {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder();
            qb.where(
                    BookmarkDao.Properties.Url.eq(url),
                    BookmarkDao.Properties.Bookmark.eq(false));
            long count = qb.count();
            Bookmark bookmark;
            if (count > 0) {
                bookmark = (Bookmark) qb.list().get(0);
                bookmark.setVisits(bookmark.getVisits() + 1);
                bookmark.setDate(System.currentTimeMillis());
                bookmarkDao.update(bookmark);
            } else {
                // One timestamp is passed for both time arguments so the two values are identical.
                long now = System.currentTimeMillis();
                bookmark = new Bookmark(null,
                        title,
                        url,
                        1,
                        now,
                        now,
                        false, null, 0L, 0, 0, 0, false, "", "", 0);
                bookmarkDao.insert(bookmark);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the icon onto every row with this URL, bookmarks and history alike, in one
     * transaction. An unknown URL changes nothing.
     */
    public void updateFavicon(String url, byte[] favicon) {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder();
            qb.where(
                    BookmarkDao.Properties.Url.eq(url));
            long count = qb.count();
            if (count > 0) {
                List<Bookmark> bookmarks = qb.list();
                for (Bookmark bookmark : bookmarks) {
                    bookmark.setFavicon(favicon);
                }
                bookmarkDao.updateInTx(bookmarks);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every stored decision, so getGeolocationState returns 0 for every origin afterwards.
     */
    public void deleteAllGeolocations() {
        geolocationDao.deleteAll();
    }

    /**
     * Deletes all history rows in one statement and leaves saved bookmarks untouched.
     */
    public void deleteHistory() {
        DeleteQuery dq = bookmarkDao.queryBuilder().where(
                BookmarkDao.Properties.Bookmark.eq(false)
        ).buildDelete();
        dq.executeDeleteWithoutDetachingEntities();
    }

    /**
     * History rows newest first by Date. The cast to ArrayList sits inside the try, so a failing
     * query or cast is logged and yields null.
     */
    public ArrayList getHistory() {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder()
                    .where(
                            BookmarkDao.Properties.Bookmark.eq(false))
                    .orderDesc(BookmarkDao.Properties.Date);
            return (ArrayList) qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saved entries directly inside one folder, sorted by SortId and, for equal SortId, newest
     * Date first. The result includes sub-folder rows. Returns null on failure.
     */
    public List getBookmarksInFolder(long folderId) {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder()
                    .where(
                            BookmarkDao.Properties.Bookmark.eq(true),
                            BookmarkDao.Properties.FolderId.eq(folderId))
                    .orderAsc(BookmarkDao.Properties.SortId)
                    .orderDesc(BookmarkDao.Properties.Date);
            List results = qb.build().list();
            return results;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Folder rows under every parent, in the same SortId-then-newest order. Returns null on
     * failure.
     */
    public List getAllFolders() {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder()
                    .where(
                            BookmarkDao.Properties.Bookmark.eq(true),
                            BookmarkDao.Properties.Type.eq(1))
                    .orderAsc(BookmarkDao.Properties.SortId)
                    .orderDesc(BookmarkDao.Properties.Date);
            qb.build();
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the given parent already holds a folder titled exactly name. A failed query
     * reports false, meaning not taken.
     */
    public boolean isFolderNameTaken(long folderId, String name) {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder()
                    .where(
                            BookmarkDao.Properties.Bookmark.eq(true),
                            BookmarkDao.Properties.FolderId.eq(folderId),
                            BookmarkDao.Properties.Title.eq(name),
                            BookmarkDao.Properties.Type.eq(1));
            qb.build();
            return !qb.list().isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes all given entities in a single transaction. Each must already carry its id.
     */
    public void updateBookmarks(List bookmarks) {
        try {
            bookmarkDao.updateInTx(bookmarks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateBookmark(Bookmark bookmark) {
        try {
            bookmarkDao.update(bookmark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by primary key regardless of the Bookmark flag, so a history row can go too.
     */
    public void deleteBookmarkById(long id) {
        try {
            bookmarkDao.deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only saved-bookmark rows match the id, so a history id or an unknown id is silently ignored.
     */
    public void renameBookmark(long id, String name) {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder();
            qb.where(BookmarkDao.Properties.Bookmark.eq(true),
                    BookmarkDao.Properties.Id.eq(id)).build();
            if (qb.count() > 0) {
                Bookmark b = (Bookmark) qb.list().get(0);
                b.setTitle(name);
                bookmarkDao.update(b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A row that is not a folder (type 1) is deleted alone; for a folder every bookmark row whose
     * id or folderId equals its id is deleted in one transaction, which reaches direct children
     * only, not deeper nesting.
     */
    public void deleteBookmark(Bookmark bookmark) {
        try {
            if (bookmark.getType() != 1) {
                bookmarkDao.delete(bookmark);
            } else {
                long id = bookmark.getId();
                QueryBuilder qb = bookmarkDao.queryBuilder();
                qb.where(BookmarkDao.Properties.Bookmark.eq(true),
                        qb.or(
                                BookmarkDao.Properties.Id.eq(id),
                                BookmarkDao.Properties.FolderId.eq(id)
                        ));
                List bookmarks = qb.list();
                if (bookmarks != null && !bookmarks.isEmpty()) {
                    bookmarkDao.deleteInTx(bookmarks);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every saved bookmark with this URL in every folder and keeps the matching history
     * rows.
     */
    public void deleteBookmarkByUrl(String url) {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder().where(
                    BookmarkDao.Properties.Bookmark.eq(true),
                    BookmarkDao.Properties.Url.eq(url));
            DeleteQuery dq = qb.buildDelete();
            dq.executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the new row id, which greenDAO also stores on b, or -1 if the insert threw.
     */
    public long insertBookmark(Bookmark b) {
        long id = -1;
        try {
            id = bookmarkDao.insert(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Matches non-folder rows (Type 0) of the requested kind whose title or URL contains the
     * pattern. Because the pattern goes into LIKE unchanged, any % or _ in it acts as a wildcard.
     * Errors are swallowed without logging and yield an empty list, never null.
     */
    public List searchBookmarks(String pattern, boolean bookmark) {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder()
                    .where(BookmarkDao.Properties.Bookmark.eq(bookmark))
                    .where(BookmarkDao.Properties.Type.eq(0))
                    .whereOr(
                            BookmarkDao.Properties.Title.like("%" + pattern + "%"),
                            BookmarkDao.Properties.Url.like("%" + pattern + "%"))
                    .orderAsc(BookmarkDao.Properties.SortId)
                    .orderDesc(BookmarkDao.Properties.Date);
            return qb.list();
        } catch (Exception e) {
        }
        return new ArrayList();
    }

    public WebsiteConfig getWebsiteConfig(String url) {
        try {
            if (url != null && url.startsWith("http")) {
                String host = new URL(url).getHost();
                List results = websiteConfigDao.queryBuilder()
                        .whereOr(WebsiteConfigDao.Properties.Url.eq(url),
                                WebsiteConfigDao.Properties.Host.eq(host))
                        .list();
                if (!results.isEmpty()) {
                    WebsiteConfig w = (WebsiteConfig) results.get(0);
                    if (w.getEnable()) {
                        return w;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Cut-off is local midnight today minus days. With days 7 it is midnight seven days ago, and
     * history dated at or before that instant is deleted. With days 0 everything before today's
     * midnight goes.
     */
    public void deleteHistoryBefore(int days) {
        final Calendar current = Calendar.getInstance();
        current.setTime(new Date());
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        current.add(Calendar.DAY_OF_YEAR, -days);
        DeleteQuery dq = bookmarkDao.queryBuilder().where(
                BookmarkDao.Properties.Bookmark.eq(false),
                BookmarkDao.Properties.Date.le(current.getTimeInMillis())
        ).buildDelete();
        dq.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Finds only saved-bookmark rows, so a history id returns null.
     */
    public Bookmark getBookmarkById(long id) {
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder();
            qb.where(BookmarkDao.Properties.Bookmark.eq(true),
                    BookmarkDao.Properties.Id.eq(id)).build();
            if (qb.count() > 0) {
                return (Bookmark) qb.list().get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True if the URL is saved in any folder.
     */
    public boolean isBookmarked(String url) {
        QueryBuilder qb = bookmarkDao.queryBuilder().where(
                BookmarkDao.Properties.Bookmark.eq(true),
                BookmarkDao.Properties.Url.eq(url));
        long count = qb.count();
        return count > 0;
    }

    /**
     * A negative folder id is queried as 0, so -1 and 0 give the same answer.
     */
    public boolean isBookmarkedInFolder(String url, long folderId) {
        long fid = folderId < 0 ? 0 : folderId;
        QueryBuilder qb = bookmarkDao.queryBuilder().where(
                BookmarkDao.Properties.Bookmark.eq(true),
                BookmarkDao.Properties.FolderId.eq(fid),
                BookmarkDao.Properties.Url.eq(url));
        long count = qb.count();
        return count > 0;
    }

    /**
     * First row flagged as selected, or null if none is selected or the query fails.
     */
    public UserAgent getSelectedUserAgent() {
        try {
            QueryBuilder qb = userAgentDao.queryBuilder().where(
                    UserAgentDao.Properties.Selected.eq(true));
            List results = qb.list();
            if (results != null && !results.isEmpty()) {
                return (UserAgent) results.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 when no row exists for this authority, 1 when the first row allows it and 2 when
     * it refuses. Exceptions propagate.
     */
    public int getSslExceptionState(String url) {
        QueryBuilder qb = sslExceptionDao.queryBuilder().where(
                SslExceptionDao.Properties.Authority.eq(url));
        long count = qb.count();
        if (count > 0) {
            SslException sslException = (SslException) qb.list().get(0);
            return sslException.getAllow() ? 1 : 2;
        } else {
            return 0;
        }
    }

    /**
     * Same 0/1/2 encoding as the SSL state, keyed by the stored origin.
     */
    public int getGeolocationState(String url) {
        QueryBuilder qb = geolocationDao.queryBuilder().where(
                GeolocationDao.Properties.Url.eq(url));
        long count = qb.count();
        if (count > 0) {
            Geolocation geolocation = (Geolocation) qb.list().get(0);
            return geolocation.getAllow() ? 1 : 2;
        } else {
            return 0;
        }
    }

    /**
     * Uses the first row of any kind with this URL. A null icon gives null. BitmapFactory returns
     * null for undecodable bytes, and OutOfMemoryError is caught, so a huge image also gives null
     * rather than crashing.
     */
    public Bitmap getFavicon2(String url) {
        Bitmap blob = null;
        try {
            QueryBuilder qb = bookmarkDao.queryBuilder().where(
                    BookmarkDao.Properties.Url.eq(url)).limit(1);
            long count = qb.count();
            if (count > 0) {
                Bookmark bookmark = (Bookmark) qb.list().get(0);
                byte[] bytes = bookmark.getFavicon();
                if (bytes != null)
                    blob = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (OutOfMemoryError | Exception e){
            e.printStackTrace();
        }
        return blob;
    }

    /**
     * Safe to call repeatedly because only the first call opens the database, builds the session
     * and copies each DAO out of it. getWritableDatabase creates or upgrades the database file as
     * needed.
     */
    public void init(Context context) {
        if (!initialized) {
            DevOpenHelper helper =
                    new DevOpenHelper(context, "bosebrowser", null);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
            session = daoMaster.newSession();
            bookmarkDao = session.getBookmarkDao();
            sslExceptionDao = session.getSslExceptionDao();
            geolocationDao = session.getGeolocationDao();
            userAgentDao = session.getUserAgentDao();
            adblockWhitelistDao = session.getAdblockWhitelistDao();
            javaScriptDao = session.getJavaScriptDao();
            websiteConfigDao = session.getWebsiteConfigDao();
            initialized = true;
        }
    }

}
