/*
 * Keeps an ordered list of tab pages with a current index and treats it like back/forward history.
 * Back and forward first use the current page's own history; only then do they step to the
 * neighbouring entry, pausing and deactivating the old page and resuming the new one. Opening or
 * loading a different page goes through insertTab, which drops every entry after the current one
 * before appending. Most other methods forward to getCurrentTab and return a default when there is
 * none. saveState and restoreState convert titles, URLs and the index to and from a marshalled
 * Bundle.
 */
package app.tabs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;

import app.browser.BrowserManager;
import listener.FindListener;
import app.tab.LoadUrlParams;
import app.tab.Tab;

/**
 * 该类负责Tab的上一页、下一页功能
 */
public class TabList {

    /**
     * Holds TabContent objects; the raw list is cast on each read.
     */
    public final ArrayList tabs = new ArrayList(9);
    public final Tab settings;
    public final TabModelSelector tabModel;
    public final Activity activity;
    public final TabSelectionListener selectionListener;
    /**
     * -1 means no current entry; getCurrentTab treats any out-of-range value the same way.
     */
    public int currentIndex = -1;

    public TabList(final Activity activity,
                   final Tab settings,
                   final TabModelSelector tabModelSelector,
                   final TabSelectionListener selectionListener)
    {
        this.activity = activity;
        this.settings = settings;
        this.tabModel = tabModelSelector;
        this.selectionListener = selectionListener;
    }
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.onActivityResult(requestCode, resultCode, resultData);
        }
    }

    /**
     * Shows the configured new-tab URL, unless the current page is already a new-tab page or
     * already at that URL.
     */
    public void openNewTab() {
        String defaultUrl = BrowserManager.getInstance().getWebSettings().getNewTabUrl();
        TabContent currentTab = getCurrentTab();
        if (currentTab != null) {
            // 当前已是新标签页，沿用即可
            if (currentTab.getType() == 1) {
                return;
            }

            // 如果当前Tab的打开URL正好和刚好需要被打开的页面url相同，则直接抛弃该操作
            if (defaultUrl.equals(currentTab.getUrl())) {
                return;
            }

            // 只在现有的Tab为普通的Tab时，才需要暂停
            currentTab.onPause();
            currentTab.deactivate();
        }
        // With no current tab the checks and the pause are skipped, so the first page is simply
        // added.
        TabContent newPage = TabFactory.createTab(defaultUrl, settings, tabModel, activity);
        insertTab(newPage);
        // The listener runs after insertTab, so getCurrentTab already returns newPage.
        selectionListener.onTabSelected(newPage);
    }

    public void stopCurrent() {
        TabContent currentTab = getCurrentTab();
        if (currentTab != null) {
            currentTab.requestVideoInfo();
        }
    }

    public void destroyAll() {
        // Each page is destroyed before the list is cleared; currentIndex is not reset here.
        for (int i = 0, size = tabs.size(); i < size; ++i) {
            TabContent page = (TabContent) tabs.get(i);
            page.destroy();
        }
        tabs.clear();
    }

    public View getCurrentView() {
        TabContent page = getCurrentTab();
        if (page != null) {
            return page.getView();
        }
        return null;
    }

    public void goForwardCurrent() {
        TabContent currentTab = getCurrentTab();
        if (currentTab != null) {
            if (currentTab.canGoForward()) {
                currentTab.goForward();
                return;
            }

            //　当前的TAB已经无法前进，判断是否有可前进的History Tab
            if (currentIndex < tabs.size() - 1) {
                currentTab.onPause();
                currentTab.deactivate();
                currentIndex++;
                TabContent newTab = getCurrentTab();
                if (newTab != null) {
                    newTab.onResume();
                    selectionListener.onTabSelected(newTab);
                }
                return;
            }
        }
    }

    public void reloadCurrent() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.reload();
        }
    }

    public boolean canNavigateBack() {
        // True whenever an earlier entry exists, even if the current page has no back history of
        // its own.
        if (currentIndex > 0) {
            return true;
        }

        TabContent currentTab = getCurrentTab();
        if (currentTab != null) {
            return currentTab.canGoBack();
        }
        return false;
    }

    public boolean canNavigateForward() {
        // True whenever a later entry exists, even if the current page cannot go forward itself.
        if (currentIndex < tabs.size() - 1) {
            return true;
        }

        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.canGoForward();
        }
        return false;
    }

    public void goBackCurrent() {
        TabContent currentTab = getCurrentTab();
        if (currentTab != null) {
            if (currentTab.canGoBack()) {
                currentTab.goBack();
                return;
            }

            // Same fallback going back. The old page is paused and deactivated here.
            if (currentIndex > 0) {
                currentTab.onPause();
                currentTab.deactivate();
                currentIndex--;
                // Unlike the forward path, the new entry is resumed and announced only when a
                // listener is set, though the index still moves.
                if (selectionListener != null) {
                    TabContent newTab = getCurrentTab();
                    if (newTab != null) {
                        newTab.onResume();
                        selectionListener.onTabSelected(newTab);
                    }
                }
            }
        }
    }

    public boolean isCurrentFullscreen() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.isShowingPage();
        }

        return false;
    }

    public interface TabSelectionListener {
        void onTabSelected(TabContent tabc);
    }

    public void findNextInCurrent(boolean forward) {
        TabContent currentTab = getCurrentTab();
        if (currentTab != null) {
            currentTab.findNext(forward);
        }
    }

    /**
     * An empty URL is ignored. If the current page already shows this URL, the params are loaded
     * into it. Otherwise a new page is inserted and selected, and a null result for an unknown URL
     * type changes nothing.
     */
    public void loadTabFromState(LoadUrlParams params) {
        String url = params.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        TabContent currentPage = getCurrentTab();
        if (currentPage != null && url.equals(currentPage.getUrl())) {
            currentPage.loadUrl(params);
        } else {
            TabContent newPage = TabFactory.createTabFromTab(params, settings, tabModel, activity);
            if (newPage != null) {
                insertTab(newPage);
                selectionListener.onTabSelected(newPage);
            }
        }
    }

    public void stopCurrentLoading() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.stopLoading();
        }
    }

    public void loadUrl(String url) {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.loadUrl(url);
        }
    }

    public void loadUrlWithFlag(String url, boolean resetQos) {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.evaluateScript(url, resetQos);
        }
    }



    public void clearCurrentHistory() {
        TabContent currentTab = getCurrentTab();
        if (currentTab != null) {
            currentTab.clearHistory();
        }
    }

    public boolean isCurrentNewTab() {
        TabContent currentPage = getCurrentTab();
        return currentPage != null && currentPage.getType() == 1;
    }

    public void pauseCurrent() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.onPause();
        }
    }

    public void resumeCurrent() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.onResume();
        }
    }

    public void destroyCurrent() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.showSiteSecurityDialog();
        }
    }

    public boolean isCurrentLoading() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.isLoading();
        }

        return false;
    }

    public Bitmap getCurrentFavicon() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.getFavicon();
        }

        return null;
    }

    /**
     * Expects the bytes saveState produced. The whole capacity is copied from the buffer's current
     * position; if too few bytes remain, an exception ends the restore and is swallowed below.
     */
    public void restoreState(ByteBuffer stateBuffer) {
        if (null == stateBuffer) {
            return;
        }

        Parcel parcel = null;
        try {
            parcel = Parcel.obtain();
            int capacity = stateBuffer.capacity();
            byte[] array = new byte[capacity];
            stateBuffer.get(array);
            parcel.unmarshall(array, 0, capacity);
            parcel.setDataPosition(0);
            Bundle bundle = parcel.readBundle();
            if (bundle == null || bundle.isEmpty()) {
                return;
            }
            // The index is set before the entries are rebuilt, and rebuilt pages are appended to
            // whatever tabs already holds.
            currentIndex = bundle.getInt("index");
            int size = bundle.getInt("size");
            for (int i = 0; i < size; ++i) {
                Bundle item = bundle.getBundle("item" + i);
                if (item != null) {
                    String title = item.getString("title");
                    String url = item.getString("url");
                    TabContent page = null;
                    // A new-tab entry becomes a fresh page for the fixed new-tab URL, and a web
                    // entry becomes a background page with its saved title. An entry with an empty
                    // URL adds nothing.
                    int type = TabFactory.getUrlType(url);
                    switch (type) {
                        case 1:
                            String defaultUrl = "meta://newtab/";
                            page = TabFactory.createTab(defaultUrl, settings, tabModel, activity);
                            break;
                        case 2:
                            page = TabFactory.createBackgroundPage(title, url, activity, settings);
                            break;
                    }

                    if (page != null) {
                        tabs.add(page);
                    }
                }
            }
        } catch (Exception ignored) {
            // 状态数据无法解析时放弃恢复
        } finally {
            // Runs on every path, including the early return for an empty Bundle.
            if (parcel != null) {
                parcel.recycle();
            }
        }
    }

    public void setNightModeAll(boolean isNightMode) {
        Iterator iterator = tabs.iterator();
        while (iterator.hasNext()) {
            TabContent next = (TabContent) iterator.next();
            next.clearCache(isNightMode);
        }
    }

    /**
     * Drops entries after the current one, destroying only those of type 2, then appends and makes
     * the new page current. Example: with size 4 and currentIndex 1, entries 3 and then 2 are
     * removed top-down so indices stay valid. newPage then lands at 2 and currentIndex becomes 2.
     * If currentIndex is -1 or already the last entry, nothing is removed.
     */
    public final void insertTab(TabContent newPage) {
        int topIndex = tabs.size() - 1;
        int index = currentIndex;
        if(index >= 0 && index < topIndex) {
            for(int i = topIndex; i >= currentIndex + 1; --i) {
                TabContent page = (TabContent)tabs.remove(i);
                if (page.getType() == 2) {
                    page.destroy();
                }
            }
        }

        tabs.add(newPage);
        ++currentIndex;
    }


    /**
     * Writes index, size and one itemN Bundle holding title and url per entry, using the keys
     * restoreState reads. Nothing else about a page is kept.
     */
    public ByteBuffer saveState() {
        Bundle bundle = new Bundle();
        int size = tabs.size();
        bundle.putInt("index", currentIndex);
        bundle.putInt("size", size);
        for (int i = 0; i < size; i++) {
            TabContent item = (TabContent) tabs.get(i);
            Bundle b = new Bundle();
            b.putString("title", item.getTitle());
            b.putString("url", item.getUrl());
            bundle.putBundle("item" + i, b);
        }

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 1);
        byte[] array = parcel.marshall();
        parcel.recycle();
        return ByteBuffer.wrap(array);
    }

    public final TabContent getCurrentTab() {
        // Single bounds check: any index outside 0..size-1 gives null, which each forwarding
        // method below maps to a default.
        if (currentIndex >= 0 && currentIndex < tabs.size()) {
            return (TabContent) tabs.get(currentIndex);
        }

        return null;
    }

    public void setFindListener(FindListener listener) {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.setFindListener(listener);
        }
    }

    public void pauseTimers() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.pauseTimers();
        }
    }

    public void resumeTimers() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.resumeTimers();
        }
    }

    public void setCurrentDesktopMode(boolean isDesktopMode) {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.setDesktopMode(isDesktopMode);
        }
    }

    public void setCurrentSwipeRefresh(boolean enabled) {
        TabContent currentTab = getCurrentTab();
        if (null != currentTab) {
            currentTab.setSwipeRefresh(enabled);
        }
    }

    // 查看是否为电脑版网站
    public boolean isCurrentDesktopSite() {
        TabContent currentTab = getCurrentTab();
        if (currentTab != null) {
            return currentTab.isDesktopSite();
        }
        return false;
    }


    public void deactivateCurrent() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            currentPage.deactivate();
        }
    }

    public int getCurrentSecurityLevel() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.getSecurityLevel();
        }
        // -1 when there is no current page.
        return -1;
    }

    public String getCurrentUrl() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.getUrl();
        }
        // Empty string, not null, when there is no current page; getCurrentTitle and
        // getCurrentUserAgent do the same.
        return "";
    }

    public String getCurrentTitle() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.getTitle();
        }
        return "";
    }


    public List getCurrentVideos() {
        TabContent currentPage = getCurrentTab();
        // Unlike the string getters, this returns null when there is no current page.
        return currentPage == null ? null : currentPage.getVideos();
    }

    public String getCurrentUserAgent() {
        TabContent currentPage = getCurrentTab();
        return currentPage == null ? "" : currentPage.getUserAgentString();
    }

    public int getCurrentProgress() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.getProgress();
        }
        return 0;
    }

    public View getCurrentProviderView() {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.getProviderWebView();
        }
        return null;
    }

    public Bitmap getCurrentThumbnail(Bitmap.Config config, int width, int height) {
        TabContent currentPage = getCurrentTab();
        if (currentPage != null) {
            return currentPage.captureBitmap(config, width, height);
        }
        return null;
    }
}
