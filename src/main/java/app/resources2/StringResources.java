/*
 * Holds a fixed table of 762 named int values as public static fields and has no methods, so
 * callers get a number by reading a field by its name. The names run in ASCII order and the values
 * climb strictly with them, from 2131886080 to 2131886896, so no two fields share a value and each
 * value leads back to exactly one name. Every field gets its value from its own initializer, in
 * textual order, when the class is first initialized, and all callers share that single set of
 * slots. None of the fields is final, so a write to any of them changes what every later reader
 * gets.
 */
package app.resources2;

/**
 * Abstract with no abstract members and no declared constructor, so new cannot create an instance,
 * yet the implicit constructor still lets a subclass exist; nothing here needs an instance, since
 * every member is static. A subclass gains no copies of these fields: reading one through a
 * subclass name reaches the same slot declared here. The JVM initializes this class once, on first
 * active use such as reading any field, and other threads wait until that finishes, so no reader
 * sees a field before its initializer has run.
 */
public abstract class StringResources {
    /**
     * Smallest value in the table and the base for offsets: app_name, at 2131886122, lies 42 above
     * it. Because the field is not final it is not a compile-time constant, so javac reads it at
     * run time instead of inlining the number, and it cannot appear as a switch case label or an
     * annotation element; code matching a value against these fields needs equality tests or if
     * chains.
     */
    public static int Continue = 2131886080;
    /**
     * Sorts ahead of every lowercase name because the order is by character code, not by
     * dictionary order: uppercase letters (S is 0x53) come below lowercase ones (a is 0x61). A new
     * name that begins with a capital keeps the order only if it goes into this leading block and
     * its value stays between its neighbours.
     */
    public static int SslExceptionAccessAllowedByUserToast = 2131886081;
    public static int SslExceptionAccessDisallowedByUserToast = 2131886082;
    /**
     * The first 36 fields, from Continue to accessible_find_in_page_no_results, hold 2131886080
     * through 2131886115 with no value skipped. Inside this run a value minus 2131886080 equals
     * the field's zero-based position: abc_search_hint holds 2131886101, offset 21, and it is the
     * 22nd field. That link between position and offset ends where the run ends.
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
    public static int accessibility_find_toolbar_btn_next = 2131886110;
    public static int accessibility_find_toolbar_btn_prev = 2131886111;
    public static int accessibility_http_auth_password_input = 2131886112;
    public static int accessibility_http_auth_username_input = 2131886113;
    public static int accessible_find_in_page_count = 2131886114;
    public static int accessible_find_in_page_no_results = 2131886115;
    /**
     * Steps up by 2 from the previous 2131886115 rather than 1, so 2131886116 names no field in
     * this table. This field is at zero-based position 36 yet sits at offset 37 from the base.
     * Lookups must therefore compare stored values and never compute a field's value from its
     * place in the list.
     */
    public static int add = 2131886117;
    public static int agree = 2131886118;
    public static int aichat_search_page = 2131886119;
    public static int allow = 2131886120;
    public static int androidx_startup = 2131886121;
    /**
     * Nothing marks this field final, so any code may assign it. Setting it to 2131886123, for
     * example, would give it the same value as the next field and break the one-value-one-name
     * rule that a reverse lookup from value to name relies on, and the compiler would not object.
     * A plain static int also has no volatile guarantee, so under the Java memory model a write
     * made by one thread need not become visible to another without synchronization.
     */
    public static int app_name = 2131886122;
    public static int app_name_foxx = 2131886123;
    public static int app_name_nokia = 2131886124;
    public static int app_recommend = 2131886125;
    public static int app_update_cancel = 2131886126;
    public static int app_update_confirm = 2131886127;
    public static int app_update_title = 2131886128;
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
    public static int ask_questions = 2131886141;
    public static int blizzard = 2131886142;
    public static int blowing_sand = 2131886143;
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
     * Its capital S does not affect its place. Against brvah_loading the comparison is settled at
     * the second character, where y (0x79) follows r (0x72); against
     * call_notification_answer_action it is settled at the first, where b precedes c. Its value is
     * one more than the previous field's, keeping the run unbroken.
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
     * Last field of a run of 79 that holds 2131886117 through 2131886195 without a skip. The
     * following field jumps to 2131886197, the second skipped value so far, so from that field on
     * the offset from the base exceeds the zero-based position by 2.
     */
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
     * The ten hint fields carry zero-padded suffixes 01 to 10, which keeps ASCII order equal to
     * numeric order: 10 follows 09 because 1 beats 0 at the first digit, whereas an unpadded 10
     * would sort before 2. Their values run from 2131886208 to 2131886217, so suffix n holds
     * 2131886207 plus n; for example, 05 gives 2131886212.
     */
    public static int chat_gpt_hint_01 = 2131886208;
    public static int chat_gpt_hint_02 = 2131886209;
    public static int chat_gpt_hint_03 = 2131886210;
    public static int chat_gpt_hint_04 = 2131886211;
    public static int chat_gpt_hint_05 = 2131886212;
    public static int chat_gpt_hint_06 = 2131886213;
    public static int chat_gpt_hint_07 = 2131886214;
    public static int chat_gpt_hint_08 = 2131886215;
    public static int chat_gpt_hint_09 = 2131886216;
    public static int chat_gpt_hint_10 = 2131886217;
    public static int chat_gpt_search_more = 2131886218;
    public static int chat_gpt_title = 2131886219;
    public static int choose_upload = 2131886220;
    public static int clear = 2131886221;
    public static int clear_all = 2131886222;
    public static int clear_all_content = 2131886223;
    public static int clear_search_history = 2131886224;
    public static int clear_text_end_icon_content_description = 2131886225;
    public static int cloudy = 2131886226;
    /**
     * Sorts before the comment_ fields although both start with com, because the fourth character
     * decides: the underscore (0x5F) is lower than m (0x6D). By the same rule, a name with an
     * underscore at a given position comes ahead of names with a lowercase letter there, and
     * behind names with a digit or a capital there.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886227;
    public static int comment_error_hint = 2131886228;
    /**
     * A name that is a full prefix of another sorts first, so comment_error_hint at 2131886228
     * comes before this one at 2131886229. String.compareTo gives the same result, falling back to
     * length when all shared characters match.
     */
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
     * Steps by 2 from contextmenu_save_image's 2131886260. Three values have now been skipped
     * since the base, so this field, at zero-based position 179, sits at offset 182.
     */
    public static int contextmenu_share_image = 2131886262;
    public static int copy_to_clipboard_success_message = 2131886263;
    public static int copy_toast_msg = 2131886264;
    /**
     * Largest step in the table: 12 above copy_toast_msg's 2131886264, leaving the eleven values
     * from 2131886265 to 2131886275 without a field here. With the earlier skips, the offset now
     * exceeds the position by 14: this field is at position 182 and offset 196.
     */
    public static int default_download_path = 2131886276;
    /**
     * Another step of 2, from 2131886276 to 2131886278. From here to downloading, the 69 fields
     * hold consecutive values again.
     */
    public static int default_notification_channel_id = 2131886278;
    public static int default_notification_channel_name = 2131886279;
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
     * Sorts first among the download_ names because after the shared prefix it has the digit 4
     * (0x34), which lies below every lowercase letter. That puts download_4 ahead of download_ask;
     * the underscore inside 4_4 never comes into play.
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
    public static int download_edit_location = 2131886310;
    public static int download_error = 2131886311;
    public static int download_hint_add_task = 2131886312;
    public static int download_hint_click_view = 2131886313;
    public static int download_hint_empty_file_name = 2131886314;
    public static int download_hint_file_has_saved = 2131886315;
    public static int download_hint_file_not_exist = 2131886316;
    public static int download_hint_filename = 2131886317;
    public static int download_hint_savepath = 2131886318;
    public static int download_location_copy = 2131886319;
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
     * Three above downloading's 2131886346, so 2131886347 and 2131886348 have no field here. From
     * this field on, offset minus zero-based position is 17 until the next skip; this field is at
     * position 252 and offset 269.
     */
    public static int edit = 2131886349;
    public static int enable = 2131886350;
    public static int error_a11y_label = 2131886351;
    public static int error_icon_content_description = 2131886352;
    public static int exit = 2131886353;
    public static int exit_clear_history = 2131886354;
    public static int exit_dont_show_again = 2131886355;
    public static int exit_the_browser = 2131886356;
    public static int exo_download_completed = 2131886357;
    public static int exo_download_description = 2131886358;
    public static int exo_download_downloading = 2131886359;
    public static int exo_download_failed = 2131886360;
    public static int exo_download_notification_channel_name = 2131886361;
    public static int exo_download_paused = 2131886362;
    public static int exo_download_paused_for_network = 2131886363;
    public static int exo_download_paused_for_wifi = 2131886364;
    public static int exo_download_removing = 2131886365;
    public static int exposed_dropdown_menu_content_description = 2131886366;
    public static int external_storage = 2131886367;
    public static int fab_transformation_scrim_behavior = 2131886368;
    public static int fab_transformation_sheet_behavior = 2131886369;
    public static int fallback_menu_item_copy_link = 2131886370;
    public static int fallback_menu_item_open_in_browser = 2131886371;
    public static int fallback_menu_item_share_link = 2131886372;
    public static int fcm_fallback_notification_channel_label = 2131886373;
    public static int fileSizeSuffix = 2131886374;
    public static int find_in_page_count = 2131886375;
    /**
     * Placed after find_in_page_count because the two names first differ at the fourth character,
     * d against g, not because of length. Both come after fileSizeSuffix, because l in fil
     * precedes n in fin.
     */
    public static int fingerprints = 2131886376;
    public static int floating_dust = 2131886377;
    /**
     * With every value distinct, these ints can serve as HashMap keys or set members without two
     * names colliding. Integer.hashCode returns the int itself, so this field's value is also its
     * hash.
     */
    public static int fog = 2131886378;
    public static int font_size = 2131886379;
    public static int font_size_preview_text = 2131886380;
    public static int force_enable_zoom_summary = 2131886381;
    public static int force_enable_zoom_title = 2131886382;
    public static int gcm_defaultSenderId = 2131886383;
    public static int gigabyteShort = 2131886384;
    public static int google_api_key = 2131886385;
    public static int google_app_id = 2131886386;
    public static int google_crash_reporting_api_key = 2131886387;
    public static int google_storage_bucket = 2131886388;
    public static int haze = 2131886389;
    public static int header_behavior = 2131886390;
    public static int heavy_rain = 2131886391;
    /**
     * Class.getDeclaredFields does not promise declaration order. Code that rebuilds this table by
     * reflection has to sort by value, or by name, rather than rely on the array it gets back.
     */
    public static int heavy_snow = 2131886392;
    public static int hide_bottom_view_on_scroll_behavior = 2131886393;
    public static int hint_bookmark_added = 2131886394;
    public static int hint_bookmark_folder_empty = 2131886395;
    public static int hint_bookmark_folder_exist = 2131886396;
    public static int hint_bookmark_title_empty = 2131886397;
    public static int hint_bookmark_url_empty = 2131886398;
    public static int hint_bookmark_url_exist = 2131886399;
    public static int hint_download_no_wifi_network = 2131886400;
    public static int hint_download_warning = 2131886401;
    public static int hint_find_in_page = 2131886402;
    public static int hint_invalid_color = 2131886403;
    public static int hint_invalid_url = 2131886404;
    public static int hint_no_download = 2131886405;
    public static int hint_open_third_app_content = 2131886406;
    public static int hint_open_third_app_title = 2131886407;
    public static int hint_search_title = 2131886408;
    public static int hint_speeddial_added = 2131886409;
    public static int hint_speeddial_url_exist = 2131886410;
    public static int hint_switch_incognito_mode = 2131886411;
    public static int hint_switch_normal_mode = 2131886412;
    public static int hint_website_edit_mode = 2131886413;
    public static int history = 2131886414;
    public static int history_delete_all_message = 2131886415;
    public static int history_delete_all_mostvisit_message = 2131886416;
    public static int history_delete_all_title = 2131886417;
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
     * The digit 3 (0x33) sorts below a, so the m3_ fields precede material_. The material_ names
     * in turn precede megabyteShort because a is below e at the second character. Values stay
     * consecutive across both boundaries, from 2131886430 here up to 2131886468 at megabyteShort,
     * and the surplus of offset over position is still 17.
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
    public static int menu_adblock = 2131886469;
    public static int menu_add_bookmark = 2131886470;
    public static int menu_bookmark_history = 2131886471;
    /**
     * Two above menu_bookmark_history's 2131886471. Together with the skip before
     * menu_find_in_page a few fields later, this raises the surplus of offset over position from
     * 17 to 19.
     */
    public static int menu_clear_data = 2131886473;
    public static int menu_desktop_off = 2131886474;
    public static int menu_desktop_on = 2131886475;
    public static int menu_desktop_site = 2131886476;
    public static int menu_downloads = 2131886477;
    public static int menu_find_in_page = 2131886479;
    public static int menu_full_screen = 2131886480;
    public static int menu_incognito_mode = 2131886481;
    public static int menu_login = 2131886482;
    public static int menu_new_tab = 2131886483;
    public static int menu_night_mode = 2131886484;
    public static int menu_no_image_mode = 2131886485;
    public static int menu_privacy_space = 2131886486;
    public static int menu_qrcode = 2131886487;
    public static int menu_refresh = 2131886488;
    public static int menu_save_web_page = 2131886489;
    public static int menu_save_webpage_pdf = 2131886490;
    public static int menu_screenshot = 2131886491;
    public static int menu_share = 2131886492;
    public static int menu_switch_ua = 2131886493;
    /**
     * Because values rise strictly in declaration order, reading them in this order yields a
     * sorted int array that Arrays.binarySearch can search. The index it returns is a position in
     * that array, not an offset from 2131886080; the two differ by the number of skipped values
     * before that point.
     */
    public static int menu_theme = 2131886494;
    public static int menu_tools = 2131886495;
    public static int menu_translate = 2131886496;
    public static int message_notification = 2131886497;
    public static int moderate_rain = 2131886498;
    public static int moderate_snow = 2131886499;
    public static int more_novels = 2131886500;
    public static int msg_camera_error = 2131886501;
    public static int msg_camera_framework_bug = 2131886502;
    public static int msg_error_ok = 2131886503;
    /**
     * Follows msg_error_ok because the names split at the second character, s before t. From here
     * the values climb one by one through 62 fields, up to mtrl_timepicker_confirm at 2131886565.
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
     * mtrl_timepicker_confirm precedes this name because t (0x74) sorts below u (0x75) at the
     * second character. The value continues the run with a step of 1.
     */
    public static int multi_window_close_all = 2131886566;
    public static int multi_window_incognito_mode = 2131886567;
    public static int multi_window_normal_mode = 2131886568;
    public static int native_body = 2131886569;
    public static int native_headline = 2131886570;
    public static int native_media_view = 2131886571;
    public static int navbar_backward = 2131886572;
    public static int navbar_forward = 2131886573;
    public static int navbar_home = 2131886574;
    public static int navbar_menu = 2131886575;
    public static int navbar_news = 2131886576;
    public static int navbar_novel = 2131886577;
    public static int navbar_video = 2131886578;
    public static int navbar_window = 2131886579;
    public static int news_comment_title = 2131886580;
    public static int news_detail_talk = 2131886581;
    public static int news_favorite = 2131886582;
    public static int news_no_network_hint = 2131886583;
    public static int news_refresh = 2131886584;
    public static int news_refresh_count = 2131886585;
    public static int news_refresh_error = 2131886586;
    public static int news_subject_title = 2131886587;
    public static int no_bookmark = 2131886588;
    public static int no_history = 2131886589;
    public static int no_record = 2131886590;
    public static int notifications_permission_confirm = 2131886591;
    public static int notifications_permission_decline = 2131886592;
    public static int notifications_permission_title = 2131886593;
    public static int novel_author = 2131886594;
    public static int novel_channel = 2131886595;
    public static int offline_dialog_image_description = 2131886596;
    public static int offline_dialog_text = 2131886597;
    public static int offline_notification_title = 2131886598;
    public static int offline_notification_title_with_advertiser = 2131886599;
    public static int offline_opt_in_confirm = 2131886600;
    public static int offline_opt_in_decline = 2131886601;
    public static int offline_opt_in_message = 2131886602;
    public static int offline_opt_in_title = 2131886603;
    public static int offline_page = 2131886604;
    /**
     * Steps by 2 over offline_page's 2131886604. The surplus is now 20, so this field, at position
     * 506, lies at offset 526.
     */
    public static int open = 2131886606;
    public static int overcast = 2131886607;
    public static int password_toggle_content_description = 2131886608;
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
    public static int petabyteShort = 2131886627;
    /**
     * petabyteShort and project_id differ at the second character, e before r, which fixes their
     * order. The value jumps from 2131886627 to 2131886629, raising the surplus to 21.
     */
    public static int project_id = 2131886629;
    public static int pure_player = 2131886630;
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
     * Steps by 2 from qr_code_title's 2131886639. resume_app_download and the field after it each
     * step by 2 as well, so over these three fields the surplus of offset over position climbs
     * from 21 to 24.
     */
    public static int quit_press_back_again = 2131886641;
    public static int rainstorm = 2131886642;
    public static int remember_my_choice = 2131886643;
    public static int resume_app_download = 2131886645;
    public static int s1 = 2131886647;
    public static int s2 = 2131886648;
    public static int s3 = 2131886649;
    public static int s4 = 2131886650;
    public static int s5 = 2131886651;
    public static int s6 = 2131886652;
    public static int s7 = 2131886653;
    public static int sandstorm = 2131886654;
    public static int save = 2131886655;
    /**
     * Seven above save's 2131886655, skipping six values. The surplus becomes 30, so this field at
     * position 552 holds offset 582.
     */
    public static int search = 2131886662;
    public static int search_behavior = 2131886663;
    public static int search_input_copy_all = 2131886664;
    public static int search_input_paste = 2131886665;
    public static int search_input_paste_and_go = 2131886666;
    public static int search_input_select = 2131886667;
    public static int search_menu_title = 2131886668;
    public static int searchbar_scrolling_view_behavior = 2131886669;
    public static int searchview_clear_text_content_description = 2131886670;
    public static int searchview_navigation_content_description = 2131886671;
    /**
     * Comes before the setting_ names because sen and set part at the third character, n below t.
     * Its value is one above the previous field's.
     */
    public static int sensitive_content = 2131886672;
    public static int setting_about = 2131886673;
    public static int setting_about_email = 2131886674;
    public static int setting_about_homepage = 2131886675;
    public static int setting_about_qqgroup = 2131886676;
    public static int setting_about_telegram = 2131886677;
    public static int setting_accept_cookies = 2131886678;
    public static int setting_access_location = 2131886679;
    public static int setting_adblock = 2131886680;
    public static int setting_adblock_add_white_domain = 2131886681;
    public static int setting_adblock_clear_msg = 2131886682;
    public static int setting_adblock_clear_title = 2131886683;
    public static int setting_adblock_hint = 2131886684;
    public static int setting_adblock_info = 2131886685;
    public static int setting_adblock_mark_ad = 2131886686;
    public static int setting_adblock_mark_ad_hint = 2131886687;
    public static int setting_adblock_mark_ad_number = 2131886688;
    public static int setting_adblock_number = 2131886689;
    public static int setting_adblock_white_list = 2131886690;
    /**
     * Steps by 2 from setting_adblock_white_list's 2131886690. setting_block_3rdparty_cookies, two
     * fields later, steps by 2 again, bringing the surplus to 32.
     */
    public static int setting_advanced_settings = 2131886692;
    public static int setting_already_latest_version = 2131886693;
    public static int setting_block_3rdparty_cookies = 2131886695;
    public static int setting_block_pop_ups = 2131886696;
    public static int setting_browser_settings = 2131886697;
    public static int setting_check_update = 2131886698;
    public static int setting_check_update_dialog_button = 2131886699;
    public static int setting_check_update_dialog_subtitle = 2131886700;
    public static int setting_check_update_dialog_title = 2131886701;
    public static int setting_check_updating = 2131886702;
    public static int setting_clear_cache = 2131886703;
    public static int setting_clear_cookie = 2131886704;
    public static int setting_clear_data_on_exit = 2131886705;
    public static int setting_clear_data_success = 2131886706;
    public static int setting_clear_history = 2131886707;
    public static int setting_clear_history_on_exit = 2131886708;
    public static int setting_clear_location = 2131886709;
    public static int setting_clear_pwd = 2131886710;
    public static int setting_clear_search_history = 2131886711;
    public static int setting_clear_user_data = 2131886712;
    public static int setting_confirm_update = 2131886713;
    public static int setting_contact_us = 2131886714;
    public static int setting_custom = 2131886715;
    public static int setting_default = 2131886716;
    public static int setting_default_browser_desc = 2131886717;
    public static int setting_default_browser_dialog_desc = 2131886718;
    public static int setting_default_browser_dialog_title = 2131886719;
    public static int setting_default_language = 2131886720;
    public static int setting_do_not_track = 2131886721;
    /**
     * Comes after setting_do_not_track because the names part at the eleventh character, where w
     * (0x77) is above the underscore (0x5F). Any reference to this field must spell its name
     * exactly as declared.
     */
    public static int setting_downlaod_auto_sync = 2131886722;
    public static int setting_downloadpath = 2131886723;
    public static int setting_enable_javascript = 2131886724;
    public static int setting_enable_webpage_config = 2131886725;
    public static int setting_evaluate_us = 2131886726;
    public static int setting_feedback_us = 2131886727;
    public static int setting_font_size = 2131886728;
    public static int setting_font_size_value_huge = 2131886729;
    public static int setting_font_size_value_large = 2131886730;
    public static int setting_font_size_value_normal = 2131886731;
    public static int setting_font_size_value_small = 2131886732;
    public static int setting_font_size_value_tiny = 2131886733;
    public static int setting_force_zoom = 2131886734;
    public static int setting_goback_without_reload = 2131886735;
    public static int setting_home_page = 2131886736;
    public static int setting_home_page_custom = 2131886737;
    public static int setting_home_page_default = 2131886738;
    public static int setting_http_ssl_waring = 2131886739;
    public static int setting_individuation_recommend = 2131886740;
    public static int setting_javascript_domain_hint = 2131886741;
    public static int setting_javascript_name_hint = 2131886742;
    public static int setting_javascript_settings = 2131886743;
    public static int setting_javascript_value_hint = 2131886744;
    public static int setting_language_settings = 2131886745;
    /**
     * Five above setting_language_settings's 2131886745, skipping four values and lifting the
     * surplus to 36. This field, at position 634, holds offset 670.
     */
    public static int setting_load_image_value_block = 2131886750;
    public static int setting_load_image_value_only_wifi = 2131886751;
    public static int setting_load_images = 2131886752;
    public static int setting_open_link = 2131886753;
    public static int setting_open_link_value_current_tab = 2131886754;
    public static int setting_open_link_value_follow_page = 2131886755;
    public static int setting_open_settings = 2131886756;
    public static int setting_open_third_app = 2131886757;
    public static int setting_powerful_adblock = 2131886758;
    public static int setting_privacy_policy = 2131886759;
    public static int setting_privacy_settings = 2131886760;
    public static int setting_pull_down_refresh = 2131886761;
    public static int setting_restore_default_toast = 2131886762;
    public static int setting_restore_tab_on_startup = 2131886763;
    public static int setting_restore_to_default = 2131886764;
    public static int setting_restore_to_default_message = 2131886765;
    public static int setting_restore_to_default_title = 2131886766;
    public static int setting_rotation = 2131886767;
    public static int setting_rotation_value_auto = 2131886768;
    public static int setting_rotation_value_landscape = 2131886769;
    public static int setting_rotation_value_portrait = 2131886770;
    public static int setting_save_formdata = 2131886771;
    public static int setting_save_passwords = 2131886772;
    /**
     * Four above setting_save_passwords's 2131886772, a skip of three that makes the surplus 39.
     * The next field steps by only 1, just before a much larger step.
     */
    public static int setting_search_engine = 2131886776;
    public static int setting_set_default_browser = 2131886777;
    /**
     * Eight above setting_set_default_browser's 2131886777, the second largest step in the table,
     * skipping seven values. That brings the surplus to 46, and setting_third_info_title, two
     * fields on, skips five more for 51.
     */
    public static int setting_slide_hide_toolbar = 2131886785;
    public static int setting_sniffer_resource = 2131886786;
    public static int setting_third_info_title = 2131886792;
    public static int setting_this_adblock_number = 2131886793;
    public static int setting_translate = 2131886794;
    public static int setting_ua_title_android = 2131886795;
    public static int setting_ua_title_computer = 2131886796;
    public static int setting_ua_title_custom = 2131886797;
    public static int setting_ua_title_ipad = 2131886798;
    public static int setting_ua_title_iphone = 2131886799;
    public static int setting_ua_title_symbian = 2131886800;
    public static int setting_ua_title_wap = 2131886801;
    public static int setting_ua_value_empty = 2131886802;
    public static int setting_uimode_dark = 2131886803;
    public static int setting_uimode_light = 2131886804;
    public static int setting_uimode_system_default = 2131886805;
    public static int setting_user_agent = 2131886806;
    public static int setting_user_agreement = 2131886807;
    public static int setting_user_info_title = 2131886808;
    public static int setting_version_info = 2131886809;
    public static int setting_webpage_settings = 2131886810;
    public static int settings = 2131886811;
    public static int settings_feedback = 2131886812;
    /**
     * Precedes sha256_fingerprint because the digit 1 is below 2 at the fourth character.
     * Comparison goes character by character, so the numeric size or length of the suffix plays no
     * role. The two values, 2131886813 and 2131886814, are adjacent.
     */
    public static int sha1_fingerprint = 2131886813;
    public static int sha256_fingerprint = 2131886814;
    public static int share = 2131886815;
    public static int share_link_chooser_title = 2131886816;
    public static int shower = 2131886817;
    public static int side_sheet_accessibility_pane_title = 2131886818;
    public static int side_sheet_behavior = 2131886819;
    public static int sleet = 2131886820;
    public static int snow_shower = 2131886821;
    public static int splash_ad_skip = 2131886822;
    /**
     * Because names and values rise together, comparing two values with < gives the same answer as
     * comparing their names with String.compareTo. For example, srl_footer_failed at 2131886825 is
     * below srl_header_failed at 2131886832, just as f precedes h. That holds only while every
     * added field keeps both orders in step.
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
    public static int sync_to_gallery = 2131886856;
    public static int sync_to_gallery_succeed = 2131886857;
    public static int tcl_privacy_all = 2131886858;
    public static int tcl_privacy_policy = 2131886859;
    public static int tcl_terms_service = 2131886860;
    public static int terabyteShort = 2131886861;
    public static int text_issued_by = 2131886862;
    public static int text_issued_to = 2131886863;
    public static int text_valid = 2131886864;
    public static int thundershower = 2131886865;
    public static int thundershowers_with_hail = 2131886866;
    public static int title_mute_video = 2131886867;
    public static int title_pause_video = 2131886868;
    public static int title_play_video = 2131886869;
    public static int title_resume_video = 2131886870;
    public static int title_stop_video = 2131886871;
    public static int today = 2131886872;
    /**
     * Two above today's 2131886872, bringing the surplus to 52. This field, at position 742, holds
     * offset 794.
     */
    public static int too_many_windows_dialog_message = 2131886874;
    public static int top_search = 2131886875;
    public static int two_days_ago = 2131886876;
    public static int ume_splash_skip = 2131886877;
    public static int ume_splash_text_hint = 2131886878;
    public static int unknown_autority = 2131886879;
    /**
     * Four above unknown_autority's 2131886879, the table's last skip, three values wide. From
     * here to the end the surplus stays at 55, the total number of values in the span that name no
     * field.
     */
    public static int valid_until = 2131886883;
    public static int view_certificate = 2131886884;
    public static int watermark_label_prefix = 2131886885;
    public static int web_download_download = 2131886886;
    public static int web_download_play_online = 2131886887;
    public static int web_download_titile = 2131886888;
    public static int web_page_info_titile = 2131886889;
    public static int website_settings = 2131886890;
    public static int weixin_not_Installed_hint = 2131886891;
    public static int yesterday = 2131886892;
    /**
     * Names beginning with z sort last under character-code order. A new field whose name sorts
     * after the last one here needs a value above 2131886896 to keep values rising with names.
     */
    public static int zxing_app_name = 2131886893;
    public static int zxing_button_ok = 2131886894;
    public static int zxing_msg_camera_framework_bug = 2131886895;
    /**
     * Largest value and the last of 762 fields, spread over a span of 817 values. It leaves
     * 15596751 below Integer.MAX_VALUE, 2147483647, so later additions above it still fit in an
     * int. Its offset of 816 equals its position, 761, plus the 55 skipped values.
     */
    public static int zxing_msg_default_status = 2131886896;
}
