package browser;

import app.browser.R;

/**
 * Strings of the sniffed-resource drawer.
 */
public final class StringIds {
    public static int download_video_sniffer = R.string.download_video_sniffer;
}
