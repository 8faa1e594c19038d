package logging;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Log facade of the downloader (service, receiver and tasks): messages are format strings with
 * optional arguments, written to the Android log under one tag.
 */
public final class Logger {

    private static final String TAG = "Downloader";

    private Logger() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    private static String format(String message, Object... args) {
        if (message == null || args == null || args.length == 0) {
            return String.valueOf(message);
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            return message;
        }
    }
}
