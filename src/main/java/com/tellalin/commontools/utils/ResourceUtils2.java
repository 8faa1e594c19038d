package com.tellalin.commontools.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public abstract class ResourceUtils2 {
    /**
     * "android.resource://package/id" for a resource of this app.
     */
    public static Uri getResourceUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }
}
