/*
 * Stores the download settings (parallel download limit, threads per task, save path, auto sync,
 * whether to ask before a new task, and tips) in the private "downloads" SharedPreferences file,
 * behind one shared instance. init must run before any getter or setter, because prefs and context
 * stay null until then. Each getter falls back to a fixed default when its key is unset, and each
 * setter writes through apply, so the in-memory value changes at once and the disk write follows
 * later.
 */
package com.tellalin.browser.downloadprovider.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tellalin.commontools.utils.PathUtils;

public class DownloadPreferences {
    public static final DownloadPreferences instance = new DownloadPreferences();
    public Context context;
    public SharedPreferences prefs;

    public static DownloadPreferences getInstance() {
        return instance;
    }

    public int getMaxCount() {
        return prefs.getInt("download_max_num", 3);
    }

    public int getMaxThreadCount() {
        return prefs.getInt("download_max_thread", 5);
    }

    public String getDownloadPath() {
        // An empty or unset stored path means no custom choice was saved, so the path comes from
        // PathUtils for the context given to init.
        String path = prefs.getString("download_path", "");
        if (TextUtils.isEmpty(path)) {
            path = PathUtils.getDownloadPath(context);
        }
        return path;
    }

    public void init(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("downloads", Context.MODE_PRIVATE);
    }

    public boolean isAutoSync() {
        return prefs.getBoolean("download_auto_sync", false);
    }

    public boolean isAskNewTask() {
        return prefs.getBoolean("ask_new_task", true);
    }

    public boolean isTipsEnabled() {
        return prefs.getBoolean("download_tips", true);
    }

    public void clear() {
        // Removing every key makes each getter return its default again, e.g. getMaxCount gives 3
        // and isAskNewTask gives true.
        prefs.edit().clear().apply();
    }

    public void setAutoSync(boolean auto) {
        prefs.edit().putBoolean("download_auto_sync", auto).apply();
    }

    public void setAskNewTask(boolean ask) {
        prefs.edit().putBoolean("ask_new_task", ask).apply();
    }

    public void setMaxCount(int count) {
        prefs.edit().putInt("download_max_num", count).apply();
    }

    public void setMaxThreadCount(int count) {
        prefs.edit().putInt("download_max_thread", count).apply();
    }

    public void setDownloadPath(String path) {
        prefs.edit().putString("download_path", path).apply();
    }

    public void setTipsEnabled(boolean enabled) {
        prefs.edit().putBoolean("download_tips", enabled).apply();
    }
}
