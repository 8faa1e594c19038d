/*
 * Holds a flat table of named int values, one public static field per name, and nothing else: the
 * type has no methods, no logic and no instance state. Callers read a value by name, such as
 * StringRes2.cancel, and pass the int on; the table never checks how the number is used. Every
 * value is set by a field initializer during class initialization, so the first read of any field
 * initializes the whole table at once. Down the listing, names run in ASCII order and values rise
 * with them, with gaps where numbers are skipped.
 */
package app.resources3;

/**
 * Declared abstract with no constructor, so it can only be instantiated through a subclass. Every
 * member is static, so callers never need an instance. Being public, it lets code in any package
 * read and assign its fields.
 */
public abstract class StringRes2 {
    /**
     * Continue is a legal identifier because Java is case-sensitive and only the lowercase
     * continue is reserved. In ASCII, uppercase letters (65 to 90) sort before lowercase ones (97
     * to 122). That is why Continue (2131886080) and the two Ssl names (2131886081, 2131886082)
     * hold the three smallest values, ahead of abc_action_bar_home_description at 2131886083.
     */
    public static int Continue = 2131886080;
    /**
     * None of these fields is final, so none is a compile-time constant. They cannot serve as case
     * labels in a switch, and reading code gets the current value at run time rather than a copy
     * fixed when it was compiled. An assignment to any field therefore changes what every later
     * reader sees, for the rest of the process.
     */
    public static int SslExceptionAccessAllowedByUserToast = 2131886081;
    public static int SslExceptionAccessDisallowedByUserToast = 2131886082;
    /**
     * The abc_ group runs without a gap: its 27 names take the 27 consecutive values from
     * 2131886083 to 2131886109.
     */
    public static int abc_action_bar_home_description = 2131886083;
    public static int abc_action_bar_up_description = 2131886084;
    public static int abc_action_menu_overflow_description = 2131886085;
    public static int abc_action_mode_done = 2131886086;
    public static int abc_activity_chooser_view_see_all = 2131886087;
    /**
     * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application
     * because '_' (95) is below 'c' (99). So the value order here follows the raw character codes,
     * not the words.
     */
    public static int abc_activitychooserview_choose_application = 2131886088;
    public static int abc_capital_off = 2131886089;
    public static int abc_capital_on = 2131886090;
    public static int abc_menu_alt_shortcut_label = 2131886091;
    public static int abc_menu_ctrl_shortcut_label = 2131886092;
    public static int abc_menu_delete_shortcut_label = 2131886093;
    public static int abc_menu_enter_shortcut_label = 2131886094;
    public static int abc_menu_function_shortcut_label = 2131886095;
    public static int abc_menu_meta_shortcut_label = 2131886096;
    public static int abc_menu_shift_shortcut_label = 2131886097;
    public static int abc_menu_space_shortcut_label = 2131886098;
    public static int abc_menu_sym_shortcut_label = 2131886099;
    public static int abc_prepend_shortcut_label = 2131886100;
    public static int abc_search_hint = 2131886101;
    public static int abc_searchview_description_clear = 2131886102;
    public static int abc_searchview_description_query = 2131886103;
    public static int abc_searchview_description_search = 2131886104;
    public static int abc_searchview_description_submit = 2131886105;
    public static int abc_searchview_description_voice = 2131886106;
    public static int abc_shareactionprovider_share_with = 2131886107;
    public static int abc_shareactionprovider_share_with_application = 2131886108;
    public static int abc_toolbar_collapse_description = 2131886109;
    /**
     * No name here holds 2131886110 or 2131886111, the two values between
     * abc_toolbar_collapse_description (2131886109) and this field (2131886112). So a value can
     * never be derived from the one above it or from a field's position in the list.
     */
    public static int accessibility_http_auth_password_input = 2131886112;
    public static int accessibility_http_auth_username_input = 2131886113;
    /**
     * The three values 2131886114 to 2131886116 are skipped between
     * accessibility_http_auth_username_input (2131886113) and add (2131886117).
     */
    public static int add = 2131886117;
    public static int agree = 2131886118;
    public static int aichat_search_page = 2131886119;
    public static int allow = 2131886120;
    public static int androidx_startup = 2131886121;
    /**
     * A name that is a prefix of another sorts first. So app_name takes 2131886122, and the longer
     * app_name_foxx and app_name_nokia follow at 2131886123 and 2131886124.
     */
    public static int app_name = 2131886122;
    public static int app_name_foxx = 2131886123;
    public static int app_name_nokia = 2131886124;
    public static int app_recommend = 2131886125;
    /**
     * appbar_scrolling_view_behavior comes after every app_ name because '_' (95) is below 'b'
     * (98). The values 2131886126 to 2131886128 between app_recommend and this field are unused
     * here.
     */
    public static int appbar_scrolling_view_behavior = 2131886129;
    public static int applovin_agree_message = 2131886130;
    public static int applovin_alt_privacy_policy_text = 2131886131;
    public static int applovin_continue_button_text = 2131886132;
    public static int applovin_creative_debugger_disabled_text = 2131886133;
    public static int applovin_creative_debugger_no_ads_text = 2131886134;
    public static int applovin_list_item_image_description = 2131886135;
    public static int applovin_pp_and_tos_title = 2131886136;
    public static int applovin_pp_title = 2131886137;
    public static int applovin_privacy_policy_text = 2131886138;
    public static int applovin_terms_of_service_text = 2131886139;
    public static int applovin_terms_of_use_text = 2131886140;
    /**
     * The weather-like names, such as blizzard, cloudy, fog and sunny, are not grouped together.
     * Each sits at its alphabetical slot, so their values are scattered across the table rather
     * than forming one run.
     */
    public static int blizzard = 2131886142;
    public static int blowing_sand = 2131886143;
    public static int bookmark_delete = 2131886150;
    public static int bookmark_download = 2131886151;
    public static int bookmark_download_succcess = 2131886152;
    /**
     * The largest gap in the bookmark names falls here: bookmark_download_succcess holds
     * 2131886152 and bookmark_new_folder 2131886171, which leaves the 18 values 2131886153 to
     * 2131886170 unused. bookmark_download_succcess keeps its triple c, and callers must spell it
     * that way.
     */
    public static int bookmark_new_folder = 2131886171;
    public static int bookmark_sync_download = 2131886173;
    public static int bookmark_sync_upload = 2131886174;
    public static int bookmark_upload = 2131886175;
    public static int bookmark_upload_success = 2131886176;
    /**
     * bottom_sheet_behavior (2131886177) comes before the bottomsheet_ names because '_' (95) is
     * below 's' (115).
     */
    public static int bottom_sheet_behavior = 2131886177;
    public static int bottomsheet_action_collapse = 2131886178;
    public static int bottomsheet_action_expand = 2131886179;
    public static int bottomsheet_action_expand_halfway = 2131886180;
    public static int bottomsheet_drag_handle_clicked = 2131886181;
    public static int bottomsheet_drag_handle_content_description = 2131886182;
    public static int brvah_app_name = 2131886183;
    public static int brvah_load_end = 2131886184;
    public static int brvah_load_failed = 2131886185;
    public static int brvah_loading = 2131886186;
    /**
     * byteShort follows brvah_loading because 'y' is above 'r'. Its siblings (kilobyteShort
     * 2131886425, megabyteShort 2131886468, gigabyteShort 2131886384, terabyteShort 2131886861,
     * petabyteShort 2131886627) are placed by name, not by size. Their values therefore say
     * nothing about the order of the units.
     */
    public static int byteShort = 2131886187;
    public static int call_notification_answer_action = 2131886188;
    public static int call_notification_answer_video_action = 2131886189;
    public static int call_notification_decline_action = 2131886190;
    public static int call_notification_hang_up_action = 2131886191;
    public static int call_notification_incoming_text = 2131886192;
    public static int call_notification_ongoing_text = 2131886193;
    public static int call_notification_screening_text = 2131886194;
    public static int cancel = 2131886195;
    public static int certificate_info_titile = 2131886197;
    public static int certificate_time = 2131886198;
    public static int channel_complete = 2131886199;
    public static int channel_edit_text = 2131886200;
    public static int channel_recommend_sub_title = 2131886201;
    public static int channel_recommend_title = 2131886202;
    public static int channel_self_sub_title = 2131886203;
    public static int channel_self_title = 2131886204;
    public static int character_counter_content_description = 2131886205;
    public static int character_counter_overflowed_content_description = 2131886206;
    public static int character_counter_pattern = 2131886207;
    /**
     * The 12 values 2131886208 to 2131886219 are unused between character_counter_pattern
     * (2131886207) and choose_upload (2131886220).
     */
    public static int choose_upload = 2131886220;
    public static int clear = 2131886221;
    public static int clear_all = 2131886222;
    public static int clear_all_content = 2131886223;
    public static int clear_text_end_icon_content_description = 2131886225;
    public static int cloudy = 2131886226;
    public static int comment_error_hint = 2131886228;
    public static int comment_error_hint2 = 2131886229;
    /**
     * comment_error_hint2 (2131886229) follows comment_error_hint (2131886228) because a prefix
     * sorts before any longer name. It comes before comment_hint because '_' in comment_error_ is
     * compared against 'h' only after the shared "comment_".
     */
    public static int comment_hint = 2131886230;
    public static int comment_send = 2131886231;
    public static int comment_submit_hint = 2131886232;
    public static int common_google_play_services_enable_button = 2131886233;
    public static int common_google_play_services_enable_text = 2131886234;
    public static int common_google_play_services_enable_title = 2131886235;
    public static int common_google_play_services_install_button = 2131886236;
    public static int common_google_play_services_install_text = 2131886237;
    public static int common_google_play_services_install_title = 2131886238;
    public static int common_google_play_services_notification_channel_name = 2131886239;
    public static int common_google_play_services_notification_ticker = 2131886240;
    public static int common_google_play_services_unknown_issue = 2131886241;
    public static int common_google_play_services_unsupported_text = 2131886242;
    public static int common_google_play_services_update_button = 2131886243;
    public static int common_google_play_services_update_text = 2131886244;
    public static int common_google_play_services_update_title = 2131886245;
    public static int common_google_play_services_updating_text = 2131886246;
    public static int common_google_play_services_wear_update_text = 2131886247;
    public static int common_open_on_phone = 2131886248;
    public static int common_signin_button_text = 2131886249;
    public static int common_signin_button_text_long = 2131886250;
    /**
     * confirm (2131886251) follows all common_ names because, at the fourth character, 'f' after
     * "con" is compared with 'm' after "com". Since 'n' is above 'm', every con name sorts later.
     */
    public static int confirm = 2131886251;
    public static int content_behavior = 2131886252;
    public static int contextmenu_copy_link_address = 2131886253;
    public static int contextmenu_copy_link_text = 2131886254;
    public static int contextmenu_mark_ad = 2131886255;
    public static int contextmenu_open_image = 2131886256;
    public static int contextmenu_open_in_background = 2131886257;
    public static int contextmenu_open_in_incognito_tab = 2131886258;
    public static int contextmenu_open_in_new_tab = 2131886259;
    public static int contextmenu_save_image = 2131886260;
    /**
     * 2131886261 belongs to no name here, between contextmenu_save_image (2131886260) and
     * contextmenu_share_image (2131886262).
     */
    public static int contextmenu_share_image = 2131886262;
    public static int copy_to_clipboard_success_message = 2131886263;
    public static int copy_toast_msg = 2131886264;
    /**
     * The 11 values 2131886265 to 2131886275 are skipped between copy_toast_msg (2131886264) and
     * default_download_path (2131886276).
     */
    public static int default_download_path = 2131886276;
    public static int delete = 2131886280;
    public static int deny = 2131886281;
    public static int dialog_ssl_content = 2131886282;
    public static int dialog_ssl_title = 2131886283;
    public static int disable = 2131886284;
    public static int dkplayer_continue_play = 2131886285;
    public static int dkplayer_error_message = 2131886286;
    public static int dkplayer_lock_tip = 2131886287;
    public static int dkplayer_locked = 2131886288;
    public static int dkplayer_replay = 2131886289;
    public static int dkplayer_retry = 2131886290;
    public static int dkplayer_unlocked = 2131886291;
    public static int dkplayer_wifi_tip = 2131886292;
    public static int done = 2131886293;
    public static int download = 2131886294;
    /**
     * download_4_4_sdcard_save_folder leads the download_ names because digits (48 to 57) sort
     * before letters.
     */
    public static int download_4_4_sdcard_save_folder = 2131886295;
    public static int download_ask_always_ask = 2131886296;
    public static int download_ask_download_directly = 2131886297;
    public static int download_ask_new_task = 2131886298;
    public static int download_auto_reconnect = 2131886299;
    public static int download_cancel = 2131886300;
    public static int download_cancel_all = 2131886301;
    public static int download_confirm = 2131886302;
    public static int download_delete_all_message = 2131886303;
    public static int download_delete_all_offline_message = 2131886304;
    public static int download_delete_all_title = 2131886305;
    public static int download_delete_selected_message = 2131886306;
    public static int download_delete_selected_offline_message = 2131886307;
    public static int download_delete_selected_title = 2131886308;
    public static int download_delete_source_file = 2131886309;
    public static int download_error = 2131886311;
    public static int download_hint_add_task = 2131886312;
    public static int download_hint_click_view = 2131886313;
    public static int download_hint_empty_file_name = 2131886314;
    public static int download_hint_file_has_saved = 2131886315;
    public static int download_hint_file_not_exist = 2131886316;
    public static int download_hint_filename = 2131886317;
    public static int download_hint_savepath = 2131886318;
    public static int download_manager = 2131886320;
    public static int download_max_counts = 2131886321;
    public static int download_max_thread = 2131886322;
    public static int download_menu_delete_all = 2131886323;
    public static int download_menu_redownload = 2131886324;
    public static int download_network = 2131886325;
    public static int download_network_mobile = 2131886326;
    public static int download_network_wifi = 2131886327;
    public static int download_notification = 2131886328;
    public static int download_path = 2131886329;
    public static int download_path_settings = 2131886330;
    public static int download_paused = 2131886331;
    public static int download_queued = 2131886332;
    public static int download_retry = 2131886333;
    public static int download_save_this_path = 2131886334;
    public static int download_select_all = 2131886335;
    public static int download_settings = 2131886336;
    public static int download_size = 2131886337;
    public static int download_sniffer_video = 2131886338;
    public static int download_success = 2131886339;
    public static int download_tips = 2131886340;
    public static int download_use_third_download = 2131886341;
    public static int download_video_notification = 2131886342;
    public static int download_video_sniffer = 2131886343;
    public static int download_wifi_only = 2131886344;
    /**
     * downloaded comes after every download_ name because '_' (95) is below 'e' (101). downloading
     * follows it since 'e' is below 'i' at the tenth character.
     */
    public static int downloaded = 2131886345;
    public static int downloading = 2131886346;
    public static int edit = 2131886349;
    public static int enable = 2131886350;
    public static int error_a11y_label = 2131886351;
    public static int error_icon_content_description = 2131886352;
    public static int exit = 2131886353;
    public static int exit_clear_history = 2131886354;
    public static int exit_dont_show_again = 2131886355;
    public static int exit_the_browser = 2131886356;
    public static int exposed_dropdown_menu_content_description = 2131886366;
    public static int external_storage = 2131886367;
    public static int fab_transformation_scrim_behavior = 2131886368;
    public static int fab_transformation_sheet_behavior = 2131886369;
    public static int fallback_menu_item_copy_link = 2131886370;
    public static int fallback_menu_item_open_in_browser = 2131886371;
    public static int fallback_menu_item_share_link = 2131886372;
    public static int fcm_fallback_notification_channel_label = 2131886373;
    public static int fileSizeSuffix = 2131886374;
    public static int fingerprints = 2131886376;
    public static int floating_dust = 2131886377;
    public static int fog = 2131886378;
    /**
     * gigabyteShort sits at 2131886384, 10 values after fog (2131886378). The values in between
     * are unused here.
     */
    public static int gigabyteShort = 2131886384;
    public static int haze = 2131886389;
    public static int header_behavior = 2131886390;
    public static int heavy_rain = 2131886391;
    public static int heavy_snow = 2131886392;
    public static int hide_bottom_view_on_scroll_behavior = 2131886393;
    public static int hint_download_no_wifi_network = 2131886400;
    public static int hint_download_warning = 2131886401;
    public static int hint_no_download = 2131886405;
    public static int hint_open_third_app_content = 2131886406;
    public static int hint_open_third_app_title = 2131886407;
    public static int hint_search_title = 2131886408;
    public static int history_delete_all_mostvisit_message = 2131886416;
    public static int home_manage_cards = 2131886418;
    public static int home_most_visit = 2131886419;
    public static int http_auth_title = 2131886420;
    public static int ice_rain = 2131886421;
    public static int icon_content_description = 2131886422;
    public static int internal_storage = 2131886423;
    public static int item_view_role_description = 2131886424;
    public static int kilobyteShort = 2131886425;
    public static int lbspermisinfo = 2131886426;
    public static int lbspermistitle = 2131886427;
    public static int light_rain = 2131886428;
    public static int light_snow = 2131886429;
    /**
     * The m3_ names come before material_ because the digit '3' (51) is below 'a' (97).
     */
    public static int m3_exceed_max_badge_text_suffix = 2131886430;
    public static int m3_ref_typeface_brand_medium = 2131886431;
    public static int m3_ref_typeface_brand_regular = 2131886432;
    public static int m3_ref_typeface_plain_medium = 2131886433;
    public static int m3_ref_typeface_plain_regular = 2131886434;
    public static int m3_sys_motion_easing_emphasized = 2131886435;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131886436;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131886437;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131886438;
    public static int m3_sys_motion_easing_legacy = 2131886439;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131886440;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131886441;
    public static int m3_sys_motion_easing_linear = 2131886442;
    public static int m3_sys_motion_easing_standard = 2131886443;
    public static int m3_sys_motion_easing_standard_accelerate = 2131886444;
    public static int m3_sys_motion_easing_standard_decelerate = 2131886445;
    public static int material_clock_display_divider = 2131886446;
    public static int material_clock_toggle_content_description = 2131886447;
    public static int material_hour_24h_suffix = 2131886448;
    public static int material_hour_selection = 2131886449;
    public static int material_hour_suffix = 2131886450;
    public static int material_minute_selection = 2131886451;
    public static int material_minute_suffix = 2131886452;
    public static int material_motion_easing_accelerated = 2131886453;
    public static int material_motion_easing_decelerated = 2131886454;
    public static int material_motion_easing_emphasized = 2131886455;
    public static int material_motion_easing_linear = 2131886456;
    public static int material_motion_easing_standard = 2131886457;
    public static int material_slider_range_end = 2131886458;
    public static int material_slider_range_start = 2131886459;
    public static int material_slider_value = 2131886460;
    public static int material_timepicker_am = 2131886461;
    public static int material_timepicker_clock_mode_description = 2131886462;
    public static int material_timepicker_hour = 2131886463;
    public static int material_timepicker_minute = 2131886464;
    public static int material_timepicker_pm = 2131886465;
    public static int material_timepicker_select_time = 2131886466;
    public static int material_timepicker_text_input_mode_description = 2131886467;
    /**
     * megabyteShort (2131886468) is followed by menu_desktop_off at 2131886474, which leaves five
     * values unused.
     */
    public static int megabyteShort = 2131886468;
    public static int menu_desktop_off = 2131886474;
    public static int menu_desktop_on = 2131886475;
    /**
     * message_notification jumps from 2131886475 to 2131886497, past 21 unused values.
     */
    public static int message_notification = 2131886497;
    public static int moderate_rain = 2131886498;
    public static int moderate_snow = 2131886499;
    public static int msg_camera_error = 2131886501;
    public static int msg_camera_framework_bug = 2131886502;
    public static int msg_error_ok = 2131886503;
    /**
     * The mtrl_ group runs from 2131886504 to 2131886565 without a gap: 62 names in 62 consecutive
     * values.
     */
    public static int mtrl_badge_numberless_content_description = 2131886504;
    public static int mtrl_checkbox_button_icon_path_checked = 2131886505;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131886506;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131886507;
    public static int mtrl_checkbox_button_icon_path_name = 2131886508;
    public static int mtrl_checkbox_button_path_checked = 2131886509;
    public static int mtrl_checkbox_button_path_group_name = 2131886510;
    public static int mtrl_checkbox_button_path_name = 2131886511;
    public static int mtrl_checkbox_button_path_unchecked = 2131886512;
    public static int mtrl_checkbox_state_description_checked = 2131886513;
    public static int mtrl_checkbox_state_description_indeterminate = 2131886514;
    public static int mtrl_checkbox_state_description_unchecked = 2131886515;
    public static int mtrl_chip_close_icon_content_description = 2131886516;
    public static int mtrl_exceed_max_badge_number_content_description = 2131886517;
    public static int mtrl_exceed_max_badge_number_suffix = 2131886518;
    public static int mtrl_picker_a11y_next_month = 2131886519;
    public static int mtrl_picker_a11y_prev_month = 2131886520;
    public static int mtrl_picker_announce_current_range_selection = 2131886521;
    public static int mtrl_picker_announce_current_selection = 2131886522;
    public static int mtrl_picker_announce_current_selection_none = 2131886523;
    public static int mtrl_picker_cancel = 2131886524;
    public static int mtrl_picker_confirm = 2131886525;
    public static int mtrl_picker_date_header_selected = 2131886526;
    public static int mtrl_picker_date_header_title = 2131886527;
    public static int mtrl_picker_date_header_unselected = 2131886528;
    public static int mtrl_picker_day_of_week_column_header = 2131886529;
    public static int mtrl_picker_end_date_description = 2131886530;
    public static int mtrl_picker_invalid_format = 2131886531;
    public static int mtrl_picker_invalid_format_example = 2131886532;
    public static int mtrl_picker_invalid_format_use = 2131886533;
    public static int mtrl_picker_invalid_range = 2131886534;
    public static int mtrl_picker_navigate_to_current_year_description = 2131886535;
    public static int mtrl_picker_navigate_to_year_description = 2131886536;
    public static int mtrl_picker_out_of_range = 2131886537;
    public static int mtrl_picker_range_header_only_end_selected = 2131886538;
    public static int mtrl_picker_range_header_only_start_selected = 2131886539;
    public static int mtrl_picker_range_header_selected = 2131886540;
    public static int mtrl_picker_range_header_title = 2131886541;
    public static int mtrl_picker_range_header_unselected = 2131886542;
    public static int mtrl_picker_save = 2131886543;
    public static int mtrl_picker_start_date_description = 2131886544;
    public static int mtrl_picker_text_input_date_hint = 2131886545;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131886546;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131886547;
    public static int mtrl_picker_text_input_day_abbr = 2131886548;
    public static int mtrl_picker_text_input_month_abbr = 2131886549;
    public static int mtrl_picker_text_input_year_abbr = 2131886550;
    public static int mtrl_picker_today_description = 2131886551;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131886552;
    public static int mtrl_picker_toggle_to_day_selection = 2131886553;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131886554;
    public static int mtrl_picker_toggle_to_year_selection = 2131886555;
    public static int mtrl_switch_thumb_group_name = 2131886556;
    public static int mtrl_switch_thumb_path_checked = 2131886557;
    public static int mtrl_switch_thumb_path_morphing = 2131886558;
    public static int mtrl_switch_thumb_path_name = 2131886559;
    public static int mtrl_switch_thumb_path_pressed = 2131886560;
    public static int mtrl_switch_thumb_path_unchecked = 2131886561;
    public static int mtrl_switch_track_decoration_path = 2131886562;
    public static int mtrl_switch_track_path = 2131886563;
    public static int mtrl_timepicker_cancel = 2131886564;
    public static int mtrl_timepicker_confirm = 2131886565;
    /**
     * Three values, 2131886566 to 2131886568, are unused between mtrl_timepicker_confirm and
     * native_body.
     */
    public static int native_body = 2131886569;
    public static int native_headline = 2131886570;
    public static int native_media_view = 2131886571;
    public static int news_comment_title = 2131886580;
    public static int news_detail_talk = 2131886581;
    public static int news_favorite = 2131886582;
    public static int news_no_network_hint = 2131886583;
    public static int news_refresh = 2131886584;
    public static int news_refresh_count = 2131886585;
    public static int news_refresh_error = 2131886586;
    public static int news_subject_title = 2131886587;
    public static int no_record = 2131886590;
    public static int notifications_permission_confirm = 2131886591;
    public static int notifications_permission_decline = 2131886592;
    public static int notifications_permission_title = 2131886593;
    public static int offline_dialog_image_description = 2131886596;
    public static int offline_dialog_text = 2131886597;
    public static int offline_notification_title = 2131886598;
    public static int offline_notification_title_with_advertiser = 2131886599;
    public static int offline_opt_in_confirm = 2131886600;
    public static int offline_opt_in_decline = 2131886601;
    public static int offline_opt_in_message = 2131886602;
    public static int offline_opt_in_title = 2131886603;
    public static int offline_page = 2131886604;
    public static int open = 2131886606;
    public static int overcast = 2131886607;
    public static int password_toggle_content_description = 2131886608;
    /**
     * The path_ names come before pause_app_download because 't' is below 'u' at the third
     * character. The values run 2131886609 to 2131886613 without a break.
     */
    public static int path_password_eye = 2131886609;
    public static int path_password_eye_mask_strike_through = 2131886610;
    public static int path_password_eye_mask_visible = 2131886611;
    public static int path_password_strike_through = 2131886612;
    public static int pause_app_download = 2131886613;
    public static int permission_attention = 2131886614;
    public static int permission_camera_content = 2131886615;
    public static int permission_camera_lack_hint = 2131886616;
    public static int permission_camera_title = 2131886617;
    public static int permission_help = 2131886618;
    public static int permission_help_text = 2131886619;
    public static int permission_know = 2131886620;
    public static int permission_location_content = 2131886621;
    public static int permission_location_lack_hint = 2131886622;
    public static int permission_location_title = 2131886623;
    public static int permission_storage_content = 2131886624;
    public static int permission_storage_lack_hint = 2131886625;
    public static int permission_storage_title = 2131886626;
    /**
     * petabyteShort (2131886627) follows the permission_ names because 't' is above 'r' at the
     * third character.
     */
    public static int petabyteShort = 2131886627;
    public static int pure_player = 2131886630;
    /**
     * qq_not_Installed_hint keeps its capital I. Lookups by this field name must match it exactly,
     * as with every other field here.
     */
    public static int qq_not_Installed_hint = 2131886631;
    public static int qr_code_album = 2131886632;
    public static int qr_code_camera_error = 2131886633;
    public static int qr_code_caption = 2131886634;
    public static int qr_code_image_invalid = 2131886635;
    public static int qr_code_not_found = 2131886636;
    public static int qr_code_select_image = 2131886637;
    public static int qr_code_success = 2131886638;
    public static int qr_code_title = 2131886639;
    public static int rainstorm = 2131886642;
    public static int remember_my_choice = 2131886643;
    public static int resume_app_download = 2131886645;
    /**
     * s1 to s7 take the seven consecutive values 2131886647 to 2131886653. They come before
     * sandstorm (2131886654) because digits sort before letters.
     */
    public static int s1 = 2131886647;
    public static int s2 = 2131886648;
    public static int s3 = 2131886649;
    public static int s4 = 2131886650;
    public static int s5 = 2131886651;
    public static int s6 = 2131886652;
    public static int s7 = 2131886653;
    public static int sandstorm = 2131886654;
    /**
     * search_behavior jumps from sandstorm's 2131886654 to 2131886663, past eight unused values.
     * searchbar_scrolling_view_behavior follows search_menu_title because '_' is below 'b'.
     */
    public static int search_behavior = 2131886663;
    public static int search_menu_title = 2131886668;
    public static int searchbar_scrolling_view_behavior = 2131886669;
    public static int searchview_clear_text_content_description = 2131886670;
    public static int searchview_navigation_content_description = 2131886671;
    public static int sensitive_content = 2131886672;
    public static int setting_check_update = 2131886698;
    public static int setting_check_update_dialog_button = 2131886699;
    public static int setting_check_update_dialog_subtitle = 2131886700;
    public static int setting_check_update_dialog_title = 2131886701;
    public static int setting_check_updating = 2131886702;
    /**
     * setting_downlaod_auto_sync is spelled as it stands, and callers must match it. Its value
     * 2131886722 is 20 above setting_check_updating (2131886702).
     */
    public static int setting_downlaod_auto_sync = 2131886722;
    public static int setting_font_size_value_huge = 2131886729;
    public static int setting_font_size_value_large = 2131886730;
    public static int setting_font_size_value_normal = 2131886731;
    public static int setting_font_size_value_small = 2131886732;
    public static int setting_font_size_value_tiny = 2131886733;
    /**
     * The widest gap in the table falls here: 58 values, 2131886734 to 2131886791, are unused
     * between setting_font_size_value_tiny and setting_third_info_title.
     */
    public static int setting_third_info_title = 2131886792;
    /**
     * setting_this_adblock_number follows setting_third_info_title because, after the shared
     * "setting_thi", 'r' is below 's'.
     */
    public static int setting_this_adblock_number = 2131886793;
    public static int setting_user_info_title = 2131886808;
    /**
     * settings (2131886811) follows setting_user_info_title (2131886808) because '_' (95) is below
     * 's' (115).
     */
    public static int settings = 2131886811;
    public static int settings_feedback = 2131886812;
    public static int sha1_fingerprint = 2131886813;
    public static int sha256_fingerprint = 2131886814;
    public static int share_link_chooser_title = 2131886816;
    public static int shower = 2131886817;
    public static int side_sheet_accessibility_pane_title = 2131886818;
    public static int side_sheet_behavior = 2131886819;
    public static int sleet = 2131886820;
    public static int snow_shower = 2131886821;
    public static int splash_ad_skip = 2131886822;
    /**
     * The srl_ group runs without a gap: its 17 names take 2131886823 to 2131886839, with footer
     * names before header names.
     */
    public static int srl_component_falsify = 2131886823;
    public static int srl_content_empty = 2131886824;
    public static int srl_footer_failed = 2131886825;
    public static int srl_footer_finish = 2131886826;
    public static int srl_footer_loading = 2131886827;
    public static int srl_footer_nothing = 2131886828;
    public static int srl_footer_pulling = 2131886829;
    public static int srl_footer_refreshing = 2131886830;
    public static int srl_footer_release = 2131886831;
    public static int srl_header_failed = 2131886832;
    public static int srl_header_finish = 2131886833;
    public static int srl_header_loading = 2131886834;
    public static int srl_header_pulling = 2131886835;
    public static int srl_header_refreshing = 2131886836;
    public static int srl_header_release = 2131886837;
    public static int srl_header_secondary = 2131886838;
    public static int srl_header_update = 2131886839;
    /**
     * The ssl_ group continues straight from srl_header_update: 12 names in 2131886840 to
     * 2131886851, with no value skipped.
     */
    public static int ssl_common_name = 2131886840;
    public static int ssl_date_invalid = 2131886841;
    public static int ssl_expired = 2131886842;
    public static int ssl_idmismatch = 2131886843;
    public static int ssl_invalid = 2131886844;
    public static int ssl_invalid_message = 2131886845;
    public static int ssl_invalid_title = 2131886846;
    public static int ssl_organization = 2131886847;
    public static int ssl_organization_unit = 2131886848;
    public static int ssl_untrusted = 2131886849;
    public static int ssl_valid_message = 2131886850;
    public static int ssl_valid_title = 2131886851;
    public static int status_bar_notification_info_overflow = 2131886852;
    public static int strong_sandstorm = 2131886853;
    public static int suggestion_more_app = 2131886854;
    public static int sunny = 2131886855;
    public static int tcl_privacy_all = 2131886858;
    public static int tcl_privacy_policy = 2131886859;
    public static int tcl_terms_service = 2131886860;
    /**
     * terabyteShort (2131886861) sits between the tcl_ names and text_issued_by. That is its place
     * by name, even though it belongs in meaning with byteShort and the other size names.
     */
    public static int terabyteShort = 2131886861;
    public static int text_issued_by = 2131886862;
    public static int text_issued_to = 2131886863;
    public static int text_valid = 2131886864;
    public static int thundershower = 2131886865;
    /**
     * thundershowers_with_hail (2131886866) follows thundershower (2131886865) because a prefix
     * sorts before a longer name.
     */
    public static int thundershowers_with_hail = 2131886866;
    public static int title_mute_video = 2131886867;
    public static int title_pause_video = 2131886868;
    public static int title_play_video = 2131886869;
    public static int title_resume_video = 2131886870;
    public static int title_stop_video = 2131886871;
    public static int too_many_windows_dialog_message = 2131886874;
    public static int top_search = 2131886875;
    public static int ume_splash_skip = 2131886877;
    public static int ume_splash_text_hint = 2131886878;
    /**
     * unknown_autority is spelled as it stands. Its value 2131886879 is followed by valid_until at
     * 2131886883, which leaves three values unused.
     */
    public static int unknown_autority = 2131886879;
    public static int valid_until = 2131886883;
    public static int view_certificate = 2131886884;
    public static int watermark_label_prefix = 2131886885;
    public static int web_download_download = 2131886886;
    public static int web_download_play_online = 2131886887;
    public static int web_download_titile = 2131886888;
    public static int web_page_info_titile = 2131886889;
    /**
     * website_settings comes after all web_ names because '_' (95) is below 's' (115).
     */
    public static int website_settings = 2131886890;
    public static int weixin_not_Installed_hint = 2131886891;
    /**
     * The zxing_ names close the table and hold its four largest values, 2131886893 to 2131886896.
     */
    public static int zxing_app_name = 2131886893;
    public static int zxing_button_ok = 2131886894;
    public static int zxing_msg_camera_framework_bug = 2131886895;
    /**
     * This is the largest value in the table. Across the span 2131886080 to 2131886896 there are
     * 817 possible values, and the 518 fields here use 518 of them. Nothing in the type checks for
     * clashes, so two names given the same int would still compile without any error.
     */
    public static int zxing_msg_default_status = 2131886896;
}
