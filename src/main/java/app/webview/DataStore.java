package app.webview;

import android.content.Context;

public interface DataStore {

    /**
     * Each call builds a new BrowserWebView: a TabbedWebView when tabbed, else a SystemWebView.
     */
    BrowserWebView createWebView(final Context context, final boolean incognito,
                                 final boolean tabbed);
}
