package com.tellalin.commontools.utils;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastUtils {
    public static void show(Context context, CharSequence text, int duration) {
        if (context == null || text == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    public static void show(Context context, int resId, int duration) {
        if (context == null) {
            return;
        }
        show(context, context.getString(resId), duration);
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }

    public static void showToast(Context context, int resId, int duration) {
        show(context, resId, duration);
    }

    public static void showTextToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }
}
