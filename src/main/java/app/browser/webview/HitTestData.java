/*
 * Wraps an Android WebView hit-test result and copies its type and extra string at construction,
 * so later changes to the source do not affect them.
 */
package app.browser.webview;

import android.webkit.WebView;

import app.webview.HitTestResult;

public class HitTestData implements HitTestResult {
    public String extra;
    public int type;

    public HitTestData(WebView.HitTestResult hitTestResult) {
        type = hitTestResult.getType();
        extra = hitTestResult.getExtra();
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public int getType() {
        return type;
    }
}
