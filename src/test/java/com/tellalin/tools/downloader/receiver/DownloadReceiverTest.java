package com.tellalin.tools.downloader.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.download.action.DownloadActions;
import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.DownloadTaskBuilder;
import com.tellalin.tools.downloader.db.DownloadInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The retry broadcast that DownloadService sends for a paused download reaches DownloadReceiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadReceiverTest {

    @Test
    public void retryBroadcastPutsAPausedDownloadBackInTheQueue() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = DownloadManager.getInstance();
        manager.init(app);
        long id = manager.addTask(new DownloadTaskBuilder().setUrl("http://localhost/file.bin")
                .setFileName("file.bin").setSavePath(app.getFilesDir().getAbsolutePath()));
        DownloadInfo info = manager.getDownload(id);
        info.setStatus(DownloadStatus.PAUSED);
        manager.getDbHelper().update(info);

        // As DownloadService sends it when it sees a paused row.
        app.sendBroadcast(new Intent(DownloadActions.getRetryDownloadAction(app))
                .setClass(app, DownloadReceiver.class).putExtra("id", info.getIdIntValue()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals(DownloadStatus.PENDING, manager.getDownload(id).getStatus());
    }
}
