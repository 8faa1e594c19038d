package com.tellalin.commontools.utils;

import android.content.Context;

public abstract class FormatUtils {
    public static String formatFileSize(Context context, long sizeBytes) {
        return FileSizeUtils.formatFileSize(context, sizeBytes);
    }
}
