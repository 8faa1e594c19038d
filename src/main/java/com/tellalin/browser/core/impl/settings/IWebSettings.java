package com.tellalin.browser.core.impl.settings;

/**
 * Browser-wide settings contract. The tab creator and the resource view both read it through
 * BrowserManager's web settings.
 */
public interface IWebSettings {

    /**
     * Image-loading policy passed through setBlockImageMode and getBlockImageMode. It is kept
     * separately from the setLoadImages flag.
     */
    enum BlockImageMode {
        Default,
        BlockImage,
        BlockImageMobileNet
    }

    boolean isSaveHistory();

    void setUserAgentString(String userAgentString);

    int getTextZoom();

    void setJavaScriptEnabled(boolean enable);

    void setDomStorageEnabled(boolean enable);

    void setCacheMaxSize(long cacheMaxSize);

    boolean isSavePasswords();

    boolean isLoadImages();

    void setBlockImageMode(BlockImageMode mode);

    boolean isSaveFormData();

    boolean isPrivateMode();

    String getUserAgentString();

    String getDownloadPath();

    boolean isNightMode();

    boolean isSupportZoom();

    int getMinFontSize();

    void setAcceptCookies(boolean accept);

    int getScrollMode();

    void resetToDefaults();

    void setSavePasswords(boolean save);

    void setFontSize(int fontSize);

    void setLoadImages(boolean loadImages);

    void setCustomUserAgent(String ua);

    void setMinFontSize(int minFontSize);

    boolean isZoomEnabled();

    void setNightMode(boolean nightMode);

    void setSupportZoom(boolean supportZoom);

    boolean isAcceptCookies();

    boolean isJavaScriptEnabled();

    boolean isAllowFileAccess();

    void setPrivateMode(boolean enabled);

    long getCacheMaxSize();

    void setCacheEnabled(boolean enabled);

    BlockImageMode getBlockImageMode();

    void setSaveFormData(boolean save);

    void setSupportMultiWindow(boolean support);

    boolean isSupportMultiWindow();

    void setAllowFileAccess(boolean allow);

    /**
     * The parameter is named textSize, but this setter pairs with getTextZoom, not with
     * setFontSize.
     */
    void setTextZoom(int textSize);

    void setUseWideViewPort(boolean use);

    String getCustomUserAgent();

    boolean isUseWideViewPort();
}
