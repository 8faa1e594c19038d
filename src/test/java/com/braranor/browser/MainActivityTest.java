package com.braranor.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.braranor.sumebrowser.BrowserActivity;

import java.time.Duration;

import ads.manager.AdsManager;
import app.core.ServiceLocator;
import com.tellalin.metabrowser.ads.api.UmeAdsApi;
import network.NetworkInitializer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash under the real MetaApplication: privacy consent, then the hand-on to the browser. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshSettings() {
        // The locator outlives a test in the sandbox; rebuild it on this test's application.
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstRunAsksForConsentAndAgreeOpensTheBrowserWithTheLink() {
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("link", "https://example.com/news");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        assertTrue(ServiceLocator.getInstance().getSettings().isAgreeUseApp());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/news", next.getStringExtra("url"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedConsentGoesToTheBrowserWithoutTheDialog() {
        ServiceLocator.getInstance().getSettings().setAgreeUseApp(true);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancelFinishesTheSplash() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        // The splash finishes after 100 ms; the process exit it then schedules is not reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(splash.isFinishing());
        assertFalse(ServiceLocator.getInstance().getSettings().isAgreeUseApp());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSplashAdPlacementWithNoAdToShowGoesOnToTheBrowser() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"result\":[{\"pos\":\"splash_cold\","
                + "\"toggle\":true,\"type\":\"native\",\"max\":5,\"source\":[{\"id\":\"u1\",\"name\":\"google\"}]}]}}"));
        server.start();
        try {
            UmeAdsApi.baseUrl = server.url("/ab/api/").toString();
            UmeAdsApi.instance = null;
            // Today's ad counts live in the ads database that an earlier test's app opened.
            NetworkInitializer.instance = null;
            NetworkInitializer.init(RuntimeEnvironment.getApplication());
            AdsManager.getInstance().init(RuntimeEnvironment.getApplication());
            AdsManager.getInstance().fetchAdsConfig();
            for (int i = 0; i < 600 && !AdsManager.getInstance().canShowAd("splash_cold"); i++) {
                Thread.sleep(50);
            }
            assertTrue(AdsManager.getInstance().canShowAd("splash_cold"));
            ServiceLocator.getInstance().getSettings().setAgreeUseApp(true);

            MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.shutdown();
            UmeAdsApi.instance = null;
            AdsManager.getInstance().resources.clear();
        }
    }
}
