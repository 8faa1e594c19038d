/*
 * Forwards to WebViewScripts: the two-argument a injects a script into a WebView, and the
 * four-argument a also passes allowed hosts and a callback.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import webview.WebViewScripts;

public class i_2 {
    public void a(WebView webView, String script) {
        WebViewScripts.inject(webView, script);
    }

    public void a(WebView webView, String script, Set<String> allowedHosts, WebViewScripts.Callback callback) {
        WebViewScripts.injectWithCallback(webView, script, allowedHosts, callback);
    }
}
