/*
 * Passes WebChromeClient callbacks from every tab view to one swappable WebChromeClient2 listener,
 * mostly dropping the WebView argument. The listener is read on each call, so setListener takes
 * effect for later events on all views sharing this handler. Most callbacks dereference the
 * listener directly and so need it set before the view starts raising events.
 */
package app.browser.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.webview.WebChromeClient2;

public class WebChromeHandler extends WebChromeClient {
  public WebChromeClient2 listener;

  @Override
  public Bitmap getDefaultVideoPoster() {
    // Poster bitmap and loading view come from the listener, so both can change between videos.
    return listener.getVideoPoster();
  }

  @Override
  public View getVideoLoadingProgressView() {
    return listener.getVideoView();
  }

  @Override
  public void onCloseWindow(WebView window) {
    listener.onClearFocus();
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    return listener.onConsoleMessage(consoleMessage);
  }

  @Override
  public boolean onCreateWindow(
          WebView view, boolean dialog, boolean userGesture,
          Message resultMsg) {
    // The WebView and message are handed on unchanged so the listener can complete the new-window
    // handshake itself.
    return listener.onCreateWindow(
            view, dialog, userGesture, resultMsg);
  }

  @Override
  public void onGeolocationPermissionsHidePrompt() {
    listener.onHideCustomViewRequested();
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(
          String origin, GeolocationPermissions.Callback callback) {
    listener.onGeolocationPermissionsShowPrompt(
            origin, callback);
  }

  @Override
  public void onHideCustomView() {
    listener.onHideCustomView();
  }

  @Override
  public boolean onJsAlert(
          WebView view, String url, String message,
          JsResult result) {
    // The WebView argument is dropped; the listener's boolean decides whether the dialog is
    // handled.
    return listener.onJsAlert(url, message, result);
  }

  @Override
  public boolean onJsBeforeUnload(
          WebView view, String url, String message,
          JsResult result) {
    return listener.onJsBeforeUnload(
            url, message, result);
  }

  @Override
  public boolean onJsConfirm(
          WebView view, String url, String message,
          JsResult result) {
    return listener.onJsConfirm(url, message, result);
  }

  @Override
  public boolean onJsPrompt(
          WebView view, String url, String message,
          String defaultValue, JsPromptResult result) {
    return listener.onJsPrompt(
            url, message, defaultValue, result);
  }

  @Override
  public boolean onJsTimeout() {
    return listener.onBackPressed();
  }

  @Override
  public void onPermissionRequest(PermissionRequest request) {
    listener.onPermissionRequest(request);
  }

  @Override
  public void onPermissionRequestCanceled(PermissionRequest request) {
    // Not forwarded; the base class behaviour is kept.
    super.onPermissionRequestCanceled(request);
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // Notify the app of the progress.
    listener.onProgressChanged(newProgress);
  }

  @Override
  public void onReceivedIcon(WebView view, Bitmap icon) {
    // Notify the app that we received an icon.
    listener.onReceivedIcon(icon);
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    // Notify the app that we received a title.
    listener.onPageTitleReceived(title);
  }

  @Override
  public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
    listener.onShowCustomView(view, requestedOrientation, callback);
  }

  @Override
  public boolean onShowFileChooser(
          WebView webView,
          ValueCallback<Uri[]> filePathCallback,
          FileChooserParams fileChooserParams) {
    WebChromeClient2 listener = this.listener;
    // Unlike the other callbacks this one checks for a missing listener, and reports true in that
    // case.
    return listener == null
            || listener.onShowFileChooser(
            filePathCallback, fileChooserParams);
  }

  /**
   * Shared by all views created with this handler, so one call retargets every tab.
   */
  public void setListener(WebChromeClient2 listener) {
    this.listener = listener;
  }

  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    // Both custom-view overloads forward to the listener, one with and one without the requested
    // orientation.
    listener.onShowCustomView(view, callback);
  }
}
