package callback;

import com.tellalin.tools.downloader.db.DownloadInfo;

/**
 * The download manager's listener: told on every progress/status update of a download, when a
 * download is removed, and when the user dismisses a download's notification.
 */
public interface DownloadListener2 {

    void onDownloadUpdate(DownloadInfo info);

    void onRemoved(DownloadInfo info);

    void onNotificationDismissed(DownloadInfo info);
}
