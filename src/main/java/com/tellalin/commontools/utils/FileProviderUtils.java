package com.tellalin.commontools.utils;

import android.content.Context;

public abstract class FileProviderUtils {
    /**
     * The authority of the app's androidx FileProvider declared in the manifest.
     */
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
