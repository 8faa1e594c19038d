/*
 * Gates the QR scanner behind the camera permission: it checks on start, requests only the
 * permissions still denied, and on a full grant starts the scan and closes itself. A refusal
 * instead shows a dialog that cannot be cancelled and offers app settings or exit; both buttons
 * close the activity.
 */
package com.tellalin.browser.qrcode;

import android.Manifest;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import app.permission.PermissionHelper;
import app.res2.CameraPermissions;
import qrcoderes.LayoutRes;
import app.res2.StringRes;

public class PermissionLeakActivity extends AppCompatActivity {

    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Request code 0 used here is the one onRequestPermissionsResult checks. If
     * hasDeniedPermission reports a denial but the list comes back empty, the code falls through
     * and starts the scan.
     */
    public final void checkOrRequestPermissions() {
        boolean isDeniedPermission = PermissionHelper.hasDeniedPermission(getApplicationContext(), CAMERA_PERMISSIONS);

        if (isDeniedPermission) {
            ArrayList<String> deniedPermissions = PermissionHelper.getDeniedPermissions(getApplicationContext(), CAMERA_PERMISSIONS);
            if (!deniedPermissions.isEmpty()) {
                String[] deniedPermissionsArr = new String[deniedPermissions.size()];
                deniedPermissions.toArray(deniedPermissionsArr);
                ActivityCompat.requestPermissions(this, deniedPermissionsArr, 0);
                return;
            }
        }

        onPermissionGranted();
    }

    public final void onPermissionGranted() {
        CameraPermissions.startQrScan(this);
        finish();
    }

    public final void showPermissionDialog() {
        new MaterialDialog.Builder(this)
                .title(StringRes.permission_help)
                .content(StringRes.permission_help_text)
                .positiveText(StringRes.settings)
                .negativeText(StringRes.exit)
                .cancelable(false)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // The activity finishes right after opening settings, so nothing here
                            // re-checks the permission afterwards.
                            PermissionHelper.openAppSettings(PermissionLeakActivity.this);
                            dialog.dismiss();
                            finish();
                        } else if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();
                            finish();
                        }
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and fullscreen flags are set before setContentView, as Android
        // requires window features to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setContentView(LayoutRes.activity_permission_leak);
        checkOrRequestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A different request code, or any result that allGranted rejects, leads to the dialog
        // instead of the scan.
        if (requestCode == 0 && PermissionHelper.allGranted(grantResults)) {
            onPermissionGranted();
        } else {
            showPermissionDialog();
        }
    }
}
