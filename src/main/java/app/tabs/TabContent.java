/*
 * Declares what one page of a tab must offer: read-only state such as URL, title, progress and
 * type; navigation and loading control; lifecycle calls; and find-in-page support. TabFactory
 * returns both its new-tab pages and its web pages as this type, and TabList drives them only
 * through these methods.
 */
package app.tabs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import listener.FindListener;
import app.tab.LoadUrlParams;

public interface TabContent {
    int getProgress();
    String getUrl();
    Bitmap captureBitmap(Bitmap.Config config, int width, int height);
    String getTitle();
    Bitmap getFavicon();
    /**
     * TabFactory.getUrlType uses the same codes, and TabList tests getType() == 2 before
     * destroying a dropped page.
     */
    int getType(); // 1: 新标签页, 2: 网页
    int getSecurityLevel();
    List getVideos();
    View getView();
    View getProviderWebView();
    String getUserAgentString();
    boolean isDesktopSite();

    void loadUrl(String url);
    void evaluateScript(String script, boolean isParsedInPage);
    void loadUrl(LoadUrlParams params);
    void onPause();
    void onResume();
    void showSiteSecurityDialog();
    void reload();
    void clearCache(boolean includeDiskFiles);
    void destroy();
    void requestVideoInfo();
    boolean isLoading();
    void goForward();
    boolean canGoForward();
    boolean canGoBack();
    void goBack();
    void pauseTimers();
    void resumeTimers();
    void clearHistory();
    void stopLoading();
    void findNext(boolean forward);
    void setSwipeRefresh(boolean enable);
    void setDesktopMode(boolean isDesktopMode);
    boolean isShowingPage();
    void setFindListener(FindListener listener);
    void onActivityResult(int requestCode, int resultCode, Intent resultData);

    /**
     * TabList calls this right after onPause when a page stops being the current entry.
     */
    void deactivate();
}
