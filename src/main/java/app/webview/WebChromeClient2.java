/*
 * Callback set for page chrome events, shaped like the platform WebChromeClient but taking views
 * and plain values in place of WebView arguments. It covers full-screen custom views, new windows,
 * script dialogs, the title, icon and progress, permission and geolocation prompts, console
 * messages, the video poster and view, back presses and file choosing.
 */
package app.webview;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public interface WebChromeClient2 {

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    boolean onCreateWindow(View view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    boolean onJsAlert(String url, String message, JsResult result);

    boolean onJsBeforeUnload(String url, String message, JsResult result);

    boolean onJsConfirm(String url, String message, JsResult result);

    boolean onJsPrompt(String url, String message, String defaultValue, JsPromptResult result);

    void onClearFocus();

    void onPageTitleReceived(String title);

    void onReceivedIcon(Bitmap icon);

    boolean onBackPressed();

    void onPermissionRequest(PermissionRequest request);

    void onProgressChanged(int newProgress);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    /**
     * Overload of onShowCustomView that also carries the orientation the page asked for.
     */
    void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback);

    Bitmap getVideoPoster();

    View getVideoView();

    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

    void onHideCustomViewRequested();

    /**
     * filePathCallback is a raw ValueCallback, so its result type is not checked at compile time.
     */
    boolean onShowFileChooser(ValueCallback filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);

}
