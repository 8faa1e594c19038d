// Stands in for the app's analytics service (a remote event-tracking SDK the registry does not
// serve). It records nothing remote: events only go to the debug log. One class for the names the
// code used (analytics., app.analytics., app.stats., stats., events., statistics., tracking.).
package analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void init() {
    }

    public static void init(Context context) {
    }

    public static void onPrivacyAgreed() {
    }

    public static void trackActivity(Activity activity) {
    }

    public static void trackActivityStart(Activity activity) {
    }

    public static void trackActivityStop(Activity activity) {
    }

    public static void logFreshInstall(Context context) {
        log("fresh_install", null);
    }

    public static void logEvent(String event) {
        log(event, null);
    }

    public static void logEvent(String event, String value) {
        log(event, value);
    }

    public static void logEvent(String event, Map<String, ?> params) {
        log(event, params);
    }

    public static void logEventWithParams(String event, Map<String, ?> params) {
        log(event, params);
    }

    public static void logSimpleEvent(String event) {
        log(event, null);
    }

    public static void onEvent(String event) {
        log(event, null);
    }

    public static void onEvent(String event, String value) {
        log(event, value);
    }

    public static void onEventValue(String event, String value) {
        log(event, value);
    }

    public static void onEventMap(String event, Map<String, ?> params) {
        log(event, params);
    }

    private static void log(String event, Object data) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, data == null ? event : event + " " + data);
        }
    }
}
