/*
 * Hides or shows the soft keyboard for a view through InputMethodManager. Showing tries once at
 * once and then, when the input method rejects the view, reschedules itself on a Handler.
 */
package com.tellalin.commontools.utils;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KeyboardUtils {
    public static boolean hideKeyboard(View view) {
        if (view != null) {
            // Returns the manager's own answer; a null view gives false without asking it.
            return ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    public static void showKeyboard(final View view) {
        if (view != null) {
            // new Handler() binds to the calling thread's Looper, so showKeyboard has to be called
            // from a thread that has one, such as the main thread.
            Handler handler = new Handler();
            AtomicInteger atomicInteger = new AtomicInteger();
            // Retries every 100 ms, at most 10 times, while the view is not ready for input.
            new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                    try {
                        inputMethodManager.showSoftInput(view, 0);
                    } catch (IllegalArgumentException e) {
                        // Failures 1 to 10 reschedule the attempt; the eleventh is dropped
                        // silently.
                        if (atomicInteger.incrementAndGet() <= 10) {
                            handler.postDelayed(this, 100L);
                        }
                    }
                }
            }.run();
        }
    }
}
