/*
 * Shows an ad page in a KWebView, loading the URL passed in the "link" extra. The page gets a
 * JavaScript object named "coolbrowser" through which it can close the screen, load another URL in
 * place, or hand a URL to an external app. launch builds the starting intent. Back presses step
 * through the web history before leaving, and destroying the activity also destroys the web view.
 */
package com.tellalin.metabrowser.homeview.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.tellalin.browser.core.impl.view.KWebView;
import com.tellalin.commontools.utils.ThreadUtils;

import app.analytics.AnalyticsUtils;
import app.resources3.LayoutRes;
import app.resources3.ResourceIds;

public class ApiAdsActivity extends AppCompatActivity {

    /**
     * Replaced by the intent extra, which is null when the extra is absent.
     */
    public String link = "";

    public KWebView webView;

    /**
     * Must run after setContentView, because the web view is looked up in the inflated layout.
     */
    private void initWebView() {
        Intent intent = getIntent();
        if (intent != null) {
            link = intent.getStringExtra("link");
        }
        webView = findViewById(ResourceIds.webView);
        webView.loadUrl(link);
        webView.addJavascriptInterface(new AdsJsBridge(this, webView), "coolbrowser");
        AnalyticsUtils.logInfo("link=%s", link);
    }

    public static void launch(Context context, String link) {
        try {
            Intent intent = new Intent(context, ApiAdsActivity.class);
            // Starting an activity from a context that is not an activity needs a new task; any
            // failure to start is printed and swallowed.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("link", link);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Times layout inflation plus web view setup and logs the elapsed milliseconds.
        long s = System.currentTimeMillis();
        setContentView(LayoutRes.activity_api_ads);
        initWebView();
        AnalyticsUtils.logInfo("onCreate=%s", (System.currentTimeMillis() - s));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroyWebView();
        }
    }

    /**
     * The page calls methods annotated with JavascriptInterface on a thread other than the main
     * one, so loading URLs and starting activities are posted to the main thread.
     */
    public class AdsJsBridge {

        public KWebView webView;
        public Activity activity;

        public AdsJsBridge(Activity activity, KWebView webView) {
            this.activity = activity;
            this.webView = webView;
        }

        @JavascriptInterface
        public void close() {
            AnalyticsUtils.logInfo("AdsApiPage_close");
            if (activity != null) {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void openWebview(final String url) {
            AnalyticsUtils.logInfo("AdsApiPage_openWebview=%s", url);
            ThreadUtils.postToMain(() -> {
                if (webView != null && !TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
            });
        }

        @JavascriptInterface
        public void openBrowser(final String url) {
            AnalyticsUtils.logInfo("AdsApiPage_openBrowser=%s", url);
            ThreadUtils.postToMain(() -> {
                if (activity != null && !TextUtils.isEmpty(url)) {
                    try {
                        // Lets the system choose an app for the URL; a failure to start, such as
                        // no app handling it, is printed and ignored.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

}
