package app.sniffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.browser.core.impl.view.KResourceView;
import com.tellalin.browser.downloadprovider.settings.DownloadPreferences;
import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.tellalin.tools.player.PlayerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.browser.ResourceIds;
import app.core.ServiceLocator;
import events.BusEvent;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import com.tellalin.browser.downloadprovider.settings.DownloadSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A media request of the page makes the toolbar's sniffer offer it; from the drawer it plays or downloads. */
@RunWith(RobolectricTestRunner.class)
public class VideoSnifferTest {

    private final MockWebServer server = new MockWebServer();
    private BrowserActivity browser;
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(BusEvent event) {
        posted.add(event.getCode());
    }

    @Before
    public void setUp() throws Exception {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // The browser's holder outlives a test in the sandbox; rebuild it on this application.
        app.browser.BrowserManager.instance = null;
        app.settings.BrowserSettings.instance = null;
        app.browser.BrowserManager.init(RuntimeEnvironment.getApplication(), 0);
        DownloadManager.instance = new DownloadManager();
        DownloadManager.getInstance().init(RuntimeEnvironment.getApplication());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setHeader("Content-Type", "video/mp4")
                        .setBody(new Buffer().write(new byte[600 * 1024]));
            }
        });
        server.start();
        browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        // An initialized manager would keep this test's context for the next test.
        DownloadManager.instance = new DownloadManager();
        server.shutdown();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drops what the browser started earlier (its start-up requests). */
    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static void idle(int millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(millis);
    }

    @Test
    public void pageMediaRequestIsOfferedAndPlaysOrDownloadsFromTheDrawer() throws Exception {
        String media = server.url("/media/clip.mp4").toString();
        browser.tabController.getCurrentTab().loadUrl(server.url("/page.html").toString());
        idle(200);
        View root = browser.getWindow().getDecorView();
        WebView page = find(root, WebView.class);
        shadowOf(page).getWebViewClient().onLoadResource(page, media);

        View sniffer = root.findViewById(app.resources2.ResourceIds.sniffer_video_download);
        for (int i = 0; i < 300 && sniffer.getVisibility() != View.VISIBLE; i++) {
            idle(100);
        }
        assertEquals(View.VISIBLE, sniffer.getVisibility());

        sniffer.performClick();
        idle(100);
        KResourceView drawer = find(root, KResourceView.class);
        assertNotNull(drawer);
        // Robolectric draws no frames, so the drawer's slide is driven as a draw pass would.
        DrawerLayout drawerLayout = (DrawerLayout) drawer.getParent();
        for (int i = 0; i < 300 && !drawerLayout.isDrawerOpen(drawer); i++) {
            drawerLayout.computeScroll();
            idle(25);
        }
        assertEquals(1, drawer.adapter.getData().size());
        assertEquals(media, drawer.adapter.getData().get(0).getArtist());

        drainStarted();
        drawer.adapter.getViewByPosition(0, ResourceIds.icon_play).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(media, play.getStringExtra("url"));

        DownloadPreferences.getInstance().setAskNewTask(true);
        EventBus.getDefault().register(this);
        drawer.adapter.getViewByPosition(0, ResourceIds.icon_download).performClick();
        EventBus.getDefault().unregister(this);
        // The download asks the browser for its video-download ad (1287); with no ad it goes on.
        assertTrue(posted.contains(1287));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<DownloadInfo> tasks = DownloadManager.getInstance().getUnfinishedDownloads();
        assertEquals(1, tasks.size());
        assertEquals(media, tasks.get(0).getUrl());
    }

    @Test
    public void pageVideoListFromTheScriptOpensTheVideoDialogAndAChoicePlays() throws Exception {
        browser.tabController.getCurrentTab().loadUrl(server.url("/page.html").toString());
        idle(200);
        WebView page = find(browser.getWindow().getDecorView(), WebView.class);
        String media = server.url("/media/film.mp4").toString();
        bridge.WebBridge bridge = (bridge.WebBridge) shadowOf(page).getJavascriptInterface("bosebrowser");
        bridge.onVideoInfoReady(server.url("/page.html").toString(), server.url("/page.html").toString(),
                "[{\"title\":\"Film\",\"url\":\"" + media + "\",\"duration\":\"01:00\"}]");
        idle(100);

        androidx.appcompat.app.AlertDialog list = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        android.widget.ListView items = list.getListView();
        assertTrue(items.getAdapter().getItem(0).toString().startsWith("Film"));
        drainStarted();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(media, play.getStringExtra("url"));
    }

    @Test
    public void withTheSnifferSwitchedOffInDownloadSettingsNothingIsOffered() throws Exception {
        DownloadSettingActivity settings = Robolectric.buildActivity(DownloadSettingActivity.class).setup().get();
        settings.snifferSwitch.setChecked(false);

        browser.tabController.getCurrentTab().loadUrl(server.url("/page.html").toString());
        idle(200);
        View root = browser.getWindow().getDecorView();
        WebView page = find(root, WebView.class);
        shadowOf(page).getWebViewClient().onLoadResource(page, server.url("/media/clip.mp4").toString());
        idle(1000);
        View sniffer = root.findViewById(app.resources2.ResourceIds.sniffer_video_download);
        int shown = sniffer.getVisibility();
        settings.snifferSwitch.setChecked(true);
        assertNotEquals(View.VISIBLE, shown);
    }
}
