/*
 * Holds integer resource identifiers for six fragment transition animations as static fields, set
 * to the consecutive literals 2130837507 through 2130837512 in a static initializer at class load.
 */
package app.res.layout;

public abstract class AnimIds {
    public static int fragment_close_enter;
    public static int fragment_close_exit;
    public static int fragment_fade_enter;
    public static int fragment_fade_exit;
    public static int fragment_open_enter;
    public static int fragment_open_exit;

    static {
        fragment_close_enter = 2130837507;
        fragment_close_exit = 2130837508;
        fragment_fade_enter = 2130837509;
        fragment_fade_exit = 2130837510;
        fragment_open_enter = 2130837511;
        fragment_open_exit = 2130837512;
    }
}
