package browser.web;

import android.app.Activity;
import android.webkit.GeolocationPermissions;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import app.browser.StringRes;

/**
 * Asks the user whether a site may know the device location and answers the page's callback;
 * the answer is kept for the session (not stored). Dismissing the dialog denies.
 */
public class GeoPermissionHelper {

    public static void request(Activity activity, boolean dark, String origin,
                               GeolocationPermissions.Callback callback) {
        if (activity == null || activity.isFinishing()) {
            callback.invoke(origin, false, false);
            return;
        }
        final boolean[] answered = {false};
        new MaterialDialog.Builder(activity)
                .theme(dark ? Theme.DARK : Theme.LIGHT)
                .title(StringRes.permission_location_title)
                .content(origin)
                .positiveText(StringRes.allow)
                .negativeText(StringRes.deny)
                .onAny((dialog, which) -> {
                    answered[0] = true;
                    boolean allow = which == DialogAction.POSITIVE;
                    callback.invoke(origin, allow, false);
                })
                .dismissListener(dialog -> {
                    if (!answered[0]) callback.invoke(origin, false, false);
                })
                .show();
    }
}
