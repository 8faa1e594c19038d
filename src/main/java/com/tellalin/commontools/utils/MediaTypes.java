/*
 * Holds lists of media file extensions and MIME types and checks an extension or MIME type against
 * them.
 */
package com.tellalin.commontools.utils;

public  abstract class MediaTypes {
    /**
     * Also contains the audio extensions of AUDIO_EXTENSIONS, so isMediaByMimeOrExt accepts "mp3"
     * as well as video formats.
     */
    public static final String[] VIDEO_EXTENSIONS = {"mp4", "avi", "mkv", "m3u8", "3gp", "rmvb", "flv", "webm", "mov", "mp3", "ape", "wav", "aac", "ogg"};

    public static final String[] VIDEO_MIME_TYPES = {"video/mp4", "video/3gp", "video/3gpp", "video/mpg", "video/mpeg", "video/x-matroska", "video/webm"};

    public static final String[] AUDIO_EXTENSIONS = {"mp3", "ape", "wav", "aac", "ogg" };

    public static boolean isM3u8(String str) {
        // Case-insensitive and accepts both "m3u8" and "m3u"; null gives false.
        return "m3u8".equalsIgnoreCase(str) || "m3u".equalsIgnoreCase(str);
    }

    /**
     * Either argument may be null and is then skipped; the extension is checked first. Matching is
     * exact and case-sensitive, so "MP4" or ".mp4" do not match.
     */
    public static boolean isMediaByMimeOrExt(String mime, String ext) {
        if (ext != null) {
            int i = 0;
            while (true) {
                String[] extensions = VIDEO_EXTENSIONS;
                if (i >= extensions.length) {
                    break;
                }
                if (extensions[i].equals(ext)) {
                    return true;
                }
                i++;
            }
        }
        if (mime != null) {
            int j = 0;
            while (true) {
                String[] mimeTypes = VIDEO_MIME_TYPES;
                if (j >= mimeTypes.length) {
                    break;
                }
                // Only video MIME types are listed, so "audio/mpeg" returns true only when the
                // extension matches.
                if (mimeTypes[j].equals(mime)) {
                    return true;
                }
                j++;
            }
        }
        return false;
    }
}
