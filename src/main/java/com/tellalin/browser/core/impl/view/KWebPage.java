/*
 * A drawer layout that serves as one tab's page, holding a browser web view and handing most
 * BrowserWebView calls to it once it exists. A full-size content container holds a pull-to-refresh
 * layout, and the web view goes inside that; an end-side drawer holds a resource view that is
 * created the first time setDesktopMode is called. The web view and its client are built in
 * initWebView, which runs from setupTab or attachTabWithParams for non-incognito tabs, or from
 * onResume while no web view exists. The page also shows the long-press action menu and the site
 * security dialog. The cached url and title are refreshed from the web client on each read.
 */
package com.tellalin.browser.core.impl.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.http.SslCertificate;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.androidwebview.AWebView;
import com.tellalin.browser.core.apis.IKWebSettings;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.db.WebsiteConfig;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commonview.swiperefresh.CustomSwipeToRefresh;

import java.util.List;

import actions.ActionCallbacks;
import actions.ActionDialog;
import actions.ActionItem;
import app.browser.BrowserManager;
import app.browser.ColorResources;
import app.browser.DrawableRes;
import app.browser.LayoutIds;
import app.browser.ResourceIds;
import app.browser.StringRes;
import androidx.core.content.ContextCompat;
import app.download2.DownloadLauncher;
import listener.FindListener;
import listener.ScrollListener;
import listener.TouchEventListener;
import media.MediaItem;
import app.settings.BrowserSettings;
import app.ssl.SslUtils;
import app.tab.LoadUrlParams;
import app.tab.Tab;
import app.tabs.TabContent;
import app.viewport.ViewportHelper;
import browser.web.BrowserWebClient;
import app.webview.BrowserWebView;
import app.webview.CacheChangeListener;
import app.webview.DownloadListener2;
import app.webview.HitTestResult;
import app.webview.WebChromeClient2;
import app.webview.WebViewClientListener;

/**
 * Nearly every interface method checks webView for null and then forwards the call. Until
 * initWebView runs, getters return null, "", 0 or false, and setters do nothing, so a listener
 * passed in before then is not kept.
 */
public class KWebPage extends DrawerLayout implements BrowserWebView, TabContent {

    /**
     * Static, so every page shares these. handleHitResult passes them to ActionDialog.show as the
     * menu position.
     */
    public static int lastX;
    public static int lastY;
    /**
     * The constructor's context as given, used for child views, drawables, colors and dp
     * conversion. Dialogs and the web view use activity instead.
     */
    public final Context appContext;
    /**
     * Cached values. getUrl and getTitle overwrite them from webClient when it exists, so until
     * then they hold what setupTab or attachTabWithParams stored. loadUrl(LoadUrlParams) also sets
     * url.
     */
    public String url;
    public String title;


    /**
     * Null until initWebView. That method assigns webClient before webView, so whenever webView is
     * non-null, webClient is too, and loadUrl(LoadUrlParams) depends on this.
     */
    public BrowserWebView webView;
    public BrowserWebClient webClient;


    /**
     * Built in the constructor, so it is non-null for the page's whole life. setSwipeRefresh and
     * initWebView use it without a check.
     */
    public CustomSwipeToRefresh swipeRefresh;
    /**
     * Stays null until setDesktopMode first calls initResourceView. The drawer listener checks it
     * for null before loading resources.
     */
    public KResourceView resourceView;
    public FrameLayout contentContainer;
    /**
     * The first load request. initWebView passes it to loadUrl, and the custom-core path also
     * passes it to the six-argument load.
     */
    public LoadUrlParams loadParams;
    /**
     * tab and activity are set only by setupTab and attachTabWithParams. initWebView,
     * showSiteSecurityDialog, setForceRoom and onCacheChanged read them without null checks, so
     * one of those two methods must run first.
     */
    public Tab tab;
    public Activity activity;

    /**
     * Stored so that detachDrawer removes the same listener instance that initDrawer added.
     */
    public DrawerLayout.DrawerListener drawerListener;
    public final BrowserSettings browserSettings;

    public KWebPage(Context context) {
        this(context, null);
    }

