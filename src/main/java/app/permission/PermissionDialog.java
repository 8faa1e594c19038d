/*
 * Shows a non-cancelable explanation dialog before a permission request, with a title and text
 * chosen by a type code and one button that runs a callback. The caller builds it with an activity
 * and a type, sets the listener, then calls show. The activity is held only weakly, so this object
 * does not keep it alive.
 */
package app.permission;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;

import app.res3.IdRes;
import app.res3.LayoutIds;
import app.res3.StringResources;

public class PermissionDialog {

    /**
     * Weak reference; show does nothing once it has been cleared or while the activity is
     * finishing.
     */
    public WeakReference activityRef;
    public PermissionDialogCallback listener;
    /**
     * A code outside 1 to 3 leaves title and text empty, but the dialog is still shown.
     */
    public int type;//1:定位 2:存储 3:相机

    public interface PermissionDialogCallback {
        void onConfirm();
    }

    public PermissionDialog(Activity activity, int type) {
        this.activityRef = new WeakReference(activity);
        this.type = type;
    }

    public void setListener(PermissionDialogCallback listener) {
        this.listener = listener;
    }

    public void show() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }
            String title = "";
            String content = "";
            if (this.type == 1) {
                title = activity.getResources().getString(StringResources.permission_location_title);
                content = activity.getResources().getString(StringResources.permission_location_content);
            } else if (this.type == 2) {
                title = activity.getResources().getString(StringResources.permission_storage_title);
                content = activity.getResources().getString(StringResources.permission_storage_content);
            }else if (this.type == 3) {
                title = activity.getResources().getString(StringResources.permission_camera_title);
                content = activity.getResources().getString(StringResources.permission_camera_content);
            }
            // Inflated with no parent because the dialog, not an existing view tree, hosts the
            // view.
            View dialogView = LayoutInflater.from(activity).inflate(LayoutIds.layout_permission_view, null);
            TextView txt_title = dialogView.findViewById(IdRes.permission_title);
            TextView txt_content = dialogView.findViewById(IdRes.permission_content);
            AppCompatButton btn_close = dialogView.findViewById(IdRes.permission_close);
            txt_title.setText(title);
            txt_content.setText(content);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            // Not cancelable, so a back press or an outside touch does not close it.
            MaterialDialog dialog = builder.customView(dialogView, false)
                    .cancelable(false)
                    .build();

            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback runs before dismiss, and only when a listener is set; a dialog
                    // already cancelled stops here.
                    if (listener != null) {
                        if (dialog.isCancelled()) {
                            return;
                        }
                        listener.onConfirm();
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }
}
