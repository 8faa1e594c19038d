package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import ads.manager.AdsManager;
import app.tab.Tab;
import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.metabrowser.ads.api.UmeAdsApi;
import events.BusEvent;

import java.time.Duration;

import network.NetworkInitializer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opening a URL and a video download with ad placements but no ad to show: the page goes on and no
 * quota is used.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserAdControllerTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        UmeAdsApi.instance = null;
        AdsManager.getInstance().resources.clear();
    }

    @Test
    public void openingAUrlAndAVideoDownloadWithNoAdToShowGoOnWithoutAnAd() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"result\":[{\"pos\":\"openurl\","
                + "\"toggle\":true,\"type\":\"interstitial\",\"max\":1,\"source\":[{\"id\":\"u1\",\"name\":\"google\"}]},"
                + "{\"pos\":\"video_download\",\"toggle\":true,\"type\":\"interstitial\",\"max\":1,"
                + "\"source\":[{\"id\":\"u2\",\"name\":\"google\"}]}]}}"));
        server.start();
        UmeAdsApi.baseUrl = server.url("/ab/api/").toString();
        UmeAdsApi.instance = null;
        // Today's ad counts live in the ads database that an earlier test's app opened.
        NetworkInitializer.instance = null;
        NetworkInitializer.init(RuntimeEnvironment.getApplication());
        AdsManager.getInstance().init(RuntimeEnvironment.getApplication());
        AdsManager ads = AdsManager.getInstance();
        ads.fetchAdsConfig();
        for (int i = 0; i < 600 && !ads.canShowAd("openurl"); i++) {
            Thread.sleep(50);
        }
        assertTrue(ads.canShowAd("openurl"));

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page"))).setup().get();
        Tab tab = browser.tabController.getCurrentTab();
        browser.tabObserver.onTabUpdated(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("https://example.com/page", browser.tabController.getCurrentTab().getUrl());
        // A shown ad would have used the placement's one ad of the day.
        assertTrue(ads.canShowAd("openurl"));

        // The video-download placement, asked for on bus 1287 (posted by the resource drawer's download button).
        EventBus.getDefault().post(new BusEvent(1287));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ads.canShowAd("video_download"));
        assertEquals("https://example.com/page", browser.tabController.getCurrentTab().getUrl());
    }
}
