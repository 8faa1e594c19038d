/*
 * Connects one browser tab's WebView to the app: it receives page, resource, dialog, permission,
 * SSL and window callbacks and answers them from the global BrowserSettings, the shared
 * AdblockManager and lazily built helpers. During a page load, onPageStarted resets the per-page
 * state, onProgressChanged runs a one-time step at 80%, and onPageFinished records history,
 * injects ad blocking and settles the certificate status. Most stages reapply dark mode, or the
 * custom user agent when dark mode is off. The getters read back the url, title, favicon, loading
 * and progress fields that these callbacks write. After destroy(), tab notifications stop and late
 * SSL decisions are ignored.
 */
package browser.web;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.BaseBundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.tellalin.browser.core.apis.IKWebSettings;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.AppInstallUtils;
import com.tellalin.commontools.utils.AssetUtils;
import com.tellalin.commontools.utils.MarketUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.UrlUtils;

import adblock.AdblockManager;
import app.analytics.AnalyticsUtils;
import app.permission.PermissionHelper;
import app.ssl.SslUtils;
import app.tab.LoadUrlParams;
import app.tab.Tab;
import app.video.DownloadQueue;
import app.video.VideoInfoLoader;
import app.video.fullscreen.FullscreenVideoHelper;
import app.viewport.ViewportHelper;
import app.webview.BrowserWebView;
import app.webview.FullscreenState;
import app.webview.WebChromeClient2;
import app.browser.BrowserManager;
import app.browser.RawRes;
import app.browser.StringRes;
import bridge.WebBridge;
import app.config.BrowserClientListener;
import app.settings.BrowserSettings;
import darkmode.DarkModeHelper;
import fullscreen.FullscreenController;
import protocol.ProtocolFilter;
import useragent.UserAgentHelper;

public abstract class BrowserWebClient extends BaseWebClient implements WebChromeClient2, BrowserClientListener {
    /**
     * Error page markup shared by every instance; getErrorPage reads it once from the raw resource
     * and keeps it for the life of the process.
     */
    public static String errorPageHtml;
    public final Context appContext;
    public final Activity activity;
    public final BrowserWebView tab;
    public final BrowserSettings settings;
    /**
     * Bridge object that attachToolbar exposes to page JavaScript under a fixed interface name.
     */
    public final WebBridge clientHelper;
    public final AdblockManager requestFilter;
    /**
     * Receives tab notifications; every call site checks it for null, and destroy() clears it so a
     * released client stops reporting.
     */
    public Tab tabListener;
    /**
     * Each onShowFileChooser replaces it; onActivityResult and cancelFileChooser act on whichever
     * helper is current.
     */
    public FileChooserHelper fileChooser;
    /**
     * Whichever of getVideoPoster, getVideoView or onShowCustomView runs first creates it, and all
     * fullscreen-video calls then share it.
     */
    public FullscreenVideoHelper videoHelper;
    public boolean loading;
    /**
     * Set by destroy(); handleSslError checks it, so a certificate dialog answered after the tab
     * closed does nothing.
     */
    public boolean released = false;
    /**
     * Last icon accepted by onReceivedIcon, kept so that repeated identical icons are dropped.
     */
    public Bitmap favicon;
    /**
     * Set through setNightMode; it is passed to DarkModeHelper, and in onDarkModeChanged it
     * decides whether the view's own dark mode is toggled.
     */
    public boolean nightMode;
    /**
     * Not the load percentage, since onProgressChanged never writes it. It is 4 at page start, 3
     * after an SSL error and 0 when the SSL policy cancels; otherwise it holds the certificate
     * status computed in onPageFinished.
     */
    public int progress = 0;
    public String title;
    public String url;
    public boolean errorShown;
    /**
     * One-shot flag for the 80% step in onProgressChanged; onPageStarted clears it.
     */
    public boolean progressReported;

    public BrowserWebClient(Activity activity, Tab tab, BrowserWebView view) {
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
        this.tabListener = tab;
        this.tab = view;
        this.clientHelper = new WebBridge(activity, view);
        // The global settings object is cast to BrowserSettings, so the manager must supply that
        // type or construction throws ClassCastException.
        this.settings = (BrowserSettings) BrowserManager.getInstance().getWebSettings();
        this.requestFilter = AdblockManager.getInstance();
    }

