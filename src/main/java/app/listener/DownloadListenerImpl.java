package app.listener;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.tellalin.commontools.utils.FileSizeUtils;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.db.DownloadInfo;

import app.download.FileUtils2;
import app.download.action.DownloadActions;
import app.download.notification.DownloadNotifier;
import downloads.R;

/**
 * The download manager's listener: one notification per download (on its own channel, since the
 * service's "file_download" channel is silent), opening the download manager when tapped, and a
 * progress broadcast with the download id for the download list.
 */
public class DownloadListenerImpl extends DownloadNotifier {

    public static final String CHANNEL_ID = "download_progress";

    public DownloadListenerImpl(Application app) {
        super(app, CHANNEL_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    app.getString(R.string.download_notification), NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onDownloadUpdate(DownloadInfo info) {
        super.onDownloadUpdate(info);
        Intent intent = new Intent(DownloadActions.getProgressAction(context));
        intent.putExtra("id", info.getIdIntValue());
        context.sendBroadcast(intent);
    }

    @Override
    public PendingIntent createContentIntent() {
        // The launcher hands the intent on to the browser, whose IntentDispatcher opens the
        // download manager for this action.
        Intent intent = new Intent(DownloadActions.getOpenDownloadManagerAction(context));
        intent.setClassName(context, "com.braranor.browser.MainActivity");
        intent.putExtra("index", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    @Override
    public int getSmallIconRes() {
        return R.mipmap.download_start;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.notification_download;
    }

    @Override
    public void bindViews(RemoteViews remoteViews, DownloadInfo info) {
        remoteViews.setImageViewResource(R.id.icon_file_type, FileUtils2.getFileIconResId(info.getFileName()));
        remoteViews.setTextViewText(R.id.title, info.getFileName());
        remoteViews.setProgressBar(R.id.download_item_progress, 100, info.getProgress(), false);
        String current = FileSizeUtils.formatFileSize(context, info.getCurrentBytes());
        String total = FileSizeUtils.formatFileSize(context, info.getTotalBytes());
        remoteViews.setTextViewText(R.id.info, current + '/' + total);
        remoteViews.setTextViewText(R.id.state, context.getString(getStateText(info.getStatus())));
    }

    private static int getStateText(int status) {
        // Same flags as the download list: 1 queued, 2 downloading, 4 paused, 8 finished,
        // 16 error, 32 retry.
        switch (DownloadStatus.toNetworkFlag(status)) {
            case 1:
                return R.string.download_queued;
            case 4:
                return R.string.download_paused;
            case 8:
                return R.string.download_success;
            case 16:
                return R.string.download_error;
            case 32:
                return R.string.download_retry;
            default:
                return R.string.downloading;
        }
    }
}
