/*
 * Maps image names to int resource ids through a table of static fields on an abstract class that
 * holds nothing else. The values form one unbroken run, each field one more than the field above
 * it, from 2131689472 on app_download_close to 2131689692 on video_item_radio_unselected, so all
 * 221 values differ. The fields are static but not final, so none is a compile-time constant:
 * readers get the current value at run time, any code can reassign a field, and no field can serve
 * as a case label in a switch statement.
 */
package app.resources2;

/**
 * Abstract, so it cannot be created with new; the fields are read through the class name, as
 * DrawableIds2.ic_search.
 */
public abstract class DrawableIds2 {

    /**
     * Start of the run; any field added to this table needs a value no other field uses, since
     * each value is currently held by exactly one field.
     */
    public static  int app_download_close = 2131689472;

    public static  int btn_findtoolbar_close = 2131689473;

    public static  int download_pause = 2131689474;

    public static  int download_start = 2131689475;

    public static  int edge_menu_bg = 2131689476;

    /**
     * exit_hint_ pairs _normal with _selected, a family where the base image carries the _normal
     * word.
     */
    public static  int exit_hint_normal = 2131689477;

    public static  int exit_hint_selected = 2131689478;

    /**
     * history_collapse_white and history_expand_white both end in _white and have no _night
     * partner; ic_collapsed and ic_expanded below are separate fields with their own values.
     */
    public static  int history_collapse_white = 2131689479;

    public static  int history_expand_white = 2131689480;

    public static  int home_banner = 2131689481;

    public static  int ic_adblock_background = 2131689482;

    public static  int ic_adblock_foreground = 2131689483;

    /**
     * This pair names its day image with _normal, while most families below use the bare name for
     * it, so code building these names cannot add the same suffix everywhere.
     */
    public static  int ic_add_night = 2131689484;

    public static  int ic_add_normal = 2131689485;

    public static  int ic_add_to_bookmark = 2131689486;

    public static  int ic_add_to_desktop = 2131689487;

    public static  int ic_add_to_speeddial = 2131689488;

    public static  int ic_addto_selected = 2131689489;

    public static  int ic_ai_qa = 2131689490;

    public static  int ic_arrow_down = 2131689491;

    public static  int ic_back_normal = 2131689492;

    public static  int ic_bookmark_drag = 2131689493;

    /**
     * The bookmark folder image has a _night partner, while the drag image above has none.
     */
    public static  int ic_bookmark_folder = 2131689494;

    public static  int ic_bookmark_folder_night = 2131689495;

    public static  int ic_bottombar_bg = 2131689496;

    public static  int ic_brightness = 2131689497;

    public static  int ic_btn_download = 2131689498;

    public static  int ic_btn_play = 2131689499;

    public static  int ic_clear = 2131689500;

    public static  int ic_close_circle = 2131689501;

    public static  int ic_collapsed = 2131689502;

    public static  int ic_default_favicon = 2131689503;

    public static  int ic_default_portrait = 2131689504;

    public static  int ic_default_video_poster = 2131689505;

    public static  int ic_edit = 2131689506;

    public static  int ic_expanded = 2131689507;

    /**
     * ic_file_ entries are single images, one per file kind, with no night or selected forms.
     */
    public static  int ic_file_apk = 2131689508;

    public static  int ic_file_doc = 2131689509;

    public static  int ic_file_folder = 2131689510;

    public static  int ic_file_music = 2131689511;

    public static  int ic_file_pic = 2131689512;

    public static  int ic_file_unkown = 2131689513;

    public static  int ic_file_video = 2131689514;

    public static  int ic_file_zip = 2131689515;

    public static  int ic_home_share_logo = 2131689516;

    public static  int ic_launcher = 2131689517;

    public static  int ic_launcher_round = 2131689518;

    public static  int ic_menu_more = 2131689519;

    public static  int ic_multi_window_add = 2131689520;

    public static  int ic_multi_window_back = 2131689521;

