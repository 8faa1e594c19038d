/*
 * Holds 128 public static int fields, each with a strictly larger value than the one declared
 * before it. Names are declared in ASCII order, so the capitalized Continue precedes add and every
 * value is unique within the class.
 */
package resource.ids;

public abstract class StringIds {
    /**
     * The fields are not final, so they are not compile-time constants. Each read fetches the
     * current value at run time, the fields cannot be used as switch case labels, and any class
     * may reassign them.
     */
    public static int Continue = 2131886080;
    /**
     * Values are not contiguous: add is 2131886117, which is 37 above Continue's 2131886080.
     * app_name, at 2131886122, skips 2131886121 after allow.
     */
    public static int add = 2131886117;
    public static int agree = 2131886118;
    public static int aichat_search_page = 2131886119;
    public static int allow = 2131886120;
    public static int app_name = 2131886122;
    public static int app_name_foxx = 2131886123;
    public static int app_name_nokia = 2131886124;
    public static int app_recommend = 2131886125;
    /**
     * The bookmark fields form two runs, 2131886150 to 2131886152 and 2131886173 to 2131886176.
     * The 20 values between them belong to no field here.
     */
    public static int bookmark_delete = 2131886150;
    public static int bookmark_download = 2131886151;
    public static int bookmark_download_succcess = 2131886152;
    public static int bookmark_sync_download = 2131886173;
    public static int bookmark_sync_upload = 2131886174;
    public static int bookmark_upload = 2131886175;
    public static int bookmark_upload_success = 2131886176;
    /**
     * From brvah_app_name at 2131886183 through cancel at 2131886195, the values run without a gap
     * across thirteen fields.
     */
    public static int brvah_app_name = 2131886183;
    public static int brvah_load_end = 2131886184;
    public static int brvah_load_failed = 2131886185;
    public static int brvah_loading = 2131886186;
    /**
     * The size-unit fields byteShort, kilobyteShort, megabyteShort, gigabyteShort, terabyteShort
     * and petabyteShort are spread by name order. Their values do not rise with unit size, for
     * example gigabyteShort at 2131886384 is below kilobyteShort at 2131886425.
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
    public static int clear = 2131886221;
    public static int clear_all = 2131886222;
    public static int clear_all_content = 2131886223;
    public static int comment_error_hint = 2131886228;
    public static int comment_error_hint2 = 2131886229;
    public static int comment_hint = 2131886230;
    public static int comment_send = 2131886231;
    public static int comment_submit_hint = 2131886232;
    /**
     * The eighteen fields with the common_ prefix fill 2131886233 to 2131886250 with no gap, and
     * confirm continues the run at 2131886251.
     */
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
    public static int delete = 2131886280;
    public static int deny = 2131886281;
    public static int disable = 2131886284;
    public static int done = 2131886293;
    public static int download_hint_file_has_saved = 2131886315;
    public static int download_network_mobile = 2131886326;
    public static int download_network_wifi = 2131886327;
    public static int edit = 2131886349;
    public static int enable = 2131886350;
    public static int exit = 2131886353;
    public static int exit_clear_history = 2131886354;
    public static int exit_dont_show_again = 2131886355;
    public static int exit_the_browser = 2131886356;
    public static int fcm_fallback_notification_channel_label = 2131886373;
    public static int fileSizeSuffix = 2131886374;
    public static int gigabyteShort = 2131886384;
    public static int hint_search_title = 2131886408;
    public static int history_delete_all_mostvisit_message = 2131886416;
    public static int home_manage_cards = 2131886418;
    public static int home_most_visit = 2131886419;
    public static int kilobyteShort = 2131886425;
    public static int megabyteShort = 2131886468;
    public static int menu_desktop_off = 2131886474;
    public static int menu_desktop_on = 2131886475;
    public static int message_notification = 2131886497;
    public static int news_comment_title = 2131886580;
    public static int news_detail_talk = 2131886581;
    public static int news_favorite = 2131886582;
    public static int news_refresh_error = 2131886586;
    public static int no_record = 2131886590;
    public static int open = 2131886606;
    /**
     * The thirteen permission_ fields occupy 2131886614 to 2131886626 with no gap, and
     * petabyteShort follows at 2131886627.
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
    public static int sensitive_content = 2131886672;
    /**
     * The check-update fields run from 2131886698 to 2131886702. setting_check_updating sorts
     * after the dialog names because '_' precedes 'i' in ASCII.
     */
    public static int setting_check_update = 2131886698;
    public static int setting_check_update_dialog_button = 2131886699;
    public static int setting_check_update_dialog_subtitle = 2131886700;
    public static int setting_check_update_dialog_title = 2131886701;
    public static int setting_check_updating = 2131886702;
    public static int setting_downlaod_auto_sync = 2131886722;
    /**
     * The five font-size values are consecutive, 2131886729 to 2131886733, but follow name order
     * (huge, large, normal, small, tiny) rather than size.
     */
    public static int setting_font_size_value_huge = 2131886729;
    public static int setting_font_size_value_large = 2131886730;
    public static int setting_font_size_value_normal = 2131886731;
    public static int setting_font_size_value_small = 2131886732;
    public static int setting_font_size_value_tiny = 2131886733;
    public static int setting_third_info_title = 2131886792;
    public static int setting_user_info_title = 2131886808;
    public static int settings = 2131886811;
    public static int settings_feedback = 2131886812;
    public static int share_link_chooser_title = 2131886816;
    public static int status_bar_notification_info_overflow = 2131886852;
    public static int suggestion_more_app = 2131886854;
    public static int tcl_privacy_all = 2131886858;
    public static int tcl_privacy_policy = 2131886859;
    public static int tcl_terms_service = 2131886860;
    public static int terabyteShort = 2131886861;
    public static int top_search = 2131886875;
    /**
     * The last field holds the largest value, 2131886891, so every value in the class lies between
     * 2131886080 and 2131886891.
     */
    public static int weixin_not_Installed_hint = 2131886891;
}
