package actions;

import android.app.Activity;
import android.text.TextUtils;

import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.ClipboardUtils;
import com.tellalin.commontools.utils.ShareUtils;

import app.browser.BrowserManager;
import app.browser.StringRes;
import app.download2.DownloadLauncher;
import app.tab.LoadUrlParams;
import app.tab.Tab;
import app.webview.BrowserWebView;

/**
 * What the long-press menu items do. Links and images open in a new tab next to the pressed tab
 * (or, for a view without a tab, in the view itself), images are saved through the download
 * launcher, links are copied to the clipboard and images shared.
 */
public class ActionCallbacks {
    private final Tab tab;
    private final BrowserWebView webView;
    private final Activity activity;

    public ActionCallbacks(Tab tab, BrowserWebView webView, Activity activity) {
        this.tab = tab;
        this.webView = webView;
        this.activity = activity;
    }

    public ActionCallbacks(BrowserWebView webView, Activity activity) {
        this(null, webView, activity);
    }

    public void openInNewTab(String url) {
        openTab(url, TabModel.TabLaunchType.FROM_LONGPRESS_FOREGROUND);
    }

    public void openInBackground(String url) {
        openTab(url, TabModel.TabLaunchType.FROM_LONGPRESS_BACKGROUND);
    }

    private void openTab(String url, TabModel.TabLaunchType type) {
        if (TextUtils.isEmpty(url)) return;
        BrowserManager manager = BrowserManager.getInstance();
        TabModelSelector selector = manager != null ? manager.getTabModel() : null;
        if (tab != null && selector != null) {
            selector.createTab(url, type, tab, tab.isIncognito());
        } else if (webView != null) {
            webView.loadUrl(new LoadUrlParams(url));
        }
    }

    public void copy(String text) {
        if (TextUtils.isEmpty(text)) return;
        ClipboardUtils.copyToClipboard(activity, text, true);
    }

    public void saveImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;
        String userAgent = webView != null && webView.getSettings() != null
                ? webView.getSettings().getUserAgentString() : null;
        String referer = webView != null ? webView.getUrl() : null;
        DownloadLauncher.startDownload(activity, imageUrl, userAgent, null, null, 0, referer, null);
    }

    public void shareImage(String title, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;
        ShareUtils.shareLink(activity, title, imageUrl, activity.getString(StringRes.contextmenu_share_image));
    }
}
