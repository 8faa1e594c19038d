package fullscreen;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.webview.FullscreenState;

/**
 * Puts the activity window into or out of fullscreen for a page.
 */
public class FullscreenController {

    /**
     * ENTERED hides the system bars; EXITED shows them again, with light bar icons unless dark.
     */
    public static void apply(Activity activity, FullscreenState state, boolean dark) {
        if (activity == null || state == null) return;
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(window, window.getDecorView());
        if (state == FullscreenState.ENTERED) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            controller.show(WindowInsetsCompat.Type.systemBars());
            controller.setAppearanceLightStatusBars(!dark);
        }
    }
}
