package app.analytics;

import og.a_2;
import og.f_2;
import og.h_2;

public abstract class AnalyticsUtils {

    public static void logInfo(final String message, final Object... args) {
        f_2.b(null, message, args);
    }

    public static void logDebug(final String message, final Object... args) {
        f_2.c(message, args);
    }

    /**
     * Each call builds a new config and adapter from the fixed "browserlog" value.
     */
    public static void initAnalytics() {
        final h_2 config = h_2
                .k()
                .b("browserlog")
                .a();

        // Every priority and tag is logged.
        f_2.a(new a_2(config) {
            @Override
            public boolean b(final int priority, final String tag) {
                return true;
            }
        });
    }
}
