/*
 * Works out names, extensions and icons for downloaded files, and opens or plays them.
 * guessFileName takes a name from the Content-Disposition header or, failing that, from the URL
 * path, then completes the extension from MimeTypeMap or the fallback table in
 * getExtensionFromMimeType2. The header is read by parseContentDisposition, which tries four
 * regular expressions and decodes Base64 RFC 2047 words. getUniqueFileName avoids clashes in a
 * directory by adding a counter. The icon and open methods branch on the string returned by
 * getFileExtension.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.res.DrawableIds;
import app.res.StringResources;

import com.tellalin.commontools.glidemodel.apkiconloader.ApkIcon;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.FileProviderUtils;
import com.tellalin.tools.downloader.utils.FileUtils;
import com.tellalin.commontools.utils.ImageLoader;
import com.tellalin.commontools.utils.MediaTypes;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.tools.player.PlayerActivity;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FileUtils2 {

    /**
     * All patterns here are case-insensitive and used with find(), so text may come before the
     * match but the match must reach the end of the input. Group 1 is an optional opening quote,
     * group 2 the name, and \1 requires the same closing quote. For example, attachment;
     * filename="a.txt" gives a.txt.
     */
    public static final Pattern attachmentFilenamePattern = Pattern.compile(
            "attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", Pattern.CASE_INSENSITIVE);
    /**
     * Uses a lazy name and captures trailing ";..." parameters in group 3. A quoted name followed
     * by parameters fails the first pattern and matches here: attachment; filename="a.txt"; size=3
     * gives a.txt.
     */
    public static final Pattern attachmentFilenameRestPattern = Pattern.compile(
            "attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*?)\\1\\s*((?:;.*)?)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern inlineFilenamePattern = Pattern.compile(
            "inline;\\s*filename\\s*=\\s*(\"?)([^\"]*?)\\1\\s*((?:;.*)?)$", Pattern.CASE_INSENSITIVE);
    /**
     * Splits an encoded word =?charset?encoding?text?= at the end of the input into groups 1 to 3.
     */
    public static final Pattern encodedWordPattern = Pattern.compile(
            "=\\?([^\\?]+)\\?([^\\?]+)\\?([^\\?]+)\\?=$", Pattern.CASE_INSENSITIVE);
    /**
     * Also matches the extended filename*= form, skipping its charset and language prefix.
     */
    public static final Pattern attachmentFallbackPattern = Pattern.compile(
            "attachment;\\s*filename\\*?\\s*=\\s*(?:[^'\";\\s]*'[^'\";\\s]*')?(\"?)([^\"]*?)\\1\\s*((?:;.*)?)$", Pattern.CASE_INSENSITIVE);


    /**
     * Returns the text after the last dot: "a.tar.gz" gives "gz" and ".nomedia" gives "nomedia".
     * With no dot, or a dot as the last character, the input comes back unchanged ("readme",
     * "file."). Null and empty also come back as given, so callers can receive a whole name or
     * null.
     */
    public static String getFileExtension(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            int i = fileName.lastIndexOf('.');
            if (i > -1 && i < (fileName.length() - 1)) {
                return fileName.substring(i + 1);
            }
        }
        return fileName;
    }

    /**
     * Fallback table from MIME type to an extension with its dot. The top-level type is tested on
     * a lowercase copy and exact types with equalsIgnoreCase, so parameters defeat the exact
     * match: "text/html; charset=utf-8" gives ".txt". Unlisted text, image, audio and video
     * subtypes get .txt, .jpg, .mp3 and .mp4. Everything else, including null, gives "", never
     * null.
     */
    public static String getExtensionFromMimeType2(String mimeType) {
        String extension = "";
        if (mimeType == null) {
            return extension;
        }
        String mimeType2 = mimeType.toLowerCase(Locale.ROOT);
        if (mimeType2.startsWith("text/")) {
            extension = ".txt";
            if ("text/html".equalsIgnoreCase(mimeType)) {
                extension = ".html";
            }
        } else if (mimeType2.startsWith("image/")) {
            extension = ".jpg";
            if ("image/bmp".equalsIgnoreCase(mimeType)) {
                extension = ".bmp";
            } else if ("image/jpeg".equalsIgnoreCase(mimeType)) {
                extension = ".jpg";
            } else if ("image/png".equalsIgnoreCase(mimeType)) {
                extension = ".png";
            } else if ("image/tiff".equalsIgnoreCase(mimeType)) {
                extension = ".tif";
            } else if ("image/gif".equalsIgnoreCase(mimeType)) {
                extension = ".gif";
            }
        } else if (mimeType2.startsWith("audio/")) {
            extension = ".mp3";
            if ("audio/mpeg".equalsIgnoreCase(mimeType)) {
                extension = ".mp3";
            } else if ("audio/ogg".equalsIgnoreCase(mimeType)) {
                extension = ".ogg";
            }
        } else if (mimeType2.startsWith("video/")) {
            extension = ".mp4";
            if ("video/3gpp".equalsIgnoreCase(mimeType)) {
                extension = ".3gp";
            } else if ("video/mp4".equalsIgnoreCase(mimeType)) {
                extension = ".mp4";
            } else if ("video/mpeg".equalsIgnoreCase(mimeType)) {
                extension = ".mpg";
            } else if ("video/vnd.rn-realvideo".equalsIgnoreCase(mimeType)) {
                extension = ".rv";
            } else if ("video/x-msvideo".equalsIgnoreCase(mimeType)) {
                extension = ".avi";
            }
        } else if (mimeType2.startsWith("application/")) {
            extension = "";
            if ("application/vnd.openxmlformats-officedocument.wordprocessingml.document".equalsIgnoreCase(mimeType)) {
                extension = ".docx";
            } else if ("application/vnd.openxmlformats-officedocument.presentationml.presentation".equalsIgnoreCase(mimeType)) {
                extension = ".pptx";
            } else if ("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".equalsIgnoreCase(mimeType)) {
                extension = ".xlsx";
            } else if ("application/vnd.ms-excel".equalsIgnoreCase(mimeType)) {
                extension = ".xls";
            } else if ("application/msword".equalsIgnoreCase(mimeType)) {
                extension = ".doc";
            } else if ("application/vnd.ms-powerpoint".equalsIgnoreCase(mimeType)) {
                extension = ".ppt";
            } else if ("application/x-gzip".equalsIgnoreCase(mimeType)) {
                extension = ".gz";
            } else if ("application/rtf".equalsIgnoreCase(mimeType)) {
                extension = ".rtf";
            } else if ("application/x-tar".equalsIgnoreCase(mimeType)) {
                extension = ".tar";
            } else if ("application/x-compressed".equalsIgnoreCase(mimeType)) {
                extension = ".tgz";
            } else if ("application/vnd.ms-works".equalsIgnoreCase(mimeType)) {
                extension = ".wps";
            } else if ("application/zip".equalsIgnoreCase(mimeType)) {
                extension = ".zip";
            } else if ("application/json".equalsIgnoreCase(mimeType)) {
                extension = ".json";
            } else if ("application/xml".equalsIgnoreCase(mimeType)) {
                extension = ".xml";
            } else if ("application/java-archive".equalsIgnoreCase(mimeType)) {
                extension = ".jar";
            } else if ("application/pdf".equalsIgnoreCase(mimeType)) {
                extension = ".pdf";
            }
        } else if (mimeType2.startsWith("flv-application/")) {
            extension = "";
            if ("flv-application/octet-stream".equalsIgnoreCase(mimeType)) {
                extension = ".flv";
            }
        } else if (mimeType2.startsWith("message/")) {
            extension = "";
            if ("message/rfc822".equalsIgnoreCase(mimeType)) {
                extension = ".mht";
            }
        }
        return extension;
    }

    /**
     * A bare name with no dot is compared whole, so "zip" alone matches the archive icon. Null or
     * empty names get the unknown-file icon.
     */
    public static int getFileIconResId(String fileName) {
        int resId = DrawableIds.ic_file_unkown;
        String extension = getFileExtension(fileName);
        if (!TextUtils.isEmpty(extension)) {
            if ("apk".equalsIgnoreCase(extension)) {
                resId = DrawableIds.ic_file_apk;
            } else if ("mp4".equalsIgnoreCase(extension)
                    || "m3u8".equalsIgnoreCase(extension)
                    || "avi".equalsIgnoreCase(extension)
                    || "wmv".equalsIgnoreCase(extension)
                    || "3gp".equalsIgnoreCase(extension)) {
                resId = DrawableIds.ic_file_video;
            } else if ("mp3".equalsIgnoreCase(extension)
                    || "wav".equalsIgnoreCase(extension)
                    || "amr".equalsIgnoreCase(extension)
                    || "mid".equalsIgnoreCase(extension)
                    || "ape".equalsIgnoreCase(extension)) {
                resId = DrawableIds.ic_file_music;
            } else if ("jpg".equalsIgnoreCase(extension)
                    || "jpeg".equalsIgnoreCase(extension)
                    || "png".equalsIgnoreCase(extension)
                    || "gif".equalsIgnoreCase(extension)) {
                resId = DrawableIds.ic_file_pic;
            } else if ("doc".equalsIgnoreCase(extension)
                    || "txt".equalsIgnoreCase(extension)
                    || "docx".equalsIgnoreCase(extension)
                    || "pdf".equalsIgnoreCase(extension)) {
                resId = DrawableIds.ic_file_doc;
            } else if ("rar".equalsIgnoreCase(extension)
                    || "zip".equalsIgnoreCase(extension)) {
                resId = DrawableIds.ic_file_zip;
            }
        }
        return resId;
    }

    /**
     * Derives a file name from the Content-Disposition header or the URL,
     * adding an extension from the MIME type when the name has none.
     */
    public static String guessFileName(String url, String contentDisposition, String mimeType) {
        String filename = null;
        // A name from the header takes priority over the URL. It is percent-decoded and cut after
        // its last slash, so "dir/a%20b.txt" becomes "a b.txt".
        if (contentDisposition != null) {
            String decodedContentDisposition = parseContentDisposition(contentDisposition);
            if (decodedContentDisposition != null) {
                filename = Uri.decode(decodedContentDisposition);
                int index = filename.lastIndexOf('/') + 1;
                if (index > 0) {
                    filename = filename.substring(index);
                }
            }
        }
        // Otherwise the name is the decoded URL's last path segment, with everything from the
        // first '?' removed. A '?' at index 0 is kept.
        if (filename == null) {
            String decodeUrl = Uri.decode(url);
            if (decodeUrl != null) {
                int queryIndex = decodeUrl.indexOf('?');
                if (queryIndex > 0) {
                    decodeUrl = decodeUrl.substring(0, queryIndex);
                }
                if (!decodeUrl.endsWith("/")) {
                    int index = decodeUrl.lastIndexOf('/') + 1;
                    if (index > 0) {
                        // A URL containing no '/' leaves filename null.
                        filename = decodeUrl.substring(index);
                    }
                } else {
                    decodeUrl = decodeUrl.substring(0, decodeUrl.length() - 1);
                    int secondIndex = decodeUrl.lastIndexOf("/");
                    int thirdIndex = decodeUrl.lastIndexOf("//");
                    if (secondIndex != (thirdIndex + 1)) {
                        int index = decodeUrl.lastIndexOf('/') + 1;
                        if (index > 0) {
                            filename = decodeUrl.substring(index);
                        }
                    }
                }
            }
        }
        // "downloadfile" has no dot, so it still gets an extension below.
        if (filename == null) {
            filename = "downloadfile";
        }
        String extension = null;
        int dotIndex = filename.lastIndexOf('.');
        String mimeTypeFromUrl = null;
        // Without a dot the extension comes from MimeTypeMap, then from getExtensionFromMimeType2,
        // and is ".bin" only when mimeType is null. For example, "photo" with "image/png" becomes
        // "photo.png". A MIME type neither source knows leaves the name with no extension.
        if (dotIndex < 0) {
            if (mimeType != null) {
                mimeTypeFromUrl = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (mimeTypeFromUrl != null) {
                    mimeTypeFromUrl = "." + mimeTypeFromUrl;
                }
            }
            if (mimeTypeFromUrl == null) {
                if (mimeType != null) {
                    mimeTypeFromUrl = getExtensionFromMimeType2(mimeType);
                } else {
                    mimeTypeFromUrl = ".bin";
                }
            }
            extension = mimeTypeFromUrl;
        } else {
            // The extension keeps its dot, and a '#' fragment after it is cut. So "Video.MP4#t=10"
            // gives ".MP4", and the final name is "Video.mp4".
            extension = filename.substring(dotIndex);
            if (extension != null) {
                int fragmentIndex = extension.lastIndexOf('#');
                if (fragmentIndex > 0) {
                    extension = extension.substring(0, fragmentIndex);
                }
                // An extension longer than five characters (dot plus four) is replaced from the
                // MIME type. For example, "archive.backup" with a null type gets "", so the name
                // stays whole.
                if (extension.length() > 5) {
                    extension = getExtensionFromMimeType2(mimeType);
                }
            }
            // The base is cut at the dot only when there is an extension to add back.
            if (!TextUtils.isEmpty(extension)) {
                filename = filename.substring(0, dotIndex);
            }
        }

        // extension is never null at this point, and only it is lowercased; the base keeps its
        // case.
        return filename + (extension.toLowerCase(Locale.ROOT));
    }

    /**
     * Tries the patterns from strictest to most lenient and returns group 2 of the first match,
     * passed through decodeRfc2047. For example, attachment; filename*=UTF-8''report.pdf reaches
     * attachmentFallbackPattern and gives report.pdf. No match gives null, and so does any
     * exception, such as an unknown charset or bad Base64, which makes guessFileName fall back to
     * the URL.
     */
    public static String parseContentDisposition(String contentDisposition) {
        try {
            Matcher m = attachmentFilenamePattern.matcher(contentDisposition);
            if (m.find()) {
                return decodeRfc2047(m.group(2));
            }
            m = attachmentFilenameRestPattern.matcher(contentDisposition);
            if (m.find()) {
                return decodeRfc2047(m.group(2));
            }
            m = inlineFilenamePattern.matcher(contentDisposition);
            if (m.find()) {
                return decodeRfc2047(m.group(2));
            }
            m = attachmentFallbackPattern.matcher(contentDisposition);
            if (m.find()) {
                return decodeRfc2047(m.group(2));
            }
            return null;

        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Input that is not an encoded word is returned unchanged. Only the "B" encoding is decoded;
     * other encodings return the input whole, markers included. Decoded bytes become a String in
     * the charset named by the encoded word. Malformed Base64 throws IllegalArgumentException.
     */
    public static String decodeRfc2047(String s) {
        // Check if it is encoded.

        Matcher m = encodedWordPattern.matcher(s);

        String charsetEncoding = null;
        String encoding = null;
        String encodedText = null;

        // The encoded word must end the input. Any text before "=?" is not part of the decoded
        // result.
        if (m.find()) {
            charsetEncoding = m.group(1);
            encoding = m.group(2);
            encodedText = m.group(3);
        } else {
            return s;
        }

        // Only Base64 ("B") encoded words are decoded.

        if (encoding != null && encoding.equalsIgnoreCase("B")) {
            // Charset.forName throws for an unknown or illegal charset name, and that exception
            // reaches the caller.
            s = new String(Base64.decode(encodedText, Base64.DEFAULT), Charset.forName(charsetEncoding));
        }

        return s;
    }

    /**
     * Returns filename if dir/filename does not exist. Otherwise it returns the first free
     * base(i).ext for i from 1 to 99, with base and ext from FileUtils. If every candidate exists,
     * an input is empty, or a check throws, filename comes back unchanged. A trailing '/' is added
     * to dir, so "dl" and "dl/" behave alike.
     */
    public static String getUniqueFileName(String dir, String filename) {
        try {
            if (!TextUtils.isEmpty(dir) && !TextUtils.isEmpty(filename)) {
                if (!dir.endsWith("/")) dir += "/";
                File dstFile = new File(dir + filename);
                boolean exist = dstFile.exists();
                if (exist) {
                    String sName = FileUtils.getNoExtensionName(filename);
                    String sExt = FileUtils.getExtensionName(filename);
                    for (int i = 1; i < 100; i++) {
                        String filename2 = sName + "(" + i + ")." + sExt;
                        if (!new File(dir + filename2).exists()) {
                            return filename2;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return filename;
    }

    /**
     * Sets the ImageView by extension. An apk file loads its own app icon, video and image files
     * load from the file path with 4 dp rounded corners, and every other file gets a fixed
     * drawable. Unlike getFileIconResId, m3u8 is not in the video list here, so it shows the
     * unknown icon.
     */
    public static void setFileIcon(Context context, String file, ImageView icon) {
        String extension = getFileExtension(file);
        if ("apk".equalsIgnoreCase(extension)) {
            ImageLoader.loadApkIcon(context, new ApkIcon(file), DrawableIds.ic_file_apk, icon);
        } else if ("avi".equalsIgnoreCase(extension)
                || "mp4".equalsIgnoreCase(extension)
                || "wmv".equalsIgnoreCase(extension)
                || "3gp".equalsIgnoreCase(extension)) {
            ImageLoader.loadUrlRounded(context, file, DrawableIds.ic_file_video, icon, DisplayUtils.dpToPx(context, 4.0F));
        } else if ("mp3".equalsIgnoreCase(extension)
                || "wav".equalsIgnoreCase(extension)
                || "amr".equalsIgnoreCase(extension)
                || "mid".equalsIgnoreCase(extension)
                || "ape".equalsIgnoreCase(extension)) {
            ImageLoader.loadResource(context, DrawableIds.ic_file_music, icon);
        } else if ("jpg".equalsIgnoreCase(extension)
                || "jpeg".equalsIgnoreCase(extension)
                || "png".equalsIgnoreCase(extension)
                || "gif".equalsIgnoreCase(extension)) {
            ImageLoader.loadUrlRounded(context, file, DrawableIds.ic_file_pic, icon, DisplayUtils.dpToPx(context, 4.0F));
        } else if ("doc".equalsIgnoreCase(extension)
                || "txt".equalsIgnoreCase(extension)
                || "docx".equalsIgnoreCase(extension)
                || "pdf".equalsIgnoreCase(extension)) {
            ImageLoader.loadResource(context, DrawableIds.ic_file_doc, icon);
        } else if ("rar".equalsIgnoreCase(extension)
                || "zip".equalsIgnoreCase(extension)) {
            ImageLoader.loadResource(context, DrawableIds.ic_file_zip, icon);
        } else {
            ImageLoader.loadResource(context, DrawableIds.ic_file_unkown, icon);
        }
    }

    public static void openFile(final Context context, final String file) {
       openFileWithViewer(context, file, false);
    }

    /**
     * Does nothing for an empty path and shows a not-found toast for a missing file. Otherwise it
     * sends ACTION_VIEW with a FileProvider content URI and the MIME type guessed from the
     * extension.
     */
    public static void openFileWithViewer(Context context, String file, boolean playMusic) {
        if (!TextUtils.isEmpty(file)) {
            File openFile = new File(file);
            if (openFile.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final MimeTypeMap mime = MimeTypeMap.getSingleton();
                String ext = getFileExtension(file);
                String type = mime.getMimeTypeFromExtension(ext);
                Uri contentUri = FileProvider.getUriForFile(context, FileProviderUtils.getFileProviderAuthority(context), openFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, type);

                // Media files get an explicit PlayerActivity target with title, raw path and
                // internal=true, so they open in the in-app player instead of an external viewer.
                boolean isMedia = MediaTypes.isMediaByMimeOrExt(type, ext);
                if (isMedia) {
                    intent.setClass(context, PlayerActivity.class);
                    intent.putExtra("title", openFile.getName());
                    intent.putExtra("url", openFile.getPath());
                    intent.putExtra("internal", true);
                }
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showToast(context, context.getString(StringResources.download_hint_file_not_exist), 0);
            }
        }
    }

    public static void playMedia(Context context, String title, String path, boolean isAudio) {
        try {
            if (!TextUtils.isEmpty(path)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String mime = isAudio ? "audio/*" : "video/*";
                intent.setDataAndType(Uri.parse(path), mime);
                if (!isAudio) {
                    intent.setClass(context, PlayerActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", path);
                    intent.putExtra("internal", true);
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
