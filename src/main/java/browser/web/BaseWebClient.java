package browser.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import app.webview.BrowserWebView;
import app.webview.FullscreenState;
import app.webview.HttpAuthHandler;
import app.webview.WebViewClientListener;

/**
 * Page-load callbacks that do nothing: no interception, no key handling, HTTP auth requests are
 * cancelled. BrowserWebClient overrides what it handles.
 */
public abstract class BaseWebClient implements WebViewClientListener {

    @Override
    public void onUrlLoading(String url) {
    }

    @Override
    public void onLoadResource(String url) {
    }

    @Override
    public void onReceivedHttpError(String url, boolean isReload) {
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(String url) {
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return null;
    }

    @Override
    public void onReceivedSslError(SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public void onReceivedHttpAuthRequest(HttpAuthHandler handler) {
        handler.cancel();
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public void onScaleChanged(float oldScale, float newScale) {
    }

    @Override
    public void onReceivedError(BrowserWebView webView, int errorCode, String description, String failingUrl) {
    }

    @Override
    public boolean onCheckUrl(String url) {
        return false;
    }

    /**
     * The page went to another URL without a new load.
     */
    public void onUrlNavigated(String url) {
    }

    /**
     * The page entered or left fullscreen.
     */
    public void onFullscreenChanged(FullscreenState state) {
    }
}
