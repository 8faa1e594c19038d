package ads.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tellalin.metabrowser.ads.api.UmeAdsApi;
import network.NetworkInitializer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ads config from the (local) ads server sets each placement's daily quota. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsManagerTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        UmeAdsApi.instance = null;
    }

    @Test
    public void placementOverItsDailyQuotaIsNotRequested() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"result\":[{\"pos\":\"openurl\","
                + "\"toggle\":true,\"type\":\"interstitial\",\"max\":2,\"source\":[{\"id\":\"u1\",\"name\":\"google\"}]}]}}"));
        server.start();
        UmeAdsApi.baseUrl = server.url("/ab/api/").toString();
        UmeAdsApi.instance = null;

        Application app = RuntimeEnvironment.getApplication();
        NetworkInitializer.init(app);
        AdsManager ads = AdsManager.getInstance();
        ads.init(app);
        assertFalse(ads.canShowAd("openurl"));

        ads.fetchAdsConfig();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath().endsWith("/ads/v1/config"));
        for (int i = 0; i < 600 && !ads.canShowAd("openurl"); i++) {
            Thread.sleep(50);
        }
        assertTrue(ads.canShowAd("openurl"));

        ads.setRequestLimit(2);
        assertTrue(ads.canShowAd("openurl"));
        ads.setRequestLimit(2);
        assertFalse(ads.canShowAd("openurl"));
    }
}
