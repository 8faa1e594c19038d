/*
 * Mirrors three R.menu ids, which callers hand to a MenuInflater to build menus.
 */
package app.browser;

public abstract class MenuRes {
    public static int download_edit_menu = R.menu.download_edit_menu;

    public static int offline_edit_menu = R.menu.offline_edit_menu;

    public static int ume_context_menu = R.menu.ume_context_menu;
}
