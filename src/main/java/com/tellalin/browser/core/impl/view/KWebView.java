/*
 * Wraps a BrowserWebView taken from the BrowserManager data store inside a FrameLayout. The
 * layout's boolean flags are read at construction and passed to an initial empty load. An
 * anonymous BrowserWebClient subclass relays page start, finish, progress, title, icon, error, SSL
 * and URL-check callbacks to an optional ContentObserver, which may claim URL checks, errors and
 * SSL errors before default handling runs. Long clicks run a hit test whose node data comes back
 * through a Handler message and can open an ActionDialog for image results. The other public
 * methods delegate to the web view when it exists, and destroyWebView tears down settings, client
 * and view in a fixed order.
 */
package com.tellalin.browser.core.impl.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import app.webview.BrowserWebView;
import app.webview.HitTestResult;

import actions.ActionCallbacks;
import actions.ActionDialog;
import actions.ActionItem;

import app.browser.BrowserManager;
import browser.WebViewStyleable;

import app.download2.DownloadLauncher;

import app.tab.LoadUrlParams;

import browser.web.BrowserWebClient;

import app.settings.BrowserSettings;

import listener.ScrollListener;
import listener.TouchEventListener;

public class KWebView extends FrameLayout {
    /**
     * Must be an Activity: initWebView casts it to Activity unconditionally when building the
     * client, so any other Context throws ClassCastException during construction.
     */
    public Context context;
    /**
     * These defaults match the defaults given to getBoolean in the constructor, so a view built
     * from code alone, with null attrs, gets false, true, true, false and false.
     */
    public boolean keepFontSize = false;
    public boolean enableAdblock = true;
    public boolean saveHistory = true;
    public boolean keepWebpageColor = false;
    public boolean createNewWindow = false;


    public BrowserWebView webView;
    public BrowserWebClient webViewClient;
    public BrowserSettings browserConfig;
    /**
     * Nullable; every client callback checks it, so until setContentObserver is called, events get
     * only the default BrowserWebClient handling.
     */
    public ContentObserver contentObserver;

    /**
     * Boolean results tell whether the observer took the event: true skips the default handling
     * for URL checks, load errors and SSL errors.
     */
    @Keep
    public interface ContentObserver {

        /**
         * This view always passes useInternalBrowser as false.
         */
        boolean shouldOverrideUrlLoading(String url, boolean useInternalBrowser);

        void onPageLoadStarted(String url);

        void onPageLoadFinished(String url);

        /**
         * Called only for errors whose failing URL is null or equal to the web view's current URL.
         */
        boolean onPageLoadFailed(int errorCode);

        /**
         * Returning true leaves the handler with the observer; false falls back to the client's
         * default SSL handling.
         */
        boolean onReceivedSslError(SslErrorHandler handler, SslError error);

        void onLoadProgressChanged(int progress);

        void onTitleUpdated(String title);

        void onFaviconUpdated(Bitmap favIcon);

    }

    public KWebView(Context context) {
        this(context, null);
    }

    public KWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Layout attributes are read before initWebView because webView.loadUrl receives the flags.
        // Changing one of these fields after construction does not reach the web view.
        TypedArray ta = context.obtainStyledAttributes(attrs, WebViewStyleable.KWebView);
        if (ta != null) {
            keepFontSize = ta.getBoolean(WebViewStyleable.KWebView_keep_font_size, false);
            enableAdblock = ta.getBoolean(WebViewStyleable.KWebView_enable_adblock, true);
            saveHistory = ta.getBoolean(WebViewStyleable.KWebView_save_history, true);
            ta.getBoolean(WebViewStyleable.KWebView_show_context_menu, true);
            ta.getBoolean(WebViewStyleable.KWebView_auto_fit_size, false);
            keepWebpageColor = ta.getBoolean(WebViewStyleable.KWebView_keep_webpage_color, false);
            ta.getBoolean(WebViewStyleable.KWebView_sniffer_video, false);
            createNewWindow = ta.getBoolean(WebViewStyleable.KWebView_create_new_window, false);
            // Recycling returns the TypedArray to the platform, so it has to follow the last
            // getBoolean read.
            ta.recycle();
        }

