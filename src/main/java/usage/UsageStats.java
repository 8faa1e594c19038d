package usage;

import android.view.View;

/**
 * Holds the home page that a new tab shows: BrowserActivity attaches the home panel's view and the
 * new-tab title, and keeps the dark-mode flags in step with its theme; NewTabPage hands the view
 * to the compositor. reset drops them when the browser screen goes away.
 */
public final class UsageStats {
    private static View contentView;
    private static String title = "";
    private static boolean darkMode;
    private static boolean webDarkMode;

    private UsageStats() {
    }

    public static void attachContentView(View view) {
        contentView = view;
    }

    public static View getContentView() {
        return contentView;
    }

    public static void setTitle(String newTitle) {
        title = newTitle;
    }

    public static String getTitle() {
        return title;
    }

    public static void setDarkMode(boolean dark) {
        darkMode = dark;
    }

    public static void setWebDarkMode(boolean dark) {
        webDarkMode = dark;
    }

    public static void reset() {
        contentView = null;
        title = "";
        darkMode = false;
        webDarkMode = false;
    }
}
