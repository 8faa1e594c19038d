package darkmode;

import android.content.Context;

import com.tellalin.commontools.utils.AssetUtils;

import app.browser.RawRes;
import app.webview.BrowserWebView;

/**
 * Darkens a page. Where the web view forces dark itself (forceDark) that does the work;
 * otherwise the night-mode script (raw/nightmode) is run in the page.
 */
public class DarkModeHelper {

    private static String nightModeScript;

    public static void apply(Context context, BrowserWebView view, boolean enable, boolean forceDark) {
        if (view == null) return;
        if (forceDark) {
            view.setDarkMode(enable);
            return;
        }
        if (!enable) return;
        if (nightModeScript == null) {
            nightModeScript = AssetUtils.readRawResourceText(context, RawRes.nightmode);
        }
        if (nightModeScript != null && !nightModeScript.isEmpty()) {
            view.evaluateScript(nightModeScript, false);
        }
    }
}