    public static  int ic_multi_window_clear = 2131689522;

    public static  int ic_multi_window_close = 2131689523;

    /**
     * Loading and no-image placeholders, and the no-record image below, each come as a plain and a
     * _night field with adjacent values.
     */
    public static  int ic_news_default_loading = 2131689524;

    public static  int ic_news_default_loading_night = 2131689525;

    public static  int ic_news_detail_back = 2131689526;

    public static  int ic_news_detail_comment = 2131689527;

    public static  int ic_news_detail_edit = 2131689528;

    /**
     * The favorite image has a _selected partner but no _night one, unlike the placeholders below.
     */
    public static  int ic_news_detail_favorite = 2131689529;

    public static  int ic_news_detail_favorite_selected = 2131689530;

    public static  int ic_news_detail_menu = 2131689531;

    public static  int ic_news_detail_share = 2131689532;

    public static  int ic_no_image_default = 2131689533;

    public static  int ic_no_image_default_night = 2131689534;

    public static  int ic_no_record = 2131689535;

    public static  int ic_no_record_night = 2131689536;

    public static  int ic_player_backward = 2131689537;

    public static  int ic_player_forward = 2131689538;

    /**
     * ic_qrcode has a _night partner, while ic_search and ic_searchbar_voice have none.
     */
    public static  int ic_qrcode = 2131689539;

    public static  int ic_qrcode_night = 2131689540;

    public static  int ic_search = 2131689541;

    public static  int ic_searchbar_voice = 2131689542;

    public static  int ic_selected = 2131689543;

    public static  int ic_settings_item_more = 2131689544;

    public static  int ic_sniffer_video_download = 2131689545;

    public static  int ic_toolbar_back = 2131689546;

    public static  int ic_toolbar_bg = 2131689547;

    public static  int ic_toolbar_exit = 2131689548;

    public static  int ic_toolbar_more = 2131689549;

    public static  int ic_volume = 2131689550;

    public static  int ic_volume_mute = 2131689551;

    public static  int ic_website_remove = 2131689552;

    public static  int ic_website_remove_night = 2131689553;

    public static  int icon_ai = 2131689554;

    public static  int icon_ai_chat_row = 2131689555;

    /**
     * Channel item add and delete images each have a _night partner; the plain icon_channel_add
     * has none.
     */
    public static  int icon_channel_add = 2131689556;

    public static  int icon_channel_item_add = 2131689557;

    public static  int icon_channel_item_add_night = 2131689558;

    public static  int icon_channel_item_del = 2131689559;

    public static  int icon_channel_item_del_night = 2131689560;

    public static  int icon_close = 2131689561;

    /**
     * icon_good_ pairs _checked with _normal, a third spelling for an on and off pair alongside
     * _selected and _on.
     */
    public static  int icon_good_checked = 2131689562;

    public static  int icon_good_normal = 2131689563;

    public static  int icon_guide = 2131689564;

    /**
     * The icon_menu_ block runs to icon_menu_useragent_night; most entries have a _night partner,
     * but icon_menu_back and icon_menu_close have none.
     */
    public static  int icon_menu_adblock = 2131689565;

    public static  int icon_menu_adblock_night = 2131689566;

    /**
     * Four-way families such as this one, and find_in_page, offline, refresh, share and translate,
     * pair _disable with _night as base, _disable, _night and _night_disable.
     */
    public static  int icon_menu_add_bookmark = 2131689567;

    public static  int icon_menu_add_bookmark_disable = 2131689568;

    public static  int icon_menu_add_bookmark_night = 2131689569;

    public static  int icon_menu_add_bookmark_night_disable = 2131689570;

    public static  int icon_menu_back = 2131689571;

    public static  int icon_menu_bookmark = 2131689572;

    public static  int icon_menu_bookmark_night = 2131689573;

    public static  int icon_menu_clear = 2131689574;

    public static  int icon_menu_clear_night = 2131689575;

