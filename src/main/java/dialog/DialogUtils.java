package dialog;

import android.app.Activity;

/**
 * Dialogs shown by the browser screen.
 */
public class DialogUtils {

    /**
     * The update prompt in the dark or the light dialog theme.
     */
    public static void showUpdateDialog(Activity activity, boolean night, boolean force, Runnable onUpdate) {
        UpdateDialog.show(activity, night ? androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
                : androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert, force, onUpdate);
    }
}
