/*
 * Turns download progress callbacks into one custom-layout notification per download, keyed by the
 * download's int id. The first update for an id builds the notification once and caches it with
 * its builder and RemoteViews in activeNotifications. Each later update only rebinds the cached
 * views and posts the same id again. onRemoved and onNotificationDismissed set the entry's
 * cancelled flag, which stops later updates. Subclasses supply the layout, icon, content intent
 * and view binding, and the delete intent is wired to DownloadReceiver.
 */
package app.download.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.LongSparseArray;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tellalin.tools.downloader.db.DownloadInfo;
import com.tellalin.tools.downloader.receiver.DownloadReceiver;

import app.download.action.DownloadActions;
import callback.DownloadListener2;

public abstract class DownloadNotifier implements DownloadListener2 {

    /**
     * Maps a download id to its cached entry; entries are added in onDownloadUpdate and never
     * taken out, so the map grows by one per notified download.
     */
    public final LongSparseArray<NotificationEntry> activeNotifications;
    public final Context context;
    public final NotificationManager notificationManager;
    public final String channelId;

    public DownloadNotifier(final Context context, final String channelId) {
        this.context = context;
        this.channelId = channelId;

        // Fetched once here and reused for every notify and cancel call.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        activeNotifications = new LongSparseArray<>(3);
    }

    @Override
    public void onDownloadUpdate(final DownloadInfo info) {
        try {
            if (!info.getNotify()) {
                return;
            }

            // This int id is used as the map key, the notification id and the broadcast request
            // code, so all three stay in step for one download.
            final int id = info.getIdIntValue();
            NotificationEntry notificationEntry = activeNotifications.get(id);

            // First update for this download: the builder, views and Notification are made only
            // here, so later changes to the layout or intents do not reach an existing entry.
            if (notificationEntry == null) {
                notificationEntry = new NotificationEntry();
                notificationEntry.notificationId = id;
                notificationEntry.builder = createNotificationBuilder();
                notificationEntry.remoteViews = new RemoteViews(context.getPackageName(), getLayoutRes());
                // The intents and icon are set into the notification only at creation; later
                // updates change only what bindViews writes into the shared RemoteViews.
                notificationEntry.notification = NotificationEntry.createNotification(
                        notificationEntry,
                        info,
                        createContentIntent(),
                        createReceiverIntent(id),
                        getSmallIconRes()
                );

                activeNotifications.put(id, notificationEntry);
            } else {
                // Entries are never removed, so a download cancelled by onRemoved is never
                // shown again.
                if (notificationEntry.cancelled) {
                    return;
                }
            }

            // The subclass writes the current progress into the same RemoteViews object that the
            // cached notification was built with, then the notification is posted again.
            bindViews(notificationEntry.remoteViews, info);

            notificationEntry.updatedAt = System.currentTimeMillis();

            // Posting under an existing id replaces the shown notification rather than adding a
            // second one.
            notificationManager.notify(notificationEntry.notificationId, notificationEntry.notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onRemoved(final DownloadInfo info) {
        try {
            final int id = info.getIdIntValue();
            // The system notification is cancelled even when no entry exists, for example when the
            // download never had notify set.
            notificationManager.cancel(id);
            final NotificationEntry notificationEntry = activeNotifications.get(id);

            if (notificationEntry != null) {
                notificationEntry.cancelled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The user swiped the notification away: its entry is flagged so later updates of this
     * download do not post it again.
     */
    @Override
    public void onNotificationDismissed(final DownloadInfo info) {
        final NotificationEntry notificationEntry = activeNotifications.get(info.getId());
        if (notificationEntry != null) {
            notificationEntry.cancelled = true;
        }
    }

    public abstract PendingIntent createContentIntent();

    public abstract int getSmallIconRes();

    public abstract int getLayoutRes();

    /**
     * Called on every posted update, including the first, before notify; it must fill every view
     * the layout needs.
     */
    public abstract void bindViews(final RemoteViews remoteViews, final DownloadInfo info);

    /**
     * The request code is the download id, so each download gets its own broadcast PendingIntent,
     * and FLAG_UPDATE_CURRENT refreshes the "id" extra if one already exists.
     */
    public final PendingIntent createReceiverIntent(final int id) {
        final Intent receiverIntent = new Intent(DownloadActions.getDeleteNotificationAction(context));
        receiverIntent.setClass(context, DownloadReceiver.class);
        receiverIntent.putExtra("id", id);

        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // only on those versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(context, id, receiverIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getBroadcast(context, id, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final NotificationCompat.Builder createNotificationBuilder() {
        // From Android O a notification channel is mandatory: the one given to the constructor,
        // not the service's silent "file_download" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationCompat.Builder(context, channelId);
        } else {
            return new NotificationCompat.Builder(context);
        }
    }

    /**
     * Cached per-download state: the builder and RemoteViews are kept so the notification can be
     * reposted without being rebuilt, and cancelled blocks any further posting.
     */
    public static class NotificationEntry {

        public int notificationId;

        public boolean cancelled;

        public long updatedAt;

        public Notification notification;

        public RemoteViews remoteViews;

        public NotificationCompat.Builder builder;

        /**
         * The entry's builder and remoteViews must be set before this call, as onDownloadUpdate
         * does.
         */
        public static Notification createNotification(NotificationEntry notificationEntry, DownloadInfo download, PendingIntent contentIntent, PendingIntent deleteIntent, int smallIcon) {
            return notificationEntry.buildNotification(download, contentIntent, deleteIntent, smallIcon);
        }

        public final Notification buildNotification(DownloadInfo download, PendingIntent contentIntent, PendingIntent deleteIntent, int smallIcon) {
            // Auto-cancel removes the notification when tapped, the delete intent fires when it is
            // swiped away, and the file name serves as both title and ticker.
            NotificationCompat.Builder notificationBuilder = this.builder.setContent(this.remoteViews).setContentTitle(download.getFileName()).setAutoCancel(true).setContentIntent(contentIntent).setDeleteIntent(deleteIntent).setTicker(download.getFileName()).setSmallIcon(smallIcon);
            return notificationBuilder.build();

        }
    }


}
