package com.tellalin.commontools.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class ProcessUtils {
    /**
     * The name of the process with this pid, or null when it can't be found. For the calling
     * process it falls back to the package name, the name of an app's main process.
     */
    public static String getProcessName(Context context, int pid) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (pid == Process.myPid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream("/proc/" + pid + "/cmdline");
            byte[] buffer = new byte[256];
            int n = in.read(buffer);
            int len = 0;
            while (len < n && buffer[len] != 0) {
                len++;
            }
            if (len > 0) {
                return new String(buffer, 0, len, StandardCharsets.UTF_8).trim();
            }
        } catch (Exception ignored) {
        } finally {
            IOUtils.closeQuietly(in);
        }
        return pid == Process.myPid() ? context.getPackageName() : null;
    }
}
