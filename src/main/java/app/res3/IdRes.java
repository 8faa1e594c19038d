package app.res3;

import com.braranor.browser.R;

/**
 * View ids, one int field per id, each read from R.id of the generated R with the same name.
 */
public abstract class IdRes {
    public static int icon = R.id.icon;
    public static int line = R.id.line;
    public static int menu_item_enter_anim_id = R.id.menu_item_enter_anim_id;
    public static int menu_item_icon = R.id.menu_item_icon;
    public static int menu_item_text = R.id.menu_item_text;
    public static int permission_close = R.id.permission_close;
    public static int permission_content = R.id.permission_content;
    public static int permission_title = R.id.permission_title;
    public static int snack_bar_anchor_stub = R.id.snack_bar_anchor_stub;
    public static int snackbar_text = R.id.snackbar_text;
    public static int title = R.id.title;
}
