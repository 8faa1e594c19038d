package browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import adblock.AdblockManager;
import app.settings.BrowserSettings;
import bridge.WebBridge;
import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.metabrowser.settings.adblock.AdblockMarkedActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ad blocking on a page in the browser: request blocking follows the switch; marked ads are removed. */
@RunWith(RobolectricTestRunner.class)
public class AdblockPageTest {

    private static final String PAGE = "https://www.news.test/article.html";

    @Test
    public void requestsAreBlockedOnlyWithAdBlockOnAndAMarkedAdIsRemovedOnTheNextVisit() {
        AdblockManager.getInstance().loadAdblockEngine();
        BrowserSettings settings = BrowserSettings.getInstance();
        settings.setAdblockEnabled(true);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = findWebView(browser.getWindow().getDecorView());
        WebViewClient client = shadowOf(page).getWebViewClient();

        assertNotNull(client.shouldInterceptRequest(page, request("https://ad.doubleclick.net/x.js")));
        assertNull(client.shouldInterceptRequest(page, request("https://cdn.news.test/img/logo.png")));
        settings.setAdblockEnabled(false);
        assertNull(client.shouldInterceptRequest(page, request("https://ad.doubleclick.net/x.js")));
        settings.setAdblockEnabled(true);

        WebBridge bridge = (WebBridge) shadowOf(page).getJavascriptInterface("bosebrowser");
        bridge.markAdBlockRule("www.news.test", "{\"group\":\"div\",\"index\":2,\"path\":\"div.top-banner\"}");
        AdblockMarkedActivity marked = Robolectric.buildActivity(AdblockMarkedActivity.class).setup().get();
        assertEquals("www.news.test", marked.markAdsAdapter.getData().get(0).getHost());

        client.onPageFinished(page, PAGE);
        String injected = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(injected, injected.contains("removeMarkedAd(") && injected.contains("div.top-banner"));
    }

    /** The first WebView in the tree under the view. */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
