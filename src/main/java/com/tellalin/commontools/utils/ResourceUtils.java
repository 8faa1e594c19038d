/*
 * Thin wrappers over lookups in Resources and Configuration, plus building an android.resource URI
 * for one of this app's resources.
 */
package com.tellalin.commontools.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

public abstract class ResourceUtils {

    public static int getColor(Resources res, int id) {
        // The null theme resolves the color without theme attributes; this two-argument form needs
        // API 23 or later.
        return res.getColor(id, null);
    }

    public static int getLayoutDirection(Configuration configuration) {
        return configuration.getLayoutDirection();
    }

    /**
     * "android.resource://package/id" for a resource of this app.
     */
    public static Uri getResourceUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }
}
