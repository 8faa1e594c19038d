/*
 * Routes an incoming browser intent, by its action, to tab, search, download or deep-link
 * handling. Open-URL actions load the data URI in a new tab or the current one. Search and
 * process-text actions build a URL from the selected search engine, and view and send actions open
 * new tabs. Download, deep-link and notification actions go to their helpers, and any other action
 * falls back to loading the "url" extra in the current tab. Nothing is returned: missing data, a
 * missing current tab or a caught exception simply leaves the tabs unchanged.
 */
package app.resources2;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import app.analytics.AnalyticsUtils;
import app.core.ServiceLocator;
import app.download.DownloadHandler;
import app.download.action.DownloadActions;
import app.tab.LoadUrlParams;
import app.tab.Tab;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.AppInstallUtils;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.braranor.sumebrowser.BrowserActivity;

import java.util.regex.Matcher;

import app.download.DownloadUtils;
import app.permission.PermissionHelper;

public abstract class IntentDispatcher {

    public static void dispatchIntent(Context context, TabModelSelector activityTabModelSelector, Intent intent) {
        String action = intent.getAction();
        AnalyticsUtils.logDebug("action=%s", action);
        if (BrowserUtils.openUrlAction.equals(action) || BrowserUtils.externalOpenUrlAction.equals(action)) {
            String data = intent.getDataString();
            if (!TextUtils.isEmpty(data)) {
                if (data.startsWith("meta://")) {
                    data = data.substring(7);
                }
                // Only the external open action rejects javascript: URLs. The check trims the
                // string and ignores case, so " JavaScript:..." is dropped as well.
                if (BrowserUtils.externalOpenUrlAction.equals(action)
                        && data.trim().regionMatches(true, 0, "javascript:", 0, 11)) {
                    return;
                }
                boolean openInNewTab = intent.getBooleanExtra("InNewTab", false);
                // When the extras are absent, blockAds defaults to true and showAds to false.
                boolean blockAds = intent.getBooleanExtra("blockAds", true);
                boolean showAds = intent.getBooleanExtra("showAds", false);
                if (openInNewTab) {
                    activityTabModelSelector.createTabWithOptions(data,
                            TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW,
                            activityTabModelSelector.getCurrentTab(),
                            activityTabModelSelector.isIncognitoSelected(), blockAds, showAds);
                } else {
                    // For the current tab, the two flags are set through setSavable and setDirty
                    // before loading; with no current tab the URL is dropped.
                    Tab currentTab = activityTabModelSelector.getCurrentTab();
                    if (currentTab != null) {
                        currentTab.setSavable(blockAds);
                        currentTab.setDirty(showAds);
                        currentTab.loadUrl(data);
                    }
                }
            }
        } else if (Intent.ACTION_WEB_SEARCH.equals(action)) {
            // 浏览器搜索入口
            String query = intent.getStringExtra(SearchManager.QUERY);
            if (!TextUtils.isEmpty(query)) {
                try {
                    // Builds the URL from the stored search engine and the query, then opens it as
                    // a child of the current tab in the same incognito mode.
                    String defaultSearchUrl = ServiceLocator.getInstance().getHelper()
                            .buildSearchUrl(ServiceLocator.getInstance().getSettings().getSearch(), query);
                    activityTabModelSelector.createTab(defaultSearchUrl,
                            TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW,
                            activityTabModelSelector.getCurrentTab(),
                            activityTabModelSelector.isIncognitoSelected());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (Intent.ACTION_PROCESS_TEXT.equals(action)) {
            // Process-text requests are handled only when the context is a BrowserActivity; in
            // every other case the intent is ignored.
            if (context instanceof BrowserActivity) {
                CharSequence text = null;
                try {
                    // If reading the extra fails, text stays null, which becomes an empty query
                    // and skips the search.
                    text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String query = text == null ? "" : text.toString();
                if (!TextUtils.isEmpty(query)) {
                    try {
                        String defaultSearchUrl = ServiceLocator.getInstance().getHelper()
                                .buildSearchUrl(ServiceLocator.getInstance().getSettings().getSearch(), query);
                        activityTabModelSelector.createTab(defaultSearchUrl,
                                TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW,
                                activityTabModelSelector.getCurrentTab(),
                                activityTabModelSelector.isIncognitoSelected());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (Intent.ACTION_VIEW.equals(action)) {
            // 外部第三方APP打开浏览器
            String url = intent.getDataString();
            if (!TextUtils.isEmpty(url)) {
                // Rejects URLs that start with javascript (10 characters, any case, after
                // trimming). All others open as an external-app tab with no parent and never in
                // incognito.
                if (!url.trim().regionMatches(true, 0, "javascript", 0, 10)) {
                    activityTabModelSelector.createTab(url,
                            TabModel.TabLaunchType.FROM_EXTERNAL_APP,
                            null,
                            false);
                }
            }
        } else if (Intent.ACTION_SEND.equals(action)) {
            // 其他应用分享文本
            try {
                String url = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (!TextUtils.isEmpty(url)) {
                    // Patterns.WEB_URL finds the first URL-like run in the shared text, so a
                    // sentence containing a link loads just the link; text without one is ignored.
                    Matcher matcher = Patterns.WEB_URL.matcher(url);
                    if (matcher.find()) {
                        String loadUrl = matcher.group();
                        activityTabModelSelector.createTab(loadUrl,
                                TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW,
                                activityTabModelSelector.getCurrentTab(),
                                activityTabModelSelector.isIncognitoSelected());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(DownloadActions.getOpenDownloadManagerAction(context).equals(action)){
            // Opening the download manager is deferred by 500 ms on the main thread.
            ThreadUtils.postToMainDelayed(() -> DownloadUtils.openDownloadManagerWithIntent(context, intent), 500L);
        } else if (BrowserUtils.deepLinkAction.equals(action)) {
            String link = intent.getDataString();
            if (!TextUtils.isEmpty(link)) {
                if(link.startsWith("deeplink://")){
                    link = link.substring(11);
                    AppInstallUtils.handleDeepLink(context, link);
                }
            }
        } else if (BrowserUtils.downloadAction.equals(action)) {
            String link = intent.getDataString();
            if (!TextUtils.isEmpty(link)) {
                // When the permission request returns false, the download is not started here.
                if(!PermissionHelper.requestDownloadPermission(context, link, "", "recommend")){
                    return;
                }
                // Handle download.
                new DownloadHandler(context).handleDownload(link, "", "", "", "", 0L, "", "", "");
            }

        } else if (BrowserUtils.fcmNotificationAction.equals(action)) {
            // 拉起浏览器时传入fcm-notification参数
            String url = intent.getStringExtra("link");
            intent.getStringExtra("title");
            // A link that UrlUtils accepts is normalised with toUrl and loaded in the current tab;
            // anything else is ignored.
            if (UrlUtils.isUrl(url)) {
                Tab tab = activityTabModelSelector.getCurrentTab();
                if (tab != null) {
                    tab.loadUrlWithParams(new LoadUrlParams(UrlUtils.toUrl(url)));
                }
            }

        } else {
            // Any other action: load the "url" extra in the current tab
            String url = intent.getStringExtra("url");
            if (UrlUtils.isUrl(url)) {
                Tab tab = activityTabModelSelector.getCurrentTab();
                if (tab != null) {
                    tab.loadUrlWithParams(new LoadUrlParams(UrlUtils.toUrl(url)));
                }
            }
        }
    }
}
