package app.res2;

import android.app.Activity;
import android.content.Context;

import app.permission.PermissionDialog;
import compat.DrawableFallback;
import com.tellalin.browser.qrcode.QRCodeActivity;

public abstract class CameraPermissions {
    public static void startQrScan(final Activity activity) {
        if (!hasCameraPermission(activity)) {
            PermissionDialog permissionDialog = new PermissionDialog(activity, 3);
            permissionDialog.setListener(new PermissionDialog.OnPermissionResult() {
                @Override
                public final void submit() {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 3);
                }
            });
            permissionDialog.show();
        } else {
            QrScanLauncher qrScanLauncher = new QrScanLauncher(activity);
            qrScanLauncher.setAnimate(false);
            qrScanLauncher.putExtra("flag", 0);
            qrScanLauncher.setTarget(QRCodeActivity.class);
            qrScanLauncher.start();
        }
    }

    public static boolean hasCameraPermission(Context context) {
        return DrawableFallback.checkSelfPermission(context, "android.permission.CAMERA") == 0;
    }
}
