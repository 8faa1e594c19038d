/*
 * Shows a single news page in a KWebView with a bottom action bar. onCreate reads tracking extras
 * from the intent, finds the views, wires the bar's clicks back to this activity, loads the
 * intent's data URL and sets up the web view. It also hides the bar while the soft keyboard is
 * open and subscribes to EventBus. Bar clicks come back through BottomItemClickListener, and the
 * activity hands the bar its current url, title, favicon and darkMode. onDestroy undoes the layout
 * listener and the EventBus registration and destroys the web view.
 */
package com.tellalin.metabrowser.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;

import app.analytics.AnalyticsUtils;
import app.download2.DownloadLauncher;
import app.permission.PermissionHelper;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

import listener.BottomItemClickListener;

import com.tellalin.browser.core.impl.view.KWebView;
import com.tellalin.commontools.utils.BitmapUtils;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;

import events.BusEvent;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

public class NewsDetailActivity extends BaseSwipeBackActivity implements BottomItemClickListener {
    public KWebView webView;
    public NewsDetailBottomView bottomView;
    /**
     * Null until the web view reports a favicon. It is passed as-is when saving a bookmark.
     */
    public Bitmap favicon;
    /**
     * Read once in onCreate, so a theme change while the page is open is not picked up.
     */
    public boolean darkMode;
    public String url;
    public String imageUrl;
    /**
     * Used only to log how long onCreate took.
     */
    public long startTime;

    public String pvId;
    public String scm;
    public String sessionId;
    public String itemId;
    public int position;
    public boolean directFromSouHu;
    public String channel;
    public String requestId;

    /**
     * Makes the permission-triggered download run at most once per activity instance.
     */
    public boolean intentHandled;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public View decorView;

    /**
     * Set by the reload event so that the next back press leaves the activity instead of moving
     * back in web history.
     */
    public boolean exitAfterReload;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_news_detail;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startTime = System.currentTimeMillis();
        darkMode = preferences.isNightMode();
        // initViews must run before the bar listener and loadUrl, since both use bottomView and
        // webView.
        readIntentExtras();
        initViews();
        setBottomClickListener();
        loadUrl();
        initWebView();
        setupKeyboardListener();
        // Registration is needed for onNewsBottomEvent to receive events, and it is balanced by
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        AnalyticsUtils.logDebug("NewsDetailActivity onCreate:time=%d", System.currentTimeMillis() - startTime);
    }

    private void setBottomClickListener() {
        bottomView.setOnBottomItemClickListener(this);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            pvId = intent.getStringExtra("pvId");
            scm = intent.getStringExtra("scm");
            sessionId = intent.getStringExtra("sessionId");
            itemId = intent.getStringExtra("itemId");
            position = intent.getIntExtra("position", 0);
            directFromSouHu = intent.getBooleanExtra("directSouHu", false);
            channel = intent.getStringExtra("channel");
            requestId = intent.getStringExtra("requestId");
        }
    }

    // Hides the bottom bar while the soft keyboard is shown
    private void setupKeyboardListener() {
        decorView = getWindow().getDecorView();
        // When the decor view is taller than the visible frame by more than 150dp, the keyboard is
        // treated as open. At density 3 the threshold is 450px, so a 2340px decor with a 1400px
        // visible frame differs by 940 and hides the bar.
        final int threshold = DisplayUtils.dp2px(this, 150f);
        layoutListener = () -> {
            try {
                int decorViewHeight = decorView.getHeight();
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                if ((decorViewHeight - rect.height()) > threshold) {
                    bottomView.setVisibility(View.GONE);
                } else {
                    bottomView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void initViews() {
        webView = findViewById(ResourceIds.webview);
        bottomView = findViewById(ResourceIds.bottomView);
        bottomView.setCommentCount(0);
    }

    private void removeLayoutListener() {
        if (layoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public final void loadUrl() {
        // The page URL comes from the intent's data, not from an extra. It is stored for the later
        // favorite, share and reload actions.
        url = getIntent().getDataString();
        imageUrl = getIntent().getStringExtra("imageUrl");
        webView.loadUrl(url);
        bottomView.refreshFavoriteState(url, darkMode);
    }

    public final void initWebView() {
        webView.setDarkMode(preferences.isNightMode());
        webView.setContentObserver(new KWebView.ContentObserver() {
            @Override
            public void onPageLoadStarted(String url) {
            }

            @Override
            public void onPageLoadFinished(String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(String url, boolean isLocalAd) {
                return false;
            }

            @Override
            public boolean onReceivedSslError(SslErrorHandler handler, SslError error) {
                return false;
            }

            @Override
            public boolean onPageLoadFailed(int errCode) {
                return false;
            }

            @Override
            public void onTitleUpdated(String title) {

            }

            @Override
            public void onFaviconUpdated(Bitmap favicon) {
                // Keeps the latest favicon for onFavoriteClick.
                NewsDetailActivity.this.favicon = favicon;
            }

            @Override
            public void onLoadProgressChanged(int progress) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared here, so only one back press skips the web history.
        if (exitAfterReload) {
            exitAfterReload = false;
            super.onBackPressed();
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the layout listener, which captures this activity, from the decor view's
        // observer.
        removeLayoutListener();
        EventBus.getDefault().unregister(this);
        webView.destroyWebView();
    }

    @Subscribe
    public void onNewsBottomEvent(BusEvent busEvent) {
        switch (busEvent.getCode()) {
            // Refreshes the favorite button from the database, for example after the bookmark was
            // changed elsewhere.
            case 1289:
                if (bottomView != null) {
                    bottomView.refreshFavoriteState(url, darkMode);
                }
                break;
            // Reloads the original URL and arms exitAfterReload.
            case 1286:
                if (webView != null) {
                    webView.loadUrl(url);
                    exitAfterReload = true;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only acts when every requested permission was granted and the request code is 2. A
        // download starts only for action 1 with a valid url extra, and missing contentLength
        // defaults to 0.
        if (PermissionHelper.allGranted(grantResults)) {
            switch (requestCode) {
                case 2:
                    try {
                        Intent intent = getIntent();
                        int action = intent.getIntExtra("action", -1);
                        if (action == 1 && !intentHandled) {
                            intentHandled = true;
                            String urlStr = intent.getStringExtra("url");
                            if (UrlUtils.isValidUrl(urlStr)) {
                                String userAgent = intent.getStringExtra("userAgent");
                                String contentDisposition = intent.getStringExtra("contentDisposition");
                                String mimeType = intent.getStringExtra("mimeType");
                                long contentLength = intent.getLongExtra("contentLength", 0L);
                                String referer = intent.getStringExtra("referer");
                                String fileName = intent.getStringExtra("fileName");
                                DownloadLauncher.startDownload(this, urlStr, userAgent, contentDisposition, mimeType, contentLength, referer, fileName);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onFavoriteClick() {
        if (bottomView != null) {
            bottomView.toggleFavorite(url, webView.getTitle(), favicon, darkMode);
        }
    }

    @Override
    public void onShareClick() {
        if (bottomView != null) {
            // A 120x120 RGB_565 capture of the web view is handed to the bar with the page url and
            // title.
            Bitmap b = BitmapUtils.captureView(webView, 120, 120, Bitmap.Config.RGB_565);
            bottomView.share(b, url, webView.getTitle(), darkMode);
        }
    }

    @Override
    public void onMenuClick() {
        if (bottomView != null) {
            bottomView.showMenu(webView, 0);
        }
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }
}
