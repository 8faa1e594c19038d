/*
 * Picks the task type for a download record: a record flagged as M3u8 gets an M3u8Task, and any
 * other record gets a NormalDownloadTask.
 */
package download;

import android.content.Context;

import com.tellalin.tools.downloader.db.DownloadInfo;

public abstract class DownloadTaskFactory {

    public static DownloadTask createTask(Context context, final DownloadInfo downloadInfo) {
        if (downloadInfo.getIsM3u8()) {
            return new M3u8Task(context, downloadInfo);

        }
        return new NormalDownloadTask(context, downloadInfo);
    }
}
