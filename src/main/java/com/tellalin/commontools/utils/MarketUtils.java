package com.tellalin.commontools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public abstract class MarketUtils {
    /**
     * Opens an app's store page. The target is a package name or the part after "market://" of a
     * market link ("details?id=pkg"). Without a store app the Play Store web page is opened.
     * Returns false when nothing could be opened.
     */
    public static boolean openMarket(Context context, String target) {
        if (context == null || TextUtils.isEmpty(target)) {
            return false;
        }
        String path = target.startsWith("details?") ? target : "details?id=" + target;
        if (start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + path)))) {
            return true;
        }
        return start(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/" + path)));
    }

    public static boolean launchMarket(Context context, String target) {
        return openMarket(context, target);
    }

    /** Starts the intent (in a new task from a non-activity context); false when nothing opened. */
    static boolean start(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
