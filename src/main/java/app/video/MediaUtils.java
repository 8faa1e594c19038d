/*
 * Static helpers that classify URLs and types as media: getExtension pulls the extension from a
 * URL's last path segment, isMediaType matches it or a MIME type against fixed lists, and isM3u8
 * spots playlist extensions.
 */
package app.video;

import adblock.AdblockManager;

import com.tellalin.commontools.utils.UrlUtils;

import java.util.regex.Pattern;

public abstract class MediaUtils {

    /**
     * Includes the audio extensions, so isMediaType accepts audio too; matching is exact and
     * case-sensitive, so "MP4" fails.
     */
    public static final String[] VIDEO_EXTENSIONS = {"mp4", "avi", "mkv", "m3u8", "3gp", "rmvb", "flv", "webm", "mov", "mp3", "ape", "wav", "aac", "ogg"};
    public static final String[] VIDEO_MIME_TYPES = {"video/mp4", "video/3gp", "video/3gpp", "video/mpg", "video/mpeg", "video/x-matroska", "video/webm"};
    public static final String[] AUDIO_EXTENSIONS = {"mp3", "ape", "wav", "aac", "ogg"};

    public static String getExtension(String url) {
        int i;
        String filename;
        if (UrlUtils.isNotEmpty(url)) {
            int queryIndex = url.lastIndexOf('#');
            if (queryIndex > 0) {
                url = url.substring(0, queryIndex);
            }
            queryIndex = url.lastIndexOf('?');
            if (queryIndex > 0) {
                url = url.substring(0, queryIndex);
            }
            queryIndex = url.lastIndexOf('/');
            // A trailing slash is dropped first, so ".../video/" yields the segment "video", which
            // has no dot and gives "".
            if (queryIndex == url.length() - 1) {
                url = url.substring(0, url.length() - 1);
                queryIndex = url.lastIndexOf('/');
            }
            if (queryIndex >= 0) {
                filename = url.substring(queryIndex + 1);
            } else {
                filename = url;
            }
            if (!filename.isEmpty() && Pattern.matches(getFilenamePattern(url), filename) && (i = filename.lastIndexOf('.')) >= 0) {
                filename = filename.substring(i + 1);
                return filename;
            }
        }
        return "";
    }

    public static boolean isMediaType(String mimetype, String extension) {
        int i;
        if(extension != null) {
            i = 0;
            while (i < VIDEO_EXTENSIONS.length) {
                if (VIDEO_EXTENSIONS[i].equals(extension)) {
                    return true;
                }
                i++;
            }
        }
        if(mimetype != null) {
            i = 0;
            while (i < VIDEO_MIME_TYPES.length) {
                if (VIDEO_MIME_TYPES[i].equals(mimetype)) {
                    return true;
                }
                i++;
            }
        }
        return false;
    }

    /**
     * Returns true exactly when the ad-block manager lists the URL as a white domain.
     */
    public static boolean isBlockedUrl(String url) {
        return AdblockManager.getInstance().isWhiteDomainUrl(url);
    }

    /**
     * URLs containing that host also allow '@'; a segment with spaces or other characters fails,
     * so getExtension returns "".
     */
    public static String getFilenamePattern(String url) {
        if (url.contains("imdb.com")) {
            return "[a-zA-Z_0-9\\.\\-\\(\\)\\%\\@]+";
        }
        return "[a-zA-Z_0-9\\.\\-\\(\\)\\%]+";
    }

    public static boolean isM3u8(String extension) {
        return "m3u8".equalsIgnoreCase(extension) || "m3u".equalsIgnoreCase(extension);
    }

}
