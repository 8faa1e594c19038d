/*
 * Groups named int identifiers as static fields; none of them is final, so any caller can reassign
 * them.
 */
package app.resources3;

public abstract class ArrayResources {
    public static int font_size_value_array = 2130903040;
    public static int infohub_tab_server = 2130903041;
    public static int infohub_tab_title = 2130903042;
    public static int language_code = 2130903043;
    public static int language_list = 2130903044;
    public static int ua_value_array = 2130903056;
}
