/*
 * WebView subclass that applies fixed settings when built and lets an optional touch listener
 * claim events before the WebView sees them. It turns pinch zoom on only while more than one
 * finger is down, and tears itself down in destroy. destroy sets the destroyed flag first; after
 * that, scroll callbacks are skipped and touches are swallowed.
 */
package com.tellalin.browser.core.androidwebview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.browser.BrowserManager;

import listener.ScrollListener;
import listener.TouchEventListener;

public class AWebView extends WebView {

    public TouchEventListener touchEventListener;
    public boolean destroyed = false;
    public WebSettings webSettings;


    public void setOnScrollChangedListener(ScrollListener listener){

    }
    public void setOnTouchEventListener(TouchEventListener listener){
        this.touchEventListener = listener;
    }


    public AWebView(Context context) {
        this(context,null);
    }

    public AWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public AWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        webSettings = this.getSettings();
        webSettings.setDisplayZoomControls(false);
        int currentApiVersion = Build.VERSION.SDK_INT;
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies follow the browser-wide blocking setting as read at construction.
        cookieManager.setAcceptThirdPartyCookies(this, !BrowserManager.getInstance().getWebSettings().isBlockThirdPartyCookies());

        // setImportantForAutofill exists only from API 26 (O), hence the version check.
        if (currentApiVersion >= Build.VERSION_CODES.O) {
            this.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }

        setFocusable(true);
        setFocusableInTouchMode(true);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public void destroy() {
        // Set before teardown so that touch and scroll events arriving meanwhile are ignored.
        destroyed = true;
        try{
            ViewParent parent = this.getParent();
            // Detaches from the parent before destruction; super.destroy runs last because the
            // WebView must not be used after it, and any exception skips the remaining steps.
            if (parent != null) {
                ((ViewGroup) parent).removeView(this);
            }
            this.removeAllViews();
            this.setVisibility(View.GONE);
            stopLoading();
            webSettings.setJavaScriptEnabled(false);
            setWebChromeClient(null);
            setWebViewClient(null);
            setOnTouchEventListener(null);
            setOnScrollChangedListener(null);
            setOnLongClickListener(null);
            setDownloadListener(null);
            freeMemory();
            super.destroy();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }

    }

    public int getVerticalScrollRange() {
        // Exposes the protected scroll range publicly.
        return super.computeVerticalScrollRange();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(destroyed) return;
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the event so nothing reaches the destroyed view.
        if(destroyed) return true;
        // A listener returning true claims the event, so neither the WebView nor the zoom logic
        // below sees it.
        if(touchEventListener!=null&&touchEventListener.onTouchEvent(ev)){
            return true;
        }
        // zoom is only enabled while more than one finger is down
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            // getAction keeps the pointer index in bits 8 and up. A second finger down at index 1
            // arrives as 5|256 = 261, so these cases cover pointer indexes 0 to 2, and a fourth
            // finger at index 3 matches neither branch.
            case MotionEvent.ACTION_POINTER_DOWN|(1<<8):
            case MotionEvent.ACTION_POINTER_DOWN|(2<<8): {
                // ACTION_DOWN always has one pointer, so each new gesture starts with zoom off.
                if (ev.getPointerCount()>1) {
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                } else {
                    webSettings.setBuiltInZoomControls(false);
                    webSettings.setSupportZoom(false);
                }

                if (getScrollY() <= 0) {
                    scrollTo(0, 1);
                }
                break;

            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_UP|(1<<8):
            case MotionEvent.ACTION_POINTER_UP|(2<<8): {
                // Any finger lifting turns zoom off again, even if two remain down.
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                break;
            }
        }

        return super.onTouchEvent(ev);
    }
}
