package app.config;

/**
 * A page client that BrowserSettings tells about settings changes while its web settings are
 * applied (between BrowserSettings.applyWebSettings and releaseSettings). BrowserWebClient is one.
 */
public interface BrowserClientListener {

    void onDarkModeChanged(boolean isDarkMode);
}
