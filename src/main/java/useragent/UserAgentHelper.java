package useragent;

import android.content.Context;
import android.text.TextUtils;

import com.tellalin.browser.core.apis.IKWebSettings;

import app.webview.BrowserWebView;

/**
 * Applies the chosen user agent to a page's web settings.
 */
public class UserAgentHelper {

    /**
     * Sets userAgent on the page when it is not empty and differs from the current one.
     */
    public static void apply(Context context, BrowserWebView view, String userAgent) {
        if (view == null || TextUtils.isEmpty(userAgent)) return;
        IKWebSettings settings = view.getSettings();
        if (settings != null && !userAgent.equals(settings.getUserAgentString())) {
            settings.setUserAgentString(userAgent);
        }
    }
}
