package app.res3;

import com.braranor.browser.R;

/**
 * Styles, one int field per style, each read from R.style of the generated R with the same name.
 */
public abstract class StyleRes {
    public static int ListPopupMenuAnim = R.style.ListPopupMenuAnim;
    public static int BottomToTopAnimDefault = R.style.BottomToTopAnimDefault;
}
