package com.tellalin.commontools.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

public abstract class ResourceUtils {

    public static int getColor(Resources res, int id) {
        // A null theme means theme attributes in the color are not resolved.
        return res.getColor(id, null);
    }

    public static int getLayoutDirection(Configuration configuration) {
        return configuration.getLayoutDirection();
    }
}
