package com.tellalin.browser.downloadprovider.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.downloadprovider.DownloadManagerActivity;
import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadService;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.DownloadTaskBuilder;
import com.tellalin.tools.downloader.db.DownloadInfo;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.core.ServiceLocator;
import app.res.ViewIds;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The download manager's list follows a running download live, and deleting the selection removes file and row. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListFragmentTest {

    private final MockWebServer server = new MockWebServer();
    private ServiceController<DownloadService> service;

    @Before
    public void setUp() throws Exception {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        DownloadManager.instance = new DownloadManager();
        DownloadManager.getInstance().init(RuntimeEnvironment.getApplication());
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

    private static DownloadListFragment listOf(DownloadManagerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadListFragment) {
                return (DownloadListFragment) f;
            }
        }
        throw new AssertionError("no download list");
    }

    @Test
    public void listShowsProgressThenCompletionAndDeleteSelectedRemovesFileAndRow() throws Exception {
        byte[] body = new byte[128 * 1024];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(body))
                        .throttleBody(16 * 1024, 250, TimeUnit.MILLISECONDS);
            }
        });
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl");
        dir.mkdirs();
        long id = DownloadManager.getInstance().addTask(new DownloadTaskBuilder()
                .setUrl(server.url("/movie.bin").toString()).setFileName("movie.bin")
                .setSavePath(dir.getAbsolutePath() + "/"));
        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        DownloadListFragment list = listOf(activity);
        assertEquals(1, list.downloadingList.size());
        service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);

        int midProgress = -1;
        DownloadInfo info = DownloadManager.getInstance().getDownload(id);
        for (int i = 0; i < 200 && info.getStatus() != DownloadStatus.COMPLETED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!list.downloadingList.isEmpty()) {
                ProgressBar bar = (ProgressBar) list.adapter.getViewByPosition(1, ViewIds.download_item_progress);
                if (bar != null && bar.getProgress() > 0 && bar.getProgress() < 100) {
                    midProgress = bar.getProgress();
                }
            }
            Thread.sleep(100);
        }
        assertEquals(DownloadStatus.COMPLETED, info.getStatus());
        assertTrue("progress shown while running", midProgress > 0);
        // The service's status broadcast moves the row into the downloaded section.
        for (int i = 0; i < 300 && list.downloadedList.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(1, list.downloadedList.size());
        assertTrue(list.downloadingList.isEmpty());
        TextView title = (TextView) list.adapter.getViewByPosition(1, ViewIds.title);
        assertEquals("movie.bin", title.getText().toString());

        File file = new File(info.getFullSaveFilePath());
        assertTrue(file.exists());
        list.editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.deleteButton.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(file.exists());
        assertTrue(list.downloadedList.isEmpty());
        assertTrue(DownloadManager.getInstance().getCompletedDownloads().isEmpty());
    }

    @Test
    public void longPressOnARowOpensItsMenuAndConsumesThePress() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl");
        dir.mkdirs();
        DownloadManager.getInstance().addTask(new DownloadTaskBuilder()
                .setUrl(server.url("/queued.bin").toString()).setFileName("queued.bin")
                .setSavePath(dir.getAbsolutePath() + "/"));
        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        DownloadListFragment list = listOf(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // Consumed, so the lift that ends the long press is no tap that also restarts the row.
        assertTrue(list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        assertTrue(list.popupMenu.popupWindow.isShowing());
    }
}