    public static  int icon_menu_close = 2131689576;

    public static  int icon_menu_day_mode = 2131689577;

    public static  int icon_menu_day_mode_night = 2131689578;

    /**
     * desktop_site has six entries: the four-way set plus _on and _on_night, where _on comes
     * before _night in the name while _night comes before _disable.
     */
    public static  int icon_menu_desktop_site = 2131689579;

    public static  int icon_menu_desktop_site_disable = 2131689580;

    public static  int icon_menu_desktop_site_night = 2131689581;

    public static  int icon_menu_desktop_site_night_disable = 2131689582;

    public static  int icon_menu_desktop_site_on = 2131689583;

    public static  int icon_menu_desktop_site_on_night = 2131689584;

    public static  int icon_menu_download = 2131689585;

    public static  int icon_menu_download_night = 2131689586;

    public static  int icon_menu_exit = 2131689587;

    public static  int icon_menu_exit_night = 2131689588;

    public static  int icon_menu_find_in_page = 2131689589;

    public static  int icon_menu_find_in_page_disable = 2131689590;

    public static  int icon_menu_find_in_page_night = 2131689591;

    public static  int icon_menu_find_in_page_night_disable = 2131689592;

    public static  int icon_menu_fullscreen = 2131689593;

    public static  int icon_menu_fullscreen_night = 2131689594;

    /**
     * For fullscreen, and noimage below, the selected night image is _night_selected while the
     * selected day image is _selected, so the word order differs from desktop_site's _on_night.
     */
    public static  int icon_menu_fullscreen_night_selected = 2131689595;

    public static  int icon_menu_fullscreen_selected = 2131689596;

    public static  int icon_menu_history = 2131689597;

    public static  int icon_menu_history_night = 2131689598;

    /**
     * incognito_mode follows desktop_site's _on pattern without any _disable entries.
     */
    public static  int icon_menu_incognito_mode = 2131689599;

    public static  int icon_menu_incognito_mode_night = 2131689600;

    public static  int icon_menu_incognito_mode_on = 2131689601;

    public static  int icon_menu_incognito_mode_on_night = 2131689602;

    public static  int icon_menu_night_mode = 2131689603;

    public static  int icon_menu_night_mode_night = 2131689604;

    public static  int icon_menu_noimage = 2131689605;

    public static  int icon_menu_noimage_night = 2131689606;

    public static  int icon_menu_noimage_night_selected = 2131689607;

    public static  int icon_menu_noimage_selected = 2131689608;

    public static  int icon_menu_offline = 2131689609;

    public static  int icon_menu_offline_disable = 2131689610;

    public static  int icon_menu_offline_night = 2131689611;

    public static  int icon_menu_offline_night_disable = 2131689612;

    public static  int icon_menu_privacy = 2131689613;

    public static  int icon_menu_privacy_night = 2131689614;

    public static  int icon_menu_refresh = 2131689615;

    public static  int icon_menu_refresh_disable = 2131689616;

    public static  int icon_menu_refresh_night = 2131689617;

    public static  int icon_menu_refresh_night_disable = 2131689618;

    public static  int icon_menu_setting = 2131689619;

    public static  int icon_menu_setting_night = 2131689620;

    public static  int icon_menu_share = 2131689621;

    public static  int icon_menu_share_disable = 2131689622;

    public static  int icon_menu_share_night = 2131689623;

    public static  int icon_menu_share_night_disable = 2131689624;

    public static  int icon_menu_tools = 2131689625;

    public static  int icon_menu_tools_night = 2131689626;

    public static  int icon_menu_translate = 2131689627;

    public static  int icon_menu_translate_disable = 2131689628;

    public static  int icon_menu_translate_night = 2131689629;

    public static  int icon_menu_translate_night_disable = 2131689630;

    public static  int icon_menu_useragent = 2131689631;

    public static  int icon_menu_useragent_night = 2131689632;

    public static  int icon_no_network = 2131689633;

