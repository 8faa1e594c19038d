/*
 * Copies a finished download from the app's save path into the device's shared media collections,
 * and opens the share chooser for saved files. saveToPublicDirectory does the copy on
 * TaskExecutor, in one of two ways. Below Android Q it writes into a public directory chosen by
 * getPublicDirectoryForMime and asks the media scanner to index the new file. From Q on it builds
 * ContentValues, inserts a MediaStore row and streams the file into the returned URI. Both ways
 * choose video, audio, image or Downloads by the MIME type's top-level prefix, and they report a
 * boolean to ResultCallback through ThreadUtils.postToMain.
 */
package app.download;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import app.task2.TaskExecutor;
import app.permission.PermissionHelper;
import app.res.StringResources;

import com.tellalin.commontools.utils.FileProviderUtils;
import com.tellalin.commontools.utils.IOUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.tools.downloader.db.DownloadInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class DownloadFileUtils {

    public static String getMimeTypeFromFile(String file) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String mimeType = "*/*";
        try {
            if (file != null) {
                mmr.setDataSource(file);
                String extractedValue = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                mimeType = extractedValue;
            }
        } catch (RuntimeException ex) {
            mimeType = "*/*";
        } finally {
            try {
                // Exceptions from release are swallowed so they cannot replace the value being
                // returned.
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        return mimeType;
    }

    /**
     * Copies srcFile into os in 32 KiB chunks and returns true only after the whole file was
     * written and flushed. Any exception, such as a missing source or a failed write, is printed
     * and gives false. The stream passed in is closed here in every case, so the caller must not
     * write to it afterwards.
     */
    public static boolean copyFileToStream(OutputStream os, String srcFile) {
        FileInputStream inputStream = null;
        InputStream input = null;
        int BUFFER_SIZE = 32 * 1024;
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead;
        try {
            inputStream = new FileInputStream(srcFile);
            input = new BufferedInputStream(inputStream);
            // read returns -1 at end of file, and only bytesRead bytes are written each time. For
            // example, a 37768-byte file may arrive as 32768 and then 5000 bytes, and the short
            // last chunk is written without padding.
            while ((bytesRead = input.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            os.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(input);
            IOUtils.closeQuietly(os);
        }
        return false;
    }

    /**
     * Maps the MIME type's top-level prefix to a legacy public directory. Null, empty or any other
     * prefix (for example "application/pdf") gives Downloads. The prefix test is case-sensitive,
     * so "Video/mp4" also lands in Downloads.
     */
    public static File getPublicDirectoryForMime(String mimeType) {
        File mediaTypeDirectory;
        if (TextUtils.isEmpty(mimeType)) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        if (mimeType.startsWith("video/")) {
            mediaTypeDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        } else if (mimeType.startsWith("audio/")) {
            mediaTypeDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        } else if (mimeType.startsWith("image/")) {
            mediaTypeDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            mediaTypeDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        return mediaTypeDirectory;
    }

    /**
     * Builds the MediaStore row: display name from DownloadInfo, the MIME type as given, and
     * RELATIVE_PATH chosen by the same prefix rules as getPublicDirectoryForMime. DATE_ADDED is in
     * seconds, so 12345 ms gives 12. RELATIVE_PATH exists only from Android Q, which matches the
     * only branch that calls this.
     */
    public static ContentValues buildMediaContentValues(String mimeType, DownloadInfo downloadinfo) {
        ContentValues values = new ContentValues();
        if (TextUtils.isEmpty(mimeType)) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, downloadinfo.getFileName());
            // For an empty type, the MIME column is stored as given (null or empty) rather than
            // guessed.
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        } else if (mimeType.startsWith("video/")) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, downloadinfo.getFileName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        } else if (mimeType.startsWith("audio/")) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, downloadinfo.getFileName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        } else if (mimeType.startsWith("image/")) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, downloadinfo.getFileName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        } else {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, downloadinfo.getFileName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        return values;
    }

    /**
     * Inserts values into the collection that matches the MIME prefix and returns the new row's
     * URI, or null if the resolver refuses the insert. MediaStore.Downloads needs API 29, so this
     * belongs on the Q-and-above path.
     */
    public static Uri insertMediaUri(Context context, String mimeType, ContentValues values) {
        Uri mediaUri;
        if (TextUtils.isEmpty(mimeType)) {
            mediaUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } else if (mimeType.startsWith("video/")) {
            mediaUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else if (mimeType.startsWith("audio/")) {
            mediaUri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        } else if (mimeType.startsWith("image/")) {
            mediaUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            mediaUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        }
        return mediaUri;
    }

    /**
     * Runs on TaskExecutor, not on the caller's thread. When a callback is given it always
     * receives the result, which is false for any caught failure and for a missing permission.
     */
    public static void saveToPublicDirectory(Context context, DownloadInfo info, String mimeType, ResultCallback callback) {
        TaskExecutor.getInstance().execute(() -> {
            boolean result = false;
            // The download's own file is only read here; it is neither moved nor deleted.
            String filePath = info.getFullSaveFilePath();
            try {
                // Below Q the file is written straight into a public directory, which needs
                // WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (PermissionHelper.requestStoragePermission(context)) {
                        try {
                            File directory = getPublicDirectoryForMime(mimeType);
                            if (!directory.exists()) {
                                // If mkdirs fails, the FileOutputStream below throws and result
                                // stays false.
                                directory.mkdirs();
                            }
                            // The destination reuses the download's file name, and
                            // FileOutputStream truncates an existing file with that name.
                            File destination = new File(directory.getPath() + File.separator + info.getFileName());
                            FileOutputStream os = new FileOutputStream(destination.getPath());
                            result = copyFileToStream(os, filePath);
                            // Tells the media scanner about the new file so that galleries and
                            // players list it.
                            scanMediaFile(context, destination);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Reached when PermissionHelper.requestStoragePermission returns false,
                        // and nothing is copied. The cast needs an Activity; any other context
                        // throws ClassCastException, which the outer catch absorbs. The user's
                        // answer arrives in that Activity's onRequestPermissionsResult with
                        // request code 0, not here, and the callback still gets false.
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    }
                } else {
                    // From Q on, MediaStore owns the target: the row is inserted first, then its
                    // output stream is filled.
                    ContentValues values = buildMediaContentValues(mimeType, info);
                    Uri uri = insertMediaUri(context, mimeType, values);
                    if (uri != null) {
                        // copyFileToStream closes this stream once copying ends.
                        OutputStream os = context.getContentResolver().openOutputStream(uri);
                        result = copyFileToStream(os, filePath);
                        if (result) {
                            context.getContentResolver().update(uri, values, null, null);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (callback != null) {
                // A lambda can only capture effectively final locals, so result is copied before
                // posting.
                boolean finalResult = result;
                // The callback runs wherever ThreadUtils.postToMain dispatches it, not on the
                // worker thread.
                ThreadUtils.postToMain(() -> callback.onResult(finalResult));
            }
        });
    }

    /**
     * Asks MediaScannerConnection to index one path and leaves the MIME type for the scanner to
     * detect. The completion listener is empty, so callers get no signal when scanning ends, and
     * errors are only printed.
     */
    public static void scanMediaFile(Context context, File fileToScanFile) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{fileToScanFile.getPath()}, null, (path, uri) -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system share chooser for fileDirectory/fileName, typed with the MIME type read
     * from the file's contents. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the
     * content URI. Any failure, such as FileProvider rejecting a path outside its configured
     * roots, is printed and no chooser is shown.
     */
    public static void shareFile(Context context, String fileDirectory, String fileName) {
        try {
            File fileToShareFile = new File(fileDirectory, fileName);
            String mimeType = getMimeTypeFromFile(fileToShareFile.getAbsolutePath());
            // API levels N and above get a FileProvider content URI. Below N get a plain file URI.
            Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    FileProvider.getUriForFile(context, FileProviderUtils.getFileProviderAuthority(context), fileToShareFile)
                    : Uri.fromFile(fileToShareFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            context.startActivity(Intent.createChooser(intent, context.getString(StringResources.share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the MIME type from the file-name extension through MimeTypeMap. A name with no dot
     * passes the whole name (see FileUtils2.getFileExtension), which usually maps to null, so the
     * file goes to Downloads. The toast appears only when both toast and the copy result are true;
     * failures show nothing.
     */
    public static void syncToGallery(Context context, DownloadInfo info, boolean toast) {
        try {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String mimeType = mime.getMimeTypeFromExtension(FileUtils2.getFileExtension(info.getFileName()));
            saveToPublicDirectory(context, info, mimeType, result -> {
                if (result && toast) {
                    ToastUtils.showToast(context, StringResources.sync_to_gallery_succeed, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of saveToPublicDirectory: true only when the copy finished and was
     * flushed.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }
}
