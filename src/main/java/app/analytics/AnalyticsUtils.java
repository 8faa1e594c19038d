/*
 * Static logging helpers built on the Logger library. initAnalytics installs one Android adapter
 * with the fixed tag "browserlog" whose filter accepts every priority and tag. The other two
 * methods pass a message and its format arguments straight to Logger, so nothing they log is
 * printed until initAnalytics has added that adapter.
 */
package app.analytics;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public abstract class AnalyticsUtils {

    public static void logInfo(final String message, final Object... args) {
        Logger.e((Throwable) null, message, args);
    }

    public static void logDebug(final String message, final Object... args) {
        Logger.d(message, args);
    }

    public static void initAnalytics() {
        // The format strategy is built once, and the adapter keeps it for every later line it
        // prints.
        final PrettyFormatStrategy config = PrettyFormatStrategy
                .newBuilder()
                .tag("browserlog")
                .build();

        // Every priority and tag is logged.
        Logger.addLogAdapter(new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(final int priority, final String tag) {
                return true;
            }
        });
    }
}
