/*
 * Builds paths for the app's storage folders in private app storage, the external files folder and
 * the external cache folder. Most getters create the folder with FileUtils2.ensureDirectory before
 * returning a path ending in "/". The offline folder is built on the download path the user set in
 * shared preferences, falling back to the external files path. getDefaultDownloadPath and the two
 * checks at the end only read system state.
 */
package com.tellalin.commontools.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public abstract class PathUtils {
    public static String getAdblockPath(Context context) {
        // getDir returns the private "update" folder, creating it if needed; the File is turned
        // into its path by concatenation.
        String dirPathFile = context.getDir("update", 0) + "/adblock/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getAdsPath(Context context) {
        String dirPathFile = context.getDir("update", 0) + "/ads/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getExternalFilesPath(Context context) {
        String str = null;
        // getExternalFilesDir returns null when external storage is not available, and the
        // internal files folder is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir != null) {
            str = dir.getPath();
        }
        if (str == null) {
            str = context.getFilesDir().getPath();
        }
        return str;
    }

    public static String getDownloadPath(Context context) {
        String dirPathFile = getExternalFilesPath(context) + "/download/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getConfiguredDownloadPath(Context context) {
        // A missing or empty "download_path" falls back to the external files path itself, not to
        // getDownloadPath's "download" subfolder, and nothing is created here.
        String string = context.getSharedPreferences("downloads", 0).getString("download_path", "");
        return TextUtils.isEmpty(string) ? getExternalFilesPath(context) : string;
    }

    public static String getNewsCategoryPath(Context context) {
        String dirPathFile = context.getExternalFilesDir("newsCategory") + "/category/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getNewsContentPath(Context context) {
        String dirPathFile = context.getExternalFilesDir("newsContent") + "/content/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getOfflinePath(Context context) {
        // Adds "offline" under whichever path getConfiguredDownloadPath chose and makes sure it
        // exists.
        String dirPathFile = getConfiguredDownloadPath(context) + "/offline/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getDefaultDownloadPath() {
        // From API 29 on the "Download" subfolder is returned; before that, the storage root
        // itself.
        if (isAndroidQOrLater()) {
            return Environment.getExternalStorageDirectory() + "/Download";
        } else {
            // Concatenating with "" turns the File into its path string.
            return "" + Environment.getExternalStorageDirectory();
        }
    }

    public static String getSearchEnginePath(Context context) {
        String dirPathFile = context.getDir("update", 0) + "/searchengine/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getSharePath(Context context) {
        String dirPathFile = context.getExternalCacheDir() + "/share/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getVideoPath(Context context) {
        String dirPathFile = context.getDir("update", 0) + "/video/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static String getWebsitePath(Context context) {
        String dirPathFile = context.getDir("update", 0) + "/website/";
        FileUtils2.ensureDirectory(dirPathFile);
        return dirPathFile;
    }

    public static boolean isAndroidQOrLater() {
        // API level 29 is Android 10, code-named Q.
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isExternalStorageMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED, meaning external storage can be
        // read and written.
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
