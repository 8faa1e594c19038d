package com.braranor.sumebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebChromeClient;
import com.tellalin.browser.downloadprovider.settings.DownloadPreferences;
import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadService;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.db.DownloadInfo;
import java.util.ArrayList;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import android.content.Intent;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.bookmarkhistory.BookmarkHistoryActivity;
import com.tellalin.browser.database.OfflinePage;
import com.tellalin.browser.downloadprovider.DownloadManagerActivity;
import com.tellalin.metabrowser.settings.SettingsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import app.download.DownloadHandler;
import com.tellalin.browser.core.db.BrowserDatabase;
import app.browser.BrowserManager;
import app.core.ServiceLocator;
import app.resources2.ResourceIds;
import app.tab.Tab;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import network.api.ApiClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The browser screen as a user reaches it: a VIEW intent, the menu's screens, find in page, the
 * tab switcher, night mode, Back with no history, the security icon, saving the page. RecordingWebView
 * stands in for the parts of the page engine Robolectric lacks (find, find results, the page's size),
 * PdfDocumentRecorder for the native PDF writer.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void freshSettings() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // The tab model outlives an activity in the sandbox until released.
        BrowserManager.getInstance().release();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static BrowserActivity start(Intent intent) {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static WebView page(Tab tab) {
        return (WebView) tab.getTabView();
    }

    public static String loadedUrl(Tab tab) {
        return shadowOf(page(tab)).getLastLoadedUrl();
    }

    @Test
    public void viewIntentLoadsItsUrlInTheCurrentTab() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a")));
        Tab tab = activity.tabController.getCurrentTab();
        assertEquals("https://example.com/a", loadedUrl(tab));
        assertTrue(tab.isLaunchedExternally());
    }

    @Test
    public void startAsksTheUpdateServerAndANewerVersionOffersTheStorePage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"data\":{\"alert_box\":true,\"versionCode\":999}}"));
        server.start();
        ApiClient.baseUrl = server.url("/").toString();
        ApiClient.instance = new ApiClient();
        try {
            BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
            assertEquals("/ab/api/app_update/v2", server.takeRequest(30, TimeUnit.SECONDS).getPath());
            // The answer reaches the screen through the bus's main-thread delivery.
            for (int i = 0; i < 600 && !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog); i++) {
                Thread.sleep(50);
                idle();
            }
            lastStarted(activity);
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals("market://details?id=" + activity.getPackageName(),
                    shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            server.shutdown();
            ApiClient.baseUrl = "https://api.example/";
            ApiClient.instance = new ApiClient();
        }
    }

    /** Lays out the group so its RecyclerViews bind their rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        layoutLists(view);
    }

    /** Gives every list room for all its rows, so each row is bound. */
    private static void layoutLists(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 6000);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layoutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Clicks the popup or tools menu entry whose id is given (a header button or a grid row). */
    static void clickMenu(BrowserActivity activity, int containerId, int itemId) {
        ViewGroup container = activity.findViewById(containerId);
        layout(container);
        View item = container.findViewById(itemId);
        if (item == null) {
            item = container.findViewWithTag(itemId);
        }
        assertNotNull("menu item " + itemId, item);
        item.performClick();
        idle();
    }

    static void openMenu(BrowserActivity activity) {
        activity.bottombar.findViewById(ResourceIds.nav_menu).performClick();
        idle();
    }

    /** The last activity started by the screen (permission requests name no component). */
    static Intent lastStarted(BrowserActivity activity) {
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                last = next;
            }
        }
        return last;
    }

    static String nextStarted(BrowserActivity activity) {
        Intent next = lastStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void menuOpensSettingsBookmarksHistoryAndDownloads() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
        int popup = ResourceIds.popupmenu_container;

        openMenu(activity);
        assertTrue(activity.popupMenu.isPopupShown());
        clickMenu(activity, popup, ResourceIds.popupmenu_settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted(activity));
        assertTrue(!activity.popupMenu.isPopupShown());

        openMenu(activity);
        clickMenu(activity, popup, ResourceIds.popupmenu_bookmark);
        Intent bookmarks = lastStarted(activity);
        assertEquals(BookmarkHistoryActivity.class.getName(), bookmarks.getComponent().getClassName());
        assertEquals(0, bookmarks.getIntExtra("index", -1));

        openMenu(activity);
        clickMenu(activity, popup, ResourceIds.popupmenu_history);
        assertEquals(1, lastStarted(activity).getIntExtra("index", -1));

        openMenu(activity);
        clickMenu(activity, popup, ResourceIds.popupmenu_download);
        assertEquals(DownloadManagerActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void findInPageSendsTheQueryShowsTheCountAndSteps() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        openMenu(activity);
        clickMenu(activity, ResourceIds.popupmenu_container, ResourceIds.popupmenu_more_tools);
        clickMenu(activity, ResourceIds.toolboxmenu_container, ResourceIds.popupmenu_page_find);

        TextView query = activity.findViewById(ResourceIds.find_query);
        query.setText("domain");
        RecordingWebView page = Shadow.extract(page(activity.tabController.getCurrentTab()));
        assertEquals("domain", page.findQuery);

        page.findListener.onFindResultReceived(0, 3, true);
        assertEquals("1/3", ((TextView) activity.findViewById(ResourceIds.find_status)).getText().toString());

        activity.findViewById(ResourceIds.find_next_button).performClick();
        activity.findViewById(ResourceIds.find_prev_button).performClick();
        assertEquals(Arrays.asList(true, false), page.findNextCalls);
    }

    @Test
    public void tabSwitcherAddsAndClosesTabs() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
        int tabs = activity.tabController.getTabCount();
        activity.bottombar.findViewById(ResourceIds.nav_multitabs).performClick();
        idle();
        ViewGroup switcher = activity.findViewById(ResourceIds.multiwindow_container);
        assertTrue(activity.multiWindowPanel.isVisible());

        switcher.findViewById(ResourceIds.nav_newtab).performClick();
        idle();
        assertEquals(tabs + 1, activity.tabController.getTabCount());

        activity.toggleMultiWindow();
        idle();
        layout(switcher);
        RecyclerView list = switcher.findViewById(android.R.id.list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds.close).performClick();
        idle();
        assertEquals(tabs, activity.tabController.getTabCount());
    }

    @Test
    public void nightModeFromTheMenuSwitchesToTheDarkTheme() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
        openMenu(activity);
        clickMenu(activity, ResourceIds.popupmenu_container, ResourceIds.popupmenu_nightmode);

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView modes = dialog.getRecyclerView();
        // Row 2 of setting_ui_modes is "dark"; the pick saves it and recreates the screen.
        modes.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, ServiceLocator.getInstance().getSettings().getUiMode());
        assertTrue(ServiceLocator.getInstance().getSettings().isNightMode());

        // The recreated screen applies the saved mode in onCreate (the recreate itself is left
        // queued: Robolectric's window teardown trips over it).
        activity.applyThemeMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void backWithNoHistoryAsksBeforeExiting() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
        activity.onBackPressed();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(ResourceIds.exit_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnALinkTabLeftAloneAsksBeforeExiting() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
        Tab opener = activity.tabController.getCurrentTab();
        activity.tabController.createTab("https://example.com/b", TabModel.TabLaunchType.FROM_LINK, opener, false);
        activity.tabController.closeTab(opener);
        idle();
        assertEquals(1, activity.tabController.getCurrentModel().getCount());

        activity.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.exit_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void securityIconShowsTheSiteSecurityDialog() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        activity.toolbar.findViewById(ResourceIds.security_button).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView url = dialog.findViewById(app.browser.ResourceIds.url);
        assertEquals("https://example.com/", url.getText().toString());
    }

    @Test
    @Config(shadows = PdfDocumentRecorder.class)
    public void savePageFromTheToolsMenuStoresItAsAnOfflinePage() throws Exception {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        openMenu(activity);
        clickMenu(activity, ResourceIds.popupmenu_container, ResourceIds.popupmenu_more_tools);
        clickMenu(activity, ResourceIds.toolboxmenu_container, ResourceIds.popupmenu_save_webpage);

        List<?> pages = ServiceLocator.getInstance().getDatabase().listOfflinePages();
        assertEquals(1, pages.size());
        OfflinePage saved = (OfflinePage) pages.get(0);
        assertEquals("https://example.com/", saved.getUrl());
        File file = new File(saved.getFilePath());
        assertEquals(file.length(), saved.getFileSize());
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("%PDF"));
        // The snackbar's "view" action opens the download manager on its offline pages, where
        // OfflinePageFragmentTest picks the page up.
        idle();
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent manager = lastStarted(activity);
        assertEquals(DownloadManagerActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals(1, manager.getIntExtra("index", -1));
    }
    @Test
    public void pageDownloadAsksAndCompletesIntoTheDownloadFolderWithoutStoragePermission() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("report"));
        server.enqueue(new MockResponse().setBody("report"));
        server.start();
        DownloadManager.instance = new DownloadManager();
        DownloadManager.getInstance().init(RuntimeEnvironment.getApplication());
        ServiceController<DownloadService> service = null;
        try {
            BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
            shadowOf(page(activity.tabController.getCurrentTab())).getDownloadListener().onDownloadStart(
                    server.url("/report.txt").toString(), "", "", "text/plain", 6);
            idle();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
            long id = ((DownloadInfo) DownloadManager.getInstance().getUnfinishedDownloads().get(0)).getId();
            DownloadInfo info = DownloadManager.getInstance().getDownload(id);
            for (int i = 0; i < 300 && info.getStatus() != DownloadStatus.COMPLETED; i++) {
                Thread.sleep(100);
                info = DownloadManager.getInstance().getDownload(id);
            }
            assertEquals(DownloadStatus.COMPLETED, info.getStatus());
            File saved = new File(DownloadPreferences.getInstance().getDownloadPath(), "report.txt");
            assertEquals("report", new String(Files.readAllBytes(saved.toPath())));
        } finally {
            // An initialized manager would keep this test's context for the next test.
            DownloadManager.instance = new DownloadManager();
            if (service != null) {
                service.destroy();
            }
            server.shutdown();
        }
    }

    @Test
    public void aDownloadTakesTheNameItsContentDispositionGives() {
        String url = "https://example.com/get?id=7";
        assertEquals("report.txt", DownloadHandler.resolveFileName(url,
                "attachment; filename*=UTF-8''report.txt", "text/plain", ""));
        assertEquals("report.txt", DownloadHandler.resolveFileName(url,
                "attachment; filename=report.txt; size=6", "text/plain", ""));
    }

    @Test
    public void fileChooserOpensAndTheChosenFileReachesThePageWithoutStoragePermission() {
        // The start-time notification request is answered, so the camera request is the open one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        WebView page = page(activity.tabController.getCurrentTab());
        List<Uri[]> chosen = new ArrayList<>();
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, chosen::add, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{""}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        idle();
        // The camera explanation comes first; its confirm asks for the camera, and the answer
        // opens the chooser.
        ShadowDialog.getLatestDialog().findViewById(app.res3.IdRes.permission_close).performClick();
        idle();
        assertEquals(4, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        activity.onRequestPermissionsResult(4, new String[]{"android.permission.CAMERA"}, new int[]{0});
        idle();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());

        Uri file = Uri.parse("content://media/external/file/7");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, chosen.size());
        assertEquals(List.of(file), Arrays.asList(chosen.get(0)));

        // A page's own camera request shares the code; its answer opens no chooser again.
        activity.onRequestPermissionsResult(4, new String[]{"android.permission.CAMERA"}, new int[]{0});
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
    @Test
    public void aCertificateChoiceWithRememberTickedIsKeptForItsHost() {
        BrowserDatabase.instance = null;
        BrowserDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        WebView page = page(activity.tabController.getCurrentTab());
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            public void proceed() { answers.add("proceed"); }
            public void cancel() { answers.add("cancel"); }
        };
        SslError error = new SslError(SslError.SSL_UNTRUSTED,
                new SslCertificate("self.test", "self.test", new Date(), new Date()), "https://self.test/");
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler, error);
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(app.browser.ResourceIds.checkbox)).setChecked(true);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();

        // The same host is let through again without asking.
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler, error);
        idle();
        assertEquals(List.of("proceed", "proceed"), answers);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void anInterruptedStorageRequestLeavesThePendingDownloadToTheGrantedOne() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // What the storage explanation's confirm stores before it asks (below Q).
        activity.getIntent().putExtra("action", 1).putExtra("url", "https://example.com/f.bin").putExtra("fileName", "f.bin");
        Dialog before = ShadowDialog.getLatestDialog();
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        idle();
        assertEquals(before, ShadowDialog.getLatestDialog());

        activity.onRequestPermissionsResult(2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