    /**
     * Resets the per-page state before other callbacks read it, clearing progressReported so the
     * 80% step can run again. It then reapplies dark mode or the custom user agent and re-adds the
     * JavaScript interface. With video detection on, it empties the download queue and the tab's
     * detected videos so entries from the previous page don't carry over.
     */
    @Override
    public void onPageStarted(String url, Bitmap icon) {
        AnalyticsUtils.logDebug("onPageStarted url=%s", url);
        this.url = url;
        this.loading = true;
        this.progressReported = false;
        this.progress = 4;
        if (tabListener != null) tabListener.notifyUrlChanged();
        if (settings.isDarkMode()) {
            DarkModeHelper.apply(appContext, tab, true, nightMode);
        } else if (!settings.isDefaultUserAgent()) {
            UserAgentHelper.apply(appContext, tab, settings.getUserAgentString());
        }
        attachToolbar();
        if (settings.isVideoDetectEnabled()) {
            DownloadQueue.clear();
            tab.clearVideos();
        }
    }

    /**
     * Acts only when the page itself fails: the failing URL must be non-empty, start with http and
     * equal the view's current URL, so failed subresources are ignored. The bundled error page
     * uses the failing URL as both base and history URL, which keeps the address unchanged. The
     * error code goes to the tab through notifyIndexChanged.
     */
    @Override
    public void onReceivedError(BrowserWebView view, int errorCode, String description, String failingUrl) {
        String url = view.getUrl();
        if (!TextUtils.isEmpty(failingUrl) && failingUrl.startsWith("http") && failingUrl.equals(url)) {
            view.stopLoading();
            if (!errorShown) view.loadDataWithBaseURL(failingUrl, getErrorPage(), "text/html", "utf-8", failingUrl);
            this.loading = false;
            if (tabListener != null) tabListener.notifyIndexChanged(errorCode);
        }
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        return super.onKeyEvent(event);
    }

    /**
     * Ignores null icons and icons pixel-equal (Bitmap.sameAs) to the stored favicon. When a tab
     * listener exists, a new icon is saved on the main thread unless the session is incognito, and
     * the tab is told through notifyClosing; with no listener the icon is only stored.
     */
    @Override
    public void onReceivedIcon(Bitmap newFavicon) {
        if (newFavicon == null || (favicon != null && favicon.sameAs(newFavicon))) return;
        favicon = newFavicon;
        if (tabListener != null) {
            if (!settings.isIncognito()) {
                ThreadUtils.postToMain(new FaviconSaveTask(appContext, tab.getUrl(), newFavicon));
            }
            tabListener.notifyClosing();
        }
    }

    /**
     * Each request builds a fresh helper that replaces any earlier one, and returns true so the
     * WebView waits for the helper to answer uploadMsg.
     */
    @Override
    public boolean onShowFileChooser(ValueCallback uploadMsg, WebChromeClient.FileChooserParams fcParams) {
        fileChooser = new FileChooserHelper(activity);
        fileChooser.onShowFileChooser(uploadMsg, fcParams);
        return true;
    }

    @Override
    public void onLoadResource(String url) {
    }

    /**
     * Filtering runs only when every check holds: the request is http(s), ad blocking is on both
     * globally and in the tab's own settings, the tab is savable or has no listener, and neither
     * the original URL's domain nor the current URL is whitelisted. If any check fails, the
     * request falls through to the base implementation.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(String url) {
        if (url.startsWith("http") && settings.isAdblockEnabled() &&
                (tabListener == null || tabListener.isSavable()) &&
                !requestFilter.isWhiteDomainUrl(tab.getOriginalUrl()) &&
                !requestFilter.isWhiteListedUrl(tab.getUrl()) &&
                tab.getSettings() != null &&
                tab.getSettings().isAdblockEnabled()) {
            return requestFilter.shouldInterceptRequest(tab.getUrl(), url);
        }
        return super.shouldInterceptRequest(url);
    }

    /**
     * When JS dialogs are blocked, the result is cancelled and true is returned; otherwise false
     * is returned and the result is left alone. onJsConfirm and onJsAlert follow the same pattern.
     */
    @Override
    public boolean onJsPrompt(String url, String message, String defaultValue, JsPromptResult result) {
        boolean blocked = settings.isBlockJsDialogs();
        if (result != null && blocked) {
            result.cancel();
        }
        return blocked;
    }

