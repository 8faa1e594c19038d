/*
 * Wraps an AWebView behind the BrowserWebView interface, mostly by passing each call straight to
 * the view. The constructor builds the view, wraps its settings, and installs one
 * WebViewClientHandler, one WebChromeHandler and fixed download and find callbacks. Later setter
 * calls only swap the listener those objects forward to, so nothing is registered on the view
 * again. The URL given to loadUrl(LoadUrlParams) or loadDataWithBaseURL is kept in originalUrl and
 * loadedUrl, and getUrl and reload fall back on it when the view's own URL is unreadable or
 * invalid.
 */
package app.browser.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import listener.FindListener;
import listener.ScrollListener;
import listener.TouchEventListener;
import app.capture.BitmapCapture;
import app.tab.LoadUrlParams;
import app.webview.BrowserWebView;
import app.webview.CacheChangeListener;
import app.webview.DownloadListener2;
import app.webview.HitTestResult;
import app.webview.WebChromeClient2;
import app.webview.WebViewClientListener;
import com.tellalin.browser.core.androidwebview.AWebView;
import com.tellalin.browser.core.apis.IKWebSettings;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.UrlUtils;

import java.util.HashMap;
import java.util.List;

public class SystemWebView implements BrowserWebView {
   /**
    * Only held for callers. setVideos stores the reference as given, and clearVideos empties it
    * and then nulls it, so getVideos returns null both before any set and after a clear.
    */
   public List videos;
   public AWebView webView;
   public WebViewClientHandler webViewClient;
   public WebChromeHandler chromeClient;
   public WebSettingsWrapper settings;
   /**
    * Both URL fields get the same value on each loadUrl(LoadUrlParams) or loadDataWithBaseURL
    * call. setLoadedUrl changes only loadedUrl, so the two can differ afterwards.
    */
   public String originalUrl;
   public String loadedUrl;
   public FindListener findListener;
   public DownloadListener2 downloadListener;

   /**
    * webView must be assigned first, since the settings wrapper and every bind method dereference
    * it. The bind calls also create the handler objects that setWebViewClient and
    * setWebViewChromeClient rely on later.
    */
   public SystemWebView(Context context, boolean incognito) {
      this.webView = new AWebView(context);
      this.settings = new WebSettingsWrapper(webView, webView.getSettings(), incognito);
      bindWebViewClient();
      bindChromeClient();
      bindDownloadListener();
      bindFindListener();
   }

   private void onFindResult(int activeMatch, int matchCount, boolean isDone) {
      if (this.findListener != null) {
         this.findListener.onFindResultReceived(activeMatch, matchCount, isDone);
      }
   }

