package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.core.ServiceLocator;
import events.BusEvent;
import network.api.ApiClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The update check asks the update server and posts what it answers on the bus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateManagerTest {

    private final MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<BusEvent> posted = new LinkedBlockingQueue<>();

    @Subscribe
    public void onEvent(BusEvent event) {
        posted.add(event);
    }

    @Before
    public void setUp() throws Exception {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        server.start();
        ApiClient.baseUrl = server.url("/").toString();
        ApiClient.instance = new ApiClient();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
        ApiClient.baseUrl = "https://api.example/";
        ApiClient.instance = new ApiClient();
    }

    @Test
    public void aNewerVersionIsStoredAndPostedAndNoAnswerMeansLatest() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"alert_box\":true,\"versionCode\":999}}"));
        UpdateManager.getInstance().checkUpdate(1);
        BusEvent found = posted.poll(10, TimeUnit.SECONDS);
        assertEquals("/ab/api/app_update/v2", server.takeRequest().getPath());
        assertEquals(1313, found.getCode());
        assertTrue(((String) found.getData()).contains("999"));
        assertTrue(ServiceLocator.getInstance().getSettings().getAppLatestVersion().contains("999"));

        server.enqueue(new MockResponse().setResponseCode(500));
        UpdateManager.getInstance().checkUpdate(1);
        assertEquals(1314, posted.poll(10, TimeUnit.SECONDS).getCode());
    }
}
