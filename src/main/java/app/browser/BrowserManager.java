/*
 * Holds one process-wide browser state object. init builds it once from a Context and a mode, and
 * getInstance returns it. The constructor sets up the data store, the database, the web settings
 * and adblock in a fixed order. The ad and content filters are created on first request, and
 * neither is built when mode is 1. The tab model is created separately by initTabModel with an
 * Activity, and release destroys it so a later initTabModel call can build a new one.
 */
package app.browser;

import adblock.AdblockManager;
import app.browser.webview.WebCookieManager;
import app.browser.webview.WebDataCleaner;
import app.browser.webview.WebViewFactory;
import app.settings.BrowserSettings;
import app.tabs2.ActivityTabModel;
import app.webview.DataStore;
import android.app.Activity;
import android.content.Context;

import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import filter.AdFilter;
import filter.ContentFilter;

public class BrowserManager {
    /**
     * Kept for the lazy filter getters, which pass it to the filter constructors long after
     * construction.
     */
    public final Context context;
    /**
     * Read only by the filter getters, where the value 1 leaves both filters null.
     */
    public final int mode;
    /**
     * Null until getAdFilter first builds it; public, so code can set it directly and skip the
     * mode check.
     */
    public AdFilter adFilter;
    public ContentFilter contentFilter;
    public final DataStore dataStore;
    public final IWebSettings webSettings;
    /**
     * Null until initTabModel runs, and null again after release.
     */
    public TabModelSelector tabModel;

    /**
     * Stays null until init is called, so getInstance returns null before then.
     */
    public static BrowserManager instance;

    public static BrowserManager getInstance() {
        return instance;
    }

    /**
     * Only the first call builds the object. Later calls are ignored even if they pass another
     * context or mode, so the first caller fixes both values for the process.
     */
    public static void init(Context context, int mode) {
        if (instance == null) {
            instance = new BrowserManager(context, mode);
        }
    }

    public BrowserManager(Context context, int mode) {
        this.context = context;
        this.mode = mode;
        // dataStore is final, so the WebViewFactory made here is the only store this object ever
        // returns.
        dataStore = new WebViewFactory();
        // The database is set up before the settings and adblock. Those later steps may read from
        // it, so moving this call could change what they see.
        BrowserDatabase.getInstance().init(context);
        webSettings = BrowserSettings.getWebSettings(context);
        AdblockManager.getInstance().init(context);
    }

    /**
     * The tab model is nulled after destroy so that a second release skips it and initTabModel can
     * create a fresh one. instance itself is left in place.
     */
    public void release() {
        if (tabModel != null) {
            tabModel.destroy();
            tabModel = null;
        }
        BrowserSettings.getInstance().release();
    }

    public AdFilter getAdFilter() {
        // Created only once; with mode 1 the field stays null and every call returns null, so
        // callers must handle null.
        if (adFilter == null) {
            // Mode 1 never creates the filters
            if (mode != 1) {
                adFilter = new WebCookieManager(context);
            }
        }
        return adFilter;
    }

    /**
     * Returns null until initTabModel has been called.
     */
    public TabModelSelector getTabModel() {
        return tabModel;
    }



    public IWebSettings getWebSettings() {
        return webSettings;
    }

    /**
     * Same lazy pattern as getAdFilter: built on first call, and never built for mode 1.
     */
    public ContentFilter getContentFilter() {
        if (contentFilter == null) {
            if (mode != 1) {
                contentFilter = new WebDataCleaner(context);
            }
        }
        return contentFilter;
    }

    /**
     * The mode parameter hides the mode field and goes only to ActivityTabModel. Once a tab model
     * exists, later calls are ignored, so the first activity and mode passed are kept.
     */
    public void initTabModel(Activity activity, int mode) {
        if (tabModel == null) {
            tabModel = new ActivityTabModel(activity, mode);
        }
    }

    public DataStore getDataStore() {
        return dataStore;
    }
}
