/*
 * Foreground service that schedules downloads by polling the download table once a second on its
 * own thread. launch starts it in the foreground, and onStartCommand then makes sure a single
 * QueueLoopThread is running processQueue. The loop starts pending rows while free slots last,
 * notices rows that finished or were deleted, returns their slots and sends status broadcasts.
 * When it tracks no rows it calls stopSelf. onDestroy sets stopRequested, which ends the loop at
 * its next check.
 */
package com.tellalin.tools.downloader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.LongSparseArray;

import androidx.core.app.NotificationCompat;

import com.tellalin.tools.downloader.db.DownloadDatabaseHelper;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.tellalin.tools.downloader.receiver.DownloadReceiver;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.tellalin.commontools.utils.AppUtils;
import androidx.core.content.ContextCompat;
import app.download.action.DownloadActions;
import downloads.R;
import logging.Logger;
import download.DownloadTaskFactory;

public class DownloadService extends Service {

    /**
     * Volatile because onDestroy writes it on the main thread while the queue thread reads it.
     */
    public volatile boolean stopRequested = false;
    public QueueLoopThread queueThread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("DownloadService onCreate");
        // A service started with startForegroundService must call startForeground soon after, so
        // this is done on creation and again on each start command.
        updateForeground();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("DownloadService onDestroy");
        stopRequested = true;
        // Only drops the reference. The thread itself exits when it next sees stopRequested.
        queueThread = null;
        try {
            stopForeground(true);
        } catch (Exception e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ensureQueueThread();
        updateForeground();
        return START_STICKY;
    }

    public static void launch(Context ctx) {
        try {
            Intent i = new Intent(ctx, DownloadService.class);
            ContextCompat.startForegroundService(ctx, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void ensureQueueThread() {
        synchronized (this) {
            // Synchronized so that repeated start commands never create a second loop for the same
            // service instance.
            if (queueThread == null) {
                queueThread = new QueueLoopThread();
                queueThread.start();
            }
        }
    }

    public final void processQueue(){
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        DownloadManager dm = DownloadManager.getInstance();
        int maxParallel = dm.getMaxParallel();
        DownloadDatabaseHelper dbHelper = dm.getDbHelper();
        // Holds every row seen as pending and not yet finished, including rows still waiting for a
        // slot.
        LongSparseArray<DownloadInfo> runningInfos = new LongSparseArray<>();
        // Free task slots. One is taken when a pending row is started and returned, never above
        // maxParallel, when a started row finishes.
        AtomicInteger availableSlots = new AtomicInteger(maxParallel);
        while (!stopRequested) {
            // Each pass reloads the rows from the database, so changes made by DownloadManager are
            // seen within about one second.
            List<DownloadInfo> all = dbHelper.loadAll(true);
            for (DownloadInfo info : all) {
                if (stopRequested) return;
                if (info.getDeleted() || DownloadStatus.StatusChecker.isFinished(info.getStatus())) {
                    if (info.getDeleted()) {
                        dbHelper.delete(info);
                    }
                    DownloadInfo runningInfo = runningInfos.get(info.getId());
                    if (runningInfo != null) {
                        // The object stored when the row was pending is still PENDING only if no
                        // slot was free. Only rows that took a slot return one. Example with
                        // maxParallel 3 and four pending rows: three start and slots drop to 0.
                        // When one of them finishes, slots rise to 1, and the fourth row starts on
                        // a later pass, or on this one if it comes later in the list.
                        boolean started = !DownloadStatus.StatusChecker.isPending(runningInfo.getStatus());
                        runningInfo.setStatus(info.getStatus());
                        runningInfo.setDeleted(info.getDeleted());
                        runningInfos.remove(info.getId());
                        int slots = availableSlots.get();
                        if (started && slots < maxParallel) {
                            availableSlots.incrementAndGet();
                        }
                        // For a tracked row that ends in PAUSED, the retry action is sent
                        // explicitly to DownloadReceiver with the row's int id.
                        if (!info.getDeleted() && DownloadStatus.StatusChecker.isPaused(info.getStatus())) {
                            Intent pauseIntent = new Intent(DownloadActions.getRetryDownloadAction(this));
                            pauseIntent.setClass(getApplicationContext(), DownloadReceiver.class);
                            pauseIntent.putExtra("id", info.getIdIntValue());
                            sendBroadcast(pauseIntent);
                        }
                        Intent broadcastIntent = new Intent(DownloadActions.getStatusChangedAction(this));
                        broadcastIntent.putExtra("id", info.getIdIntValue());
                        sendBroadcast(broadcastIntent);
                    }
                    continue;
                }

                if (DownloadStatus.StatusChecker.isPending(info.getStatus())) {
                    // Put before the slot check, so that a pending row waiting for a slot still
                    // keeps the service alive.
                    runningInfos.put(info.getId(), info);
                    Intent pendingIntent = new Intent(DownloadActions.getProgressAction(this));
                    pendingIntent.putExtra("id", info.getIdIntValue());
                    sendBroadcast(pendingIntent);
                    int slots = availableSlots.get();
                    if (slots > 0) {
                        availableSlots.decrementAndGet();
                        // The row is saved as RUNNING before the task is scheduled, so the next
                        // pass does not start it again.
                        info.setStatus(DownloadStatus.RUNNING);
                        dbHelper.update(info);
                        DownloadTaskFactory.createTask(getApplicationContext(), info).schedule();
                    }
                }
            }
            int downloadingCount = runningInfos.size();
            // stopSelf only asks the system to stop. The loop keeps polling until onDestroy sets
            // stopRequested.
            if (downloadingCount <= 0) {
                stopSelf();
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final void updateForeground() {
        try {
            Logger.info("DownloadService inspectRunServiceForeground");
            // Before Android O nothing is posted and startForeground is not called.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    CharSequence name = getString(R.string.download_manager);
                    // With importance NONE on the channel, no sound or badge is used.
                    int importance = NotificationManager.IMPORTANCE_NONE;
                    NotificationChannel mChannel = new NotificationChannel("file_download", name, importance);
                    mChannel.setSound(null, null);
                    mChannel.setShowBadge(false);
                    mChannel.setImportance(NotificationManager.IMPORTANCE_NONE);
                    notificationManager.createNotificationChannel(mChannel);
                    String appName = AppUtils.getAppName(getApplicationContext());
                    String contentText = getString(R.string.downloading);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "file_download")
                            .setContentTitle(appName)
                            .setContentText(contentText)
                            .setSmallIcon(R.mipmap.download_start);

                    Notification notification = builder.build();
                    notification.flags = Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
                    startForeground(0x00001111, notification);
                }
            }
        } catch (Exception e) {
            Logger.error(e, "inspectRunServiceForeground error");
            e.printStackTrace();
        }
    }

    public class QueueLoopThread extends Thread {
        @Override
        public void run() {
            processQueue();
            Logger.info("QueueLoopThread exit");
        }
    }

}
