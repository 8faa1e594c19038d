package app.download2;

import android.content.Context;
import android.text.TextUtils;

import app.browser.BrowserManager;
import app.download.DownloadHandler;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.UrlUtils;
import filter.AdFilter;

public abstract class DownloadLauncher {

    /**
     * Invalid URLs are dropped without notice. Any exception from the filter or the handler is
     * printed and swallowed, so the caller never learns whether a download started. An empty
     * referer is taken from the current tab.
     */
    public static void startDownload(Context context, final String url, final String userAgent,
                                     final String contentDisposition, final String mimeType,
                                     final long contentLength, String referer, String fileName) {
        try {
            if (UrlUtils.isValidUrl(url)) {
                if (TextUtils.isEmpty(referer)) {
                    TabModelSelector tabModel = BrowserManager.getInstance().getTabModel();
                    if (tabModel != null && tabModel.getCurrentTab() != null) {
                        referer = tabModel.getCurrentTab().getUrl();
                    }
                }
                AdFilter filter = BrowserManager.getInstance().getAdFilter();
                String cookie = filter.getCookie(url);
                // The referer is also the page the download started from.
                new DownloadHandler(context).handleDownload(url, userAgent, cookie, contentDisposition,
                        mimeType, contentLength, referer, referer, fileName);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
