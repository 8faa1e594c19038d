package protocol;

import java.util.Locale;

/**
 * Tells the schemes the web view loads itself from those handed to other apps.
 */
public class ProtocolFilter {

    private static final String[] NATIVE_SCHEMES = {
            "http:", "https:", "file:", "about:", "data:", "javascript:", "blob:", "meta:"
    };

    /**
     * True for URLs the page loads itself (web, file, data, script and the browser's own meta:
     * pages), and for an empty URL.
     */
    public static boolean isNativeScheme(String url) {
        if (url == null || url.isEmpty()) return true;
        String lower = url.trim().toLowerCase(Locale.ROOT);
        for (String scheme : NATIVE_SCHEMES) {
            if (lower.startsWith(scheme)) return true;
        }
        return false;
    }
}
