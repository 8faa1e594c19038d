/*
 * Mirrors four array resource ids from R into static fields, so that code can refer to them
 * through this class.
 */
package app.browser;

public abstract class ArrayRes {
    public static int font_size_value_array = R.array.font_size_value_array;

    public static int language_code = R.array.language_code;

    public static int language_list = R.array.language_list;

    public static int ua_value_array = R.array.ua_value_array;
}