    /**
     * Fills the static cache on first use; later calls from any instance return the same string.
     */
    public final String getErrorPage() {
        if (errorPageHtml == null) {
            errorPageHtml = AssetUtils.readRawResourceText(appContext, RawRes.errorpage);
        }
        return errorPageHtml;
    }

    /**
     * Routes activity results to the current chooser. FILE_CHOOSER_RESULT_CODE carries the picked
     * file, and code 4 is the camera-permission path that launches the intent the chooser left in
     * pendingIntent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FileChooserHelper.FILE_CHOOSER_RESULT_CODE && fileChooser != null) {
            fileChooser.onActivityResult(resultCode, intent);
        } else if (requestCode == 4 && fileChooser != null && fileChooser.pendingIntent != null) {
            // The chooser's camera request was answered; the chooser opens either way. A page's
            // own camera request (onPermissionRequest) shares the code and leaves none waiting.
            fileChooser.launchActivity(fileChooser.pendingIntent);
            fileChooser.pendingIntent = null;
        }
    }

    public void onSslErrorFallback(SslError error) {
    }

    /**
     * Callback for the user's choice in the certificate dialog: proceeding passes the error to
     * onSslErrorFallback, and refusing stops the load. Any exception from either path is printed
     * and swallowed.
     */
    public final void handleSslError(SslError error, boolean proceed) {
        if (released) return;
        try {
            if (proceed) {
                onSslErrorFallback(error);
            } else {
                tab.stopLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns true, so the WebView never loads any URL that reaches this method. It tries
     * these steps in order: swallow the URL when external apps are disabled or a third-party
     * ad-block rule matches; launch an app directly; show a confirmation dialog for an app that
     * resolves the parsed intent; load the intent's browser_fallback_url in this tab; finally open
     * the market page for the intent's package.
     */
    public final boolean handleExternalUrl(Context context, boolean isNightMode, String url) {
        try {
            if (!settings.isExternalAppOpenEnabled() || requestFilter.containsThirdPartyRule(url)) {
                return true;
            }
            if (AppInstallUtils.tryLaunchApp(context, url)) {
                return true;
            }
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Adding BROWSABLE and clearing the component and selector makes the intent resolve
            // only through apps' browsable filters, not through a component named inside the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            PackageManager packageManager = context.getPackageManager();
            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null) {
                PackageInfo pkgInfo = packageManager.getPackageInfo(info.activityInfo.packageName,
                        PackageManager.GET_ACTIVITIES);
                String name = pkgInfo.applicationInfo.loadLabel(packageManager).toString();
                String text = String.format(context.getString(StringRes.hint_open_third_app_content), name);
                // The dialog returns at once. The intent starts only if the user picks the
                // positive action, and a target that is no longer available is ignored.
                new MaterialDialog.Builder(context)
                        .theme(isNightMode ? Theme.DARK : Theme.LIGHT)
                        .title(StringRes.hint_open_third_app_title)
                        .content(text)
                        .positiveText(StringRes.open)
                        .negativeText(StringRes.cancel)
                        .onAny((dialog, which) -> {
                            if (which == DialogAction.POSITIVE) {
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException ignored) {
                                }
                            }
                        })
                        .show();
                return true;
            }
            // Reached only when resolveActivity found nothing; the intent URI's extras may carry a
            // fallback web address.
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                String fallbackUrl = extras.getString("browser_fallback_url");
                if (UrlUtils.isValidUrl(fallbackUrl)) {
                    tab.loadUrl(new LoadUrlParams(fallbackUrl));
                    return true;
                }
            }
            // Without a valid fallback, a non-empty package name opens that package's market
            // listing; otherwise nothing happens.
            String packageName = intent.getPackage();
            if (!TextUtils.isEmpty(packageName)) {
                MarketUtils.openMarket(appContext, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Stores the value and notifies the tab through notifyReady; the SSL handlers and
     * onPageFinished use it for the certificate status.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (tabListener != null) tabListener.notifyReady();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNightMode(boolean night) {
        nightMode = night;
    }

    /**
     * Marks the client released so pending SSL answers are ignored, and drops the tab listener. It
     * then answers any unfinished file chooser with an empty result so the page's upload callback
     * isn't left waiting, and removes the JavaScript interface.
     */
    public void destroy() {
        released = true;
        tabListener = null;
        cancelFileChooser();
        detachToolbar();
    }

    /**
     * Cancels only an unfinished chooser: result code 0 with no intent makes onActivityResult
     * deliver null, or an empty array, and the helper is then dropped. A finished helper is kept.
     */
    public void cancelFileChooser() {
        if (fileChooser != null && !fileChooser.isFileChosen()) {
            fileChooser.onActivityResult(0, null);
            fileChooser = null;
        }
    }

    /**
     * Native schemes return false so the WebView loads them. Any other URL goes to
     * handleExternalUrl, which always returns true, so the WebView does not load it.
     */
    public final boolean shouldOverrideUrl(String url) {
        return !ProtocolFilter.isNativeScheme(url) &&
                handleExternalUrl(activity, settings.isDarkMode(), url);
    }

    public Bitmap getFavicon() {
        return favicon;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        // Refreshes the cached title from the view when one exists; otherwise returns the last
        // title from onPageTitleReceived.
        if (tab != null) title = tab.getTitle();
        return title;
    }

    public void attachToolbar() {
        // Called at page start and when the title arrives, so the bridge is present for the loaded
        // document; detachToolbar removes the same name on destroy.
        tab.addJavascriptInterface(clientHelper, "bosebrowser");
    }

    public final void detachToolbar() {
        tab.removeJavascriptInterface("bosebrowser");
    }

    public String getCurrentUrl() {
        // Prefers the view's live URL and falls back to the last URL recorded by onPageStarted or
        // onPageFinished.
        return tab != null ? tab.getUrl() : url;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public Bitmap getVideoPoster() {
        if (videoHelper == null) videoHelper = new FullscreenVideoHelper(activity);
        return videoHelper.getDefaultPoster();
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // The load percentage goes straight to the tab; this client does not store it.
        if (tabListener != null) tabListener.notifyProgress(newProgress);
        // Runs once per page load, when loading reaches 80%
        if (!progressReported && newProgress >= 80) {
            progressReported = true;
            // Video info is loaded here and again in onPageFinished.
            if (settings.isVideoDetectEnabled()) {
                VideoInfoLoader.loadVideoInfo(appContext, tab);
            }
            // Element-hiding CSS for the current URL is injected at this point, before the page
            // finishes.
            requestFilter.injectHideCss(tab, getCurrentUrl());
        }
    }

    /**
     * When the title arrives, the JavaScript interface is re-added and dark mode, or the custom
     * user agent when dark mode is off, is reapplied.
     */
    @Override
    public void onPageTitleReceived(String title) {
        this.title = title;
        if (tabListener != null) tabListener.notifyWillChange();
        attachToolbar();
        if (settings.isDarkMode()) {
            DarkModeHelper.apply(appContext, tab, true, nightMode);
        } else if (!settings.isDefaultUserAgent()) {
            UserAgentHelper.apply(appContext, tab, settings.getUserAgentString());
        }
    }

    /**
     * With dark mode off, the navigated URL is passed to UserAgentHelper; in dark mode nothing is
     * done.
     */
    @Override
    public void onUrlNavigated(String url) {
        if (!settings.isDarkMode()) UserAgentHelper.apply(appContext, tab, url);
    }

    /**
     * Turning dark mode off with a custom user agent only reapplies that agent. Every other case
     * sets the WebView background and runs DarkModeHelper. Example: isDarkMode=false with the
     * default agent gives a white background and DarkModeHelper.apply(..., false, nightMode). The
     * view's own dark mode is then toggled only when nightMode is set.
     */
    @Override
    public void onDarkModeChanged(boolean isDarkMode) {
        if (tab == null) return;
        if (!isDarkMode && !settings.isDefaultUserAgent()) {
            UserAgentHelper.apply(appContext, tab, settings.getUserAgentString());
        } else {
            try {
                tab.getWebView().setBackgroundColor(isDarkMode ? Color.BLACK : Color.WHITE);
            } catch (Exception ignored) {
            }
            DarkModeHelper.apply(appContext, tab, isDarkMode, nightMode);
        }
        if (nightMode) {
            try {
                tab.setDarkMode(isDarkMode);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Delegates to shouldOverrideUrl, which returns false for native schemes and true for
     * everything else.
     */
    @Override
    public boolean onCheckUrl(String url) {
        return shouldOverrideUrl(url);
    }

    /**
     * With video detection on, each loading URL is offered as a possible download together with
     * the page title and URL; failures are ignored.
     */
    @Override
    public void onUrlLoading(String url) {
        if (settings.isVideoDetectEnabled()) {
            try {
                VideoInfoLoader.handleDownloadRequest(getTitle(), getCurrentUrl(), url);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Records the finished URL and clears loading. History is posted to the main thread only when
     * the session isn't incognito, the view's URL starts with http and the tab's own settings
     * allow history. The method then reapplies dark mode or the user agent, reloads video info,
     * applies forced zoom and adds a viewport meta tag for desktop-site tabs. For http pages it
     * also injects ad removal and schedules the block-count report.
     */
    @Override
    public void onPageFinished(String url) {
        AnalyticsUtils.logDebug("onPageFinished url=%s", url);
        this.url = url;
        this.loading = false;
        if (tabListener != null) tabListener.notifyUpdated();
        if (!settings.isIncognito()) {
            String currentUrl = tab.getUrl();
            if (!TextUtils.isEmpty(currentUrl) && currentUrl.startsWith("http")) {
                IKWebSettings webSettings = tab.getSettings();
                if (webSettings != null && webSettings.isSaveHistory()) {
                    ThreadUtils.postToMain(new HistoryRecordTask(appContext, title, currentUrl));
                }
            }
        }
        if (settings.isDarkMode()) {
            DarkModeHelper.apply(appContext, tab, true, nightMode);
        } else if (!settings.isDefaultUserAgent()) {
            UserAgentHelper.apply(appContext, tab, settings.getUserAgentString());
        }
        if (settings.isVideoDetectEnabled()) {
            VideoInfoLoader.loadVideoInfo(appContext, tab);
        }
        boolean forceZoom = settings.isForceZoom();
        if (forceZoom) {
            ViewportHelper.setForceZoom(appContext, tab, forceZoom);
        }
        if (tabListener != null && tabListener.isDesktopSite()) {
            ViewportHelper.injectViewportMeta(appContext, tab);
        }
        if (url.startsWith("http") && settings.isAdblockEnabled()) {
            requestFilter.injectRemoveMarkedAd(tab, url);
            requestFilter.scheduleBlockCountReport(settings, tabListener);
        }
        // A progress of 3, set by onReceivedSslError, is kept so the certificate error outlasts
        // the finish; any other value is replaced by the status SslUtils computes. Example: a page
        // that started at 4 with no SSL error stores the computed status.
        if (getProgress() != 3) {
            setProgress(SslUtils.getCertStatus(getCurrentUrl(), tab.getCertificate()));
        }
    }

    /**
     * Any HTTP error reapplies dark mode, or the custom user agent when dark mode is off.
     */
    @Override
    public void onReceivedHttpError(String url, boolean isMainFrame) {
        if (settings.isDarkMode()) {
            DarkModeHelper.apply(appContext, tab, true, nightMode);
        } else if (!settings.isDefaultUserAgent()) {
            UserAgentHelper.apply(appContext, tab, settings.getUserAgentString());
        }
    }

    @Override
    public void onScaleChanged(float newScale, float oldScale) {
        super.onScaleChanged(newScale, oldScale);
    }

    /**
     * Adapts the request form to the string overload by turning the request Uri into text.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return shouldInterceptRequest("" + request.getUrl());
    }

    /**
     * Leaves fullscreen video before clearing focus; the focus step is skipped when the tab or its
     * WebView is missing.
     */
    @Override
    public void onClearFocus() {
        if (videoHelper != null) videoHelper.hideCustomView();
        if (tab == null || tab.getWebView() == null) return;
        tab.getWebView().clearFocus();
    }

    /**
     * Only the first requested resource is checked. For video capture, if the app's camera
     * permission was denied, it is requested from the system with code 4 and the page's request is
     * denied; otherwise every requested resource is granted.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        try {
            if (android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(request.getResources()[0])) {
                if (PermissionHelper.hasDeniedPermission(activity, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 4);
                    request.deny();
                    return;
                }
                request.grant(request.getResources());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every SSL error first sets progress to 3 and caches that status for the URL, so
     * onPageFinished keeps it. Policy 1 proceeds and calls onSslErrorFallback; policy 2 cancels,
     * stops the load and sets progress to 0. Any other value shows the SslUtils dialog, whose
     * answer comes back through handleSslError.
     */
    @Override
    public void onReceivedSslError(SslErrorHandler handler, SslError error) {
        setProgress(3);
        SslUtils.cacheCertStatus(error.getUrl(), 3);
        int policy = settings.getSslErrorPolicy();
        if (policy == 1) {
            handler.proceed();
            onSslErrorFallback(error);
        } else if (policy == 2) {
            handler.cancel();
            tab.stopLoading();
            setProgress(0);
        } else {
            try {
                SslUtils.handleSslError(activity, settings.isDarkMode(), handler, error,
                        proceed -> handleSslError(error, proceed));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Policy 0 asks the user through GeoPermissionHelper, 1 allows and 2 denies; in both fixed
     * cases the decision is retained for the origin.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int policy = settings.getGeolocationPolicy();
        if (policy == 0) {
            GeoPermissionHelper.request(activity, settings.isDarkMode(), origin, callback);
        } else if (policy == 1) {
            callback.invoke(origin, true, true);
        } else if (policy == 2) {
            callback.invoke(origin, false, false);
        }
    }

    @Override
    public boolean onJsConfirm(String url, String message, JsResult result) {
        boolean blocked = settings.isBlockJsDialogs();
        if (result != null && blocked) {
            result.cancel();
        }
        return blocked;
    }

    @Override
    public boolean onJsBeforeUnload(String url, String message, JsResult result) {
        return false;
    }

    /**
     * Opens a window only for user-gesture popups. The new tab launches from a link, is parented
     * to this tab, and gets the savable flag (true when there is no listener) for both of the last
     * two options. Its WebView is handed back through the WebViewTransport and the message is
     * sent, returning true; a missing piece or an exception returns false, and no window opens.
     */
    @Override
    public boolean onCreateWindow(View view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (isUserGesture) {
            try {
                boolean savable = tabListener == null || tabListener.isSavable();
                TabModelSelector model = BrowserManager.getInstance().getTabModel();
                if (model != null) {
                    Tab newTab = model.createTabWithOptions(
                            "meta://newwindow/",
                            TabModel.TabLaunchType.FROM_LINK,
                            tabListener,
                            false,
                            savable,
                            savable);
                    if (newTab != null) {
                        WebView webView = (WebView) newTab.getTabView();
                        if (webView != null) {
                            ((WebView.WebViewTransport) resultMsg.obj).setWebView(webView);
                            resultMsg.sendToTarget();
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onJsAlert(String url, String message, JsResult result) {
        boolean blocked = settings.isBlockJsDialogs();
        if (result != null && blocked) {
            result.cancel();
        }
        return blocked;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
    }

    /**
     * Opens fullscreen video through the shared helper, creating it on first use.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (videoHelper == null) videoHelper = new FullscreenVideoHelper(activity);
        videoHelper.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomViewRequested() {
    }

    /**
     * Passes fullscreen changes to FullscreenController together with the current dark-mode
     * setting.
     */
    @Override
    public void onFullscreenChanged(FullscreenState state) {
        FullscreenController.apply(activity, state, settings.isDarkMode());
    }

    @Override
    public void onHideCustomView() {
        if (videoHelper != null) videoHelper.hideCustomView();
    }

    @Override
    public View getVideoView() {
        if (videoHelper == null) videoHelper = new FullscreenVideoHelper(activity);
        return videoHelper.getLoadingView();
    }
}
