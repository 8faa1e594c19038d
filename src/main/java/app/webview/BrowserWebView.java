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

    void clearFormData();

    void clearHistory();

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

    View getView();

    AWebView getWebView();

    IKWebSettings getSettings();

    int getContentHeight();

    SslCertificate getCertificate();

    void setUserAgentString(String userAgent);

    void setBackgroundColor(int color);

    /**
     * ValueCallback is raw here, so the result type is not checked at compile time.
     */
    void evaluateScript(String script, boolean isParsedInPage, ValueCallback callback);

    void setFindListener(FindListener listener);

    void setWebViewClient(WebViewClientListener client);

    void setWebViewChromeClient(WebChromeClient2 chromeClient2);

    void setNetworkAvailable(boolean networkUp);

    void setCookie(String url, boolean proxyUrl);

    /**
     * Counterpart of removeJavascriptInterfaces.
     */
    void addJavascriptInterface(Object object, String name);

    void setDownloadListener(DownloadListener2 listener);

    void setOnLongClickListener(View.OnLongClickListener listener);

    void removeJavascriptInterfaces();

    /**
     * Load with explicit history, reload and navigation flags. The single-argument overload below
     * takes only the params.
     */
    void loadUrl(LoadUrlParams loadParams, boolean clearHistory, boolean reload,
                 boolean isForwardOrBack, boolean secondPass, boolean isSavedEmpty);

    void loadUrl(LoadUrlParams loadParams);

    String getUrl();

    void clearCaches();

    boolean isLoading();

    void stopSelection();

    void findText(String query, boolean clearMatches, boolean forward, ValueCallback callback);

    void clearMatches();

    void goBack();

    void loadDataWithBaseURL(String historyUrl, String urlStr, String mimeType, String encoding, String loadUrl);

    void pauseTimers();

    void setDarkMode(boolean isDarkMode);

    void reload();

    void setHomeUrl(String homeUrl);

    void onPause();

    void setZoomEnabled(boolean enable);

    void onResume();

    /**
     * Receives cache change notifications from this view.
     */
    void setCacheChangeListener(CacheChangeListener listener);

    boolean hasPendingLoad();

    int getVerticalScrollRange();

    Bitmap captureBitmap(Bitmap.Config config, int height, int quality);

}
