/*
 * Callbacks for page loading events: URL loads and checks, resource loads, page start and finish,
 * HTTP, SSL and auth errors, request interception, key events and scale changes.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface WebViewClientListener {

    void onUrlLoading(String url);

    void onLoadResource(String url);

    void onReceivedHttpError(String url, boolean isReload);

    void onPageStarted(String url, Bitmap favicon);

    void onPageFinished(String url);


    WebResourceResponse shouldInterceptRequest(String url);

    /**
     * The second interception overload gets the whole request rather than only the URL.
     */
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);

    void onReceivedSslError(SslErrorHandler handler, SslError error);

    void onReceivedHttpAuthRequest(HttpAuthHandler handler);

    boolean onKeyEvent(KeyEvent event);


    void onScaleChanged(float oldScale, float newScale);

    /**
     * Passes the app's BrowserWebView rather than the platform WebView.
     */
    void onReceivedError(BrowserWebView webView, int errorCode, String description, String failingUrl);

    boolean onCheckUrl(String url);


}
