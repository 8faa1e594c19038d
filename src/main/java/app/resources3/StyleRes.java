package app.resources3;

import com.braranor.browser.R;

/**
 * Styles of the home page screens, one int field per style, each read from R.style of the
 * generated R with the same name.
 */
public abstract class StyleRes {
    public static int dialog = R.style.dialog;
}
