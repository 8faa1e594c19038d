package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.resources2.StringResources;

/**
 * Tells that a newer version is out and offers to update. A forced prompt can't be cancelled and
 * has no cancel button.
 */
public class UpdateDialog {

    /**
     * updateInfo is the update config (JSON of AppUpdateInfo.UpdateInfo) that the prompt is for.
     */
    public static AlertDialog show(Activity activity, String updateInfo, boolean force, Runnable onUpdate) {
        return show(activity, 0, force, onUpdate);
    }

    public static AlertDialog show(Activity activity, int theme, boolean force, Runnable onUpdate) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme)
                .setTitle(StringResources.app_update_title)
                .setCancelable(!force)
                .setPositiveButton(StringResources.app_update_confirm, (dialog, which) -> {
                    if (onUpdate != null) {
                        onUpdate.run();
                    }
                });
        if (!force) {
            builder.setNegativeButton(StringResources.app_update_cancel, (dialog, which) -> dialog.dismiss());
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
