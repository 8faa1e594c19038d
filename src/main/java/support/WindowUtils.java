package support;

import android.view.WindowManager;

/**
 * Window helpers for the player screen.
 */
public abstract class WindowUtils {
    /**
     * Sets the window's display cutout mode (1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES), so the
     * video may draw into the cutout area; requires API 28 or later.
     */
    public static void applyCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
