/*
 * Handles activity results for the browser and acts only on RESULT_OK with the scanner request
 * code. The scanned contents are parsed through zxing's IntentIntegrator. Text that UrlUtils
 * accepts is loaded as a URL, anything else becomes a search on the selected engine, and the
 * result is loaded in the current tab.
 */
package app.resources2;

import android.app.Activity;
import android.content.Intent;

import app.analytics.AnalyticsUtils;
import app.core.ServiceLocator;
import app.tab.Tab;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tellalin.commontools.utils.UrlUtils;
import com.braranor.sumebrowser.BrowserActivity;

public abstract class IntentResultHandler {

    public static void handleActivityResult(BrowserActivity activity, TabModelSelector tabModelSelector,
                                            final int requestCode, final int resultCode, final Intent data) {
        AnalyticsUtils.logDebug("handResult requestCode=%d, resultCode=%d", requestCode, resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // Other request codes, and any result that is not RESULT_OK, are only logged.
            switch (requestCode) {
                // QR scanner result
                case 49374: {
                    try {
                        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                        // A null parse result or a missing current tab leaves the page unchanged;
                        // exceptions are printed and dropped.
                        if (scanResult != null) {
                            String content = scanResult.getContents();
                            String defaultSearchUrl = UrlUtils.isUrl(content) ? UrlUtils.toUrl(content)
                                    : ServiceLocator.getInstance().getHelper()
                                    .buildSearchUrl(ServiceLocator.getInstance().getSettings().getSearch(), content);
                            Tab tab = tabModelSelector.getCurrentTab();
                            if (tab != null) {
                                tab.loadUrl(defaultSearchUrl);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }
}
