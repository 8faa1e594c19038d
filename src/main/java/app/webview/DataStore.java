package app.webview;

import android.content.Context;

public interface DataStore {

    /**
     * Each call builds a BrowserWebView from the given compression and mobile-preference flags.
     */
    BrowserWebView create(final Context context, final boolean webpageCompress,
                          final boolean isInitiallyMobilePreferred);
}
