package newtab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import app.tab.LoadUrlParams;
import app.tabs.TabContent;
import listener.FindListener;
import usage.UsageStats;

/**
 * The new-tab entry of a tab's history (type 1, URL meta://newtab/). What the user sees there is
 * the home panel that BrowserActivity attached to UsageStats (an empty view until then); the page
 * calls do nothing.
 */
public class NewTabPage implements TabContent {

    public static final String URL = "meta://newtab/";

    private final View view;
    private final boolean incognito;

    public NewTabPage(Context appContext, boolean incognito) {
        this.view = new FrameLayout(appContext);
        this.incognito = incognito;
    }

    public boolean isIncognito() {
        return incognito;
    }

    @Override
    public int getProgress() {
        return 100;
    }

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public Bitmap captureBitmap(Bitmap.Config config, int width, int height) {
        return null;
    }

    @Override
    public String getTitle() {
        return UsageStats.getTitle();
    }

    @Override
    public Bitmap getFavicon() {
        return null;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getSecurityLevel() {
        return 0;
    }

    @Override
    public List getVideos() {
        return null;
    }

    @Override
    public View getView() {
        View home = UsageStats.getContentView();
        return home != null ? home : view;
    }

    @Override
    public View getProviderWebView() {
        return null;
    }

    @Override
    public String getUserAgentString() {
        return "";
    }

    @Override
    public boolean isDesktopSite() {
        return false;
    }

    @Override
    public void loadUrl(String url) {
    }

    @Override
    public void evaluateScript(String script, boolean isParsedInPage) {
    }

    @Override
    public void loadUrl(LoadUrlParams params) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void showSiteSecurityDialog() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void requestVideoInfo() {
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void goForward() {
    }

    @Override
    public boolean canGoForward() {
        return false;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void goBack() {
    }

    @Override
    public void pauseTimers() {
    }

    @Override
    public void resumeTimers() {
    }

    @Override
    public void clearHistory() {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void findNext(boolean forward) {
    }

    @Override
    public void setSwipeRefresh(boolean enable) {
    }

    @Override
    public void setDesktopMode(boolean isDesktopMode) {
    }

    @Override
    public boolean isShowingPage() {
        return false;
    }

    @Override
    public void setFindListener(FindListener listener) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
    }

    @Override
    public void deactivate() {
    }
}
