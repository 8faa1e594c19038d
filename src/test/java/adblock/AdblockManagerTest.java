package adblock;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tellalin.browser.adblock.AdblockEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sub-resource requests are checked against the bundled rules and the native filter engine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdblockManagerTest {

    @Test
    public void blockListedRequestsGetTheEmptyResponseAndAreCounted() throws Exception {
        AdblockManager manager = AdblockManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        manager.loadAdblockEngine();
        for (int i = 0; i < 600 && manager.whiteDomainRules.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(AdblockEngine.initialized);
        manager.blockCount = 0;

        String page = "https://www.news.test/article.html";
        assertSame(manager.emptyResponse, manager.shouldInterceptRequest(page, "https://ad.doubleclick.net/x.js"));
        assertNotNull(manager.shouldInterceptRequest(page, "https://static.news.test/adserver/slot.js"));
        assertNull(manager.shouldInterceptRequest(page, "https://cdn.news.test/img/logo.png"));
        assertEquals(2, manager.blockCount);

        assertTrue(manager.isWhiteDomainUrl("https://www.youtube.com/watch?v=1"));
    }
}
