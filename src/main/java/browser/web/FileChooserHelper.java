/*
 * Turns a page's file-upload request into an Android picker or capture intent, launches it, and
 * passes the chosen or captured file back to the WebView callback. onShowFileChooser checks
 * storage permission, stores the callback and picks an intent from the accept types.
 * startChooserIntent either launches that intent or, when camera permission was denied, shows a
 * dialog and parks it in pendingIntent for the host's code-4 path. The host then passes the
 * FILE_CHOOSER_RESULT_CODE result to onActivityResult. cameraPhotoPath and cameraUri, set while
 * building image-capture intents, let onActivityResult find a photo when the picker returned no
 * data URI.
 */
package browser.web;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.tellalin.commontools.utils.FileProviderUtils;
import com.tellalin.commontools.utils.FileUtils2;

import java.io.File;

import app.permission.PermissionDialog;
import app.permission.PermissionHelper;
import app.browser.StringRes;
import androidx.core.content.ContextCompat;

public class FileChooserHelper {
    /**
     * Request code for every picker launch; BrowserWebClient.onActivityResult matches it to route
     * results here.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 11;
    /**
     * Set once a result has been delivered, even an empty one; cancelFileChooser leaves a helper
     * alone when it is set.
     */
    public boolean fileChosen;
    public ValueCallback uploadCallback;
    /**
     * Array-style upload callback stored by onShowFileChooser; while it is non-null, further
     * requests on this helper are ignored.
     */
    public ValueCallback uploadCallbacks;
    public Activity activity;
    public Uri cameraUri = null;
    /**
     * Path of the last image-capture target; reset to null at each onShowFileChooser so an earlier
     * chooser's photo is not returned.
     */
    public String cameraPhotoPath;
    /**
     * True while the generic fallback chooser started by launchActivity is open; cleared when a
     * result arrives.
     */
    public boolean cameraFallback;
    /**
     * The chooser waiting for the camera request's answer, which launches it.
     */
    public Intent pendingIntent;

    public FileChooserHelper(Activity activity) {
        this.activity = activity;
    }

