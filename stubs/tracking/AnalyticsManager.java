// Stands in for the analytics/push manager of a remote service SDK (the registry does not serve
// it). It records nothing remote. The push messages it is handed are shown as local notifications
// that open the browser at the message's link (BrowserUtils.fcmNotificationAction, extras "link"
// and "title"). One class for metrics., push. and tracking.AnalyticsManager.
package tracking;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.tellalin.commontools.utils.BrowserUtils;

public final class AnalyticsManager {
    private static final String CHANNEL_ID = "push";
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private Context context;
    private int nextId = 1;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
    }

    public void showNotification(String title, String body, String link, String picUrl) {
        if (context == null) {
            return;
        }
        NotificationCompat.Builder builder = newBuilder(title, body, link);
        Bitmap picture = loadBitmap(picUrl);
        if (picture != null) {
            builder.setLargeIcon(picture);
        }
        notify(builder);
    }

    public void showLargeStyleNotification(String title, String body, String link, String picUrl,
                                           String bigTitle, String bigBody, String largeIcon) {
        if (context == null) {
            return;
        }
        NotificationCompat.Builder builder = newBuilder(title, body, link);
        Bitmap icon = loadBitmap(largeIcon);
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        Bitmap picture = loadBitmap(picUrl);
        if (picture != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(picture);
            if (!TextUtils.isEmpty(bigTitle)) {
                style.setBigContentTitle(bigTitle);
            }
            if (!TextUtils.isEmpty(bigBody)) {
                style.setSummaryText(bigBody);
            }
            builder.setStyle(style);
        } else {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                    .bigText(TextUtils.isEmpty(bigBody) ? body : bigBody);
            if (!TextUtils.isEmpty(bigTitle)) {
                style.setBigContentTitle(bigTitle);
            }
            builder.setStyle(style);
        }
        notify(builder);
    }

    private NotificationCompat.Builder newBuilder(String title, String body, String link) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
            intent.setPackage(context.getPackageName());
        }
        intent.setAction(BrowserUtils.fcmNotificationAction);
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int requestCode;
        synchronized (this) {
            requestCode = nextId;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon;
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_more)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    private void notify(NotificationCompat.Builder builder) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push",
                            NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            int id;
            synchronized (this) {
                id = nextId++;
            }
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            // The notification permission was not granted.
            e.printStackTrace();
        }
    }

    /**
     * Downloads an image for the notification; only off the main thread (push messages arrive on
     * a worker thread). Null when there is no URL or the download fails.
     */
    private Bitmap loadBitmap(String url) {
        if (TextUtils.isEmpty(url) || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
