package com.tellalin.commontools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public abstract class AppUtils {
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The installed version code, or 0 when it can't be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /**
     * The installed version name, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return context.getPackageManager().getApplicationLabel(info).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The channel id that the build puts into the manifest as meta-data "cid", or "" when there is
     * none.
     */
    public static String getCid(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object cid = metaData != null ? metaData.get("cid") : null;
            return cid != null ? String.valueOf(cid) : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Recreates the screen so that a new theme takes effect. Outside an activity the app's launch
     * screen is started in a fresh task.
     */
    public static void recreateApp(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).recreate();
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public static void restartActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.recreate();
        }
    }

    /**
     * Opens this app's page in the app store (or on the web when no store app is present).
     */
    public static void startUpdate(Activity activity) {
        MarketUtils.openMarket(activity, activity.getPackageName());
    }

    public static void promptUpdate(Activity activity) {
        startUpdate(activity);
    }
}
