package support;

import com.braranor.browser.R;

/**
 * The player's layout, one int field per layout, read from R.layout of the generated R with the
 * same name.
 */
public abstract class LayoutRes {
    public static int activity_player = R.layout.activity_player;
}
