package com.tellalin.browser.core.apis;

/**
 * Per-view web settings of one page engine view (WebSettingsWrapper for the system WebView).
 * BrowserSettings writes the stored preferences through it; the page and its client read it back
 * through BrowserWebView.getSettings.
 */
public interface IKWebSettings {

    enum LayoutAlgorithm {
        NORMAL,
        SINGLE_COLUMN,
        NARROW_COLUMNS,
        TEXT_AUTOSIZING
    }

    void setJavaScriptEnabled(boolean enabled);

    void setUserAgentString(String userAgent);

    String getUserAgentString();

    void setTextZoom(int zoom);

    void setMinimumFontSize(int size);

    void setMinimumLogicalFontSize(int size);

    void setBlockNetworkImage(boolean enabled);

    void setLoadsImagesAutomatically(boolean enabled);

    boolean isKeepFontSize();

    void setLoadWithOverviewMode(boolean enabled);

    void setUseWideViewPort(boolean enabled);

    void setLayoutAlgorithm(LayoutAlgorithm algorithm);

    void setSupportZoom(boolean enabled);

    boolean isIncognito();

    void setIncognito(boolean enabled);

    boolean isAdblockEnabled();

    void setDomStorageEnabled(boolean enabled);

    boolean isSaveHistory();

    void setDatabaseEnabled(boolean enabled);

    void setDatabasePath(String path);

    void setAppCacheEnabled(boolean enabled);

    void setAppCachePath(String path);

    void setGeolocationEnabled(boolean enabled);

    void setGeolocationDatabasePath(String path);

    void setDefaultTextEncodingName(String encoding);

    void setAllowFileAccess(boolean enabled);

    boolean isKeepWebpageColor();

    void setAllowContentAccess(boolean enabled);

    void setAcceptCookies(boolean enabled);

    void setAcceptThirdPartyCookies(boolean accept);

    void setSaveFormData(boolean enabled);

    void setSavePassword(boolean enabled);

    void setSupportMultipleWindows(boolean enabled);

    void setDarkMode(boolean enable);
}
