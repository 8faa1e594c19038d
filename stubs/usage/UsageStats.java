// Stands in for a remote usage/session-recording SDK (the registry does not serve it). It records
// nothing remote; calls are accepted and dropped.
package usage;

import android.view.View;

public final class UsageStats {
    private UsageStats() {
    }

    public static void attachContentView(View view) {
    }

    public static void setTitle(String title) {
    }

    public static void setDarkMode(boolean dark) {
    }

    public static void setWebDarkMode(boolean dark) {
    }

    public static void reset() {
    }
}
