package app.tabs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.braranor.sumebrowser.BrowserActivity;
import com.braranor.sumebrowser.BrowserActivityTest;
import com.braranor.sumebrowser.RecordingWebView;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.browser.BrowserManager;
import app.core.ServiceLocator;
import app.resources2.ResourceIds;
import app.tab.Tab;

/** The browser screen's tab model: pages, history, switching, saving and restoring, refresh/stop. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTabModelTest {

    @Before
    public void freshSettings() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // The tab model outlives an activity in the sandbox until released.
        BrowserManager.getInstance().release();
    }

    private static ActivityController<BrowserActivity> start() {
        ActivityController<BrowserActivity> controller =
                Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        BrowserActivityTest.idle();
        return controller;
    }

    private static Tab open(TabModelSelector tabs, String url) {
        Tab tab = tabs.createTab(url, TabModel.TabLaunchType.FROM_LINK, tabs.getCurrentTab(), false);
        BrowserActivityTest.idle();
        return tab;
    }

    @Test
    public void urlInANewTabReachesItsPageAndBackAndForwardMoveThroughItsHistory() {
        BrowserActivity activity = start().get();
        Tab tab = open(activity.tabController, "https://a.example/");
        assertSame(tab, activity.tabController.getCurrentTab());
        assertEquals("https://a.example/", BrowserActivityTest.loadedUrl(tab));

        tab.loadUrl("https://b.example/");
        BrowserActivityTest.idle();
        assertEquals("https://b.example/", BrowserActivityTest.loadedUrl(tab));

        activity.bottombar.findViewById(ResourceIds.nav_backward).performClick();
        assertEquals("https://a.example/", BrowserActivityTest.loadedUrl(tab));
        activity.bottombar.findViewById(ResourceIds.nav_forward).performClick();
        assertEquals("https://b.example/", BrowserActivityTest.loadedUrl(tab));
    }

    @Test
    public void closingTheSelectedSecondTabLeavesTheFirstCurrent() {
        TabModelSelector tabs = start().get().tabController;
        Tab first = open(tabs, "https://a.example/");
        Tab second = open(tabs, "https://b.example/");
        TabModel model = tabs.getCurrentModel();
        assertSame(second, tabs.getCurrentTab());

        model.selectTab(model.indexOfTab(first), TabModel.TabSelectionType.FROM_USER);
        assertSame(first, tabs.getCurrentTab());
        model.selectTab(model.indexOfTab(second), TabModel.TabSelectionType.FROM_USER);
        tabs.closeTab(second);
        assertSame(first, tabs.getCurrentTab());
        assertEquals(-1, model.indexOfTab(second));
    }

    @Test
    public void savedTabsComeBackWithTheirUrlsInOrder() {
        ServiceLocator.getInstance().getSettings().setRestoreTabOnStart(true);
        ActivityController<BrowserActivity> controller = start();
        TabModelSelector tabs = controller.get().tabController;
        int before = tabs.getTabCount();
        open(tabs, "https://a.example/");
        open(tabs, "https://b.example/");
        controller.pause().stop().destroy();

        TabModel restored = start().get().tabController.getCurrentModel();
        assertEquals(before + 2, restored.getCount());
        assertEquals("https://a.example/", restored.getTabAt(before).getUrl());
        assertEquals("https://b.example/", restored.getTabAt(before + 1).getUrl());
    }

    @Test
    public void refreshAndStopReachThePage() {
        BrowserActivity activity = start().get();
        Tab tab = open(activity.tabController, "https://a.example/");
        RecordingWebView page = Shadow.extract(tab.getTabView());

        activity.toolbar.findViewById(ResourceIds.btn_refresh).performClick();
        assertEquals(1, page.getReloadInvocations());
        activity.toolbar.findViewById(ResourceIds.btn_stop).performClick();
        assertEquals(1, page.stopCount);
    }

    @Test
    public void longPressOnALinkOffersTheLinkActions() {
        BrowserActivity activity = start().get();
        Tab tab = open(activity.tabController, "https://a.example/");
        WebView page = (WebView) tab.getTabView();
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(
                WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://b.example/"));

        // What the view system calls on a long press (WebView's own performLongClick goes to the
        // engine, which Robolectric lacks).
        shadowOf((android.view.View) page).getOnLongClickListener().onLongClick(page);
        BrowserActivityTest.idle();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://b.example/", dialog.getTitleView().getText().toString());
        // The link group: open in new tab, open in background, copy address, copy text.
        assertEquals(4, dialog.getItems().size());
        int before = activity.tabController.getTabCount();
        dialog.onItemSelected(dialog, new android.view.View(activity), 0, dialog.getItems().get(0), false);
        BrowserActivityTest.idle();
        assertEquals(before + 1, activity.tabController.getTabCount());
        assertEquals("https://b.example/", BrowserActivityTest.loadedUrl(activity.tabController.getCurrentTab()));
    }
}
