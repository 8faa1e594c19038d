package com.tellalin.commontools.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

public abstract class ShortcutUtils {
    /**
     * Asks the launcher to pin a home-screen shortcut that opens the URL in the browser. Returns
     * false when the launcher doesn't support pinned shortcuts.
     */
    public static boolean createShortcut(Context context, String title, String url, Bitmap icon) {
        if (context == null || TextUtils.isEmpty(url) || !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return false;
        }
        Intent intent = BrowserUtils.newOpenUrlIntent(context, url);
        String label = TextUtils.isEmpty(title) ? url : title;
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, "url_" + url.hashCode())
                .setShortLabel(label)
                .setLongLabel(label)
                .setIntent(intent);
        if (icon != null) {
            builder.setIcon(IconCompat.createWithBitmap(icon));
        }
        return ShortcutManagerCompat.requestPinShortcut(context, builder.build(), null);
    }
}
