package com.tellalin.browser.downloadprovider.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadService;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.db.DownloadInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.core.ServiceLocator;
import app.download2.DownloadLauncher;
import app.res.ViewIds;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The download settings screens decide whether a page's download asks first and which folder it lands in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {

    private final MockWebServer server = new MockWebServer();
    private ServiceController<DownloadService> service;

    @Before
    public void setUp() throws Exception {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        DownloadManager.instance = new DownloadManager();
        DownloadManager.getInstance().init(RuntimeEnvironment.getApplication());
        DownloadPreferences.getInstance().init(RuntimeEnvironment.getApplication());
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // An initialized manager would keep this test's context for the next test.
        DownloadManager.instance = new DownloadManager();
        if (service != null) {
            service.destroy();
        }
        server.shutdown();
    }

    private static void chooseItem(int index) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = dialog.getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void startDownload(Activity activity, String name) {
        DownloadLauncher.startDownload(activity, server.url("/" + name).toString(), "", "", "",
                0, "https://example.com/page", name);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newTaskSettingChoosesBetweenTheAskDialogAndADirectDownload() {
        DownloadSettingActivity settings = Robolectric.buildActivity(DownloadSettingActivity.class).setup().get();
        settings.findViewById(ViewIds.setting_download_new_task_layout).performClick();
        chooseItem(1);
        assertFalse(DownloadPreferences.getInstance().isAskNewTask());

        Dialog before = ShadowDialog.getLatestDialog();
        startDownload(settings, "direct.bin");
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(1, DownloadManager.getInstance().getUnfinishedDownloads().size());

        settings.findViewById(ViewIds.setting_download_new_task_layout).performClick();
        chooseItem(0);
        assertTrue(DownloadPreferences.getInstance().isAskNewTask());
        startDownload(settings, "asked.bin");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(1, DownloadManager.getInstance().getUnfinishedDownloads().size());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, DownloadManager.getInstance().getUnfinishedDownloads().size());
    }

    @Test
    public void chosenFolderIsWhereTheDownloadLands() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File films = new File(Environment.getExternalStorageDirectory(), "Download/Films");
        assertTrue(films.mkdirs());
        DownloadPathSettingActivity paths = Robolectric.buildActivity(DownloadPathSettingActivity.class).setup().get();
        paths.findViewById(ViewIds.internal_storage_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = paths.findViewById(android.R.id.list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        paths.findViewById(ViewIds.save_path).performClick();
        assertEquals(films.getPath() + "/", DownloadPreferences.getInstance().getDownloadPath());

        DownloadPreferences.getInstance().setAskNewTask(false);
        server.enqueue(new MockResponse().setBody("film"));
        server.enqueue(new MockResponse().setBody("film"));
        startDownload(paths, "film.txt");
        service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        List<DownloadInfo> rows = DownloadManager.getInstance().getUnfinishedDownloads();
        DownloadInfo info = rows.get(0);
        for (int i = 0; i < 300 && info.getStatus() != DownloadStatus.COMPLETED; i++) {
            Thread.sleep(100);
        }
        assertEquals(DownloadStatus.COMPLETED, info.getStatus());
        assertArrayEquals("film".getBytes(), Files.readAllBytes(new File(films, "film.txt").toPath()));
    }
}
