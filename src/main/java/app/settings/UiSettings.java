/*
 * Declares paired getters and setters for the browser's UI preferences: search engines, night and
 * UI mode, fullscreen, toolbar hiding, clear-data choices, launch and update version tracking, and
 * user agreement. resetSettings and checkVersion are the only members that are neither a getter
 * nor a setter.
 */
package app.settings;

public interface UiSettings {

    /**
     * Works out the launch state from the stored and current app versions; isFreshInstall reads
     * that state.
     */
    void checkVersion();

    int getUiMode();

    String getSearch();

    void setClearHistoryOnExit(boolean z);

    void setUiMode(int i);

    void setRestoreTabOnStart(boolean z);

    void setIndividuationRecommend(boolean z);

    String getDefaultServerEngine();

    void setFullscreen(boolean z);

    void setAppLatestVersion(String str);

    void setAutoHideToolbar(boolean z);

    boolean isClearHistoryOnExit();

    void setClearDataSelects(Integer[] numArr);

    boolean isFullscreen();

    void setSearchEnginesTimestamp(long j);

    void setAgreeUseApp(boolean z);

    Integer[] getClearDataSelects();

    void setSuppressedUpdateVersion(int i);

    int getWebsiteRemoteVersion();

    void setSearch(String str);

    void setNightMode(boolean z);

    boolean isNightMode();

    void setDefaultServerEngine(String str);

    void setWebsiteRemoteVersion(int i);

    void setExitNoHint(boolean z);

    boolean isIndividuationRecommend();

    boolean isFreshInstall();

    String getAppLatestVersion();

    int getSuppressedUpdateVersion();

    boolean isRestoreTabOnStart();

    boolean isAgreeUseApp();

    String getAppLanguage();

    boolean isAutoHideToolbar();

    void resetSettings();

    boolean isExitNoHint();

    long getSearchEnginesTimestamp();
}
