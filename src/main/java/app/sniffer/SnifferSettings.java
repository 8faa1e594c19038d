package app.sniffer;

/**
 * Process-wide master switch of the media sniffer, turned on when the download module starts.
 */
public final class SnifferSettings {

    private static volatile boolean enabled;

    private SnifferSettings() {
    }

    public static void setEnabled(boolean enabled) {
        SnifferSettings.enabled = enabled;
    }

}
