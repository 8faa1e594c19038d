package com.braranor.sumebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import app.core.ServiceLocator;
import app.resources2.ResourceIds;
import app.tab.Tab;

/** The browser screen as a user reaches it: intents, menus, find in page, tab switcher, Back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class BrowserActivityTest {

    @Before
    public void freshSettings() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
    }

    static BrowserActivity start(Intent intent) {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static WebView page(Tab tab) {
        return (WebView) tab.getTabView();
    }

    static String loadedUrl(Tab tab) {
        return shadowOf(page(tab)).getLastLoadedUrl();
    }

    @Test
    public void viewIntentLoadsItsUrlInTheCurrentTab() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a")));
        Tab tab = activity.tabController.getCurrentTab();
        assertEquals("https://example.com/a", loadedUrl(tab));
        assertTrue(tab.isLaunchedExternally());
    }
}
