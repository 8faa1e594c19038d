package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import app.tab.LoadUrlParams;
import com.tellalin.browser.core.androidwebview.AWebView;
import com.tellalin.browser.core.apis.IKWebSettings;
import listener.FindListener;
import listener.ScrollListener;
import listener.TouchEventListener;

import java.util.List;

/**
 * Abstraction over a page view. getView gives the Android View to place in a layout, and
 * getWebView gives the underlying AWebView.
 */
public interface BrowserWebView {

    void setOnScrollChangedListener(ScrollListener listener);

    void setOnTouchEventListener(TouchEventListener listener);

    boolean canGoBack();

    boolean canGoForward();

    void clearFormData();

    void destroy();

    void stopLoading();

    HitTestResult getHitTestResult();

    void requestFocusNodeHref(Message hrefMsg);

    String getTitle();

    String getLoadUrl();

    String getOriginalUrl();

    int getProgress();

    /**
     * The list is raw, so element types are not checked at compile time.
     */
    List getVideos();

    void setVideos(List videos);

    void clearVideos();

    /**
     * Asks the page script for the video info of the current page.
     */
    void requestVideoInfo();

    View getView();

    AWebView getWebView();

    IKWebSettings getSettings();

    /**
     * Whether the page's web settings can force dark mode.
     */
    boolean isDarkModeSupported();

    int getContentHeight();

    SslCertificate getCertificate();

    void setBackgroundColor(int color);

    /**
     * ValueCallback is raw here, so the result type is not checked at compile time. With
     * isParsedInPage true the script runs on the calling thread, else it is posted to the main
     * thread.
     */
    void evaluateScript(String script, boolean isParsedInPage, ValueCallback callback);

    /**
     * As above; allFrames asks a view that holds several pages to run it on all of them.
     */
    void evaluateScript(String script, boolean isParsedInPage, boolean allFrames, ValueCallback callback);

    void evaluateScript(String script, boolean isParsedInPage);

    void setFindListener(FindListener listener);

    void findAllAsync(String find);

    void findNext(boolean forward);

    void clearMatches();

    void setWebViewClient(WebViewClientListener client);

    void setWebViewChromeClient(WebChromeClient2 chromeClient2);

    /**
     * Counterpart of removeJavascriptInterface.
     */
    void addJavascriptInterface(Object object, String name);

    void removeJavascriptInterface(String name);

    void setDownloadListener(DownloadListener2 listener);

    void setOnLongClickListener(View.OnLongClickListener listener);

    /**
     * First load, with the per-view flags: adblock, keep font size, save history, keep page
     * colour, force dark. The single-argument overload below takes only the params.
     */
    void loadUrl(LoadUrlParams loadParams, boolean adblock, boolean keepFontSize,
                 boolean saveHistory, boolean keepPageColor, boolean darkMode);

    void loadUrl(LoadUrlParams loadParams);

    String getUrl();

    void clearCache(boolean includeDiskFiles);

    void goBack();

    void goForward();

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void pauseTimers();

    void resumeTimers();

    void setDarkMode(boolean isDarkMode);

    void reload();

    void onPause();

    void onResume();

    /**
     * Receives cache change notifications from this view.
     */
    void setCacheChangeListener(CacheChangeListener listener);

    int getVerticalScrollRange();

    Bitmap captureBitmap(Bitmap.Config config, int width, int height);

}
