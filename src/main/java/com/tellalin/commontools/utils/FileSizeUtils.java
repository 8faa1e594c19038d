package com.tellalin.commontools.utils;

import android.content.Context;
import android.text.format.Formatter;

public abstract class FileSizeUtils {
    /**
     * A byte count as short text for the user, e.g. "1.5 MB".
     */
    public static String formatFileSize(Context context, long sizeBytes) {
        return Formatter.formatFileSize(context, sizeBytes);
    }
}