    public KWebPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order of the init calls matters. initContentContainer must run before initSwipeRefresh,
     * because initSwipeRefresh adds the refresh layout into contentContainer. No web view is
     * created here.
     */
    public KWebPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.appContext = context;
        this.browserSettings = BrowserSettings.getInstance();
        initDrawer();
        initContentContainer();
        initSwipeRefresh();
    }

    @Override
    public void goBack() {
        // Back leaves a full-screen video first, then goes to setDesktopMode(false) while isDrawerOpen(Gravity.END) holds, and to page history only
        // otherwise. canGoBack mirrors this, so the two must change together.
        if (isVideoFullscreen()) {
            webClient.videoHelper.hideCustomView();
        } else if (super.isDrawerOpen(Gravity.END)) {
            setDesktopMode(false);
        } else if (webView != null) {
            webView.goBack();
        }
    }

    /**
     * This returns true while a video is full screen or the drawer is open, even when history is
     * empty, so a Back press is routed to goBack, which closes those first.
     */
    @Override
    public boolean canGoBack() {
        if (isVideoFullscreen() || super.isDrawerOpen(Gravity.END))
            return true;
        return webView != null && webView.canGoBack();
    }

    /** An HTML5 video shown full screen is the first thing Back leaves. */
    private boolean isVideoFullscreen() {
        return webClient != null && webClient.videoHelper != null && webClient.videoHelper.isFullscreen;
    }

    @Override
    public void goForward() {
        if (webView != null)
            webView.goForward();
    }

    @Override
    public boolean canGoForward() {
        return webView != null && webView.canGoForward();
    }

    /**
     * Opens or closes the end drawer that holds resourceView. The first call creates and adds that
     * view even when state is false, in which case it is only closed. On that first open the
     * drawer is opened 50 ms later through a posted task; every later call opens it at once.
     */
    @Override
    public void setDesktopMode(boolean state) {
        boolean init = false;
        if (resourceView == null) {
            initResourceView();
            init = true;
        }
        if (state) {
            if (init) {
                // the drawer view was just added, open it once it is laid out
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KWebPage.this.openDrawer(Gravity.END);
                    }
                }, 50L);
            } else
                super.openDrawer(Gravity.END);
        } else {
            super.closeDrawer(Gravity.END);
        }
    }

    @Override
    public boolean isDarkModeSupported() {
        return webView != null && webView.isDarkModeSupported();
    }

    @Override
    public void stopLoading() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Override
    public void clearHistory() {
        if (webView != null) {
            webView.getWebView().clearHistory();
        }
    }

    /**
     * Order: the client is destroyed, then the settings are released together with that client,
     * then the web view is destroyed. The drawer listener is removed even when no web view was
     * ever created.
     */
    @Override
    public void destroy() {
        if (webView != null) {
            if (webClient != null)
                webClient.destroy();

            browserSettings.releaseSettings(webView.getSettings(), webClient);

            webView.destroy();
        }
        detachDrawer();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Creates the web view if none exists yet. This covers incognito pages, for which setupTab and
     * attachTabWithParams skip initWebView. tab and activity must already be set, because
     * initWebView reads them.
     */
    @Override
    public void onResume() {
        if (webView == null) {
            initWebView();
        }
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void requestVideoInfo() {
        if (webView != null) {
            webView.requestVideoInfo();
        }
    }


    @Override
    public Bitmap getFavicon() {
        return webClient == null ? null : webClient.getFavicon();
    }

    /**
     * Falls back to the stored title when there is no client. Otherwise the client's title
     * replaces the stored one, even if it is null.
     */
    @Override
    public String getTitle() {

        if (webClient != null) {
            title = webClient.getTitle();
        }
        return title;
    }


    @Override
    public String getUrl() {
        if (webClient != null) {
            url = webClient.getCurrentUrl();
        }
        return url;
    }

    /**
     * Returns the web view's own view, while getView returns this whole page, including the drawer
     * and refresh layout.
     */
    public View getProviderView() {
      if (webView!=null){
          return   webView.getView();
      }
      return null;
    }

    @Override
    public AWebView getWebView() {
        if (webView!=null){
         return    webView.getWebView();
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when no web view exists, unlike most other getters
     * here.
     */
    @Override
    public String getLoadUrl() {
        if (webView!=null){
            return   webView.getLoadUrl();
        }
        return "";
    }

    @Override
    public boolean isLoading() {
        return webClient != null && webClient.isLoading();
    }

    @Override
    public int getProgress() {
        if (webView!=null){
            return webView.getProgress();
        }
        return 0;
    }

    @Override
    public List<MediaItem> getVideos() {
        if (webView!=null ){
            return webView.getVideos();
        }
        return null;
    }



    @Override
    public void setVideos(List videos) {

    }

    @Override
    public void clearCache(boolean state) {
        if (webView!=null ){
            webView.clearCache(state);
        }
    }

    @Override
    public int getVerticalScrollRange() {
        if (webView!=null ){
            return webView.getVerticalScrollRange();
        }
        return 0;
    }

    @Override
    public int getContentHeight() {
        if (webView!=null ){
            return webView.getContentHeight();
        }
        return 0;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public IKWebSettings getSettings() {
        if (webView!=null ){
            return webView.getSettings();
        }
        return null;
    }

    @Override
    public View getProviderWebView() {
        if (webView!=null ){
            return webView.getWebView();
        }
        return null;
    }

    @Override
    public void setDarkMode(boolean state) {
        if (webView!=null ){
            webView.setDarkMode(state);
        }
    }

    @Override
    public void findNext(boolean forward) {
        if (webView!=null ){
            webView.findNext(forward);
        }
    }

    @Override
    public void setCacheChangeListener(CacheChangeListener listener) {
        if (webView!=null ){
            webView.setCacheChangeListener(listener);            
        }
    }

    @Override
    public void setDownloadListener(DownloadListener2 listener) {
        if (webView!=null ){
            webView.setDownloadListener(listener);
        }
    }

    @Override
    public void setWebViewClient(WebViewClientListener webViewClient) {
        if (webView!=null ){
            webView.setWebViewClient(webViewClient);
        }
    }

    @Override
    public void setWebViewChromeClient(WebChromeClient2 client) {
        if (webView!=null ){
            webView.setWebViewChromeClient(client);
        }

    }

    @Override
    public void addJavascriptInterface(Object object,String name) {
        if (webView!=null ){
            webView.addJavascriptInterface(object,name);
        }
    }

    @Override
    public void setFindListener(FindListener listener) {
        if (webView!=null ){
            webView.setFindListener(listener);
        }
    }

    @Override
    public void setOnScrollChangedListener(ScrollListener listener) {
        if (webView!=null ){
            webView.setOnScrollChangedListener(listener);
        }
    }

    @Override
    public void setOnTouchEventListener(TouchEventListener listener) {
        if (webView!=null ){
            webView.setOnTouchEventListener(listener);
        }
    }

    /**
     * Only a temporary switch. The client's onPageFinished in initWebView sets enabled again from
     * the pull-to-refresh setting and the page url.
     */
    @Override
    public void setSwipeRefresh(boolean state) {
        swipeRefresh.setEnabled(state);
    }

    @Override
    public String getUserAgentString() {

        return webView == null ? "" : webView.getSettings().getUserAgentString();
    }


    /**
     * An exact string match against the desktop user agent from settings. A user agent that
     * differs in any character counts as not desktop.
     */
    @Override
    public boolean isDesktopSite() {
        if (webView != null) {
            String ua = webView.getSettings().getUserAgentString();
            String defaultUA = browserSettings.getDesktopUserAgent();
            return defaultUA.equals(ua);
        }
        return false;
    }


    @Override
    public int getType() {
        return 2;
    }

    /**
     * Reads the number the client keeps through getProgress/setProgress. loadUrl(LoadUrlParams)
     * seeds it with 1 for an https url and 0 otherwise. showSiteSecurityDialog treats 3 as not
     * valid and 4 as site info.
     */
    @Override
    public int getSecurityLevel() {
        return webClient == null ? 0 : webClient.getProgress();
    }

    @Override
    public SslCertificate getCertificate() {
        return webView != null ? webView.getCertificate() : null;
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (webView != null)
            webView.setBackgroundColor(color);
    }

    /**
     * True only when loading has ended and the content is taller than the view. Example: a scroll
     * range of 3000 px with a view height of 2000 px gives true; a loaded page of 1500 px gives
     * false.
     */
    @Override
    public boolean isShowingPage() {
        return webView != null && !isLoading() && webView.getVerticalScrollRange() > webView.getView().getHeight();
    }

    /**
     * Forwards straight to the web view. Unlike loadUrl(LoadUrlParams), it does not update url or
     * the client's progress and loading state, and it does not skip an empty url.
     */
    @Override
    public void loadUrl(String url) {
        if (webView != null)
            webView.loadUrl(new LoadUrlParams(url));
    }

    @Override
    public void evaluateScript(String script, boolean isJavascriptScheme, ValueCallback resultCallback) {
        if (webView != null)
            webView.evaluateScript(script, isJavascriptScheme, resultCallback);
    }

    @Override
    public void requestFocusNodeHref(Message msg) {
        if (webView != null)
            webView.requestFocusNodeHref(msg);
    }

    /**
     * Requires activity to be set, since its application context is read whenever a web view
     * exists.
     */
    public void setForceRoom(boolean state) {
        if (webView != null) {
            ViewportHelper.setForceZoom(activity.getApplicationContext(), webView, state);
        }
    }

    @Override
    public String getOriginalUrl() {
        return webView != null ? webView.getOriginalUrl() : "";
    }



    @Override
    public void evaluateScript(String loadUrl, boolean back, boolean enroll, ValueCallback resultCallback) {
        if (webView != null)
            webView.evaluateScript(loadUrl, back, enroll, resultCallback);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (webClient != null) {
            webClient.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void clearFormData() {
        if (webView != null) {
            webView.clearFormData();
        }
    }

    @Override
    public void clearVideos() {
        if (webView != null) {
            webView.clearVideos();
        }
    }

    @Override
    public void clearMatches() {
        if (webView != null) {
            webView.clearMatches();
        }
    }

    @Override
    public void removeJavascriptInterface(String name) {
        if (webView != null) {
            webView.removeJavascriptInterface(name);
        }
    }

    @Override
    public HitTestResult getHitTestResult() {
        return webView != null ? webView.getHitTestResult() : null;
    }

    @Override
    public Bitmap captureBitmap(Bitmap.Config config, int width, int height) {
        return webView != null ? webView.captureBitmap(config, width, height) : null;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        if (webView != null) {
            webView.setOnLongClickListener(listener);
        }
    }

    @Override
    public void findAllAsync(String url) {
        if (webView != null) {
            webView.findAllAsync(url);
        }
    }

    /**
     * Builds fresh LoadUrlParams from url. An incognito page gets no web view here and gets it on
     * the first onResume instead.
     */
    public void setupTab(
            String title,
            String url,
            Activity activity,
            Tab tab,
            boolean incognito) {
        this.title = title;
        this.url = url;
        this.loadParams = new LoadUrlParams(url);
        this.tab = tab;
        this.activity = activity;
        if (!incognito)
            initWebView();
    }

    /**
     * Same as setupTab, but keeps the caller's LoadUrlParams as given and takes url from them.
     */
    public void attachTabWithParams(
            String title,
            LoadUrlParams loadParams,
            Activity activity,
            Tab tab,
            boolean incognito) {
        this.title = title;
        this.loadParams = loadParams;
        this.url = loadParams.getUrl();
        this.tab = tab;
        this.activity = activity;
        if (!incognito)
            initWebView();
    }

    @Override
    public void evaluateScript(String loadUrl, boolean forward) {
        if (webView != null)
            webView.evaluateScript(loadUrl, forward);
    }

    @Override
    public void loadUrl(LoadUrlParams params) {
        String url = params.getUrl();
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(params);
            this.url = url;
            webClient.setProgress(UrlUtils.isHttps(url) ? 1 : 0);
            webClient.setLoading(true);
        }
    }

    /**
     * The tab is notified even though the url is unchanged, so its listeners see the reload.
     */
    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
            if (tab != null) tab.notifyUrlChanged();
        }
    }

    @Override
    public void pauseTimers() {
        if (webView != null)
            webView.pauseTimers();
    }

    @Override
    public void resumeTimers() {
        if (webView != null)
            webView.resumeTimers();
    }

    /**
     * Only stops loading; timers and the web view's pause state are left as they are.
     */
    @Override
    public void deactivate() {
        if (webView != null)
            webView.stopLoading();
    }

    @Override
    public void loadUrl(LoadUrlParams paramsLoadUrl,
                               boolean brand,
                               boolean secure,
                               boolean reload,
                               boolean landExcessive,
                               boolean freeIron) {

    }

    @Override
    public void loadDataWithBaseURL(String newDir, String newPath, String newSuffix, String newLink, String newParent) {
        if (webView != null)
            webView.loadDataWithBaseURL(newDir, newPath, newSuffix, newLink, newParent);
    }

    /**
     * Does nothing without a web view or once the activity is finishing. valid requires a security
     * level other than 3 and a certificate that SslUtils accepts for the url. Site info (level 4)
     * wins over valid when choosing the icon, and both themes use the same warning icon for the
     * invalid case.
     */
    @Override
    public void showSiteSecurityDialog() {
        if (webView != null && !activity.isFinishing()) {
            String url = webView.getUrl();
            SslCertificate certificate = webView.getCertificate();
            int securityLevel = getSecurityLevel();
            boolean valid = securityLevel != 3 && SslUtils.isFreshValidCertificate(url, certificate);
            boolean siteInfo = securityLevel == 4;
            View view = LayoutInflater.from(activity).inflate(LayoutIds.dlg_website_ssl_info, null);
            AppCompatTextView titleView = (AppCompatTextView) view.findViewById(ResourceIds.title);
            TextView urlView = (AppCompatTextView) view.findViewById(ResourceIds.url);
            TextView messageView = (AppCompatTextView) view.findViewById(ResourceIds.message);
            int iconRes;
            if (browserSettings.isDarkMode()) {
                if (siteInfo) {
                    iconRes = DrawableRes.urlbar_website_info_night;
                } else if (valid) {
                    iconRes = DrawableRes.urlbar_https_valid_night;
                } else {
                    iconRes = DrawableRes.urlbar_https_invalid_warning;
                }
            } else if (siteInfo) {
                iconRes = DrawableRes.urlbar_website_info;
            } else if (valid) {
                iconRes = DrawableRes.urlbar_https_valid;
            } else {
                iconRes = DrawableRes.urlbar_https_invalid_warning;
            }
            // setCompoundDrawables draws using the drawable's own bounds, so the 32 dp bounds set
            // next are what give the icon its size.
            Drawable drawable = ContextCompat.getDrawable(appContext, iconRes);
            view.setBackgroundResource(ColorResources.color_normal_content_background);
            int iconSize = DisplayUtils.dp2px(appContext, 32.0F);
            drawable.setBounds(0, 0, iconSize, iconSize);
            titleView.setCompoundDrawables(drawable, null, null, null);
            if (valid) {
                titleView.setText(StringRes.ssl_valid_title);
                messageView.setText(StringRes.ssl_valid_message);
            } else {
                titleView.setText(StringRes.ssl_invalid_title);
                messageView.setText(StringRes.ssl_invalid_message);
            }
            // length of the scheme to highlight
            int schemeLength = 4;
            if (url.startsWith("https")) {
                schemeLength = 5;
            } else if (!url.startsWith("http")) {
                schemeLength = 0;
            }
            if (schemeLength > 0) {
                int color = ContextCompat.getColor(appContext,
                        valid ? ColorResources.green_0FBC6D : ColorResources.red_EB4335);
                SpannableString text = new SpannableString(url);
                text.setSpan(new ForegroundColorSpan(color), 0, schemeLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                urlView.setText(text);
            } else {
                urlView.setText(url);
            }
            // With autoDismiss(false), pressing a button does not close the dialog by itself.
            // onDownloadHitResultAction decides that: the certificate button leaves it open, and
            // other actions dismiss it.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity).customView(view, false)
                    .backgroundColor(ContextCompat.getColor(appContext, ColorResources.color_normal_content_background))
                    .positiveText(StringRes.website_settings).cancelable(true).autoDismiss(false)
                    .onAny((dlg, which) -> onDownloadHitResultAction(certificate, url, dlg, which));
            // The certificate button is added only when a certificate exists, so a NEUTRAL action
            // from this dialog never passes a null certificate.
            if (certificate != null) {
                builder.neutralText(StringRes.view_certificate);
            }
            builder.show();
        }
    }


    /**
     * LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open. setDesktopMode still
     * opens it from code.
     */
    public final void initDrawer() {
        super.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        super.addDrawerListener(drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View v, float dof) {
            }

            @Override
            public void onDrawerStateChanged(int state) {
            }

            @Override
            public void onDrawerClosed(View v) {
            }

            @Override
            public void onDrawerOpened(View v) {
                if (getResourceView(KWebPage.this) != null) {
                    getResourceView(KWebPage.this).loadResources();
                }
            }
        });
    }

    public final void detachDrawer() {
        super.removeDrawerListener(drawerListener);
    }

    /**
     * Handles the security dialog's buttons. NEUTRAL shows the certificate dialog and returns with
     * this dialog still open. POSITIVE looks up the site's stored config and opens the site
     * settings screen. Any other action other than NEGATIVE returns without dismissing. NEGATIVE,
     * and POSITIVE even when it fails, end by dismissing.
     */
    public final void onDownloadHitResultAction(SslCertificate certificate,
                                                String parent, MaterialDialog dlg, DialogAction which) {
        if (which != DialogAction.NEGATIVE) {
            if (which == DialogAction.NEUTRAL) {
                SslUtils.showCertificateDialog(activity, certificate,
                        StringRes.certificate_info_titile,
                        -1, "");
                return;
            }
            if (which != DialogAction.POSITIVE) {
                return;
            }
            try {
                WebsiteConfig config = BrowserDatabase.getInstance().getWebsiteConfig(parent);
                startWebsiteConfigActivity(activity, parent, config);
            } catch (Exception e) {
                // A failure in the database lookup or the activity start is only printed, and the
                // dialog is still dismissed below.
                e.printStackTrace();
            }
        }
        dlg.dismiss();
    }

    /**
     * Starts a screen through an implicit action built from the package name. A context that is
     * not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity. The config extra is added
     * only when non-null, and any exception, such as no activity handling the action, is printed
     * and dropped.
     */
    public static void startWebsiteConfigActivity(Context context, String url, WebsiteConfig config) {
        try {
            String action = context.getPackageName() + ".intent.action.CUSTOM_WEBSITE_CONFIG";
            Intent intent = new Intent(action);
            if (!(context instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.putExtra("url", url);
            if (config != null) {
                intent.putExtra("websiteConfig", config);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires tab and activity to be set already (setupTab or attachTabWithParams), since
     * tab.isIncognito() is read first. Order matters below: webView and webClient must both be
     * assigned before loadUrl(loadParams), which skips everything while webView is null and writes to
     * webClient.
     */
    public final void initWebView() {
        // webView is still null here, so this colors only the page layout itself. The web view
        // gets its own black background further down.
        if (browserSettings.isDarkMode()) {
            setBackgroundColor(0xFF000000);
        }
        // The custom-core flag selects the web view implementation and the setup path. With it, a
        // cache listener is set and the six-argument load of loadParams runs here. Without it,
        // settings are applied through applyWebSettings. Both paths later call loadUrl(loadParams)
        // as well.
        boolean brand = browserSettings.isCustomCoreEnabled();
        BrowserWebView wb = BrowserManager.getInstance().getDataStore().createWebView(activity, tab.isIncognito(), brand);
        // The client's overrides stop the refresh spinner when an error arrives or a page
        // finishes, after the base handling.
        wb.setWebViewClient(webClient = new BrowserWebClient(activity, tab, wb) {

            @Override
            public void onReceivedError(BrowserWebView view, int fancy, String desc, String url) {
                super.onReceivedError(view, fancy, desc, url);
                if (getSwipeRefresh(KWebPage.this) != null) getSwipeRefresh(KWebPage.this).setRefreshing(false);
            }

            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
                if (getSwipeRefresh(KWebPage.this) != null) {
                    getSwipeRefresh(KWebPage.this).setRefreshing(false);
                    // Pull-to-refresh stays off for a null url or any url containing "map", such
                    // as one with a /maps/ path, even when the setting is on.
                    boolean isSomePage = url != null && !url.contains("map");
                    getSwipeRefresh(KWebPage.this).setEnabled(
                            getBrowserSettings(KWebPage.this).isPullToRefreshEnabled() && isSomePage);
                }
            }
        });
        // The same client object also serves as the chrome client.
        wb.setWebViewChromeClient(webClient);

        wb.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                startDownload(url, userAgent, contentDisposition, mimetype, contentLength));

        wb.setOnLongClickListener(v -> onWebViewLongClick(v));
        if (brand) {
            wb.setCacheChangeListener(() -> onCacheChanged());
            wb.loadUrl(
                    loadParams,
                    true,
                    false,
                    true,
                    true,
                    false);
        } else {
            browserSettings.applyWebSettings(wb.getSettings(), webClient);
        }
        // Night mode on the client follows whether the web view supports dark mode, not the
        // browser's dark-mode setting.
        webClient.setNightMode(wb.isDarkModeSupported());
        if (browserSettings.isDarkMode()) {
            wb.getWebView().setBackgroundColor(0xFF000000);
        }
        // Assigned only after setup is done, so the forwarding methods skip the web view until it
        // is ready, and loadUrl below finds both webView and webClient set.
        webView = wb;
        webClient.attachToolbar();
        loadUrl(loadParams);
        // Added last, at full width and height, inside the refresh layout, which sits in
        // contentContainer.
        swipeRefresh.addView(wb.getView(), new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * A child added with no gravity is treated by DrawerLayout as its main content, so this
     * full-size container is the page body, and the resource view becomes the drawer.
     */
    public final void initContentContainer() {
        FrameLayout layout = new FrameLayout(this.appContext);
        this.contentContainer = layout;
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(-1, -1);
        addView(layout, params);
    }

    /**
     * The drawer width is four fifths of the screen width; for example, 1080 px gives 864 px.
     * Gravity END makes it the end drawer that setDesktopMode opens and closes. Its back callback
     * closes the drawer again.
     */
    public final void initResourceView() {
        int parentWidth;
        resourceView = new KResourceView(appContext);
        int screenWidth = DisplayUtils.getScreenWidth(appContext);
        parentWidth = screenWidth * 4 / 5;
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(parentWidth, -1);
        params.gravity = Gravity.END;
        addView(resourceView, params);
        resourceView.setCallBack(() -> onResourceBack());
    }

    /**
     * The pull distance that starts a refresh is 96 dp converted by density; for example, density
     * 2.75 gives 264 px. The spinner travels from 50 dp to 100 dp. The start state follows the
     * pull-to-refresh setting.
     */
    public final void initSwipeRefresh() {
        int defaultCircleTarget = (int) (getResources().getDisplayMetrics().density * 96.0F);
        swipeRefresh = new CustomSwipeToRefresh(appContext);
        swipeRefresh.setColorSchemeResources(ColorResources.dpurple_A400);
        swipeRefresh.setProgressBackgroundColorSchemeResource(ColorResources.color_dialog_background);
        swipeRefresh.setProgressViewOffset(false, DisplayUtils.dp2px(appContext, 50.0F), DisplayUtils.dp2px(appContext, 100.0F));
        swipeRefresh.setDistanceToTriggerSync(defaultCircleTarget);
        contentContainer.addView(swipeRefresh, new FrameLayout.LayoutParams(-1, -2));
        swipeRefresh.setOnRefreshListener(this::onRefresh);
        // A pull can start a refresh only when the web view is scrolled to the top; see
        // canChildScrollUp.
        swipeRefresh.setOnChildScrollUpCallback((parent, child) -> canChildScrollUp(parent, child));
        swipeRefresh.setEnabled(browserSettings.isPullToRefreshEnabled());
    }


    /**
     * Returns false, so the long click is not consumed and other handlers still get it.
     */
    public final boolean onWebViewLongClick(View v) {
        if (webView != null) {
            HitTestResult hitResult = webView.getHitTestResult();
            handleHitResult(hitResult);
        }
        return false;
    }

    /**
     * Forwards the web view's download request to DownloadLauncher with this page's activity. The
     * two last arguments are null.
     */
    public final void startDownload(final String url,
                                    final String userAgent,
                                    String contentDisposition,
                                    String mimetype,
                                    long contentLength) {
        DownloadLauncher.startDownload(activity,
                url, userAgent, contentDisposition, mimetype, contentLength, null, null);
    }

    /**
     * These static accessors read the fields directly and are used from the anonymous client and
     * handler classes.
     */
    public static CustomSwipeToRefresh getSwipeRefresh(KWebPage page) {
        return page.swipeRefresh;
    }

    private void onRefresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * A scrollY above 0 means the web view is not at the top, so returning true keeps the refresh
     * gesture from starting. Without a web view it returns false.
     */
    public final boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return (getWebView() != null) && getWebView().getScrollY() > 0;
    }

    /**
     * Back in the resource view closes the drawer through setDesktopMode(false).
     */
    private void onResourceBack() {
        setDesktopMode(false);
    }

    /**
     * Registered only on the custom-core path of initWebView. It needs tab to be non-null.
     */
    private void onCacheChanged() {
        tab.notifyUpdated();
    }

    public static BrowserSettings getBrowserSettings(KWebPage page) {
        return page.browserSettings;
    }

    public static Activity getActivity(KWebPage page) {
        return page.activity;
    }

    public static BrowserWebView getWebView(KWebPage page) {
        return page.webView;
    }

    public static Tab getTab(KWebPage page) {
        return page.tab;
    }

    public static KResourceView getResourceView(KWebPage page) {
        return page.resourceView;
    }

    /**
     * The hit type decides whether a menu can appear at all. The link, title and image source then
     * come back asynchronously in a Message that the web view fills through requestFocusNodeHref,
     * and the handler builds the menu from it.
     */
    public final void handleHitResult(HitTestResult hitResult) {
        if (hitResult == null) {
            return;
        }
        final int hitType = hitResult.getType();
        // types 9 and 0 have no menu
        if (hitType == 9 || hitType == 0) {
            return;
        }
        // Looper.myLooper() is null on a thread without a looper, so this must run on a looper
        // thread, such as the one that delivers the long click.
        final Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String url;
                String title;
                String src;
                // With no bundle, all three values stay null, and each branch falls back to
                // hitResult.getExtra().
                BaseBundle data = msg.getData();
                if (data != null) {
                    title = data.getString("title");
                    url = data.getString("url");
                    src = data.getString("src");
                } else {
                    src = url = title = null;
                }
                ActionItem item;
                ActionDialog dialog;
                // Types 1 and 7 lead to the link menu, 5 and 8 to the image menu, and any other
                // type returns without a menu.
                if (hitType != 1 && hitType != 7) {
                    // image results
                    if (hitType != 5 && hitType != 8) {
                        return;
                    }
                    // Example: if src is empty and extra holds an image url, the extra is used.
                    // Type 5 passes an empty link, while type 8 passes the bundle's url. With no
                    // image url at all, no menu appears.
                    String imageUrl = TextUtils.isEmpty(src) ? hitResult.getExtra() : src;
                    String linkUrl = hitType == 5 ? "" : url;
                    if (TextUtils.isEmpty(imageUrl)) {
                        return;
                    }
                    // The first argument of ActionItem.create is 1 here and 0 in the link menu,
                    // which is what tells the two apart.
                    item = ActionItem.create(1, KWebPage.this.getUrl(), linkUrl,
                            title, "", imageUrl, title);
                    dialog = new ActionDialog(KWebPage.getActivity(KWebPage.this), item,
                            new ActionCallbacks(KWebPage.getTab(KWebPage.this), KWebPage.getWebView(KWebPage.this),
                                    KWebPage.getActivity(KWebPage.this)));
                } else {
                    // link results
                    String linkUrl = TextUtils.isEmpty(url) ? hitResult.getExtra() : url;
                    item = ActionItem.create(0, KWebPage.this.getUrl(), linkUrl,
                            title, "", src, title);
                    dialog = new ActionDialog(KWebPage.getActivity(KWebPage.this), item,
                            new ActionCallbacks(KWebPage.getTab(KWebPage.this), KWebPage.getWebView(KWebPage.this),
                                    KWebPage.getActivity(KWebPage.this)));
                }
                KWebPage page = KWebPage.this;
                // The menu is placed at the shared static lastX and lastY, with dark mode and the
                // long-press style read from settings at the time it is shown.
                dialog.show(page,
                        KWebPage.getBrowserSettings(page).isDarkMode(),
                        KWebPage.lastX,
                        KWebPage.lastY,
                        KWebPage.getBrowserSettings(KWebPage.this).getLongPressMenuStyle());
            }
        };
        // The handler is reached only through this message. With no web view, requestFocusNodeHref
        // does nothing and no menu appears.
        requestFocusNodeHref(handler.obtainMessage());
    }

}
