/*
 * Holds a flat table of named int values as public static fields, with no methods or behavior of
 * its own. Callers read a field by name to get its number, so the class serves only as a lookup
 * from identifier to value. Every value is distinct: the values rise strictly in the same order
 * that the field names sort by character code, from 2131886080 on the first field to 2131886896 on
 * the last. Because each field is static and non-final, all code shares one mutable copy of each
 * value, assigned when the class initializes.
 */
package app.res2;

/**
 * Declared abstract with no abstract members, so no instance can be created directly with new.
 * Every member is static, so the class name alone reaches every field. The implicit no-argument
 * constructor is the only constructor. The first read of any field triggers static initialization,
 * which assigns all of the values below in declaration order before that read completes.
 */
public abstract class StringRes {
    /**
     * Sorts first because its name starts with an uppercase letter, and uppercase letters sort
     * before lowercase ones (C is character code 67, a is 97). It also holds the smallest value in
     * the class, 2131886080. The next field holds 2131886083, so no field here holds 2131886081 or
     * 2131886082.
     */
    public static int Continue = 2131886080;
    /**
     * Starts a run of 27 fields, ending at the one holding 2131886109, whose values are
     * consecutive: each is exactly one above the field before it. A field added inside such a run
     * keeps the table's rising order only if it takes an unused number between its neighbours, and
     * a consecutive run leaves none free.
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
     * Jumps from 2131886109 to 2131886117, a gap of 8, so seven values are skipped. Gaps like this
     * recur throughout the table, so a field's number cannot be computed from its position or from
     * its neighbour's value; each must be read from its own field.
     */
    public static int add = 2131886117;
    public static int agree = 2131886118;
    public static int aichat_search_page = 2131886119;
    public static int allow = 2131886120;
    /**
     * Like every field here, this one is not final, so it is not a compile-time constant. Code
     * that reads it fetches the current value at run time instead of having the number copied in
     * when it is compiled, and the field cannot appear as a case label in a switch statement.
     */
    public static int app_name = 2131886122;
    public static int app_name_foxx = 2131886123;
    public static int app_name_nokia = 2131886124;
    public static int app_recommend = 2131886125;
    public static int appbar_scrolling_view_behavior = 2131886129;
    public static int bookmark_delete = 2131886150;
    public static int bookmark_download = 2131886151;
    public static int bookmark_download_succcess = 2131886152;
    public static int bookmark_sync_download = 2131886173;
    public static int bookmark_sync_upload = 2131886174;
    public static int bookmark_upload = 2131886175;
    public static int bookmark_upload_success = 2131886176;
    /**
     * Sorts before the bottomsheet fields because the underscore (code 95) comes ahead of the
     * letter s (code 115). Its value, 2131886177, is likewise just below theirs, which start at
     * 2131886178, so the name order and the value order agree.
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
    public static int byteShort = 2131886187;
    public static int call_notification_answer_action = 2131886188;
    public static int call_notification_answer_video_action = 2131886189;
    public static int call_notification_decline_action = 2131886190;
    public static int call_notification_hang_up_action = 2131886191;
    public static int call_notification_incoming_text = 2131886192;
    public static int call_notification_ongoing_text = 2131886193;
    public static int call_notification_screening_text = 2131886194;
    public static int cancel = 2131886195;
    public static int character_counter_content_description = 2131886205;
    public static int character_counter_overflowed_content_description = 2131886206;
    public static int character_counter_pattern = 2131886207;
    public static int clear = 2131886221;
    public static int clear_all = 2131886222;
    public static int clear_all_content = 2131886223;
    public static int clear_text_end_icon_content_description = 2131886225;
    /**
     * Starts a run of 24 fields, through the one holding 2131886251, that take every value from
     * 2131886228 to 2131886251 without a skip.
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
    public static int copy_to_clipboard_success_message = 2131886263;
    /**
     * Follows 2131886263 with 2131886280, a gap of 17. This is one of the wider breaks in the
     * numbering, so the values on either side of it are not adjacent.
     */
    public static int delete = 2131886280;
    public static int deny = 2131886281;
    public static int disable = 2131886284;
    public static int done = 2131886293;
    public static int download_hint_file_has_saved = 2131886315;
    public static int download_network_mobile = 2131886326;
    public static int download_network_wifi = 2131886327;
    public static int edit = 2131886349;
    public static int enable = 2131886350;
    public static int error_a11y_label = 2131886351;
    public static int error_icon_content_description = 2131886352;
    public static int exit = 2131886353;
    public static int exit_clear_history = 2131886354;
    public static int exit_dont_show_again = 2131886355;
    public static int exit_the_browser = 2131886356;
    public static int exposed_dropdown_menu_content_description = 2131886366;
    public static int fab_transformation_scrim_behavior = 2131886368;
    public static int fab_transformation_sheet_behavior = 2131886369;
    public static int fcm_fallback_notification_channel_label = 2131886373;
    public static int fileSizeSuffix = 2131886374;
    public static int gigabyteShort = 2131886384;
    public static int hide_bottom_view_on_scroll_behavior = 2131886393;
    public static int hint_search_title = 2131886408;
    public static int history_delete_all_mostvisit_message = 2131886416;
    public static int home_manage_cards = 2131886418;
    public static int home_most_visit = 2131886419;
    public static int icon_content_description = 2131886422;
    public static int item_view_role_description = 2131886424;
    public static int kilobyteShort = 2131886425;
    /**
     * Begins a consecutive run in which 39 fields, from 2131886430 here to 2131886468 on the
     * megabyteShort field, take back-to-back values with no skips.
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
     * Moves from 2131886468 to 2131886474, which ends the previous run with five unused values in
     * between.
     */
    public static int menu_desktop_off = 2131886474;
    public static int menu_desktop_on = 2131886475;
    public static int message_notification = 2131886497;
    /**
     * Starts the longest consecutive run in the class. The 65 fields from here through
     * mtrl_timepicker_confirm take every value from 2131886501 to 2131886565 in order. The value
     * just before this run, 2131886497, leaves three numbers unused.
     */
    public static int msg_camera_error = 2131886501;
    public static int msg_camera_framework_bug = 2131886502;
    public static int msg_error_ok = 2131886503;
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
    public static int news_comment_title = 2131886580;
    public static int news_detail_talk = 2131886581;
    public static int news_favorite = 2131886582;
    public static int news_refresh_error = 2131886586;
    public static int no_record = 2131886590;
    public static int open = 2131886606;
    public static int password_toggle_content_description = 2131886608;
    public static int path_password_eye = 2131886609;
    public static int path_password_eye_mask_strike_through = 2131886610;
    public static int path_password_eye_mask_visible = 2131886611;
    public static int path_password_strike_through = 2131886612;
    /**
     * Begins a run of 14 consecutive values, 2131886614 to 2131886627. The run includes
     * petabyteShort, which sorts after the permission fields because r (code 114) comes before t
     * (code 116) at the third letter.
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
    public static int qq_not_Installed_hint = 2131886631;
    public static int qr_code_album = 2131886632;
    public static int qr_code_camera_error = 2131886633;
    public static int qr_code_caption = 2131886634;
    public static int qr_code_image_invalid = 2131886635;
    public static int qr_code_not_found = 2131886636;
    public static int qr_code_select_image = 2131886637;
    public static int qr_code_success = 2131886638;
    public static int qr_code_title = 2131886639;
    /**
     * Sorts before searchbar_scrolling_view_behavior because the underscore (95) precedes b (98).
     * The values, 2131886668 and 2131886669, follow the same order.
     */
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
     * Follows 2131886702 with 2131886722, a gap of 20, which is the widest skip between
     * neighbouring fields in the table.
     */
    public static int setting_downlaod_auto_sync = 2131886722;
    public static int setting_font_size_value_huge = 2131886729;
    public static int setting_font_size_value_large = 2131886730;
    public static int setting_font_size_value_normal = 2131886731;
    public static int setting_font_size_value_small = 2131886732;
    public static int setting_font_size_value_tiny = 2131886733;
    public static int setting_third_info_title = 2131886792;
    public static int setting_user_info_title = 2131886808;
    /**
     * Comes after all of the setting_ fields because an underscore sorts ahead of s. Its value,
     * 2131886811, is above 2131886808 on the field before it, which keeps the value order and the
     * name order in step.
     */
    public static int settings = 2131886811;
    public static int settings_feedback = 2131886812;
    public static int share_link_chooser_title = 2131886816;
    public static int side_sheet_accessibility_pane_title = 2131886818;
    public static int side_sheet_behavior = 2131886819;
    public static int status_bar_notification_info_overflow = 2131886852;
    public static int suggestion_more_app = 2131886854;
    public static int tcl_privacy_all = 2131886858;
    public static int tcl_privacy_policy = 2131886859;
    public static int tcl_terms_service = 2131886860;
    public static int terabyteShort = 2131886861;
    public static int top_search = 2131886875;
    public static int weixin_not_Installed_hint = 2131886891;
    public static int zxing_app_name = 2131886893;
    public static int zxing_button_ok = 2131886894;
    public static int zxing_msg_camera_framework_bug = 2131886895;
    /**
     * Holds the largest value, 2131886896. All 300 fields therefore lie within 2131886080 to
     * 2131886896, a span of 817 possible numbers. That largest value is 15596751 below
     * Integer.MAX_VALUE (2147483647), so adding small offsets to any value here cannot overflow an
     * int.
     */
    public static int zxing_msg_default_status = 2131886896;
}
