/*
 * Handles download-related broadcasts: dismissing a download notification, retrying a download and
 * a change in connectivity. Dismissal loads the download by its id, clears its notify flag, saves
 * it and tells the manager's listener. Retry resumes the download on the main thread after a short
 * delay. When the network comes back, downloads that were waiting for a network are marked pending
 * and the download service is started to pick them up.
 */
package com.tellalin.tools.downloader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadService;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.db.DownloadDatabaseHelper;
import com.tellalin.tools.downloader.db.DownloadInfo;

import java.util.List;

import app.download.action.DownloadActions;

import callback.DownloadListener2;

import com.tellalin.commontools.utils.NetworkUtils;

import logging.Logger;

@Keep
public class DownloadReceiver extends BroadcastReceiver {
    /**
     * An id of -1 is the default for a missing "id" extra, so an intent without an id does
     * nothing, and so does an id with no stored download.
     */
    private static void processDeleteNotification(Intent intent) {
        int id = intent.getIntExtra("id", -1);
        if (id != -1) {
            DownloadDatabaseHelper databaseHelper = DownloadManager.getInstance().getDbHelper();
            DownloadInfo downloadInfo = databaseHelper.load(id);
            if (downloadInfo != null) {
                // The cleared notify flag is written back before the listener hears of it, so a
                // listener that reloads the record sees it already updated.
                downloadInfo.setNotify(false);
                databaseHelper.update(downloadInfo);
                DownloadListener2 listener = DownloadManager.getInstance().getListener();
                if (listener != null) {
                    listener.onNotificationDismissed(downloadInfo);
                }
            }
        }
    }

    private static void processRetryDownload(Intent intent) {
        int id = intent.getIntExtra("id", -1);
        if (id != -1) {
            // The resume runs on the main looper 1500 ms later, after onReceive has returned, so a
            // failure inside it is not caught by onReceive's try block.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                DownloadManager.getInstance().resumeDownload(id);
            }, 1500);
        }
    }

    private static void processNetworkConnected(Context context) {
        try {
            DownloadDatabaseHelper databaseHelper = DownloadManager.getInstance().getDbHelper();
            // Only downloads in the waiting-for-network state are loaded. An empty list leaves the
            // database alone and does not start the service.
            List<DownloadInfo>downloadInfos = databaseHelper.loadWaitForNetworkDownload();
            if (!downloadInfos.isEmpty()) {
                for (DownloadInfo downloadInfo : downloadInfos) {
                    downloadInfo.setStatus(DownloadStatus.PENDING);
                }
                // All changed records are saved in one batch before the service is launched, so
                // the service finds them already pending.
                databaseHelper.update(downloadInfos);
                DownloadService.launch(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.debug("DownloadReceiver action= %s", action);
        try {
            // Both notification actions are checked before the enabled check, so dismissals and
            // retries are handled even while the download manager is disabled.
            if (DownloadActions.getDeleteNotificationAction(context).equals(action)) {
                processDeleteNotification(intent);
                return;
            }
            if (DownloadActions.getRetryDownloadAction(context).equals(action)) {
                processRetryDownload(intent);
                return;
            }
            if (!DownloadManager.getInstance().isEnabled()) {
                return;
            }
            // A connectivity change is acted on only when the manager is enabled and a network is
            // actually available, so a broadcast reporting a lost connection is ignored.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && NetworkUtils.isNetworkAvailable(context)) {
                processNetworkConnected(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
