package com.tellalin.commontools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class ShareUtils {
    /**
     * Shares a page link as plain text (subject = title, text = url) through the system chooser.
     */
    public static void shareLink(Context context, String title, String url, String chooserTitle) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        send.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(send, chooserTitle);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
