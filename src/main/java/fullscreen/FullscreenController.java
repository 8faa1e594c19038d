package fullscreen;

import android.app.Activity;

import com.braranor.sumebrowser.BrowserActivity;

import app.webview.FullscreenState;

/**
 * Puts the browser window into or out of fullscreen for a page, through BrowserActivity's own
 * fullscreen switch.
 */
public class FullscreenController {

    /**
     * ENTERED hides the system bars; EXITED shows them again. The bars' icons follow the theme
     * BrowserActivity applies, so dark is not needed here.
     */
    public static void apply(Activity activity, FullscreenState state, boolean dark) {
        if (activity instanceof BrowserActivity && state != null) {
            ((BrowserActivity) activity).setFullscreen(state == FullscreenState.ENTERED);
        }
    }
}
