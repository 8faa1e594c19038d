/*
 * Shows a news tab as a web page. The tab's H5 URL is loaded the first time the tab is selected. A
 * link that opens right after a single tap is handed to BrowserUtils.openUrl instead of loading
 * here. SingleTapListener sets the shared tapPending flag from touch events, and the content
 * observer consumes it on the next URL override.
 */
package com.tellalin.metabrowser.homeview.news.tab;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;

import com.tellalin.browser.core.impl.view.KWebView;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.tellalin.metabrowser.homeview.news.ui.NewsRefreshListener;

import listener.TouchEventListener;

import content.TabContent;

public class TabPage extends KWebView implements TabContent {

    public InfoHubTabItem tabItem;
    public GestureDetector detector;
    public boolean tapPending;
    /**
     * Set once initialize has run, so later tab selections neither add listeners nor reload the
     * page.
     */
    public boolean initialized;


    public TabPage(Context context) {
        super(context);
        detector = new GestureDetector(context, new SingleTapListener());
    }

    public void setTabItem(InfoHubTabItem item) {
        tabItem = item;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * tabItem must be set before the first call, because the URL is loaded only here and later
     * calls return at once.
     */
    public void initialize() {
        if (initialized) {
            return;
        }
        setupContentObserver();
        setOnTouchEventListener(new TouchEventListener() {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Every touch event goes through the gesture detector, and the detector's result
                // is the listener's result.
                return detector.onTouchEvent(event);
            }
        });
        if (null != tabItem) {
            String url = tabItem.getH5Url();
            loadUrl(url);
        }
        initialized = true;
    }

    public final void setupContentObserver() {
        setContentObserver(new ContentObserver() {
            @Override
            public void onPageLoadStarted(String u) {

            }

            @Override
            public void onPageLoadFinished(String u) {

            }

            @Override
            public boolean onPageLoadFailed(int errorCode) {
                return false;
            }

            @Override
            public boolean onReceivedSslError(SslErrorHandler handler, SslError error) {
                return false;
            }

            @Override
            public void onTitleUpdated(String t) {

            }

            @Override
            public void onFaviconUpdated(Bitmap icon) {

            }

            @Override
            public void onLoadProgressChanged(int newProgress) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(String u, boolean isMainFrame) {
                // A navigation that follows a user tap is opened outside this page
                if (tapPending) {
                    // Clearing the flag first means only the first navigation after a tap is
                    // redirected.
                    tapPending = false;
                    BrowserUtils.openUrl(getContext(), u, false);
                    return true;
                }
                return isMainFrame;
            }


        });
    }

    /**
     * A single tap only marks the flag, which stays set until the next URL override reads it.
     */
    public class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            tapPending = true;
            return super.onSingleTapUp(e);
        }
    }

    @Override
    public void setNoImageMode(boolean no) {

    }


    @Override
    public void onEnabledChanged(boolean enabled) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setType(int type) {

    }

    @Override
    public void setHomeEditMode(boolean homeEdit) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setOnNewsRefreshListener(NewsRefreshListener listener) {

    }

    /**
     * Selecting the tab is what triggers the first load.
     */
    @Override
    public void onTabSelected(int position) {
        initialize();
    }

    @Override
    public void onTabHidden() {

    }

    @Override
    public void setRefreshEnabled(boolean isEnabled) {

    }

    @Override
    public void scrollToTop() {
        // webView is the field from KWebView; scrolling is skipped while it is null.
        if (webView != null) {
            webView.getView().scrollTo(0, 0);
        }
    }

    @Override
    public void refreshItems(boolean isVisible) {

    }

    @Override
    public void destroy() {
        destroyWebView();
    }

    @Override
    public void onResume() {
        // Every resume returns the page to the top.
        scrollToTop();
    }

    @Override
    public void setVisibleFlag(boolean visible) {
        // Forwards to setRefreshEnabled, which is empty in this class, so the call has no effect
        // here.
        setRefreshEnabled(visible);
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        // Forwards to refreshItems, which is likewise empty here.
        refreshItems(isUserVisible);
    }
}
