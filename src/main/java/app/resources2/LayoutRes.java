package app.resources2;

/**
 * Layouts, one int field per layout, each read from R.layout of the generated R with the same
 * name.
 */
public abstract class LayoutRes {
    public static int activity_adblock_mark_ads = R.layout.activity_adblock_mark_ads;
    public static int item_adblock_mark_ads = R.layout.item_adblock_mark_ads;
    public static int layout_privacy_policy_view = R.layout.layout_privacy_policy_view;
    public static int activity_useragreement_settings = R.layout.activity_useragreement_settings;
    public static int activity_browser = R.layout.activity_browser;
    public static int layout_exit_hint_view = R.layout.layout_exit_hint_view;
    public static int toolbar = R.layout.toolbar;
    public static int bottombar = R.layout.bottombar;
    public static int view_multiwindow = R.layout.view_multiwindow;
    public static int item_multi_window = R.layout.item_multi_window;
    public static int view_popupmenu = R.layout.view_popupmenu;
    public static int view_toolsmenu = R.layout.view_toolsmenu;
    public static int item_popup_menu = R.layout.item_popup_menu;
    public static int view_default_browser_setting_bottombar = R.layout.view_default_browser_setting_bottombar;
    public static int activity_settings = R.layout.activity_settings;
    public static int activity_browser_settings = R.layout.activity_browser_settings;
    public static int activity_privacy_settings = R.layout.activity_privacy_settings;
    public static int activity_advanced_settings = R.layout.activity_advanced_settings;
    public static int activity_adblock_settings = R.layout.activity_adblock_settings;
    public static int activity_about_settings = R.layout.activity_about_settings;
    public static int activity_setting_home_page = R.layout.activity_setting_home_page;
    public static int activity_font_settings = R.layout.activity_font_settings;
    public static int activity_search = R.layout.activity_search;
    public static int view_search_input = R.layout.view_search_input;
    public static int view_urlinput_helper = R.layout.view_urlinput_helper;
    public static int layout_history_view = R.layout.layout_history_view;
    public static int item_list_search_history = R.layout.item_list_search_history;
    public static int item_urlsuggestion = R.layout.item_urlsuggestion;
    public static int view_search_engine_choose = R.layout.view_search_engine_choose;
    public static int item_search_engine_choose_simple = R.layout.item_search_engine_choose_simple;
    public static int item_news_detail_theme = R.layout.item_news_detail_theme;
    public static int activity_news_detail = R.layout.activity_news_detail;
    public static int layout_news_detail_bottom = R.layout.layout_news_detail_bottom;
    public static int layout_news_detail_menu = R.layout.layout_news_detail_menu;
}
