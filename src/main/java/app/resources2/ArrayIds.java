/*
 * Holds seventeen public static, non-final integer ids for arrays, named as they stand. Their
 * values rise by one from font_size_value_array to ua_value_array, and any code may reassign them.
 */
package app.resources2;

public abstract class ArrayIds {
    public static int font_size_value_array = 2130903040;
    public static int infohub_tab_server = 2130903041;
    public static int infohub_tab_title = 2130903042;
    public static int language_code = 2130903043;
    public static int language_list = 2130903044;
    public static int load_image_mode = 2130903045;
    public static int menu_item_name = 2130903046;
    public static int news_detail_menu = 2130903047;
    public static int news_detail_theme = 2130903048;
    public static int open_link = 2130903049;
    public static int rotation = 2130903050;
    public static int setting_ui_modes = 2130903051;
    public static int support_language_code = 2130903052;
    public static int support_language_list = 2130903053;
    public static int toolbox_menu_item_name = 2130903054;
    public static int ua_title_array = 2130903055;
    public static int ua_value_array = 2130903056;
}