    public static  int icon_refresh = 2131689634;

    public static  int icon_search_history_back = 2131689635;

    public static  int icon_search_history_clear = 2131689636;

    public static  int icon_search_history_search = 2131689637;

    public static  int icon_security_warning = 2131689638;

    /**
     * icon_single_ pairs _normal with _selected, naming the unselected image _normal as
     * ic_add_normal does.
     */
    public static  int icon_single_normal = 2131689639;

    public static  int icon_single_selected = 2131689640;

    public static  int icon_sofa = 2131689641;

    public static  int menu_bg = 2131689642;

    /**
     * navbar_back and navbar_forward use the same four-way _disable and _night family seen in the
     * menu block.
     */
    public static  int navbar_back = 2131689643;

    public static  int navbar_back_disable = 2131689644;

    public static  int navbar_back_night = 2131689645;

    public static  int navbar_back_night_disable = 2131689646;

    public static  int navbar_bookmark = 2131689647;

    public static  int navbar_bookmark_night = 2131689648;

    public static  int navbar_forward = 2131689649;

    public static  int navbar_forward_disable = 2131689650;

    public static  int navbar_forward_night = 2131689651;

    public static  int navbar_forward_night_disable = 2131689652;

    public static  int navbar_home = 2131689653;

    public static  int navbar_home_menu = 2131689654;

    public static  int navbar_home_menu_night = 2131689655;

    /**
     * news, home_news, novel and video each pair a _night field with a _selected field, and none
     * has a _night_selected one.
     */
    public static  int navbar_home_news = 2131689656;

    public static  int navbar_home_news_night = 2131689657;

    public static  int navbar_home_news_selected = 2131689658;

    public static  int navbar_home_night = 2131689659;

    public static  int navbar_home_window = 2131689660;

    public static  int navbar_home_window_night = 2131689661;

    public static  int navbar_menu = 2131689662;

    public static  int navbar_menu_night = 2131689663;

    /**
     * multi_window adds an _incognito image with its own _night form, giving four fields in this
     * family.
     */
    public static  int navbar_multi_window = 2131689664;

    public static  int navbar_multi_window_incognito = 2131689665;

    public static  int navbar_multi_window_incognito_night = 2131689666;

    public static  int navbar_multi_window_night = 2131689667;

    public static  int navbar_news = 2131689668;

    public static  int navbar_news_night = 2131689669;

    public static  int navbar_news_selected = 2131689670;

    public static  int navbar_novel = 2131689671;

    public static  int navbar_novel_night = 2131689672;

    public static  int navbar_novel_selected = 2131689673;

    public static  int navbar_video = 2131689674;

    public static  int navbar_video_night = 2131689675;

    public static  int navbar_video_selected = 2131689676;

    public static  int search_back = 2131689677;

    public static  int search_enter = 2131689678;

    public static  int url_enter_list_ico_history_sch = 2131689679;

    public static  int url_enter_list_ico_search_sch = 2131689680;

    /**
     * https_invalid has a _warning form with no _night partner, while its plain form and
     * https_valid both have one.
     */
    public static  int urlbar_https_invalid = 2131689681;

    public static  int urlbar_https_invalid_night = 2131689682;

    public static  int urlbar_https_invalid_warning = 2131689683;

    public static  int urlbar_https_valid = 2131689684;

    public static  int urlbar_https_valid_night = 2131689685;

    /**
     * input_clear, refresh and stop come in only one form, with no _night field.
     */
    public static  int urlbar_input_clear = 2131689686;

    public static  int urlbar_refresh = 2131689687;

    public static  int urlbar_stop = 2131689688;

    public static  int urlbar_website_info = 2131689689;

    public static  int urlbar_website_info_night = 2131689690;

    /**
     * The radio pair ends the run, naming its off state _unselected rather than _normal.
     */
    public static  int video_item_radio_selected = 2131689691;

    public static  int video_item_radio_unselected = 2131689692;
}
