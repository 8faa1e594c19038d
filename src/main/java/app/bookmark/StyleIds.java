package app.bookmark;

import com.braranor.browser.R;

/**
 * Styles, one int field per style, each read from R.style of the generated R with the same name.
 */
public abstract class StyleIds {
    public static int BottomViewTheme_Default = R.style.BottomViewTheme_Default;
}
