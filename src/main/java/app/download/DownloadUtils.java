/*
 * Connects the download engine to saved preferences at start-up and opens the download manager and
 * settings screens. init initialises DownloadPreferences first, because its limits for parallel
 * tasks and threads per task are pushed into DownloadManager together with the listener.
 */
package app.download;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.listener.DownloadListenerImpl;
import app.sniffer.SnifferSettings;

import com.tellalin.browser.downloadprovider.DownloadManagerActivity;
import com.tellalin.browser.downloadprovider.settings.DownloadSettingActivity;
import com.tellalin.browser.downloadprovider.settings.DownloadPreferences;
import com.tellalin.tools.downloader.DownloadManager;

import java.io.File;

public abstract class DownloadUtils {


    /**
     * SnifferSettings is switched on every time this runs.
     */
    public static void init(Application app) {
        DownloadPreferences prefs = DownloadPreferences.getInstance();
        prefs.init(app);
        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.init(app);
        downloadManager.setMaxParallel(prefs.getMaxCount());
        downloadManager.setThreadsPerTask(prefs.getMaxThreadCount());
        downloadManager.setListener(new DownloadListenerImpl(app));
        SnifferSettings.setEnabled(true);
    }

    /**
     * A path saved through setDownloadDir always ends with a separator.
     */
    public static String getDownloadDir(Context context) {
        return DownloadPreferences.getInstance().getDownloadPath();
    }

    /**
     * Null or empty paths are ignored. Any other path gets a trailing separator, so
     * "/sdcard/Download" is stored as "/sdcard/Download/".
     */
    public static void setDownloadDir(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (!path.endsWith(File.separator)) {
                path += File.separator;
            }
            DownloadPreferences.getInstance().setDownloadPath(path);
        }
    }

    /**
     * The "index" extra passes tabIndex to DownloadManagerActivity. Starting an activity from a
     * non-Activity context requires FLAG_ACTIVITY_NEW_TASK, hence the check.
     */
    public static void openDownloadManager(Context context, int tabIndex) {
        Intent intent = new Intent(context, DownloadManagerActivity.class);
        intent.putExtra("index", tabIndex);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Keeps the caller's intent and its extras and only retargets it, so the intent passed in is
     * modified.
     */
    public static void openDownloadManagerWithIntent(Context context, Intent intent) {
        intent.setClass(context, DownloadManagerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openDownloadSettings(Context context) {
        context.startActivity(new Intent(context, DownloadSettingActivity.class));
    }
}
