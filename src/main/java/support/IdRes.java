package support;

import com.braranor.browser.R;

/**
 * The view ids that PlayerActivity looks up, one int field per id, each read from R.id of the
 * generated R with the same name.
 */
public abstract class IdRes {
    public static int iv_float_window = R.id.iv_float_window;
    public static int player = R.id.player;
}
