/*
 * Static helpers for runtime permissions: finding which are denied, judging a request's results,
 * asking for storage access behind an explanation dialog, and sending the user to the app's system
 * settings. The request methods return true at once when access is already held; otherwise they
 * show PermissionDialog and return false. The system request starts only when the user confirms,
 * with request code 2, so its outcome arrives later in the activity's permission-result callback.
 * The download variant first stores the download's details in the activity's intent.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tellalin.commontools.utils.AppUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import app.res3.IdRes;
import app.res3.StringResources;

public abstract class PermissionHelper {

    /**
     * The permissions the app relies on: writing storage and precise location.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * -1 is PackageManager.PERMISSION_DENIED; denied names keep the order of the arguments, and no
     * arguments give an empty list.
     */
    public static ArrayList getDeniedPermissions(Context context, String... requestPermissions) {
        ArrayList deniedPermissions = new ArrayList();

        for (String permission : requestPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == -1) {
                deniedPermissions.add(permission);
            }
        }

        return deniedPermissions;
    }

    /**
     * An empty array is an interrupted request, which counts as refused. Only -1 entries fail, so
     * any other value passes.
     */
    public static boolean allGranted(int[] grantResults) {
        try {
            if (grantResults.length == 0) {
                return false;
            }
            // E.g. {0, -1} fails at the second entry, while {0, 0} passes.
            for (int result : grantResults) {
                if (result == -1) {
                    return false;
                }
            }
        } catch (Exception ignore) {
        }

        return true;
    }

    public static boolean hasCoarseLocation(Context context) {
        // Checks coarse location only; 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    /**
     * From Q on the app writes only its own folders and MediaStore, which need no storage
     * permission, so the permission counts as held there.
     */
    public static boolean requestStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            return true;
        } else {
            // With no activity there is nothing to host the dialog, so the method just returns
            // false.
            if (context instanceof Activity) {
                PermissionDialog dialog = new PermissionDialog((Activity) context, 2);
                dialog.setListener(new PermissionDialog.PermissionDialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Request code 2 is what the activity's onRequestPermissionsResult
                        // receives.
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                });
                dialog.show();
            }
            return false;
        }
    }

    /**
     * Same gate as requestStoragePermission, but on confirm it also records the pending download's
     * url, file name and page type.
     */
    public static boolean requestDownloadPermission(Context context, String url, String fileName, String pageType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            return true;
        } else {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                PermissionDialog dialog = new PermissionDialog(activity, 2);
                dialog.setListener(new PermissionDialog.PermissionDialogCallback() {
                    @Override
                    public void onConfirm() {
                        // The extras go on the activity's own intent, where they stay reachable
                        // through getIntent after the permission result; fields not known here are
                        // set to empty strings or 0.
                        Intent intent = activity.getIntent();
                        intent.putExtra("action", 1);
                        intent.putExtra("url", url);
                        intent.putExtra("userAgent", "");
                        intent.putExtra("contentDisposition", "");
                        intent.putExtra("mimeType", "");
                        intent.putExtra("contentLength", 0L);
                        intent.putExtra("referer", "");
                        intent.putExtra("fileName", fileName);
                        intent.putExtra("pageType", pageType);
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                });
                dialog.show();
            }
            return false;
        }
    }


    /**
     * True as soon as any permission is denied; false when none are passed.
     */
    public static boolean hasDeniedPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == -1) {
                return true;
            }
        }

        return false;
    }
    /**
     * Formats the hint with the permission name first and the app name second, anchors a long
     * Snackbar to a stub view, and adds a button that opens the settings.
     */
    public static void showLocationLackSnackbar(final Activity activity, String permission) {
        try {
            String str = activity.getResources().getString(StringResources.permission_location_lack_hint);
            String appName = AppUtils.getAppName(activity.getApplicationContext());
            str = String.format(str, permission, appName);
            Snackbar snackbar = Snackbar.make(activity.findViewById(IdRes.snack_bar_anchor_stub), str, Snackbar.LENGTH_LONG)
                    .setAction(StringResources.settings, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAppSettings(activity);
                        }
                    });
            try {
                View snackbarView = snackbar.getView();
                TextView textView = snackbarView.findViewById(IdRes.snackbar_text);
                if (textView != null) {
                    // Raised to 5 lines so the long hint is not cut short.
                    textView.setMaxLines(5);
                }
                snackbar.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void openAppSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI opens this app's own details page.
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no activity handling the intent, are only logged.
            e.printStackTrace();
        }
    }
}
