package res;

import com.braranor.browser.R;

/**
 * The view ids that PipControlView looks up, one int field per id, each read from R.id of the
 * generated R with the same name.
 */
public abstract class ViewIds {
    public static int btn_close = R.id.btn_close;
    public static int btn_skip = R.id.btn_skip;
    public static int loading = R.id.loading;
    public static int start_play = R.id.start_play;
}