        initWebView();
    }


    /**
     * Builds the web view, attaches a client subclass that relays callbacks, wires the cache,
     * long-click and download listeners, starts an empty load with the construction flags and adds
     * the view to fill this layout. The constructor runs it once; each further call would build
     * and add another web view.
     */
    public final void initWebView() {

        webView = BrowserManager.getInstance().getDataStore().createWebView(context, false, true);
        // The same client object is registered below as both the page client and the chrome
        // client, so it receives navigation events as well as progress, title and icon events.
        webViewClient = new BrowserWebClient((Activity) context, null, webView) {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                // Default handling runs first and the observer is notified after it; finish,
                // progress, title and icon follow the same order.
                super.onPageStarted(url, favicon);
                if (contentObserver != null) {
                    contentObserver.onPageLoadStarted(url);
                }

            }

            @Override
            public boolean onCheckUrl(String el) {
                // The observer decides first. If it returns true, true is returned and super is
                // skipped; if there is no observer or it returns false, super's answer is
                // returned.
                boolean shouldOverride = false;
                if (contentObserver != null) {
                    shouldOverride = contentObserver.shouldOverrideUrlLoading(el, false);
                }
                if (!shouldOverride) {
                    return super.onCheckUrl(el);
                }
                return shouldOverride;
            }

            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
                if (contentObserver != null) {
                    contentObserver.onPageLoadFinished(url);
                }
            }

            @Override
            public void onReceivedError(BrowserWebView view, int errorCode, String description, String failingUrl) {
                // handle stays false when there is no observer or the error belongs to another
                // URL, so default error handling runs.
                boolean handle = false;
                // only errors of the current page are offered to the observer
                if (contentObserver != null
                        && (failingUrl == null || failingUrl.equals(view.getUrl()))) {
                    handle = contentObserver.onPageLoadFailed(errorCode);
                }
                if (!handle) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

            }

            @Override
            public void onReceivedSslError(SslErrorHandler handler, SslError error) {
                boolean handle = false;
                if (contentObserver != null) {
                    handle = contentObserver.onReceivedSslError(handler, error);
                }
                // Without an observer, or when it returns false, the client's default SSL handling
                // decides.
                if (!handle) {
                    super.onReceivedSslError(handler, error);
                }
            }

            @Override
            public void onProgressChanged(int progress) {
                super.onProgressChanged(progress);
                if (contentObserver != null) {
                    contentObserver.onLoadProgressChanged(progress);
                }
            }

            @Override
            public void onPageTitleReceived(String title) {
                super.onPageTitleReceived(title);
                if (contentObserver != null) {
                    contentObserver.onTitleUpdated(title);
                }
            }

            @Override
            public void onReceivedIcon(Bitmap icon) {
                super.onReceivedIcon(icon);
                if (contentObserver != null) {
                    contentObserver.onFaviconUpdated(icon);
                }
            }
        }
                ;
                webView.setWebViewClient(webViewClient);
                webView.setWebViewChromeClient(webViewClient);

                browserConfig = BrowserSettings.getInstance();
                // Cache changes are reported to the observer as a finished load of the current
                // URL, so onPageLoadFinished can arrive from two sources for one page.
                webView.setCacheChangeListener(this::onCacheChanged);
                webView.setOnLongClickListener(this::onLongClick);
                // Loads an empty URL that carries the five construction flags; later loadUrl calls
                // pass LoadUrlParams without them.
                webView.loadUrl(new LoadUrlParams(""), enableAdblock,
                        keepFontSize,
                        saveHistory,
                        keepWebpageColor,
                        createNewWindow);
                webView.setDownloadListener(this::startDownload);

                // Client night mode follows whether the web view supports dark mode, not any later
                // setDarkMode choice.
                webViewClient.setNightMode(webView.isDarkModeSupported());

                // The web view's underlying View fills this FrameLayout in both dimensions.
                addView(webView.getView(), new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    }

    /**
     * Ignores null results, types 9 and 0, and non-Activity contexts. Otherwise it asks the web
     * view for the focused node's data and handles the reply on a Handler tied to the calling
     * thread's Looper.
     */
    public final void handleHitTestResult(final HitTestResult mResult) {
        if (mResult != null) {
            final int type = mResult.getType();

            if (type == 9
                    || type == 0
                    || !(context instanceof Activity)) {
                return;
            }
            final int finalType = type;
            // Looper.myLooper() is null on a thread without a Looper, and the Handler constructor
            // then throws, so this must run on a Looper thread such as the UI thread that delivers
            // onLongClick.
            Handler handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    String title = null, linkUrl = null, imgUrl = null;
                    // The reply may carry the node title, the link under "url" and the image
                    // source under "src"; any of them can be missing and then stays null.
                    BaseBundle bundle = msg.getData();
                    if (bundle != null) {
                        title = bundle.getString("title");
                        linkUrl = bundle.getString("url");
                        imgUrl = bundle.getString("src");
                    }

                    final Activity activity = (Activity) context;
                    final String constImageUrl = imgUrl;
                    final String constLinkUrl = linkUrl;
                    final String constTitle = title;
                    int type = finalType;
                    // Only types 5 and 8 can open a dialog. Type 5 passes an empty link URL; type
                    // 8 passes the link from the reply.
                    if (type == 5
                            || type == 8) {

                        // fall back to the hit test extra when the page reported no image source
                        final String imageUrl = TextUtils.isEmpty(constImageUrl) ? mResult.getExtra() : constImageUrl;
                        final String itemLinkUrl = type == 5 ? "" : constLinkUrl;
                        // When neither the reply's image source nor the hit-test extra holds a
                        // URL, no dialog is shown.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            ActionItem actionItem = ActionItem.create(1
                                    , getUrl()
                                    , itemLinkUrl
                                    , constTitle
                                    , ""
                                    , imageUrl
                                    , constTitle);
                            ActionDialog dialog = new ActionDialog(
                                    (Activity) context
                                    , actionItem
                                    , new ActionCallbacks(webView, activity));
                            // The dialog is anchored on this view and uses the layout mode from
                            // BrowserSettings.
                            dialog.show(KWebView.this, browserConfig.getLayoutMode(), 0L, 0L, false);
                        }
                    }

                }
            };
            Message msg = handler.obtainMessage();
            // The web view fills the message data and delivers it to the handler above; the
            // captured mResult supplies the fallback image URL at that point.
            this.webView.requestFocusNodeHref(msg);

        }
    }

    /**
     * Download listener for the web view. It does nothing for non-Activity contexts, and any
     * exception from the launcher is printed instead of propagated, so the callback does not
     * throw.
     */
    public final void startDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Context context = this.context;
            if (context instanceof Activity) {
                DownloadLauncher.startDownload((Activity) context, url, userAgent, contentDisposition, mimeType, contentLength, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false, so the long click is not consumed and other long-click handling still runs.
     */
    public final boolean onLongClick(View v) {

        if (webView != null) {
            handleHitTestResult(webView.getHitTestResult());
        }
        return false;
    }

    public final void onCacheChanged() {
        if (contentObserver != null) {
            // getUrl yields an empty string when there is no web view, and the observer then
            // receives that.
            contentObserver.onPageLoadFinished(getUrl());
        }
    }


    /**
     * These delegating methods do nothing, or return false or an empty string, when webView is
     * null.
     */
    public void addJavascriptInterface(Object object, String name) {
        if (webView != null) {
            webView.addJavascriptInterface(object, name);
        }
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }


    public void setOnScrollChangedListener(ScrollListener mScrollChangedListener) {
        if (webView != null) {
            webView.setOnScrollChangedListener(mScrollChangedListener);
        }

    }

    public void setOnTouchEventListener(TouchEventListener mTouchEventListener) {
        if (webView != null) {
            webView.setOnTouchEventListener(mTouchEventListener);
        }
    }

    public void destroyWebView() {
        // browserConfig is assigned in initWebView together with webView, so it is non-null
        // whenever this branch runs.
        if (webView != null) {
            // The settings are released before the client and the view are destroyed.
            browserConfig.releaseSettings(webView.getSettings(), webViewClient);
            webViewClient.destroy();
            webView.destroy();
        }
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }


    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(new LoadUrlParams(url));
        }
    }

    public String getTitle() {
        if (webView != null) {
            return webView.getTitle();
        }
        return "";
    }


    public String getUrl() {
        if (webView != null) {
            return webView.getUrl();
        }
        return "";
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }


    /**
     * A new observer takes effect from the next callback; passing null restores default-only
     * handling.
     */
    public void setContentObserver(ContentObserver contentObserver) {
        this.contentObserver = contentObserver;
    }

    /**
     * Changes only the web view's dark mode; the client's night mode set during initialization is
     * left as it is.
     */
    public void setDarkMode(boolean darkMode) {
        if (webView != null) {
            webView.setDarkMode(darkMode);
        }

    }

}
