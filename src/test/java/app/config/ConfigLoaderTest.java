package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import app.core.ServiceLocator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tellalin.browser.dataprovider.searchengine.SearchEngine;
import device.DeviceIdManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Remote-config values replace the top sites and the search engines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigLoaderTest {

    @After
    public void forgetRemoteValues() {
        // The stand-in outlives the test; left set, its engines replace the asset's in later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test
    public void remoteTopSitesAndSearchEnginesAreStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceIdManager.getInstance().init(app);
        ServiceLocator.init(app);
        String cid = DeviceIdManager.getInstance().getCid();
        Map<String, Object> values = new HashMap<>();
        values.put("top_sites_" + cid, "{\"version\":7,\"topsites\":[{\"title\":\"Remote site\","
                + "\"url\":\"https://remote.test/\",\"iconUrl\":\"\"}]}");
        values.put("search_engines_" + cid, "{\"timestamp\":5,\"engines\":[{\"search_engine_name\":\"RemoteSearch\","
                + "\"search_uri\":\"https://remote.test/s?q={searchTerms}\",\"defaultEngine\":true}]}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);

        ConfigLoader.getInstance().init(app);
        boolean siteStored = false;
        boolean engineStored = false;
        for (int i = 0; i < 600 && !(siteStored && engineStored); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            siteStored = ServiceLocator.getInstance().getDatabase().containsWebsite("https://remote.test/");
            engineStored = ServiceLocator.getInstance().getHelper().getEngine("RemoteSearch") != null;
        }
        assertTrue(siteStored);
        assertTrue(engineStored);
        assertEquals(7, ServiceLocator.getInstance().getSettings().getWebsiteRemoteVersion());
    }
}
