/*
 * Static helpers that save pages as bookmarks, pin them as home shortcuts or top websites, and
 * open the bookmark screens. Saving encodes any favicon to PNG bytes, then either updates the
 * bookmark found by id or inserts a new one through the shared BrowserDatabase, posting a BusEvent
 * so listeners can refresh. Website helpers go through the WebsiteRepository from ServiceLocator
 * and post a different event code. The UI helpers build a bottom dialog or an Intent, and they
 * print and swallow any exception instead of passing it to the caller.
 */
package app.bookmark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.tellalin.browser.bookmarkhistory.BookmarkHistoryActivity;
import com.tellalin.browser.bookmarkhistory.add.EditBookmarkActivity;
import com.tellalin.browser.bookmarkhistory.add.QuickAddBookmarkView;
import com.tellalin.browser.bookmarkhistory.bookmark.BookmarkEntry;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.database.Website;
import com.tellalin.commontools.utils.BitmapUtils;
import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.commontools.utils.ShortcutUtils;

import java.io.ByteArrayOutputStream;

import app.core.ServiceLocator;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import app.ui.dialog.BottomDialog;
import app.websites.WebsiteRepository;

public abstract  class BookmarkActions {
    /**
     * Updates the bookmark with this id when one is stored, otherwise inserts a new one, so both
     * -1 and an id with no stored row lead to insertion. Event code 513 is posted in both cases,
     * and its entry carries the id passed in, not the id of an inserted row.
     */
    public static void saveBookmark(Context context, long bookmarkId, String title, String url, Bitmap favicon) {
        byte[] blob = null;
        if (favicon != null) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // PNG is lossless, so the 80 quality hint does not change the bytes. A null favicon
            // leaves blob null.
            new BitmapDrawable(context.getResources(), favicon).getBitmap().compress(Bitmap.CompressFormat.PNG, 80, os);
            blob = os.toByteArray();
        }
        long date = System.currentTimeMillis();
        BrowserDatabase db = BrowserDatabase.getInstance();
        boolean complete = true;
        if (bookmarkId != -1) {
            Bookmark b = db.getBookmarkById(bookmarkId);
            if (b != null) {
                b.setTitle(title);
                b.setUrl(url);
                b.setDate(date);
                // Without a new favicon the stored icon is kept rather than cleared.
                if (blob != null) {
                    b.setFavicon(blob);
                }
                db.updateBookmark(b);
                EventBus.getDefault().post(new BusEvent(513, new BookmarkEntry(bookmarkId, title, url, null)));
                return;
            }
        }
        // New bookmarks get 0 in the argument where saveBookmarkInFolder passes its folder, which
        // matches that method's fallback for negative folders. Both date arguments get the same
        // timestamp.
        Bookmark bookmark = new Bookmark(null, title, url, 1, date, date, complete, blob, 0L, 0, 0, 0, false, "", "", 0);
        db.insertBookmark(bookmark);
        EventBus.getDefault().post(new BusEvent(513, new BookmarkEntry(bookmarkId, title, url, null)));
    }

    /**
     * Runs the same update-or-insert as saveBookmark but also sets the folder. Any negative
     * folderId, such as -1, becomes 0.
     */
    public static void saveBookmarkInFolder(Context context, long bookmarkId, String title, String url, Bitmap favicon, long folderId) {
        long targetFolderId;
        if (folderId >= 0) {
            targetFolderId = folderId;
        } else {
            targetFolderId = 0;
        }
        byte[] blob = null;
        if (favicon != null) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            new BitmapDrawable(context.getResources(), favicon).getBitmap().compress(Bitmap.CompressFormat.PNG, 80, os);
            blob = os.toByteArray();
        }
        long date = System.currentTimeMillis();
        BrowserDatabase db = BrowserDatabase.getInstance();
        boolean complete = true;
        if (bookmarkId != -1) {
            Bookmark b = db.getBookmarkById(bookmarkId);
            if (b != null) {
                b.setTitle(title);
                b.setUrl(url);
                b.setDate(date);
                // Existing bookmarks are moved as well, so an update with folderId -5 puts the
                // bookmark in folder 0.
                b.setFolderId(targetFolderId);
                if (blob != null) {
                    b.setFavicon(blob);
                }
                db.updateBookmark(b);
                EventBus.getDefault().post(new BusEvent(513, new BookmarkEntry(bookmarkId, title, url, null)));
                return;
            }
        }
        Bookmark bookmark = new Bookmark(null, title, url, 1, date, date, complete, blob, targetFolderId, 0, 0, 0, false, "", "", 0);
        db.insertBookmark(bookmark);
    }

    public static void addQuickShortcut(Context context, String title, String url, Bitmap favicon) {
        // With no favicon, the default home icon is drawn at its intrinsic size onto a new ARGB
        // bitmap, so the shortcut always gets an image.
        if (favicon == null) {
            Drawable drawable = AppCompatResources.getDrawable(context, DrawableIds.home_quick_default);
            Bitmap bm = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            favicon = bm;
        }
        ShortcutUtils.createShortcut(context, title, url, favicon);
    }

    public static void addWebsite(Context context, String title, String url, Bitmap favicon) {
        WebsiteRepository mgr = ServiceLocator.getInstance().getManager();
        // The check runs before inserting, so with 20 websites stored one more is still added, and
        // the count can reach 21. From 21 on, the call does nothing and posts no event.
        if (mgr.getWebsiteCount() > 20) {
            return;
        }
        String path = "";
        if (favicon != null) {
            // The file name comes from url.hashCode(), so saving the same URL again overwrites its
            // earlier icon file.
            path = PathUtils.getWebsitePath(context) + url.hashCode() + ".png";
            if (!BitmapUtils.saveBitmapToFile(favicon, path)) {
                // A failed write stores an empty path, so the website is still added, only without
                // an icon.
                path = "";
            }
        }
        // The new site gets getTopSiteCount() + 1 in this argument; for example, 5 top sites give
        // 6.
        mgr.insertWebsite(new Website(null, title, url, path, mgr.getTopSiteCount() + 1, true, true, "", 0, true, true, false, false, ""));
        EventBus.getDefault().post(new BusEvent(514, null));
    }

    public static void showQuickAddBookmark(Context context, String title, String url, Bitmap icon) {
        try {
            final QuickAddBookmarkView view = new QuickAddBookmarkView(context);
            view.bind(title, url, icon);
            final BottomDialog dialog = new BottomDialog(context, StyleIds.BottomViewTheme_Default, view);
            // The view closes its own dialog through this listener, which captures the final
            // dialog reference.
            view.setClickListener(new QuickAddBookmarkView.DismissListener() {
                public final void dismiss() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openBookmarkHistory(Context context, int from) {
        try {
            Intent intent = new Intent(context, BookmarkHistoryActivity.class);
            // The caller's value travels under the "index" extra for BookmarkHistoryActivity to
            // read.
            intent.putExtra("index", from);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openEditBookmark(Context context, long bookmarkId, String title, String url, Bitmap favicon, long folderId, String folderName) {
        try {
            Intent intent = new Intent(context, EditBookmarkActivity.class);
            // The "addto" extra is always 0 here. The favicon Bitmap travels as a Parcelable
            // extra, and folderId and folderName are passed unchanged.
            intent.putExtra("addto", 0);
            intent.putExtra("id", bookmarkId);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            intent.putExtra("favicon", favicon);
            intent.putExtra("folderId", folderId);
            intent.putExtra("folderTitle", folderName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the repository to rename the website for this url, then posts event 514, the same code
     * addWebsite posts.
     */
    public static void updateWebsiteTitle(String title, String url) {
        ServiceLocator.getInstance().getManager().renameWebsite(title, url);
        EventBus.getDefault().post(new BusEvent(514, null));
    }
}
