package app.download2;

import android.content.Context;
import android.text.TextUtils;

import app.browser.BrowserManager;
import app.browser.DownloadFilter;
import app.download.DownloadHandler;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.UrlUtils;

public abstract class DownloadLauncher {

    /**
     * Invalid URLs are dropped without notice. Any exception from the filter or the handler is
     * printed and swallowed, so the caller never learns whether a download started.
     */
    public static void startDownload(Context context, final String url, final String userAgent,
                                     final String contentDisposition, final String mimeType,
                                     final long contentLength, final String referer, String cookies) {
        try {
            if (UrlUtils.isValidUrl(url)) {
                if (TextUtils.isEmpty(referer)) {
                    TabModelSelector tabModel = BrowserManager.getInstance().getTabModel();
                    if (tabModel != null) {
                        tabModel.getCurrentTab();
                    }
                }
                DownloadFilter filter = BrowserManager.getInstance().getAdFilter();
                String resolved = filter.resolve(url);
                // Both the original url and the filter-resolved one are passed on. referer fills
                // two parameter slots.
                new DownloadHandler(context).handleDownload(url, userAgent, resolved, contentDisposition,
                        mimeType, contentLength, referer, referer, cookies);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
