/*
 * Mirrors R.mipmap image ids into static int fields, so callers can name icons through one class.
 * A field holds only the integer id. The image itself is loaded by passing that id to the Android
 * resource calls, such as Resources.getDrawable or ImageView.setImageResource. Because the fields
 * are not final, each one is read at run time rather than copied into the caller at compile time,
 * and a value assigned elsewhere would change what every later reader sees.
 */
package app.browser;

public abstract class DrawableRes {
    public static int app_download_close = R.mipmap.app_download_close;

    public static int download_pause = R.mipmap.download_pause;

    public static int download_start = R.mipmap.download_start;

    public static int edge_menu_bg = R.mipmap.edge_menu_bg;

    /**
     * The _night and _normal entries are separate ids. Nothing in this class picks between them,
     * so the caller must choose which one to show.
     */
    public static int ic_add_night = R.mipmap.ic_add_night;

    public static int ic_add_normal = R.mipmap.ic_add_normal;

    public static int ic_back_normal = R.mipmap.ic_back_normal;

    public static int ic_bottombar_bg = R.mipmap.ic_bottombar_bg;

    public static int ic_brightness = R.mipmap.ic_brightness;

    public static int ic_btn_download = R.mipmap.ic_btn_download;

    public static int ic_btn_play = R.mipmap.ic_btn_play;

    public static int ic_clear = R.mipmap.ic_clear;

    public static int ic_default_favicon = R.mipmap.ic_default_favicon;

    public static int ic_default_video_poster = R.mipmap.ic_default_video_poster;

    public static int ic_edit = R.mipmap.ic_edit;

    public static int ic_file_apk = R.mipmap.ic_file_apk;

    public static int ic_file_doc = R.mipmap.ic_file_doc;

    public static int ic_file_folder = R.mipmap.ic_file_folder;

    public static int ic_file_music = R.mipmap.ic_file_music;

    public static int ic_file_pic = R.mipmap.ic_file_pic;

    public static int ic_file_unkown = R.mipmap.ic_file_unkown;

    public static int ic_file_video = R.mipmap.ic_file_video;

    public static int ic_file_zip = R.mipmap.ic_file_zip;

    public static int ic_home_share_logo = R.mipmap.ic_home_share_logo;

    public static int ic_launcher = R.mipmap.ic_launcher;

    /**
     * Another _night pair: both ids exist side by side, and the choice is left to the caller.
     */
    public static int ic_no_record = R.mipmap.ic_no_record;

    public static int ic_no_record_night = R.mipmap.ic_no_record_night;

    public static int ic_player_backward = R.mipmap.ic_player_backward;

    public static int ic_player_forward = R.mipmap.ic_player_forward;

    public static int ic_qrcode = R.mipmap.ic_qrcode;

    /**
     * The _night variant is a separate id from ic_qrcode and is never chosen automatically.
     */
    public static int ic_qrcode_night = R.mipmap.ic_qrcode_night;

    public static int ic_search = R.mipmap.ic_search;

    public static int ic_searchbar_voice = R.mipmap.ic_searchbar_voice;

    public static int ic_selected = R.mipmap.ic_selected;

    public static int ic_settings_item_more = R.mipmap.ic_settings_item_more;

    public static int ic_toolbar_back = R.mipmap.ic_toolbar_back;

    public static int ic_toolbar_bg = R.mipmap.ic_toolbar_bg;

    public static int ic_toolbar_more = R.mipmap.ic_toolbar_more;

    public static int ic_volume = R.mipmap.ic_volume;

    public static int ic_volume_mute = R.mipmap.ic_volume_mute;

    public static int icon_security_warning = R.mipmap.icon_security_warning;

    public static int menu_bg = R.mipmap.menu_bg;

    public static int url_enter_list_ico_history_sch = R.mipmap.url_enter_list_ico_history_sch;

    public static int url_enter_list_ico_search_sch = R.mipmap.url_enter_list_ico_search_sch;

    /**
     * Each urlbar_https id is a separate image. This class has no logic linking a connection state
     * to an icon; callers make that choice.
     */
    public static int urlbar_https_invalid = R.mipmap.urlbar_https_invalid;

    public static int urlbar_https_invalid_night = R.mipmap.urlbar_https_invalid_night;

    public static int urlbar_https_invalid_warning = R.mipmap.urlbar_https_invalid_warning;

    public static int urlbar_https_valid = R.mipmap.urlbar_https_valid;

    /**
     * The _night variant of urlbar_https_valid, again chosen by the caller.
     */
    public static int urlbar_https_valid_night = R.mipmap.urlbar_https_valid_night;

    public static int urlbar_input_clear = R.mipmap.urlbar_input_clear;

    public static int urlbar_website_info = R.mipmap.urlbar_website_info;

    /**
     * The _night variant of urlbar_website_info, chosen by the caller.
     */
    public static int urlbar_website_info_night = R.mipmap.urlbar_website_info_night;

    /**
     * The selected and unselected ids are two separate images, so toggling means the caller swaps
     * which id it passes.
     */
    public static int video_item_radio_selected = R.mipmap.video_item_radio_selected;

    public static int video_item_radio_unselected = R.mipmap.video_item_radio_unselected;
}
