package app.download;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tellalin.browser.downloadprovider.settings.DownloadPreferences;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadTaskBuilder;

import app.permission.PermissionHelper;
import app.video.MediaUtils;
import dialog.DownloadDialog;
import downloads.R;

/**
 * Turns a download request from a page (link, sniffed media, saved image, intent) into a task of
 * the download manager: checks the storage permission, then asks first when "ask for each new
 * task" is set, else adds the task directly.
 */
public class DownloadHandler {

    private final Context context;

    public DownloadHandler(Context context) {
        this.context = context;
    }

    public void handleDownload(String url, String userAgent, String cookie, String contentDisposition,
                               String mimeType, long contentLength, String referer, String webUrl,
                               String fileName) {
        if (!PermissionHelper.requestDownloadPermission(context, url, fileName, "")) {
            return;
        }
        if (DownloadPreferences.getInstance().isAskNewTask()) {
            new DownloadDialog(context).show(url, userAgent, cookie, contentDisposition, mimeType,
                    contentLength, referer, webUrl, fileName);
        } else {
            addTask(url, userAgent, cookie, contentDisposition, mimeType, referer, webUrl, fileName);
        }
    }

    /** The name a download gets: the given one, else guessed from the URL and headers. */
    public static String resolveFileName(String url, String contentDisposition, String mimeType,
                                         String fileName) {
        String name = TextUtils.isEmpty(fileName)
                ? app.download.FileUtils2.guessFileName(url, contentDisposition, mimeType) : fileName;
        return FileUtils2.sanitizeFileName(name);
    }

    /** Adds the task to the download manager in the download folder; returns the new row id. */
    public long addTask(String url, String userAgent, String cookie, String contentDisposition,
                        String mimeType, String referer, String webUrl, String fileName) {
        String savePath = DownloadPreferences.getInstance().getDownloadPath();
        FileUtils2.ensureDirectory(savePath);
        String name = app.download.FileUtils2.getUniqueFileName(savePath,
                resolveFileName(url, contentDisposition, mimeType, fileName));
        String extension = app.download.FileUtils2.getFileExtension(name);
        boolean isM3u8 = MediaUtils.isM3u8(extension)
                || (mimeType != null && mimeType.toLowerCase().contains("mpegurl"));
        DownloadTaskBuilder builder = new DownloadTaskBuilder()
                .setUrl(url)
                .setUserAgent(userAgent)
                .setCookie(cookie)
                .setReferer(referer)
                .setWebUrl(webUrl)
                .setFileName(name)
                .setSavePath(savePath.endsWith("/") ? savePath : savePath + "/")
                .setIsM3u8(isM3u8);
        long id = DownloadManager.getInstance().addTask(builder);
        if (DownloadPreferences.getInstance().isTipsEnabled()) {
            ToastUtils.show(context, R.string.download_hint_add_task, Toast.LENGTH_SHORT);
        }
        return id;
    }
}
