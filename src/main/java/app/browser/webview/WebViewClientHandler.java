/*
 * Routes WebViewClient callbacks from every tab view to one swappable WebViewClientListener and
 * keeps the host's recorded URL up to date on page start and finish. URL overrides go to the
 * listener first. With a TabbedWebView host and legacy routing on, an unclaimed URL may then be
 * opened in a new tab. HTTP auth requests are wrapped so the listener works with an app-level
 * handler instead of the platform one.
 */
package app.browser.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.browser.BrowserManager;
import app.webview.BrowserWebView;
import app.webview.WebViewClientListener;

public class WebViewClientHandler extends WebViewClient {
  public final BrowserWebView host;
  /**
   * Read once from the browser manager at construction, so later changes to that setting do not
   * reach an existing handler.
   */
  public final boolean legacyRouting;
  public WebViewClientListener clientListener;

  public WebViewClientHandler(BrowserWebView host) {
    this.host = host;
    this.legacyRouting =
            BrowserManager.getInstance()
                    .getWebSettings().isLegacyRouting();
  }

  public WebViewClientListener getListener() {
    return clientListener;
  }

  public void setListener(WebViewClientListener listener) {
    clientListener = listener;
  }

  /**
   * Both host types ignore or accept the URL by their own rules; TabbedWebView keeps its previous
   * URL when this one is blank.
   */
  public final void notifyPageUrl(String url) {
    // Notify the view that we are on a page.
    BrowserWebView host = this.host;
    if (host instanceof SystemWebView) {
      ((SystemWebView) host).setLoadedUrl(url);
    } else if (host instanceof TabbedWebView)
      ((TabbedWebView) host).setLoadUrl(url);
  }

  @Override
  public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    // Notify that we visited.
    clientListener.onReceivedHttpError(url, isReload);
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    // Notify the app that we are loading.
    clientListener.onUrlLoading(url);
  }

  @Override
  public void onPageCommitVisible(WebView view, String url) {
    clientListener.onLoadResource(url);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // Notify the app that we have finished loading.
    clientListener.onPageFinished(url);
    // Notify the view that we are on a page.
    notifyPageUrl(url);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap icon) {
    // Notify the view that we are on a page.
    notifyPageUrl(url);
    // Notify the app that we have started loading.
    clientListener.onPageStarted(url, icon);
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    // Notify the app.
    clientListener.onReceivedError(host, errorCode, description, failingUrl);
  }

  @Override
  public void onReceivedHttpAuthRequest(
          WebView view,
          HttpAuthHandler handler,
          String host, String realm) {
    // host here is the callback parameter naming the server, not the host field.
    HttpAuthRequest request =
            new HttpAuthRequest(handler, host, realm);
    // Notify the client.
    clientListener.onReceivedHttpAuthRequest(request);
  }

  /**
   * {@inheritDoc}
   *
   * @param view    The WebView that is initiating the callback.
   * @param handler An SslErrorHandler object that will handle the user's
   *                response.
   * @param error   The SSL error object.
   */
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // Forward the call.
    clientListener.onReceivedSslError(handler, error);
  }

  @Override
  public void onScaleChanged(WebView view, float oldScale, float newScale) {
    clientListener.onScaleChanged(oldScale, newScale);
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    // Returning null from the listener lets the view load the resource normally.
    return clientListener.shouldInterceptRequest(request);
  }

  @Override
  public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    return clientListener.onKeyEvent(event);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Turns the request's Uri into a string and reuses the string overload, so both platform paths
    // share one routing decision.
    return shouldOverrideUrlLoading(view, request.getUrl() + "");
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    // Forward the call.
    if (request != null && error != null)
      clientListener.onReceivedError(host, error.getErrorCode(),
              error.getDescription() + "", request.getUrl().toString());
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    return clientListener.shouldInterceptRequest(url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // For a SystemWebView host the listener alone decides. For other hosts a URL the listener does
    // not take is sent to openUrl when legacy routing is on, with the current page URL as referer;
    // otherwise the base class decides.
    if (host instanceof SystemWebView) {
      return clientListener.onCheckUrl(url);
    } else {
      if (clientListener.onCheckUrl(url)) {
        // The client catches this URL.
        return true;
      } else if (legacyRouting)
        return ((TabbedWebView) host).openUrl(url, view.getUrl());
      return super.shouldOverrideUrlLoading(view, url);
    }
  }

  /**
   * Adapts the platform auth handler to the app interface, storing the server host and realm given
   * by the request.
   */
  public static class HttpAuthRequest implements app.webview.HttpAuthHandler {
    public HttpAuthHandler handler;
    public String host, realm;

    public HttpAuthRequest(
            HttpAuthHandler handler, String host, String realm) {
      this.handler = handler;
      this.host = host;
      this.realm = realm;
    }

    @Override
    public String getHost() {
      return host;
    }

    @Override
    public void cancel() {
      handler.cancel();
    }

    @Override
    public String getRealm() {
      return realm;
    }

    @Override
    public void proceed(String username, String password) {
      handler.proceed(username, password);
    }
  }
}
