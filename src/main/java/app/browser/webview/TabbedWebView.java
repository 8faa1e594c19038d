/*
 * Keeps a browser page history as a list of tab states, each with its own web view and settings
 * wrapper, and shows them through a frame layout that shares the same list. New navigations push a
 * tab and drop any forward tabs. Back and forward first use the active view's own history, then
 * step between tabs. Tabs more than ten behind the current one lose their view, which is rebuilt
 * from the stored URL when revisited. The webView and settings fields always mirror the current
 * tab, and most interface methods simply delegate to that view.
 */
package app.browser.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslCertificate;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.capture.BitmapCapture;
import browser.web.BrowserWebClient;
import app.config.BrowserClientListener;
import app.settings.BrowserSettings;
import listener.FindListener;
import listener.ScrollListener;
import listener.TouchEventListener;
import app.tab.LoadUrlParams;
import app.webview.BrowserWebView;
import app.webview.CacheChangeListener;
import app.webview.DownloadListener2;
import app.webview.HitTestResult;
import app.webview.WebChromeClient2;
import app.webview.WebViewClientListener;

import com.tellalin.browser.core.androidwebview.AFrameLayout;
import com.tellalin.browser.core.androidwebview.AWebView;
import com.tellalin.browser.core.apis.IKWebSettings;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabbedWebView implements BrowserWebView {
  /**
   * Passed to every WebSettingsWrapper built here, so all tabs of one instance share the same
   * private-mode flag.
   */
  public final boolean privateMode;

  public View.OnLongClickListener longClickListener;
  public CacheChangeListener cacheChangeListener;
  /**
   * Last known page URL and the URL of the most recent explicit load; getUrl falls back to loadUrl
   * when the view reports no valid URL.
   */
  public String loadUrl, originalUrl;
  /**
   * The frame layout holds this same list, so any add or remove here must be followed by a frame
   * layout call such as showLastPage or refreshPages.
   */
  public final ArrayList<TabState> tabs = new ArrayList<>();
  public DownloadListener downloadListener;
  public WebView.FindListener findListener;
  public app.webview.DownloadListener2 downloadCallback;
  public FindListener findResultListener;
  public WebChromeHandler chromeHandler;
  public WebViewClientHandler clientHandler;
  public WebSettingsWrapper settings;
  public AFrameLayout frameLayout;
  public BrowserSettings config;
  public Context context;
  public TouchEventListener touchListener;
  /**
   * Index into tabs of the shown tab; -1 means no tab has been added yet, and currentTab returns
   * null whenever it is out of range.
   */
  public int currentIndex = -1;
  /**
   * Active view; many delegating methods dereference it without a null check, so they need at
   * least one tab to exist first.
   */
  public AWebView webView;

  /**
   * The frame layout needs the tabs list, and the client, chrome and listener fields must be set
   * up before createWebView runs, because each new view copies them at creation.
   */
  public TabbedWebView(Context context, boolean privateMode) {
    this.context = context;
    this.privateMode = privateMode;
    config = BrowserSettings.getInstance();
    initFrameLayout();
    initClient();
    initChromeHandler();
    initDownloadListener();
    initFindListener();
  }

  private void onDownloadStart(
          String url, String userAgent, String contentDisposition,
          String mimeType, long contentLength) {
    if (downloadCallback != null)
      downloadCallback.onDownloadStart(
              url, userAgent, contentDisposition, mimeType, contentLength);
  }

  /**
   * With foreground true the script runs on the calling thread at once; otherwise it is posted to
   * the main thread. allTabs picks every tab with a live view or only the active one.
   */
  @Override
  public void evaluateScript(
          String script, boolean foreground, boolean allTabs,
          ValueCallback callback) {
    Runnable runnable = () -> evaluateJavascriptOn(allTabs, script, callback);
    if (foreground)
      runnable.run();
    else
      ThreadUtils.postToMain(runnable);
  }

  /**
   * Builds a fresh view and settings for a new tab, applies the flags, then makes it current
   * through addTab. The URL is only stored in the tab state; this method does not call loadUrl on
   * the new view.
   */
  @Override
  public void loadUrl(
          LoadUrlParams params, boolean adblock, boolean keepFontSize,
          boolean saveHistory, boolean keepPageColor,
          boolean darkMode) {
    AWebView nextWebView = createWebView();
    WebSettingsWrapper nextSettings =
            new WebSettingsWrapper(
                    nextWebView, nextWebView.getSettings(), privateMode);
    nextSettings.setKeepFontSize(keepFontSize);
    nextSettings.setAdblockEnabled(adblock);
    nextSettings.setSaveHistory(saveHistory);
    nextSettings.setKeepWebpageColor(keepPageColor);
    // Stored configuration is applied only when the client listener is a BrowserClientListener;
    // any other listener leaves the wrapper with just the flags set above.
    WebViewClientListener clientListener = clientHandler.getListener();
    if (clientListener instanceof BrowserClientListener)
      config.applyWebSettings(
              nextSettings, (BrowserClientListener) clientListener);
    nextSettings.setDarkMode(darkMode);
    // Dark mode gives a black background. Without a custom background and without keepPageColor,
    // the configured color string is used instead. An unparsable string throws
    // IllegalArgumentException, and the view keeps its default background.
    if (config.isDarkMode())
      nextWebView.setBackgroundColor(Color.BLACK);
    else if (!config.isCustomBackgroundEnabled() && !keepPageColor)
      try {
        int backgroundColor =
                Color.parseColor(config.getBackgroundColor());
        nextWebView.setBackgroundColor(backgroundColor);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
    // The active fields change before addTab so the new tab is already current when the frame
    // layout shows its last page.
    webView = nextWebView;
    settings = nextSettings;

    TabState nextTab = new TabState();
    nextTab.url = params.getUrl();
    nextTab.webView = nextWebView;
    nextTab.settings = nextSettings;

    addTab(nextTab);
  }

  @Override
  public void loadDataWithBaseURL(
          String baseUrl, String data, String mimeType,
          String encoding, String historyUrl) {
    // Loads into the existing active view without creating a tab, and records the base URL as both
    // load and original URL.
    webView.loadDataWithBaseURL(
            baseUrl, data, mimeType, encoding, historyUrl);
    loadUrl = originalUrl = baseUrl;
  }

  /**
   * Only tabs that still have a view are changed; trimmed tabs have no view to update. loaded is
   * cleared for each changed tab.
   */
  @Override
  public void removeJavascriptInterface(String name) {
    int count = tabs.size();
    for (int i = 0; i < count; ++i) {
      TabState it = tabs.get(i);
      WebView webView = it.webView;
      if (webView != null) {
        webView.removeJavascriptInterface(name);
        it.loaded = false;
      }
    }
  }

  public final void onFindResult(int matchIndex, int matchCount, boolean isDone) {
    FindListener listener = findResultListener;
    if (listener != null)
      listener.onFindResultReceived(matchIndex, matchCount, isDone);
  }

  /**
   * Example: with 5 tabs and currentIndex 2, count is 4, so tabs 4 and 3 are removed, the new tab
   * is appended at index 3 and currentIndex becomes 3. With currentIndex already on the last tab
   * nothing is removed.
   */
  public final void addTab(TabState nextTab) {
    // We have to clean up any forward tabs when
    // we have added a new tab.
    int count = tabs.size() - 1;
    if (currentIndex >= 0 && currentIndex < count) {
      for (int i = count; i >= currentIndex + 1; --i) {
        TabState last = tabs.remove(i);
        if (last.webView != null) {
          // Views of dropped tabs are destroyed on the main thread 100 ms later rather than
          // inline; their settings are released right away.
          ThreadUtils.postToMainDelayed(() -> {
            try {
              AWebView webView = last.webView;
              if (webView != null)
                webView.destroy();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }, 100);
          config.releaseSettings(
                  last.settings,
                  (BrowserClientListener)
                          clientHandler.getListener());
        }
      }
    }

    // Add to the collection.
    tabs.add(nextTab);
    // After the forward tabs are removed, currentIndex + 1 equals the new tab's index, so this
    // keeps the index on the appended tab.
    ++currentIndex;
    frameLayout.showLastPage();

    // Trimming runs after the index moves, so the ten-tab window is measured from the new current
    // tab.
    trimTabs();
  }

  /**
   * Pauses the outgoing view and resumes the incoming one, then points webView and settings at it.
   * A trimmed tab gets a new view and settings and reloads its stored URL.
   */
  public final void switchTab(
          TabState current, TabState next, boolean movedBackwards) {
    if (current != null)
      current.webView.onPause();

    if (next != null) {
      if (next.webView == null) {
        AWebView nextView = createWebView();
        WebSettingsWrapper nextSettings =
                new WebSettingsWrapper(
                        nextView, nextView.getSettings(), privateMode);
        WebViewClientListener clientListener =
                clientHandler.getListener();
        if (clientListener instanceof BrowserClientListener)
          config.applyWebSettings(
                  nextSettings,
                  (BrowserClientListener) clientListener);
        nextView.loadUrl(next.url);
        next.webView = nextView;
        next.settings = nextSettings;
        // The frame layout must be told the page set changed because this tab's view object was
        // replaced.
        frameLayout.refreshPages();
      }
      next.webView.onResume();
      webView = next.webView;
      settings = next.settings;
    }

    // Notified on every switch, even when no view had to be rebuilt.
    if (cacheChangeListener != null)
      cacheChangeListener.onCacheChanged();
  }

  /**
   * Runs the script on each tab that has a view, in list order; any exception stops the loop
   * silently, so later tabs may be skipped.
   */
  public final void evaluateJavascriptAll(
          String script, ValueCallback callback) {
    try {
      int count = tabs.size();
      for (int i = 0; i < count; ++i)
        if (tabs.get(i).webView != null)
          tabs.get(i).webView.evaluateJavascript(script, callback);
    } catch (Exception ignored) {
    }
  }

  public final void evaluateJavascriptOn(
          boolean allTabs, String script, ValueCallback callback) {
    try {
      if (allTabs) {
        int count = tabs.size();
        for (int i = 0; i < count; ++i)
          if (tabs.get(i).webView != null)
            tabs.get(i).webView.evaluateJavascript(
                    script, callback);
      } else {
        if (webView != null)
          webView.evaluateJavascript(script, callback);
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Opens the URL in a new tab only when the current hit test shows a link; the result tells the
   * caller whether the URL was handled here.
   */
  public boolean openUrl(String url, String referer) {
    boolean isLongPress = isLongPressLink(url);
    if (isLongPress) {
      TabState nextTab = createTab(url);
      addTab(nextTab);
      // Still the outgoing view here, since webView is switched to the new tab only further down.
      if (webView != null)
        webView.onPause();

      // The new tab inherits the outgoing tab's colour, adblock, font size and history flags. The
      // configured background colour is applied only when neither page colour nor custom
      // background is kept, and a bad colour string leaves the default.
      if (settings != null) {
        boolean keepWebpageColor = settings.isKeepWebpageColor();
        nextTab.settings.setKeepWebpageColor(keepWebpageColor);
        nextTab.settings.setAdblockEnabled(settings.isAdblockEnabled());
        nextTab.settings.setKeepFontSize(settings.isKeepFontSize());
        nextTab.settings.setSaveHistory(
                settings.isSaveHistory());

        if (!keepWebpageColor && !config.isCustomBackgroundEnabled())
        try {
          int backgroundColor =
                  Color.parseColor(config.getBackgroundColor());
          nextTab.webView.setBackgroundColor(backgroundColor);
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        }
      }
      webView = nextTab.webView;
      settings = nextTab.settings;

      WebViewClientListener clientListener =
              clientHandler.getListener();
      // A BrowserWebClient listener is asked to attach its toolbar once the new tab is active.
      if (clientListener instanceof BrowserWebClient)
        ((BrowserWebClient) clientListener).attachToolbar();

      // A non-empty referer is sent as a Referer header; otherwise the URL loads with no extra
      // headers.
      if (!TextUtils.isEmpty(referer)) {
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.put("Referer", referer);
        webView.loadUrl(url, headersMap);
      } else
        webView.loadUrl(url);
    }
    return isLongPress;
  }

  /**
   * Blank URLs are ignored so the last good URL survives; WebViewClientHandler calls this when a
   * page starts and finishes.
   */
  public void setLoadUrl(String newLoadUrl) {
    if (!UrlUtils.isBlank(newLoadUrl))
      loadUrl = newLoadUrl;
  }

  /**
   * Example: with currentIndex 12, tabs 2, 1 and 0 lose their view and settings but keep their
   * URL, so indexes stay valid and switchTab can rebuild them later.
   */
  public final void trimTabs() {
    int limit = 10;
    for (int i = currentIndex - limit; i >= 0; --i) {
      TabState it = tabs.get(i);
      AWebView tabWebView = it.webView;
      if (tabWebView != null) {
        tabWebView.destroy();
        config.releaseSettings(it.settings,
                (BrowserClientListener) clientHandler.getListener());
        it.loaded = false;
        it.webView = null;
        it.settings = null;
      }
    }
  }

  /**
   * URLs containing the hao123.com host string never count as long presses.
   */
  public final boolean isLongPressLink(String url) {
    if (url != null && url.contains("hao123.com"))
      return false;
    HitTestResult result = getHitTestResult();
    // A link needs a hit test with extra data and a nonzero type; 0 is the platform's unknown-type
    // value.
    return result != null
            && result.getExtra() != null
            && result.getType() != 0;
  }

  /**
   * Copies the listeners held in the fields at this moment; listeners set later reach only views
   * created after that, except the touch listener, which is also applied to the active view.
   */
  public final AWebView createWebView() {
    AWebView nextWebView = new AWebView(context);
    // Set the client.
    nextWebView.setWebViewClient(clientHandler);
    // Set the chrome client.
    nextWebView.setWebChromeClient(chromeHandler);
    // Set the long click listener.
    nextWebView.setOnLongClickListener(longClickListener);
    // Clear the scroll listener.
    nextWebView.setOnScrollChangedListener(null);
    // Set the touch listener.
    nextWebView.setOnTouchEventListener(touchListener);
    // Set the find result listener.
    nextWebView.setFindListener(findListener);
    // Set the download listener.
    nextWebView.setDownloadListener(downloadListener);
    return nextWebView;
  }

  public final void initFrameLayout() {
    frameLayout = new AFrameLayout(context, tabs);
  }

  /**
   * Reads the index once and range-checks it against both ends so callers get null rather than an
   * exception.
   */
  public final TabState currentTab() {
    int currentIndex = this.currentIndex;
    if (currentIndex < 0)
      return null;
    if (currentIndex >= tabs.size())
      return null;
    return tabs.get(currentIndex);
  }

  /**
   * Routes platform download events through onDownloadStart, which forwards them only if a
   * download callback has been set.
   */
  public final void initDownloadListener() {
    downloadListener = (url, userAgent, contentDisposition, mimeType, contentLength) ->
            onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
  }

  /**
   * Routes find results through onFindResult, so the find listener can be swapped after views
   * exist.
   */
  public final void initFindListener() {
    findListener = (matchIndex, matchCount, isDone) -> onFindResult(matchIndex, matchCount, isDone);
  }

  public final void initClient() {
    clientHandler = new WebViewClientHandler(this);
  }

  @Override
  public boolean isDarkModeSupported() {
    return settings.isDarkModeSupported();
  }

  @Override
  public void clearVideos() {
    // Clears the list and drops the reference, so getVideos then returns null for this tab.
    TabState currentTab = currentTab();
    if (currentTab != null) {
      List videos = currentTab.videos;
      if (videos != null) {
        videos.clear();
        currentTab.videos = null;
      }
    }
  }

  @Override
  public boolean canGoBack() {
    // True if the view has its own history or an earlier tab exists, matching the two steps goBack
    // takes.
    return webView.canGoBack() || currentIndex > 0;
  }

  @Override
  public void clearFormData() {
    webView.clearFormData();
  }

  /**
   * Destroys every tab view, releases its settings and clears its video list, then tells the frame
   * layout all pages are gone.
   */
  @Override
  public void destroy() {
    int count = tabs.size();
    for (int i = 0; i < count; ++i) {
      TabState tab = tabs.get(i);
      AWebView webView = tab.webView;
      if (webView != null) {
        webView.destroy();
        config.releaseSettings(tab.settings,
                (BrowserClientListener)
                        clientHandler.getListener());
        List videos = tab.videos;
        if (videos != null)
          videos.clear();
      }
    }
    frameLayout.onPagesCleared();
  }

  @Override
  public void reload() {
    // A valid URL in the view is reloaded; otherwise getUrl's fallback, the stored load URL, is
    // loaded instead.
    if (webView != null)
      if (UrlUtils.isValid(webView.getUrl()))
        webView.reload();
      else
        webView.loadUrl(getUrl());
  }

  @Override
  public void findNext(boolean next) {
    webView.findNext(next);
  }

  @Override
  public void evaluateScript(String script, boolean foreground) {
    evaluateScript(script, foreground, null);
  }

  @Override
  public SslCertificate getCertificate() {
    return webView.getCertificate();
  }

  @Override
  public int getContentHeight() {
    return webView.getContentHeight();
  }

  /**
   * Exceptions from the view are logged and treated as no result, so isLongPressLink then returns
   * false.
   */
  @Override
  public HitTestResult getHitTestResult() {
    WebView.HitTestResult result = null;
    try {
      result = webView.getHitTestResult();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result != null
            ? new HitTestData(result) : null;
  }

  @Override
  public String getLoadUrl() {
    return loadUrl;
  }

  @Override
  public String getOriginalUrl() {
    return originalUrl;
  }

  @Override
  public int getProgress() {
    return webView.getProgress();
  }

  @Override
  public IKWebSettings getSettings() {
    // Return a settings wrapper.
    return settings;
  }

  @Override
  public String getTitle() {
    return webView != null ? webView.getTitle() : "";
  }

  @Override
  public String getUrl() {
    // The view is queried only on the main thread, as WebView requires; other threads and invalid
    // URLs fall back to loadUrl, then to an empty string.
    String url = webView != null && ThreadUtils.isMainThread()
            ? webView.getUrl() : null;
    if (!UrlUtils.isValid(url))
      url = loadUrl != null ? loadUrl : "";
    return url;
  }

  @Override
  public int getVerticalScrollRange() {
    return webView.getVerticalScrollRange();
  }

  @Override
  public List getVideos() {
    TabState currentTab = currentTab();
    return currentTab != null ? currentTab.videos : null;
  }

  @Override
  public View getView() {
    // Return the view.
    return frameLayout;
  }

  @Override
  public AWebView getWebView() {
    return webView;
  }

  @Override
  public void goBack() {
    if (webView.canGoBack())
      webView.goBack();
    else if (currentIndex > 0) {
      TabState currentTab = currentTab();
      --currentIndex;
      TabState nextTab = currentTab();
      if (nextTab != null) {
        switchTab(currentTab, nextTab, true);
        frameLayout.previousPage();
      }
    }
  }

  @Override
  public Bitmap captureBitmap(
          Bitmap.Config config, int width, int height) {
    // Blocks the caller until the capture has run on the main thread, then returns its bitmap.
    BitmapCapture capture =
            new BitmapCapture(
                    getWebView(), width, height, config);
    ThreadUtils.runOnMainThreadBlocking(capture);
    return capture.getBitmap();
  }

  @Override
  public void goForward() {
    TabState currentTab = currentTab();
    if (currentTab != null) {
      // The view's own forward history wins; only at its end does the next tab, if any, become
      // current.
      if (currentTab.webView.canGoForward())
        currentTab.webView.goForward();
      else if (currentIndex < tabs.size() - 1) {
        currentTab = currentTab();
        ++currentIndex;
        TabState nextTab = currentTab();
        if (nextTab != null) {
          switchTab(currentTab, nextTab, false);
          frameLayout.nextPage();
        }
      }
    }
  }

  @Override
  public boolean canGoForward() {
    // Also checks the tab list first, so with no tabs it returns false without touching a view.
    return currentIndex < tabs.size() - 1
            || (currentTab() != null
            && currentTab().webView.canGoForward());
  }

  @Override
  public void stopLoading() {
    webView.stopLoading();
  }

  @Override
  public void findAllAsync(String text) {
    webView.findAllAsync(text);
  }

  /**
   * Loads into the active view without creating a tab, sending headers only when present, and
   * records the URL as both load and original URL.
   */
  @Override
  public void loadUrl(LoadUrlParams params) {
    String url = params.getUrl();
    HashMap<String, String> headers = params.getHeaders();
    if (headers != null)
      webView.loadUrl(url, headers);
    else
      webView.loadUrl(url);
    loadUrl = originalUrl = url;
  }

  @Override
  public void clearCache(boolean disk) {
    webView.clearCache(disk);
  }

  @Override
  public void resumeTimers() {
    webView.resumeTimers();
  }

  @Override
  public void onPause() {
    webView.onPause();
  }

  @Override
  public void onResume() {
    webView.onResume();
  }

  @Override
  public void pauseTimers() {
    webView.pauseTimers();
  }

  @Override
  public void clearMatches() {
    webView.clearMatches();
  }

  @Override
  public void requestVideoInfo() {
    // Uses the three-argument overload, so the script runs at once on every tab with a view, not
    // just the active one.
    evaluateScript("getVideoInfo(document.URL)",
            true, null);
  }

  @Override
  public void setBackgroundColor(int color) {
    webView.setBackgroundColor(color);
  }

  @Override
  public void setCacheChangeListener(CacheChangeListener listener) {
    cacheChangeListener = listener;
  }

  /**
   * Tabs whose views were trimmed have no settings and are skipped.
   */
  @Override
  public void setDarkMode(boolean darkMode) {
    for (final TabState tab : tabs)
      if (tab.settings != null)
        tab.settings.setDarkMode(darkMode);
  }

  @Override
  public void setDownloadListener(DownloadListener2 listener) {
    downloadCallback = listener;
  }

  @Override
  public void setFindListener(FindListener listener) {
    findResultListener = listener;
  }

  @Override
  public void setOnLongClickListener(View.OnLongClickListener listener) {
    longClickListener = listener;
  }

  @Override
  public void setOnScrollChangedListener(ScrollListener listener) {
    // Applied only to the active view; createWebView clears this listener on every new view.
    webView.setOnScrollChangedListener(listener);
  }

  @Override
  public void setOnTouchEventListener(TouchEventListener listener) {
    touchListener = listener;
    webView.setOnTouchEventListener(listener);
  }

  @Override
  public void setVideos(List videos) {
    TabState currentTab = currentTab();
    if (currentTab != null)
      currentTab.videos = videos;
  }

  @Override
  public void setWebViewChromeClient(WebChromeClient2 client) {
    chromeHandler.setListener(client);
  }

  @Override
  public void setWebViewClient(WebViewClientListener listener) {
    clientHandler.setListener(listener);
  }

  /**
   * Always targets all tabs; foreground runs inline, otherwise the work is posted to the main
   * thread.
   */
  @Override
  public void evaluateScript(
          String script, boolean foreground,
          ValueCallback callback) {
    Runnable runnable = () -> evaluateJavascriptAll(
            script, callback);
    if (foreground)
      runnable.run();
    else
      ThreadUtils.postToMain(runnable);
  }

  @Override
  public void requestFocusNodeHref(Message hrefMsg) {
    webView.requestFocusNodeHref(hrefMsg);
  }

  /**
   * Only tabs that currently have a view get the interface, and each is marked loaded; views made
   * later start with loaded false.
   */
  @Override
  public void addJavascriptInterface(Object object, String name) {
    int count = tabs.size();
    for (int i = 0; i < count; ++i) {
      TabState it = tabs.get(i);
      WebView webView = it.webView;
      if (webView != null) {
        webView.addJavascriptInterface(object, name);
        it.loaded = true;
      }
    }
  }

  public final void initChromeHandler() {
    chromeHandler = new WebChromeHandler();
  }

  /**
   * Builds a tab with a fresh view and settings but neither loads the URL nor adds the tab to the
   * list; the caller does both.
   */
  public final TabState createTab(String url) {
    AWebView webView = createWebView();
    WebSettingsWrapper settings =
            new WebSettingsWrapper(
                    webView, webView.getSettings(), privateMode);
    WebViewClientListener clientListener = clientHandler.getListener();
    if (clientListener instanceof BrowserClientListener)
      config.applyWebSettings(
              settings, (BrowserClientListener) clientListener);

    TabState tab = new TabState();
    tab.webView = webView;
    tab.url= url;
    tab.settings = settings;
    return tab;
  }

  /**
   * A trimmed tab keeps only url and videos; webView and settings are null until switchTab
   * rebuilds them.
   */
  public static class TabState {
    public AWebView webView;
    public WebSettingsWrapper settings;
    public List videos;
    public String url;
    public boolean loaded;
  }
}
