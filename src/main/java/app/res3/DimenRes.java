package app.res3;

import com.braranor.browser.R;

/**
 * Dimensions, one int field per dimension, each read from R.dimen of the generated R with the same
 * name.
 */
public abstract class DimenRes {
    public static int list_popup_menu_height = R.dimen.list_popup_menu_height;
    public static int list_popup_menu_width = R.dimen.list_popup_menu_width;
    public static int bottom_view_left_and_right_margin = R.dimen.bottom_view_left_and_right_margin;
}
