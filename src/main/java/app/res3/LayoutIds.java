package app.res3;

import com.braranor.browser.R;

/**
 * Layouts, one int field per layout, each read from R.layout of the generated R with the same
 * name.
 */
public abstract class LayoutIds {
    public static int item_list_popup_menu = R.layout.item_list_popup_menu;
    public static int layout_permission_view = R.layout.layout_permission_view;
    public static int public_empty_view = R.layout.public_empty_view;
}
