/*
 * Exposes the app-wide WebView CookieManager through the AdFilter interface, so callers can read a
 * URL's cookies or clear every stored cookie.
 */
package app.browser.webview;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import filter.AdFilter;

public class WebCookieManager implements AdFilter {

    public CookieManager cookieManager;
    public CookieSyncManager cookieSyncManager;

    public WebCookieManager(Context ctx) {
        cookieManager = CookieManager.getInstance();
        // The sync manager is only created and kept here. The constructor needs a Context for it,
        // while CookieManager comes from a singleton.
        cookieSyncManager = CookieSyncManager.createInstance(ctx);
    }

    @Override
    public String getCookie(String url) {
        return cookieManager.getCookie(url);
    }

    @Override
    public void clearCookies() {
        // Removal runs asynchronously. The empty callback ignores whether any cookie was actually
        // removed.
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
            }
        });
    }

}
