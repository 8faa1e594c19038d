/*
 * Builds tab pages from URLs. getUrlType sorts a URL into new-tab page (1), web page (2) or none
 * (-1), and createTab and createTabFromTab use that code to pick NewTabPage or a KWebPage. Web
 * pages are set up either from a plain URL through setupTab or from LoadUrlParams through
 * attachTabWithParams. The trailing boolean differs only for createBackgroundPage. The
 * TabModelSelector argument is accepted but not read here.
 */
package app.tabs;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.browser.core.impl.view.KWebPage;

import newtab.NewTabPage;
import app.tab.LoadUrlParams;
import app.tab.Tab;

public abstract class TabFactory {

    public static int getUrlType(String url) {
        int type = -1;
        if (!TextUtils.isEmpty(url)) {
            // 匹配New Tab页面 host : newtab
            String host = Uri.parse(url).getHost();
            if ("newtab".equals(host)) {
                type = 1; // newtab
            } else {
                type = 2; // web page
            }
        }
        return type;
    }

    public static KWebPage createWebPage(String title, String url, Activity activity, Tab settings) {
        KWebPage kWebPage = new KWebPage(activity);
        kWebPage.setupTab(title, url, activity, settings, false);
        return kWebPage;
    }

    public static KWebPage createWebPageFromTab(String title, LoadUrlParams params, Activity activity, Tab settings) {
        KWebPage kWebPage = new KWebPage(activity);
        kWebPage.attachTabWithParams(title, params, activity, settings, false);
        return kWebPage;
    }

    /**
     * Same as createWebPage except setupTab gets true; TabList uses this when it rebuilds saved
     * entries.
     */
    public static KWebPage createBackgroundPage(String title, String url, Activity activity, Tab settings) {
        KWebPage kWebPage = new KWebPage(activity);
        kWebPage.setupTab(title, url, activity, settings, true);
        return kWebPage;
    }

    public static TabContent createTab(String url, Tab settings, TabModelSelector tabModelSelector, Activity activity) {
        TabContent tabPage = null;
        int urlType = getUrlType(url);
        // A type of -1 matches no case, so an empty or null URL yields a null page.
        switch (urlType) {
            case 1:
                tabPage = createNewTabPage(activity, settings);
                break;
            case 2:
                // This URL has host newwindow, so it reaches the web-page branch and is loaded as
                // an empty URL.
                if ("meta://newwindow/".equals(url)) {
                    url = "";
                }
                tabPage = createWebPage(null, url, activity, settings);
                break;
        }

        return tabPage;
    }

    public static TabContent createTabFromTab(LoadUrlParams params, Tab settings, TabModelSelector tabModelSelector, Activity activity) {
        TabContent tabPage = null;
        String url = params.getUrl();
        int urlType = getUrlType(url);
        switch (urlType) {
            case 1:
                tabPage = createNewTabPage(activity, settings);
                break;
            case 2:
                // 使用from当前Tab的方式打开新窗口时，允许URL置空
                if ("meta://newwindow/".equals(url)) {
                    // The params object is changed in place, so the caller's LoadUrlParams also
                    // ends up with the empty URL.
                    params.setUrl("");
                }

                tabPage = createWebPageFromTab(null, params, activity, settings);
                break;
        }

        return tabPage;
    }

    public static NewTabPage createNewTabPage(Activity activity, Tab settings) {
        // Uses the application context rather than the activity, and takes the incognito flag from
        // settings.
        return new NewTabPage(activity.getApplicationContext(), settings.isIncognito());
    }
}
