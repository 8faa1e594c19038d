package res;

import com.braranor.browser.R;

/**
 * The float player's controller layout, read from R.layout of the generated R with the same name.
 */
public abstract class Layouts {
    public static int layout_float_controller = R.layout.layout_float_controller;
}
