/*
 * Adapts an Android WebSettings object, plus the shared CookieManager, to the IKWebSettings
 * interface, so callers configure the AWebView through one type. Most setters pass straight
 * through to the wrapped settings. The layout algorithm is mapped from the interface's enum first,
 * and the JavaScript and dark mode setters swallow exceptions. The incognito, ad-block, history,
 * font-size lock and page-colour flags are only stored in fields here, with defaults set at
 * construction, for other code to read through the getters and is-methods. Cookie acceptance goes
 * to the shared CookieManager, and the third-party part is scoped to this wrapper's webView.
 */
package app.browser.webview;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.tellalin.browser.core.androidwebview.AWebView;
import com.tellalin.browser.core.apis.IKWebSettings;

public class WebSettingsWrapper implements IKWebSettings {
    /**
     * The wrapped settings object that every pass-through setter writes to.
     */
    public final WebSettings settings;
    /**
     * Needed only because third-party cookie acceptance is set per WebView.
     */
    public final AWebView webView;

    /**
     * These three flags start enabled, while incognito comes from the constructor and keepFontSize
     * starts false.
     */
    public boolean adblockEnabled = true;
    public boolean saveHistory = true;
    public boolean keepWebpageColor = true;
    public boolean incognito;
    public boolean keepFontSize;

    public WebSettingsWrapper(AWebView webView, WebSettings settings, boolean incognito) {
        this.webView = webView;
        this.settings = settings;
        this.incognito = incognito;
    }

    @Override
    public void setLoadWithOverviewMode(boolean enabled) {
        settings.setLoadWithOverviewMode(enabled);
    }

    @Override
    public void setIncognito(boolean enabled) {
        this.incognito = enabled;
    }

    @Override
    public void setAllowContentAccess(boolean enabled) {
        settings.setAllowContentAccess(enabled);
    }

    /**
     * Maps the interface's layout enum to the WebSettings enum of the same name. Any value without
     * an explicit case falls back to NARROW_COLUMNS.
     */
    public final WebSettings.LayoutAlgorithm toLayoutAlgorithm(LayoutAlgorithm algorithm) {
        switch (algorithm) {
            case NORMAL:
                return WebSettings.LayoutAlgorithm.NORMAL;
            case SINGLE_COLUMN:
                return WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
            case NARROW_COLUMNS:
                return WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
            case TEXT_AUTOSIZING:
                return WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
            default:
                return WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
        }
    }

    @Override
    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(toLayoutAlgorithm(algorithm));
    }

    @Override
    public void setAppCacheEnabled(boolean enabled) {
        settings.setAppCacheEnabled(enabled);
    }

    @Override
    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void setAdblockEnabled(boolean enabled) {
        this.adblockEnabled = enabled;
    }

    /**
     * Acts only when the lock state actually changes. Locking forces text zoom to 100, while
     * unlocking re-applies the zoom the settings currently report. The flag is stored after the
     * zoom call, so setTextZoom sees the old state.
     */
    public void setKeepFontSize(boolean locked) {
        if (keepFontSize != locked)
            setTextZoom(locked ? 100 : settings.getTextZoom());
        this.keepFontSize = locked;
    }

    public void setSaveHistory(boolean allowed) {
        this.saveHistory = allowed;
    }

    public void setKeepWebpageColor(boolean enabled) {
        this.keepWebpageColor = enabled;
    }

    public boolean getAdblockEnabled() {
        return adblockEnabled;
    }

    public boolean getKeepFontSize() {
        return keepFontSize;
    }

    public boolean getSaveHistory() {
        return saveHistory;
    }

    public boolean getKeepWebpageColor() {
        return keepWebpageColor;
    }

    /**
     * Force dark on WebSettings exists from API 29 (Q), so setDarkMode checks this before calling
     * it.
     */
    public boolean isDarkModeSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public boolean isSaveHistory() {
        return this.saveHistory;
    }

    @Override
    public void setMinimumFontSize(int size) {
        settings.setMinimumFontSize(size);
    }

    @Override
    public boolean isKeepFontSize() {
        return keepFontSize;
    }

    @Override
    public void setAppCachePath(String path) {
        settings.setAppCachePath(path);
    }

    @Override
    public void setDefaultTextEncodingName(String encoding) {
        settings.setDefaultTextEncodingName(encoding);
    }

    @Override
    public void setLoadsImagesAutomatically(boolean enabled) {
        settings.setLoadsImagesAutomatically(enabled);
    }

    @Override
    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    @Override
    public void setGeolocationDatabasePath(String path) {
        settings.setGeolocationDatabasePath(path);
    }

    @Override
    public void setDatabasePath(String path) {
        settings.setDatabasePath(path);
    }

    @Override
    public void setUserAgentString(String userAgent) {
        settings.setUserAgentString(userAgent);
    }

    /**
     * Any exception from the underlying call is dropped, leaving JavaScript in its previous state.
     */
    @Override
    public void setJavaScriptEnabled(boolean enabled) {
        try {
            settings.setJavaScriptEnabled(enabled);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isIncognito() {
        return this.incognito;
    }

    @Override
    public boolean isAdblockEnabled() {
        return adblockEnabled;
    }

    @Override
    public boolean isKeepWebpageColor() {
        return this.keepWebpageColor;
    }

    /**
     * Applies one value to two things: whether the app accepts cookies at all, and whether this
     * webView accepts third-party cookies. CookieManager's general acceptance flag is shared by
     * every WebView in the app, so this call affects other tabs too.
     */
    @Override
    public void setAcceptCookies(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, enabled);
    }

    /**
     * Unlike setAcceptCookies, this changes only the third-party flag, and only for this wrapper's
     * webView.
     */
    @Override
    public void setAcceptThirdPartyCookies(boolean accept) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept);
    }

    @Override
    public void setAllowFileAccess(boolean enabled) {
        settings.setAllowFileAccess(enabled);
    }

    @Override
    public void setGeolocationEnabled(boolean enabled) {
        settings.setGeolocationEnabled(enabled);
    }

    /**
     * setKeepFontSize routes through here, so font-size locking and explicit zoom changes use the
     * same path.
     */
    @Override
    public void setTextZoom(int zoom) {
        settings.setTextZoom(zoom);
    }

    @Override
    public void setSavePassword(boolean enabled) {
        settings.setSavePassword(enabled);
    }

    /**
     * Applied only where WebSettings has force dark (API 29 and later). Any exception is swallowed and
     * the setting stays as it was.
     */
    @Override
    public void setDarkMode(boolean enable) {
        try {
            if (isDarkModeSupported()) {
                settings.setForceDark(enable ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setUseWideViewPort(boolean enabled) {
        settings.setUseWideViewPort(enabled);
    }

    @Override
    public void setSaveFormData(boolean enabled) {
        settings.setSaveFormData(enabled);
    }

    @Override
    public void setMinimumLogicalFontSize(int size) {
        settings.setMinimumLogicalFontSize(size);
    }

    @Override
    public void setSupportMultipleWindows(boolean enabled) {
        settings.setSupportMultipleWindows(enabled);
    }

    @Override
    public void setSupportZoom(boolean enabled) {
        settings.setSupportZoom(enabled);
    }

    @Override
    public void setBlockNetworkImage(boolean enabled) {
        settings.setBlockNetworkImage(enabled);
    }

    @Override
    public void setDatabaseEnabled(boolean enabled) {
        settings.setDatabaseEnabled(enabled);
    }

}
