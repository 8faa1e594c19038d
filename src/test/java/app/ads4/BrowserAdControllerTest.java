package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import ads.manager.AdsManager;
import app.tab.Tab;
import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.metabrowser.ads.admob.AdmobSplashHotAds;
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
import org.robolectric.android.controller.ActivityController;

/**
 * Opening a URL, a video download and coming back to the app with ad placements but no ad to show:
 * the page goes on and no quota is used.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserAdControllerTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        UmeAdsApi.instance = null;
        AdsManager.getInstance().resources.clear();
        if (AdsManager.getInstance().hotSplashAd != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(AdsManager.getInstance().hotSplashAd);
            AdsManager.getInstance().hotSplashAd = null;
        }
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

    @Test
    public void comingBackFromTheBackgroundAsksForTheHotSplashAndWithNoAdTheBrowserStays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers before the application; Robolectric leaves that out.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create(app.getPackageManager()
                .getProviderInfo(new ComponentName(app, ProcessLifecycleOwnerInitializer.class), 0));
        FileUtils2.writeFileText(PathUtils.getAdsPath(app) + "ads_config.json", "{\"hotSplashAdToggle\":true,\"result\":"
                + "[{\"pos\":\"splash_hot\",\"toggle\":true,\"type\":\"app_open\",\"max\":5,\"source\":[{\"id\":\"u3\",\"name\":\"google\"}]}]}");
        NetworkInitializer.instance = null;
        NetworkInitializer.init(app);
        // A start reads the saved config and builds the hot splash.
        AdsManager.getInstance().init(app);
        AdmobSplashHotAds hot = AdsManager.getInstance().hotSplashAd;

        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Object asked = hot.loadCallback;
        browser.pause().stop();
        // The process counts as in the background 700 ms after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        browser.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNotSame(asked, hot.loadCallback);
        assertFalse(AdmobSplashHotAds.adLoading);
        assertFalse(browser.get().isFinishing());
    }
}
