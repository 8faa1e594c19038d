/*
 * Process-wide singleton that manages downloads by editing rows through DownloadDatabaseHelper. It
 * never runs a transfer itself: DownloadService polls the same table and acts on status changes.
 * init must run first, because it creates the helper and stores the context used by every other
 * method. On that first run, rows left running by an earlier process are set to status 193, and a
 * connectivity receiver is registered. Later init calls do nothing.
 */
package com.tellalin.tools.downloader;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.tellalin.tools.downloader.db.DownloadDatabaseHelper;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.tellalin.tools.downloader.receiver.DownloadReceiver;
import com.tellalin.tools.downloader.utils.FileUtils;

import java.util.List;

import callback.DownloadListener2;
import download.DownloadExecutor;

public class DownloadManager {

    /**
     * Created eagerly, but init must still be called before use.
     */
    public static DownloadManager instance = new DownloadManager();
    //最大并行下载数
    public int maxParallel = 3;//并发下载，默认是3个（1-6）
    //每个文件的并行下载数
    public int threadsPerTask = 5;
    public int defaultThreads = 4;
    public DownloadDatabaseHelper dbHelper;
    public DownloadListener2 listener;
    public boolean enabled = true;

    public Context context;
    public DownloadReceiver receiver;
    public boolean initialized;


    public static DownloadManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (initialized) return;
        this.context = context;
        dbHelper = new DownloadDatabaseHelper(context);
        markRunningAsPaused();
        registerNetworkReceiver();
        initialized = true;
    }

    public final void markRunningAsPaused() {
        try {
            List<DownloadInfo> runningDownload = dbHelper.loadRunningDownload();
            if (!runningDownload.isEmpty()) {
                for (DownloadInfo info : runningDownload) {
                    // Status 193 is in the range DownloadStatus.StatusChecker.isFinished accepts,
                    // so the service loop will not restart these rows. resumeDownload only acts on
                    // 194, so retryDownload is what sets them back to pending.
                    info.setStatus(193);
                }
                dbHelper.update(runningDownload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long addTask(DownloadTaskBuilder downloadTaskBuilder) {
        // Launching before the insert is enough, because the service finds pending rows on its
        // next one-second poll.
        DownloadService.launch(context);
        return dbHelper.insert(downloadTaskBuilder.build());
    }

    public List getUnfinishedDownloads() {
        return dbHelper.loadUnCompletedDownload();
    }

    public List getCompletedDownloads() {
        return dbHelper.loadCompletedDownload();
    }

    public void removeDownload(long downloadId, boolean removeFile) {
        DownloadInfo info = dbHelper.load(downloadId);
        if (info == null) return;
        // The row is only flagged here. The service loop deletes flagged rows and drops them from
        // its running set.
        info.setDeleted(true);
        dbHelper.update(info);
        if (removeFile) {
            FileUtils.deleteFile(info.getFullSaveFilePath());
        }
        if (info.getIsM3u8()) {
            // Removing the folder of an m3u8 download runs on DownloadExecutor instead of the
            // caller's thread, and is not awaited before the listener is told.
            DownloadExecutor.getInstance().execute(() -> FileUtils.deleteFolder(info.getTsSavePath()));
        }
        if (listener != null) {
            listener.onRemoved(info);
        }
    }

    public DownloadInfo getDownload(long id) {
        return dbHelper.load(id);
    }

    public DownloadListener2 getListener() {
        return listener;
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    public void setMaxParallel(int maxParallel) {
        // Values outside 1..6 are ignored without notice. The service reads this value once, when
        // its queue loop starts.
        if (maxParallel < 1 || maxParallel > 6) return;
        this.maxParallel = maxParallel;
    }

    public int getMaxParallel() {
        return maxParallel;
    }

    public int getThreadsPerTask() {
        return threadsPerTask;
    }

    public void setThreadsPerTask(int threadsPerTask) {
        // Values outside 1..32 are ignored without notice.
        if (threadsPerTask < 1 || threadsPerTask > 32) return;
        this.threadsPerTask = threadsPerTask;
    }

    public int getDefaultThreads() {
        return defaultThreads;
    }

    public DownloadDatabaseHelper getDbHelper() {
        return dbHelper;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void pauseDownload(long downloadId) {
        DownloadInfo info = dbHelper.load(downloadId);
        if (info != null) {
            // Writes the same 193 used at startup, which the service loop treats as finished. It
            // is not DownloadStatus.PAUSED.
            info.setStatus(193);
            dbHelper.update(info);
        }
    }

    public void resumeDownload(long downloadId) {
        DownloadInfo info = dbHelper.load(downloadId);
        if (info != null) {
            // Only rows whose status is exactly PAUSED (194) are moved back to PENDING. Other
            // statuses leave the row and the service unchanged.
            if (DownloadStatus.StatusChecker.isPaused(info.getStatus())) {
                info.setStatus(DownloadStatus.PENDING);
                dbHelper.update(info);
                DownloadService.launch(context);
            }
        }
    }

    public void retryDownload(long id) {
        DownloadInfo info = dbHelper.load((id));
        if (info != null) {
            // Works from any status, and also clears the retry count so the task starts its
            // retries from zero.
            info.setStatus(DownloadStatus.PENDING);
            info.setRetryCount(0);
            dbHelper.update(info);
            DownloadService.launch(context);
        }
    }

    public final void registerNetworkReceiver() {
        try {
            receiver = new DownloadReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // On Android 14 and later a runtime receiver must declare whether it is exported, so
            // the flag overload is used there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
