package com.tellalin.commontools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import app.resources2.StringResources;

public abstract class ClipboardUtils {
    /**
     * Puts the text on the clipboard; with showToast a short "copied" toast follows.
     */
    public static void copyToClipboard(Context context, String text, boolean showToast) {
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        if (showToast) {
            ToastUtils.show(context, StringResources.copy_to_clipboard_success_message, Toast.LENGTH_SHORT);
        }
    }
}
