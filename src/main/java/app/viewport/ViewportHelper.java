/*
 * Runs JavaScript in a BrowserWebView to change how a page can be zoomed. injectViewportMeta adds
 * a viewport meta tag to the page head, while setForceZoom either evaluates a raw-resource script,
 * cached in forceZoomText, and then calls removeViewPort(true), or calls removeViewPort(false)
 * directly.
 */
package app.viewport;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import app.browser.RawRes;
import app.webview.BrowserWebView;

import com.tellalin.commontools.utils.AssetUtils;

public abstract class ViewportHelper {
    // Script read once from the force_zoom_in raw resource and reused afterwards.
    public static String forceZoomText;

    public static void injectViewportMeta(Context ctx, final BrowserWebView wv) {
        // The script checks for a document and appends the tag only when at least one head element
        // exists; it allows scaling from 0.1 up to 10 and starts at the minimum 0.1.
        String viewport = (("if(document){" +
                "var meta=document.createElement(\"meta\");" +
                "meta.id=\"pure_custom_meta\";" +
                "meta.setAttribute('name','viewport');" +
                "meta.setAttribute('content','" +
                "minimum-scale=0.1, " +
                "initial-scale=0.1, " +
                "maximum-scale=10, " +
                "user-scalable=yes" +
                "');" +
                "var o=document.getElementsByTagName(\"head\");" +
                "if(o.length>0&&o[0].appendChild(meta)){" +
                "}}"));

        wv.evaluateScript(viewport, false, null);
    }

    public static void setForceZoom(Context ctx, final BrowserWebView wv, boolean forceZoom) {
        if (forceZoom) {
            // Reads the resource only while the cached text is null or empty, so later calls reuse
            // it.
            if (TextUtils.isEmpty(forceZoomText)) {
                forceZoomText = AssetUtils.readRawResourceText(ctx, RawRes.force_zoom_in);
            }
            // removeViewPort(true) is issued from the callback so that it runs only after the
            // loaded script has been evaluated.
            wv.evaluateScript(forceZoomText, true, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    wv.evaluateScript(("removeViewPort(true);"), true);
                }
            });
        } else {
            wv.evaluateScript(("removeViewPort(false);"), true);
        }
    }
}
