package resources;

/**
 * Dimensions, one int field per dimension, each read from R.dimen of the generated R with the same
 * name.
 */
public abstract class DimenRes {
    public static int toolbar_height = R.dimen.toolbar_height;
    public static int bottombar_height = R.dimen.bottombar_height;
    public static int popupmenu_margin = R.dimen.popupmenu_margin;
    public static int popupmenu_height = R.dimen.popupmenu_height;
    public static int toolsmenu_height = R.dimen.toolsmenu_height;
    public static int bottom_view_left_and_right_margin = R.dimen.bottom_view_left_and_right_margin;
}