   private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      if (this.downloadListener != null) {
         this.downloadListener.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
      }
   }

   /**
    * waitResult is ignored. isEvaluateScript alone decides, in the three-argument overload,
    * whether the script runs at once or is posted to the main thread.
    */
   @Override
   public void evaluateScript(String script, boolean isEvaluateScript, boolean waitResult, ValueCallback callback) {
      evaluateScript(script, isEvaluateScript, callback);
   }

   @Override
   public void loadUrl(LoadUrlParams params, boolean adblock, boolean keepFontSize, boolean saveHistory, boolean keepPageColor, boolean darkMode) {
   }

   @Override
   public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String svnToken, String title) {
      webView.loadDataWithBaseURL(baseUrl, data, mimeType, svnToken, title);
      // Both fields take baseUrl even when it is null, unlike setLoadedUrl, which skips blank
      // values.
      originalUrl = loadedUrl = baseUrl;
   }

   @Override
   public void removeJavascriptInterface(String name) {
      webView.removeJavascriptInterface(name);
   }

   public final void bindDownloadListener() {
      // The lambda reads downloadListener when each event arrives, so setDownloadListener can swap
      // or clear the target without touching the view; events with no listener set are dropped.
      webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
         onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
      });
   }

   public final void bindFindListener() {
      webView.setFindListener((activeMatch, matchCount, isDone) -> {
         onFindResult(activeMatch, matchCount, isDone);
      });
   }

   public final void bindWebViewClient() {
      // The handler keeps a reference to this wrapper. setWebViewClient only calls setListener on
      // this field, which would throw a NullPointerException if this method had not already run.
      webViewClient = new WebViewClientHandler(this);
      webView.setWebViewClient(webViewClient);
   }

   public final void bindChromeClient() {
      this.chromeClient = new WebChromeHandler();
      webView.setWebChromeClient(chromeClient);
   }


   @Override
   public boolean isDarkModeSupported() {
      return this.settings.isDarkModeSupported();
   }

   @Override
   public void clearVideos() {
      if (this.videos != null) {
         this.videos.clear();
         this.videos = null;
      }
   }

   @Override
   public boolean canGoBack() {
      return this.webView.canGoBack();
   }

   @Override
   public void clearFormData() {
      this.webView.clearFormData();
   }

   @Override
   public void destroy() {
      if (this.webView != null) {
         this.webView.destroy();
      }
   }

   @Override
   public void reload() {
      if (webView != null) {
         // When the view's own URL fails isValidUrl, the page is loaded afresh from getUrl, which
         // falls back to loadedUrl or an empty string. For example, an invalid view URL with a
         // valid address in loadedUrl loads that address.
         if (UrlUtils.isValidUrl(webView.getUrl())) {
            webView.reload();
         } else {
            webView.loadUrl(getUrl());
         }
      }
   }

   @Override
   public void findNext(boolean forward) {
      this.webView.findNext(forward);
   }

   @Override
   public void evaluateScript(String script, boolean isEvaluateScript) {
      evaluateScript(script, isEvaluateScript, null);
   }

   @Override
   public SslCertificate getCertificate() {
      return this.webView.getCertificate();
   }

   @Override
   public int getContentHeight() {
      return this.webView.getContentHeight();
   }

   @Override
   public HitTestResult getHitTestResult() {
      WebView.HitTestResult result = null;
      // Any exception from the view is printed and treated as no result, so callers get null then
      // and also when the view reports none; otherwise the platform result is wrapped in
      // HitTestData.
      try {
         result = this.webView.getHitTestResult();
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result != null ? new HitTestData(result) : null;
   }

   @Override
   public String getLoadUrl() {
      return loadedUrl;
   }

   @Override
   public String getOriginalUrl() {
      return originalUrl;
   }

   @Override
   public int getProgress() {
      return this.webView.getProgress();
   }

   @Override
   public IKWebSettings getSettings() {
      return this.settings;
   }

   @Override
   public String getTitle() {
      return webView != null ? webView.getTitle() : "";
   }

   @Override
   public String getUrl() {
      String url = null;
      // The view's URL is read only on the main thread. From any other thread, url stays null and
      // fails isValidUrl, so the stored loadedUrl is returned instead, or an empty string when
      // nothing has been loaded.
      if (ThreadUtils.isMainThread()) {
         url = this.webView.getUrl();
      }
      if (UrlUtils.isValidUrl(url)) {
         return url;
      }
      return loadedUrl != null ? loadedUrl : "";
   }

   @Override
   public int getVerticalScrollRange() {
      return this.webView.getVerticalScrollRange();
   }

   @Override
   public List getVideos() {
      return this.videos;
   }

   @Override
   public View getView() {
      return this.webView;
   }

   @Override
   public AWebView getWebView() {
      return this.webView;
   }

   @Override
   public void goBack() {
      this.webView.goBack();
   }

   @Override
   public Bitmap captureBitmap(Bitmap.Config config, int width, int height) {
      // getBitmap is read as soon as runOnMainThreadBlocking returns, so the capture must be
      // finished on the main thread by then for the result to be filled in.
      BitmapCapture bitmapCapture = new BitmapCapture((WebView) getView(), width, height, config);
      ThreadUtils.runOnMainThreadBlocking(bitmapCapture);
      return bitmapCapture.getBitmap();
   }

   @Override
   public void goForward() {
      this.webView.goForward();
   }

   @Override
   public boolean canGoForward() {
      return this.webView.canGoForward();
   }

   @Override
   public void stopLoading() {
      this.webView.stopLoading();
   }

   @Override
   public void findAllAsync(String s) {
      this.webView.findAllAsync(s);
   }

   @Override
   public void loadUrl(LoadUrlParams params) {
      String url = params.getUrl();
      HashMap headers = params.getHeaders();
      // A non-null headers map selects the two-argument overload, and a null map uses the plain
      // one. Either way, both URL fields are set to the requested url right after the call, before
      // the page has loaded.
      if (headers != null) {
         this.webView.loadUrl(url, headers);
      } else {
         this.webView.loadUrl(url);
      }
      originalUrl = loadedUrl = url;
   }

   @Override
   public void clearCache(boolean includeDiskFiles) {
      this.webView.clearCache(includeDiskFiles);
   }

   @Override
   public void resumeTimers() {
      this.webView.resumeTimers();
   }

   @Override
   public void onPause() {
      this.webView.onPause();
   }

   @Override
   public void onResume() {
      this.webView.onResume();
   }

   @Override
   public void pauseTimers() {
      this.webView.pauseTimers();
   }

   @Override
   public void clearMatches() {
      this.webView.clearMatches();
   }

   @Override
   public void requestVideoInfo() {
      // Runs at once on the calling thread with no callback, so the script's return value is
      // discarded.
      evaluateScript("getVideoInfo(document.URL)", true, null);
   }

   @Override
   public void setBackgroundColor(int color) {
      this.webView.setBackgroundColor(color);
   }

   @Override
   public void setCacheChangeListener(CacheChangeListener listener) {
   }

   @Override
   public void setDarkMode(boolean enabled) {
      this.settings.setDarkMode(enabled);
   }

   @Override
   public void setDownloadListener(DownloadListener2 listener) {
      this.downloadListener = listener;
   }

   @Override
   public void setFindListener(FindListener listener) {
      this.findListener = listener;
   }

   @Override
   public void setOnLongClickListener(View.OnLongClickListener listener) {
      this.webView.setOnLongClickListener(listener);
   }

   @Override
   public void setOnScrollChangedListener(ScrollListener listener) {
      this.webView.setOnScrollChangedListener(listener);
   }

   @Override
   public void setOnTouchEventListener(TouchEventListener listener) {
      this.webView.setOnTouchEventListener(listener);
   }

   @Override
   public void setVideos(List videos) {
      this.videos = videos;
   }

   @Override
   public void setWebViewChromeClient(WebChromeClient2 client) {
      // Only replaces the listener inside the handler installed by the constructor; the view keeps
      // the same chrome client object.
      this.chromeClient.setListener(client);
   }

   @Override
   public void setWebViewClient(WebViewClientListener client) {
      this.webViewClient.setListener(client);
   }

   // Evaluates immediately when fromUser is set, otherwise posts the evaluation to the main thread.
   @Override
   public void evaluateScript(String script, boolean fromUser, ValueCallback callback) {
      // Any exception from evaluateJavascript is swallowed silently on both branches. The posted
      // branch re-checks webView when the runnable runs, not when it is posted.
      if (fromUser) {
         if (webView != null) {
            try {
               webView.evaluateJavascript(script,callback);
            } catch (Exception e) {
            }
         }
      } else {

         ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
               if (webView != null) {
                  try {
                     webView.evaluateJavascript(script,callback);
                  } catch (Exception e) {
                  }
               }
            }
         });

      }

   }

   @Override
   public void requestFocusNodeHref(Message message) {
      this.webView.requestFocusNodeHref(message);
   }

   @Override
   public void addJavascriptInterface(Object object, String name) {
      this.webView.addJavascriptInterface(object, name);
   }

   public void setLoadedUrl(String loadedUrl) {
      // Blank URLs are ignored, so an earlier loaded URL stays available to getUrl and reload.
      // originalUrl is never touched here.
      if(UrlUtils.isBlankUrl(loadedUrl)){
         return;
      }
      this.loadedUrl = loadedUrl;
   }
}