    public final Intent createFileIntent(String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType);
        return intent;
    }

    /**
     * Capture intents become extra initial entries; callers set EXTRA_INTENT to the file picker
     * shown alongside them.
     */
    public final Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, activity.getResources().getString(StringRes.choose_upload));
        return chooser;
    }

    /**
     * Picks the result in this order. First the returned data URI on success. Next, if a photo
     * path exists and an intent came back with no data, the MediaStore URI on API 30+ or a
     * FileProvider URI for the path below it. Last, on success with no intent, cameraUri,
     * announced to the media scanner. A cancel yields null, which the array callback receives as
     * an empty array.
     */
    public void onActivityResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_CANCELED && cameraFallback) {
            cameraFallback = false;
        }

        try {
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }
            if (result == null && cameraPhotoPath != null) {
                File file = new File(cameraPhotoPath);
                Uri uri = FileProvider.getUriForFile(activity, FileProviderUtils.getFileProviderAuthority(activity), file);
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = Build.VERSION.SDK_INT >= 30 ? cameraUri : uri;
                }
            }
            if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
                try {
                    result = cameraUri;
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", result);
                    activity.sendBroadcast(scanIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
            } else if (uploadCallbacks != null) {
                if (result != null) {
                    uploadCallbacks.onReceiveValue(new Uri[]{result});
                } else {
                    uploadCallbacks.onReceiveValue(new Uri[0]);
                }
            }
            // Marked done even when nothing was chosen, so cancelFileChooser won't answer the
            // callback a second time.
            fileChosen = true;
            cameraFallback = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always true from Android 10 on. On earlier versions it checks write-storage permission; if
     * that is missing, it requests it with code 2 and returns false, and onShowFileChooser then
     * answers the page with null.
     */
    public final boolean checkStoragePermission() {
        try {
            // From Q on the chosen files come as content URIs with their own grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    || ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);
        } catch (Exception ignored) {
        }
        return false;
    }

    public final Intent createAudioCaptureIntent() {
        return new Intent(android.provider.MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }

    public final Intent createVideoCaptureIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /**
     * Each call sets cameraPhotoPath to a new jpg, named by the current milliseconds, under the
     * app's external camera/browser-photos folder. On API 30+ the output URI is a new MediaStore
     * row under Pictures/browser-photos; on earlier versions it is a FileProvider URI for that
     * path. If setup throws, cameraUri keeps its previous value.
     */
    public final Intent createImageCaptureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            String dir = activity.getExternalFilesDir("camera") + "/browser-photos/";
            FileUtils2.ensureDirectory(dir);
            String filename = System.currentTimeMillis() + ".jpg";
            cameraPhotoPath = dir + filename;
            Uri cameraFile;
            if (Build.VERSION.SDK_INT >= 30) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + "browser-photos");
                values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                values.put(MediaStore.Images.Media.TITLE, filename);
                ContentResolver resolver = activity.getContentResolver();
                cameraFile = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                cameraFile = FileProvider.getUriForFile(activity, FileProviderUtils.getFileProviderAuthority(activity), new File(cameraPhotoPath));
            }
            cameraUri = cameraFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        return intent;
    }

    /**
     * If nothing handles the intent, cameraFallback is set and the generic chooser is launched
     * with the same request code; if that fails too, nothing is launched.
     */
    public final void launchActivity(Intent intent) {
        try {
            activity.startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
        } catch (ActivityNotFoundException e) {
            try {
                this.cameraFallback = true;
                activity.startActivityForResult(createFallbackIntent(), FILE_CHOOSER_RESULT_CODE);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Generic fallback that accepts any file type and offers image and video capture as extra
     * choices; building it also resets cameraPhotoPath and cameraUri.
     */
    public final Intent createFallbackIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        Intent chooser = createChooserIntent(createImageCaptureIntent(), createVideoCaptureIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, intent);
        return chooser;
    }

    /**
     * Code 4 is shared with BrowserWebClient.onPermissionRequest; only this path leaves
     * pendingIntent set, which the host then launches and clears.
     */
    public final void requestCameraPermissionAndLaunch(Intent intent) {
        pendingIntent = intent;
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA},
                4);
    }

    public void onShowFileChooser(ValueCallback uploadFile, WebChromeClient.FileChooserParams params) {
        // Without storage permission the page is answered with null at once and no state is kept.
        if (!checkStoragePermission()) {
            if (uploadFile != null) uploadFile.onReceiveValue(null);
            return;
        }
        // A request is ignored while another is outstanding or when params is null; in both cases
        // uploadFile is not answered.
        if (uploadCallbacks != null || params == null) {
            return;
        }
        uploadCallbacks = uploadFile;
        String type = params.getAcceptTypes()[0];
        String mediaSource = "";
        if (params.getAcceptTypes().length == 2 && "capture".equals(params.getAcceptTypes()[0])) {
            mediaSource = params.getAcceptTypes()[1];
        }
        Intent intent;
        cameraPhotoPath = null;
        if (type.equals("image/*")) {
            if (mediaSource.equals("camera")) {
                intent = createImageCaptureIntent();
            } else if (mediaSource.equals("filesystem")) {
                intent = createFileIntent("image/*");
            } else {
                intent = createChooserIntent(createImageCaptureIntent());
                intent.putExtra(Intent.EXTRA_INTENT, createFileIntent("image/*"));
            }
        } else if (type.equals("video/*")) {
            if (mediaSource.equals("camcorder")) {
                intent = createVideoCaptureIntent();
            } else if (mediaSource.equals("filesystem")) {
                intent = createFileIntent("video/*");
            } else {
                intent = createChooserIntent(createVideoCaptureIntent());
                intent.putExtra(Intent.EXTRA_INTENT, createFileIntent("video/*"));
            }
        } else if (type.equals("audio/*")) {
            if (mediaSource.equals("microphone")) {
                intent = createAudioCaptureIntent();
            } else if (mediaSource.equals("filesystem")) {
                intent = createFileIntent("audio/*");
            } else {
                intent = createChooserIntent(createAudioCaptureIntent());
                intent.putExtra(Intent.EXTRA_INTENT, createFileIntent("audio/*"));
            }
        } else {
            intent = createFileIntent("*/*");
        }
        startChooserIntent(intent);
    }

    /**
     * If camera permission was denied, the permission dialog comes first: accepting it stores the
     * intent and requests the camera permission, and the launch then waits for the host. Otherwise
     * the intent launches directly.
     */
    public final void startChooserIntent(Intent intent) {
        if (PermissionHelper.hasDeniedPermission(activity, Manifest.permission.CAMERA)) {
            PermissionDialog dialog = new PermissionDialog(activity, 3);
            dialog.setListener(() -> FileChooserHelper.this.requestCameraPermissionAndLaunch(intent));
            dialog.show();
            return;
        }
        launchActivity(intent);
    }

    public boolean isFileChosen() {
        return fileChosen;
    }
}
