package app.download.action;

import android.content.Context;

/**
 * The intent actions of the downloader, each the app's package name plus a fixed suffix, so the
 * sender and the receiver of a broadcast build the same string.
 */
public final class DownloadActions {

    private DownloadActions() {
    }

    /** Delete intent of a download notification, handled by DownloadReceiver. */
    public static String getDeleteNotificationAction(Context context) {
        return context.getPackageName() + ".download.DELETE_NOTIFICATION";
    }

    /** Sent to DownloadReceiver for a paused download, which resumes it after a short delay. */
    public static String getRetryDownloadAction(Context context) {
        return context.getPackageName() + ".download.RETRY";
    }

    /** Broadcast with the download "id" while a download is queued or in progress. */
    public static String getProgressAction(Context context) {
        return context.getPackageName() + ".download.PROGRESS";
    }

    /** Broadcast with the download "id" when a download finishes, pauses or is cancelled. */
    public static String getStatusChangedAction(Context context) {
        return context.getPackageName() + ".download.STATUS_CHANGED";
    }

    /** Action of an intent that opens the download manager. */
    public static String getOpenDownloadManagerAction(Context context) {
        return context.getPackageName() + ".download.OPEN_DOWNLOAD_MANAGER";
    }
}
