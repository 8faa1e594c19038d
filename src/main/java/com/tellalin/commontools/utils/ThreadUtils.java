package com.tellalin.commontools.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * Runs work on the main (UI) thread through one shared main-looper Handler.
 */
public abstract class ThreadUtils {
    private static Handler mainHandler;

    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postToMain(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void postToMainDelayed(Runnable runnable, long delayMillis) {
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        postToMainDelayed(runnable, delayMillis);
    }

    public static void removeFromMain(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
    }

    /**
     * Runs the task on the main thread and returns once it has run. On the main thread it runs at
     * once.
     */
    public static void runOnMainThreadBlocking(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        getMainHandler().post(() -> {
            try {
                runnable.run();
            } finally {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
