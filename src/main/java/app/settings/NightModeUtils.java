/*
 * Decides whether dark colours apply, from the system night setting or a stored app mode.
 */
package app.settings;

import android.content.Context;

public abstract class NightModeUtils {
    public static boolean isDarkMode(Context context) {
        try {
            // Masking with 0x30 keeps the night bits of uiMode; 0x20 means night is on.
            return (context.getResources().getConfiguration().uiMode & 0x30) == 0x20;
        } catch (Exception exception) {
            return false;
        }
    }

    // mode 0 follows the system, 1 is always light, 2 is always dark
    public static boolean resolveDarkMode(Context context, int mode) {
        if (mode == 0) {
            return isDarkMode(context);
        }
        if (mode == 1) {
            return false;
        }
        // Any mode other than 0, 1 or 2 gives false.
        return mode == 2;
    }
}
