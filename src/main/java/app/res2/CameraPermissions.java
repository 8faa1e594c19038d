/*
 * Starts a QR code scan from an activity, but first asks for camera access when the app does not
 * have it yet.
 */
package app.res2;

import android.app.Activity;
import android.content.Context;

import app.permission.PermissionDialog;
import androidx.core.content.ContextCompat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tellalin.browser.qrcode.QRCodeActivity;

public abstract class CameraPermissions {
    public static void startQrScan(final Activity activity) {
        if (!hasCameraPermission(activity)) {
            // Without the permission, no scan is launched. After the user confirms, the system
            // request uses code 3, and this call does not start a scan afterwards.
            PermissionDialog permissionDialog = new PermissionDialog(activity, 3);
            permissionDialog.setListener(new PermissionDialog.PermissionDialogCallback() {
                @Override
                public final void onConfirm() {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 3);
                }
            });
            permissionDialog.show();
        } else {
            // IntentIntegrator starts the scan with QRCodeActivity as the capture screen and
            // returns the result to the activity's onActivityResult.
            IntentIntegrator qrScanLauncher = new IntentIntegrator(activity);
            qrScanLauncher.setOrientationLocked(false);
            qrScanLauncher.addExtra("flag", 0);
            qrScanLauncher.setCaptureActivity(QRCodeActivity.class);
            qrScanLauncher.initiateScan();
        }
    }

    public static boolean hasCameraPermission(Context context) {
        // The value 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0;
    }
}
