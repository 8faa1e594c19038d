package com.tellalin.commontools.utils;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The browser's own intent actions and the calls that send them. The actions are built from the
 * package name by initActions; app.resources2.IntentDispatcher compares them.
 */
public abstract class BrowserUtils {
    private static final String BROWSER_ACTIVITY = "com.braranor.sumebrowser.BrowserActivity";
    private static final String NEWS_DETAIL_ACTIVITY = "com.tellalin.metabrowser.news.NewsDetailActivity";

    /** Open the intent's data URL in the browser (sent from inside the app). */
    public static String openUrlAction = "";
    /** Open the intent's data URL in the browser (sent by another app). */
    public static String externalOpenUrlAction = "";
    /** Data "deeplink://link[,fallbackUrl]": open the link in its app. */
    public static String deepLinkAction = "";
    /** Download the intent's data URL. */
    public static String downloadAction = "";
    /** A tapped push notification; extras "link" and "title". */
    public static String fcmNotificationAction = "";

    public static void initActions(Context context) {
        String packageName = context.getPackageName();
        openUrlAction = packageName + ".action.OPEN_URL";
        externalOpenUrlAction = packageName + ".action.EXTERNAL_OPEN_URL";
        deepLinkAction = packageName + ".action.DEEP_LINK";
        downloadAction = packageName + ".action.DOWNLOAD";
        fcmNotificationAction = packageName + ".action.FCM_NOTIFICATION";
    }

    public static void openUrl(Context context, String url, boolean inNewTab) {
        openUrlWithAds(context, url, inNewTab, true, false);
    }

    /**
     * Sends openUrlAction with the URL as data to the browser activity, with the extras
     * "InNewTab", "blockAds" and "showAds" that IntentDispatcher reads.
     */
    public static void openUrlWithAds(Context context, String url, boolean inNewTab, boolean blockAds, boolean showAds) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = newOpenUrlIntent(context, url);
        intent.putExtra("InNewTab", inNewTab);
        intent.putExtra("blockAds", blockAds);
        intent.putExtra("showAds", showAds);
        startActivity(context, intent);
    }

    /** openUrlAction with the URL as data, addressed to the browser activity. */
    static Intent newOpenUrlIntent(Context context, String url) {
        if (TextUtils.isEmpty(openUrlAction)) {
            initActions(context);
        }
        Intent intent = new Intent(openUrlAction, Uri.parse(url));
        intent.setClassName(context.getPackageName(), BROWSER_ACTIVITY);
        return intent;
    }

    public static void openSubjectUrl(Context context, String url, boolean inNewTab) {
        openUrl(context, url, inNewTab);
    }

    public static void openNewsDetail(Context context, String url, String imageUrl, int position, String pvId,
                                      String scm, String sessionId, String itemId, boolean directSouHu,
                                      String channel, String requestId) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setClassName(context.getPackageName(), NEWS_DETAIL_ACTIVITY);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("position", position);
        intent.putExtra("pvId", pvId);
        intent.putExtra("scm", scm);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("itemId", itemId);
        intent.putExtra("directSouHu", directSouHu);
        intent.putExtra("channel", channel);
        intent.putExtra("requestId", requestId);
        startActivity(context, intent);
    }

    /**
     * True when this app is the activity that opens http links by default.
     */
    public static boolean isDefaultBrowser(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return info != null && info.activityInfo != null
                    && context.getPackageName().equals(info.activityInfo.packageName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks the user to make this app the default browser: through the browser role request
     * (Android 10 and later; the launcher gets the result), otherwise through the default-apps
     * settings screen.
     */
    public static void requestDefaultBrowser(Context context, ActivityResultLauncher<Intent> launcher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && launcher != null) {
            try {
                RoleManager roleManager = context.getSystemService(RoleManager.class);
                if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_BROWSER)
                        && !roleManager.isRoleHeld(RoleManager.ROLE_BROWSER)) {
                    launcher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_BROWSER));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        openDefaultAppsSettings(context);
    }

    public static void openDefaultAppsSettings(Context context) {
        try {
            startActivityOrThrow(context, new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
        } catch (Exception e) {
            startActivity(context, new Intent(Settings.ACTION_SETTINGS));
        }
    }

    private static void startActivityOrThrow(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void startActivity(Context context, Intent intent) {
        try {
            startActivityOrThrow(context, intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
