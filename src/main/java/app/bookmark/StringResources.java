/*
 * Holds a flat table of named int constants, one public static field per name, with no methods or
 * other logic. Callers read a value through its field name, and nothing in this class reads or
 * writes the fields after their initialisers run when the class is initialised. The fields are
 * listed in name order, and in that order each value is larger than the one before, so no two
 * fields share a value. The numbering has gaps: 445 fields span 2131886080 to 2131886892, a range
 * of 813 values, so many numbers in between have no name here.
 */
package app.bookmark;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated directly. Every member
 * is static and is reached as StringResources.name, so no instance is ever needed.
 */
public abstract class StringResources {
    /**
     * The fields are not final, so the compiler does not copy their values into the code that
     * reads them; every read fetches the field's current value. This first value, 2131886080, is
     * the lowest in the class. Capitalised names come first because the sort compares character
     * codes, and upper-case letters sort before lower-case ones.
     */
    public static int Continue = 2131886080;
    /**
     * This field and the next take 2131886081 and 2131886082. Because they are distinct values,
     * code that chooses between the two outcomes can tell them apart by a plain int comparison.
     */
    public static int SslExceptionAccessAllowedByUserToast = 2131886081;
    public static int SslExceptionAccessDisallowedByUserToast = 2131886082;
    /**
     * This field and the ones after it, through abc_toolbar_collapse_description, take 27
     * consecutive values, 2131886083 to 2131886109. No number in that run lacks a field.
     */
    public static int abc_action_bar_home_description = 2131886083;
    public static int abc_action_bar_up_description = 2131886084;
    public static int abc_action_menu_overflow_description = 2131886085;
    public static int abc_action_mode_done = 2131886086;
    public static int abc_activity_chooser_view_see_all = 2131886087;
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
     * The value jumps from 2131886109 to 2131886112. The two numbers 2131886110 and 2131886111
     * belong to no field here, so a value in that gap matches none of these constants.
     */
    public static int accessibility_http_auth_password_input = 2131886112;
    public static int accessibility_http_auth_username_input = 2131886113;
    /**
     * Starts at 2131886117, after 2131886113 on the line above. The three numbers from 2131886114
     * to 2131886116 have no name in this class.
     */
    public static int add = 2131886117;
    public static int agree = 2131886118;
    public static int aichat_search_page = 2131886119;
    public static int allow = 2131886120;
    /**
     * Takes 2131886122, one past allow at 2131886120, so 2131886121 is unnamed. The two fields
     * after it take 2131886123 and 2131886124. They are separate constants, so picking one of them
     * leaves app_name and its value unchanged.
     */
    public static int app_name = 2131886122;
    public static int app_name_foxx = 2131886123;
    public static int app_name_nokia = 2131886124;
    public static int app_recommend = 2131886125;
    /**
     * Takes 2131886129, four past the line above. The numbers 2131886126 to 2131886128 are
     * skipped.
     */
    public static int appbar_scrolling_view_behavior = 2131886129;
    /**
     * From here through call_notification_screening_text, 51 fields hold the 51 consecutive values
     * 2131886144 to 2131886194. Before this run, the 14 numbers from 2131886130 to 2131886143 have
     * no name.
     */
    public static int bookmark = 2131886144;
    public static int bookmark_add_folder = 2131886145;
    public static int bookmark_addto = 2131886146;
    public static int bookmark_addto_bookmarks = 2131886147;
    public static int bookmark_addto_home = 2131886148;
    public static int bookmark_addto_speeddial = 2131886149;
    public static int bookmark_delete = 2131886150;
    public static int bookmark_download = 2131886151;
    public static int bookmark_download_succcess = 2131886152;
    public static int bookmark_export_bookmarks = 2131886153;
    public static int bookmark_export_completed = 2131886154;
    public static int bookmark_folder_location = 2131886155;
    public static int bookmark_folder_name = 2131886156;
    public static int bookmark_hint_color = 2131886157;
    public static int bookmark_hint_title = 2131886158;
    public static int bookmark_hint_url = 2131886159;
    public static int bookmark_history = 2131886160;
    public static int bookmark_import_bookmarks = 2131886161;
    public static int bookmark_import_completed = 2131886162;
    public static int bookmark_import_failed = 2131886163;
    public static int bookmark_import_select_file = 2131886164;
    public static int bookmark_menu_addto_bookmark = 2131886165;
    public static int bookmark_menu_addto_home = 2131886166;
    public static int bookmark_menu_addto_speeddial = 2131886167;
    public static int bookmark_menu_edit = 2131886168;
    public static int bookmark_menu_open_background = 2131886169;
    public static int bookmark_name_url = 2131886170;
    public static int bookmark_new_folder = 2131886171;
    public static int bookmark_root_folder = 2131886172;
    public static int bookmark_sync_download = 2131886173;
    public static int bookmark_sync_upload = 2131886174;
    public static int bookmark_upload = 2131886175;
    public static int bookmark_upload_success = 2131886176;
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
     * The size-unit labels byteShort, kilobyteShort, megabyteShort, gigabyteShort, terabyteShort
     * and petabyteShort are spread through the list by name, not by unit size. Their values do not
     * follow unit order either: gigabyteShort is 2131886384, which is smaller than kilobyteShort
     * at 2131886425. Code that needs the units from smallest to largest cannot get that order by
     * comparing these ints.
     */
    public static int byteShort = 2131886187;
    public static int call_notification_answer_action = 2131886188;
    public static int call_notification_answer_video_action = 2131886189;
    public static int call_notification_decline_action = 2131886190;
    public static int call_notification_hang_up_action = 2131886191;
    public static int call_notification_incoming_text = 2131886192;
    public static int call_notification_ongoing_text = 2131886193;
    public static int call_notification_screening_text = 2131886194;
    /**
     * Takes 2131886195. The number 2131886196 is unnamed, and the two certificate fields that
     * follow take 2131886197 and 2131886198.
     */
    public static int cancel = 2131886195;
    public static int certificate_info_titile = 2131886197;
    public static int certificate_time = 2131886198;
    /**
     * Jumps to 2131886205 from 2131886198, so six numbers, 2131886199 to 2131886204, have no
     * field. The three character_counter fields then run consecutively to 2131886207.
     */
    public static int character_counter_content_description = 2131886205;
    public static int character_counter_overflowed_content_description = 2131886206;
    public static int character_counter_pattern = 2131886207;
    /**
     * Starts at 2131886220. The twelve numbers 2131886208 to 2131886219 lie between this field and
     * character_counter_pattern.
     */
    public static int choose_upload = 2131886220;
    public static int clear = 2131886221;
    public static int clear_all = 2131886222;
    public static int clear_all_content = 2131886223;
    public static int clear_text_end_icon_content_description = 2131886225;
    /**
     * From here through confirm, 24 fields take the unbroken run 2131886228 to 2131886251. That
     * run includes the whole block of common_ fields, which hold 2131886233 to 2131886250.
     */
    public static int comment_error_hint = 2131886228;
    public static int comment_error_hint2 = 2131886229;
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
    public static int confirm = 2131886251;
    /**
     * Takes 2131886253, so 2131886252 is skipped after confirm. The contextmenu_ fields run
     * consecutively until contextmenu_share_image.
     */
    public static int contextmenu_copy_link_address = 2131886253;
    public static int contextmenu_copy_link_text = 2131886254;
    public static int contextmenu_mark_ad = 2131886255;
    public static int contextmenu_open_image = 2131886256;
    public static int contextmenu_open_in_background = 2131886257;
    public static int contextmenu_open_in_incognito_tab = 2131886258;
    public static int contextmenu_open_in_new_tab = 2131886259;
    public static int contextmenu_save_image = 2131886260;
    /**
     * Takes 2131886262, while contextmenu_save_image above holds 2131886260. The number 2131886261
     * between these two related menu entries has no field.
     */
    public static int contextmenu_share_image = 2131886262;
    public static int copy_to_clipboard_success_message = 2131886263;
    /**
     * Takes 2131886276 after 2131886263, which leaves twelve unnamed numbers, 2131886264 to
     * 2131886275. The next field, delete, skips three more to reach 2131886280.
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
    /**
     * The download_ fields start here at 2131886294 and stay consecutive through
     * download_delete_source_file at 2131886309. Two single gaps follow: 2131886310 before
     * download_error, and 2131886319 before download_manager.
     */
    public static int download = 2131886294;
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
    /**
     * Takes 2131886311, two past download_delete_source_file, because 2131886310 is unnamed.
     */
    public static int download_error = 2131886311;
    public static int download_hint_add_task = 2131886312;
    public static int download_hint_click_view = 2131886313;
    public static int download_hint_empty_file_name = 2131886314;
    public static int download_hint_file_has_saved = 2131886315;
    public static int download_hint_file_not_exist = 2131886316;
    public static int download_hint_filename = 2131886317;
    public static int download_hint_savepath = 2131886318;
    /**
     * Takes 2131886320, two past download_hint_savepath at 2131886318. From here the download
     * fields run without a break to downloading at 2131886346.
     */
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
    public static int downloaded = 2131886345;
    public static int downloading = 2131886346;
    /**
     * Takes 2131886349 after downloading at 2131886346, so 2131886347 and 2131886348 are unnamed.
     */
    public static int edit = 2131886349;
    public static int enable = 2131886350;
    public static int error_a11y_label = 2131886351;
    public static int error_icon_content_description = 2131886352;
    public static int exit = 2131886353;
    public static int exit_clear_history = 2131886354;
    public static int exit_dont_show_again = 2131886355;
    public static int exit_the_browser = 2131886356;
    /**
     * Jumps from exit_the_browser at 2131886356 to 2131886366, which leaves nine unnamed numbers.
     */
    public static int exposed_dropdown_menu_content_description = 2131886366;
    public static int external_storage = 2131886367;
    public static int fab_transformation_scrim_behavior = 2131886368;
    public static int fab_transformation_sheet_behavior = 2131886369;
    public static int fcm_fallback_notification_channel_label = 2131886373;
    /**
     * Takes 2131886374. The next field, fingerprints, takes 2131886376, leaving 2131886375
     * unnamed. The sha1_ and sha256_ fingerprint fields are far away, at 2131886813 and
     * 2131886814, because name order puts them there.
     */
    public static int fileSizeSuffix = 2131886374;
    public static int fingerprints = 2131886376;
    public static int gigabyteShort = 2131886384;
    public static int hide_bottom_view_on_scroll_behavior = 2131886393;
    public static int hint_bookmark_added = 2131886394;
    public static int hint_bookmark_folder_empty = 2131886395;
    public static int hint_bookmark_folder_exist = 2131886396;
    public static int hint_bookmark_title_empty = 2131886397;
    public static int hint_bookmark_url_empty = 2131886398;
    public static int hint_bookmark_url_exist = 2131886399;
    public static int hint_download_no_wifi_network = 2131886400;
    public static int hint_download_warning = 2131886401;
    /**
     * Takes 2131886403. The number 2131886402, between hint_download_warning and this field, has
     * no name.
     */
    public static int hint_invalid_color = 2131886403;
    public static int hint_invalid_url = 2131886404;
    public static int hint_no_download = 2131886405;
    public static int hint_open_third_app_content = 2131886406;
    public static int hint_open_third_app_title = 2131886407;
    public static int hint_search_title = 2131886408;
    public static int hint_speeddial_added = 2131886409;
    public static int hint_speeddial_url_exist = 2131886410;
    /**
     * Takes 2131886414 after hint_speeddial_url_exist at 2131886410, so three numbers are skipped.
     */
    public static int history = 2131886414;
    public static int history_delete_all_message = 2131886415;
    public static int history_delete_all_mostvisit_message = 2131886416;
    public static int history_delete_all_title = 2131886417;
    public static int home_manage_cards = 2131886418;
    public static int home_most_visit = 2131886419;
    public static int http_auth_title = 2131886420;
    public static int icon_content_description = 2131886422;
    public static int internal_storage = 2131886423;
    public static int item_view_role_description = 2131886424;
    public static int kilobyteShort = 2131886425;
    public static int lbspermisinfo = 2131886426;
    public static int lbspermistitle = 2131886427;
    /**
     * From here through megabyteShort, 39 fields take the unbroken run 2131886430 to 2131886468,
     * covering every m3_ and material_ entry.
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
    public static int megabyteShort = 2131886468;
    /**
     * Takes 2131886474 and pairs with menu_desktop_on at 2131886475. The opposite states are
     * adjacent but distinct values. After them come 21 unnamed numbers before message_notification
     * at 2131886497.
     */
    public static int menu_desktop_off = 2131886474;
    public static int menu_desktop_on = 2131886475;
    public static int message_notification = 2131886497;
    /**
     * The mtrl_ fields from here through mtrl_timepicker_confirm take 62 consecutive values,
     * 2131886504 to 2131886565.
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
     * Takes 2131886580, which leaves the 14 numbers 2131886566 to 2131886579 unnamed after the
     * mtrl_ run.
     */
    public static int news_comment_title = 2131886580;
    public static int news_detail_talk = 2131886581;
    public static int news_favorite = 2131886582;
    public static int news_refresh_error = 2131886586;
    public static int no_bookmark = 2131886588;
    public static int no_history = 2131886589;
    public static int no_record = 2131886590;
    /**
     * Takes 2131886604 after no_record at 2131886590, so thirteen numbers are skipped. The fields
     * open and password_toggle_content_description that follow each skip one more.
     */
    public static int offline_page = 2131886604;
    public static int open = 2131886606;
    public static int password_toggle_content_description = 2131886608;
    public static int path_password_eye = 2131886609;
    public static int path_password_eye_mask_strike_through = 2131886610;
    public static int path_password_eye_mask_visible = 2131886611;
    public static int path_password_strike_through = 2131886612;
    /**
     * The permission_ fields and petabyteShort, from here through that line, take the 14
     * consecutive values 2131886614 to 2131886627.
     */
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
    public static int petabyteShort = 2131886627;
    public static int pure_player = 2131886630;
    public static int qq_not_Installed_hint = 2131886631;
    public static int remember_my_choice = 2131886643;
    public static int search_menu_title = 2131886668;
    public static int searchbar_scrolling_view_behavior = 2131886669;
    public static int searchview_clear_text_content_description = 2131886670;
    public static int searchview_navigation_content_description = 2131886671;
    public static int sensitive_content = 2131886672;
    /**
     * Takes 2131886698 after sensitive_content at 2131886672, a gap of 25 unnamed numbers.
     */
    public static int setting_check_update = 2131886698;
    public static int setting_check_update_dialog_button = 2131886699;
    public static int setting_check_update_dialog_subtitle = 2131886700;
    public static int setting_check_update_dialog_title = 2131886701;
    public static int setting_check_updating = 2131886702;
    public static int setting_downlaod_auto_sync = 2131886722;
    /**
     * The five font-size fields hold 2131886729 to 2131886733, ordered by name as huge, large,
     * normal, small and tiny. Their values therefore do not rise with size, so comparing them
     * gives no size order.
     */
    public static int setting_font_size_value_huge = 2131886729;
    public static int setting_font_size_value_large = 2131886730;
    public static int setting_font_size_value_normal = 2131886731;
    public static int setting_font_size_value_small = 2131886732;
    public static int setting_font_size_value_tiny = 2131886733;
    /**
     * Takes 2131886792 after setting_font_size_value_tiny at 2131886733. The 58 numbers between
     * them are the widest gap in the class.
     */
    public static int setting_third_info_title = 2131886792;
    public static int setting_this_adblock_number = 2131886793;
    public static int setting_user_info_title = 2131886808;
    public static int settings = 2131886811;
    public static int settings_feedback = 2131886812;
    public static int sha1_fingerprint = 2131886813;
    public static int sha256_fingerprint = 2131886814;
    public static int share_link_chooser_title = 2131886816;
    public static int side_sheet_accessibility_pane_title = 2131886818;
    public static int side_sheet_behavior = 2131886819;
    /**
     * The ssl_ fields from here through status_bar_notification_info_overflow take 13 consecutive
     * values, 2131886840 to 2131886852.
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
    public static int suggestion_more_app = 2131886854;
    public static int tcl_privacy_all = 2131886858;
    public static int tcl_privacy_policy = 2131886859;
    public static int tcl_terms_service = 2131886860;
    public static int terabyteShort = 2131886861;
    public static int text_issued_by = 2131886862;
    public static int text_issued_to = 2131886863;
    public static int text_valid = 2131886864;
    /**
     * The relative-day labels are ordered by name, not by time. Today is 2131886872, two_days_ago
     * is 2131886876 and yesterday is 2131886892, so sorting these ints does not give day order.
     */
    public static int today = 2131886872;
    public static int too_many_windows_dialog_message = 2131886874;
    public static int top_search = 2131886875;
    public static int two_days_ago = 2131886876;
    public static int unknown_autority = 2131886879;
    public static int valid_until = 2131886883;
    public static int view_certificate = 2131886884;
    /**
     * From here to the last field, seven fields take the consecutive values 2131886886 to
     * 2131886892. The number 2131886885 before them is unnamed.
     */
    public static int web_download_download = 2131886886;
    public static int web_download_play_online = 2131886887;
    public static int web_download_titile = 2131886888;
    public static int web_page_info_titile = 2131886889;
    public static int website_settings = 2131886890;
    public static int weixin_not_Installed_hint = 2131886891;
    /**
     * The highest value in the class. Any new field needs a value no other field holds, and
     * because values rise with name order, that can be checked against the new field's neighbours
     * alone.
     */
    public static int yesterday = 2131886892;
}
