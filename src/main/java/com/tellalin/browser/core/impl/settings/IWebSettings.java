package com.tellalin.browser.core.impl.settings;

/**
 * Browser-wide settings contract. The tab creator and the resource view both read it through
 * BrowserManager's web settings.
 */
public interface IWebSettings {

    /**
     * Image-loading policy passed through setBlockImageMode and getBlockImageMode: load all images,
     * load none, or load none on a mobile network.
     */
    enum BlockImageMode {
        Default,
        BlockImage,
        BlockImageMobileNet
    }

    /** Dark rendering of web pages; the settings screens write it together with the UI night mode. */
    boolean isDarkMode();

    void setDarkMode(boolean darkMode);

    /** Index into the ua_title_array / ua_value_array arrays: 0 default, 3 desktop. */
    int getUserAgentIndex();

    void setUserAgentIndex(int index);

    /** The user agent string of the chosen index, or the system default one for index 0. */
    String getUserAgentString();

    /** Page text zoom in percent (50..200). */
    int getTextZoom();

    void setTextZoom(int textZoom);

    boolean isForceZoom();

    void setForceZoom(boolean forceZoom);

    /** Home page, also the URL that a new tab opens ("meta://newtab/" for the built-in page). */
    String getNewTabUrl();

    void setNewTabUrl(String url);

    boolean isPullToRefreshEnabled();

    void setPullToRefreshEnabled(boolean enabled);

    boolean isSaveFormData();

    void setSaveFormData(boolean save);

    boolean isAcceptCookies();

    void setAcceptCookies(boolean accept);

    boolean isBlockThirdPartyCookies();

    void setBlockThirdPartyCookies(boolean block);

    boolean isDoNotTrackEnabled();

    void setDoNotTrackEnabled(boolean enabled);

    boolean isJavaScriptEnabled();

    void setJavaScriptEnabled(boolean enable);

    boolean isExternalAppOpenEnabled();

    void setExternalAppOpenEnabled(boolean enabled);

    /** SSL error policy: 0 ask, 1 allow, 2 deny. */
    int getSslErrorPolicy();

    void setSslErrorPolicy(int policy);

    /** "Go back without reload": each navigation gets its own view, so going back does not reload. */
    boolean isLegacyRouting();

    void setLegacyRouting(boolean enabled);

    boolean isIncognito();

    void setIncognito(boolean incognito);

    BlockImageMode getBlockImageMode();

    void setBlockImageMode(BlockImageMode mode);

    boolean isAdblockEnabled();

    void setAdblockEnabled(boolean enabled);

    boolean isPowerfulAdblockEnabled();

    void setPowerfulAdblockEnabled(boolean enabled);

    /** Total number of blocked ads. */
    long getAdblockCount();

    void setAdblockCount(long count);

    String getDownloadPath();

    void resetToDefaults();
}
