/*
 * Mirrors R.string ids into static int fields under the same names.
 */
package app.browser;

/**
 * String resource ids.
 */
public abstract class StringRes {


  /**
   * The capital C matters: a lowercase continue could not be a field name, since it is a Java
   * reserved word.
   */
  public static int Continue = R.string.Continue;

  /**
   * Names follow ASCII order, where uppercase letters sort before lowercase, so the capitalised
   * entries come ahead of the lowercase ones.
   */
  public static int SslExceptionAccessAllowedByUserToast = R.string.SslExceptionAccessAllowedByUserToast;

  public static int SslExceptionAccessDisallowedByUserToast = R.string.SslExceptionAccessDisallowedByUserToast;

  /**
   * Each field copies its id once, when the class is first initialised. Because the fields are not
   * final, callers read the current value at run time, and the id cannot be used as a switch case
   * label.
   */
  public static int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

  public static int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

  public static int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

  public static int abc_action_mode_done = R.string.abc_action_mode_done;

  public static int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

  public static int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

  public static int abc_capital_off = R.string.abc_capital_off;

  public static int abc_capital_on = R.string.abc_capital_on;

  public static int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

  public static int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

  public static int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

  public static int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

  public static int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

  public static int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

  public static int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

  public static int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

  public static int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

  public static int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

  public static int abc_search_hint = R.string.abc_search_hint;

  public static int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

  public static int abc_searchview_description_query = R.string.abc_searchview_description_query;

  public static int abc_searchview_description_search = R.string.abc_searchview_description_search;

  public static int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

  public static int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

  public static int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

  public static int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

  public static int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

  public static int accessibility_http_auth_password_input = R.string.accessibility_http_auth_password_input;

  public static int accessibility_http_auth_username_input = R.string.accessibility_http_auth_username_input;

  /**
   * An id is only an integer key. The text is looked up through Context.getString or
   * Resources.getString, which picks the variant for the current locale, so one id can give
   * different text per language.
   */
  public static int add = R.string.add;

  public static int agree = R.string.agree;

  public static int allow = R.string.allow;

  public static int app_name = R.string.app_name;

  public static int app_recommend = R.string.app_recommend;

  public static int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;

  public static int bookmark_delete = R.string.bookmark_delete;

  public static int bookmark_download = R.string.bookmark_download;

  public static int bookmark_download_succcess = R.string.bookmark_download_succcess;

  public static int bookmark_new_folder = R.string.bookmark_new_folder;

  public static int bookmark_sync_download = R.string.bookmark_sync_download;

  public static int bookmark_sync_upload = R.string.bookmark_sync_upload;

  public static int bookmark_upload = R.string.bookmark_upload;

  public static int bookmark_upload_success = R.string.bookmark_upload_success;

  public static int bottom_sheet_behavior = R.string.bottom_sheet_behavior;

  public static int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;

  public static int brvah_app_name = R.string.brvah_app_name;

  public static int brvah_load_end = R.string.brvah_load_end;

  public static int brvah_load_failed = R.string.brvah_load_failed;

  public static int brvah_loading = R.string.brvah_loading;

  /**
   * The size unit names from byteShort through terabyteShort are separate ids spread through the
   * alphabetical list, not grouped together, so finding every unit means searching the whole
   * class.
   */
  public static int byteShort = R.string.byteShort;

  public static int cancel = R.string.cancel;

  public static int certificate_info_titile = R.string.certificate_info_titile;

  public static int certificate_time = R.string.certificate_time;

  public static int character_counter_content_description = R.string.character_counter_content_description;

  public static int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;

  /**
   * If the string behind an id holds format placeholders, the caller must pass matching arguments
   * to getString. This class does not record which ids need them.
   */
  public static int character_counter_pattern = R.string.character_counter_pattern;

  public static int choose_upload = R.string.choose_upload;

  public static int clear = R.string.clear;

  public static int clear_all = R.string.clear_all;

  public static int clear_all_content = R.string.clear_all_content;

  public static int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;

  public static int comment_error_hint = R.string.comment_error_hint;

  public static int comment_error_hint2 = R.string.comment_error_hint2;

  public static int comment_hint = R.string.comment_hint;

  public static int comment_send = R.string.comment_send;

  public static int comment_submit_hint = R.string.comment_submit_hint;

  public static int confirm = R.string.confirm;

  public static int contextmenu_copy_link_address = R.string.contextmenu_copy_link_address;

  public static int contextmenu_copy_link_text = R.string.contextmenu_copy_link_text;

  public static int contextmenu_mark_ad = R.string.contextmenu_mark_ad;

  public static int contextmenu_open_image = R.string.contextmenu_open_image;

  public static int contextmenu_open_in_background = R.string.contextmenu_open_in_background;

  public static int contextmenu_open_in_incognito_tab = R.string.contextmenu_open_in_incognito_tab;

  public static int contextmenu_open_in_new_tab = R.string.contextmenu_open_in_new_tab;

  public static int contextmenu_save_image = R.string.contextmenu_save_image;

  public static int contextmenu_share_image = R.string.contextmenu_share_image;

  public static int copy_to_clipboard_success_message = R.string.copy_to_clipboard_success_message;

  public static int default_download_path = R.string.default_download_path;

  public static int delete = R.string.delete;

  public static int deny = R.string.deny;

  public static int dialog_ssl_content = R.string.dialog_ssl_content;

  public static int dialog_ssl_title = R.string.dialog_ssl_title;

  public static int disable = R.string.disable;

  /**
   * The entries sharing the dkplayer_ prefix sit together only because of alphabetical order. The
   * class has no nested grouping.
   */
  public static int dkplayer_continue_play = R.string.dkplayer_continue_play;

  public static int dkplayer_error_message = R.string.dkplayer_error_message;

  public static int dkplayer_lock_tip = R.string.dkplayer_lock_tip;

  public static int dkplayer_locked = R.string.dkplayer_locked;

  public static int dkplayer_replay = R.string.dkplayer_replay;

  public static int dkplayer_retry = R.string.dkplayer_retry;

  public static int dkplayer_unlocked = R.string.dkplayer_unlocked;

  public static int dkplayer_wifi_tip = R.string.dkplayer_wifi_tip;

  public static int done = R.string.done;

  /**
   * This id and the many download_ ids after it are all independent. Renaming a resource means
   * changing both the R reference and this field's name, or callers using the old name will stop
   * compiling.
   */
  public static int download = R.string.download;

  public static int download_4_4_sdcard_save_folder = R.string.download_4_4_sdcard_save_folder;

  public static int download_ask_always_ask = R.string.download_ask_always_ask;

  public static int download_ask_download_directly = R.string.download_ask_download_directly;

  public static int download_ask_new_task = R.string.download_ask_new_task;

  public static int download_auto_reconnect = R.string.download_auto_reconnect;

  public static int download_cancel = R.string.download_cancel;

  public static int download_cancel_all = R.string.download_cancel_all;

  public static int download_confirm = R.string.download_confirm;

  public static int download_delete_all_message = R.string.download_delete_all_message;

  public static int download_delete_all_offline_message = R.string.download_delete_all_offline_message;

  public static int download_delete_all_title = R.string.download_delete_all_title;

  public static int download_delete_selected_message = R.string.download_delete_selected_message;

  public static int download_delete_selected_offline_message = R.string.download_delete_selected_offline_message;

  public static int download_delete_selected_title = R.string.download_delete_selected_title;

  public static int download_delete_source_file = R.string.download_delete_source_file;

  public static int download_error = R.string.download_error;

  public static int download_hint_add_task = R.string.download_hint_add_task;

  public static int download_hint_click_view = R.string.download_hint_click_view;

  public static int download_hint_empty_file_name = R.string.download_hint_empty_file_name;

  public static int download_hint_file_has_saved = R.string.download_hint_file_has_saved;

  public static int download_hint_file_not_exist = R.string.download_hint_file_not_exist;

  public static int download_hint_filename = R.string.download_hint_filename;

  public static int download_hint_savepath = R.string.download_hint_savepath;

  public static int download_manager = R.string.download_manager;

  public static int download_max_counts = R.string.download_max_counts;

  public static int download_max_thread = R.string.download_max_thread;

  public static int download_menu_delete_all = R.string.download_menu_delete_all;

  public static int download_menu_redownload = R.string.download_menu_redownload;

  public static int download_network = R.string.download_network;

  public static int download_network_mobile = R.string.download_network_mobile;

  public static int download_network_wifi = R.string.download_network_wifi;

  public static int download_notification = R.string.download_notification;

  public static int download_path = R.string.download_path;

  public static int download_path_settings = R.string.download_path_settings;

  public static int download_paused = R.string.download_paused;

  public static int download_queued = R.string.download_queued;

  public static int download_retry = R.string.download_retry;

  public static int download_save_this_path = R.string.download_save_this_path;

  public static int download_select_all = R.string.download_select_all;

  public static int download_settings = R.string.download_settings;

  public static int download_size = R.string.download_size;

  public static int download_sniffer_video = R.string.download_sniffer_video;

  public static int download_success = R.string.download_success;

  public static int download_tips = R.string.download_tips;

  public static int download_use_third_download = R.string.download_use_third_download;

  public static int download_video_notification = R.string.download_video_notification;

  public static int download_video_sniffer = R.string.download_video_sniffer;

  public static int download_wifi_only = R.string.download_wifi_only;

  public static int downloaded = R.string.downloaded;

  public static int downloading = R.string.downloading;

  public static int edit = R.string.edit;

  public static int enable = R.string.enable;

  public static int error_icon_content_description = R.string.error_icon_content_description;

  public static int exit = R.string.exit;

  public static int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;

  public static int external_storage = R.string.external_storage;

  public static int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;

  public static int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;

  /**
   * Names such as fileSizeSuffix keep the resource's camel case exactly as it is, because each
   * field name matches its R entry one for one.
   */
  public static int fileSizeSuffix = R.string.fileSizeSuffix;

  public static int fingerprints = R.string.fingerprints;

  public static int gigabyteShort = R.string.gigabyteShort;

  public static int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;

  public static int hint_download_no_wifi_network = R.string.hint_download_no_wifi_network;

  public static int hint_download_warning = R.string.hint_download_warning;

  public static int hint_no_download = R.string.hint_no_download;

  public static int hint_open_third_app_content = R.string.hint_open_third_app_content;

  public static int hint_open_third_app_title = R.string.hint_open_third_app_title;

  public static int hint_search_title = R.string.hint_search_title;

  public static int history_delete_all_mostvisit_message = R.string.history_delete_all_mostvisit_message;

  public static int home_manage_cards = R.string.home_manage_cards;

  public static int home_most_visit = R.string.home_most_visit;

  public static int http_auth_title = R.string.http_auth_title;

  public static int icon_content_description = R.string.icon_content_description;

  public static int internal_storage = R.string.internal_storage;

  public static int item_view_role_description = R.string.item_view_role_description;

  public static int kilobyteShort = R.string.kilobyteShort;

  public static int lbspermisinfo = R.string.lbspermisinfo;

  public static int lbspermistitle = R.string.lbspermistitle;

  public static int m3_ref_typeface_brand_medium = R.string.m3_ref_typeface_brand_medium;

  public static int m3_ref_typeface_brand_regular = R.string.m3_ref_typeface_brand_regular;

  public static int m3_ref_typeface_plain_medium = R.string.m3_ref_typeface_plain_medium;

  public static int m3_ref_typeface_plain_regular = R.string.m3_ref_typeface_plain_regular;

  public static int m3_sys_motion_easing_emphasized = R.string.m3_sys_motion_easing_emphasized;

  public static int m3_sys_motion_easing_linear = R.string.m3_sys_motion_easing_linear;

  public static int m3_sys_motion_easing_standard = R.string.m3_sys_motion_easing_standard;

  /**
   * The material_ and mtrl_ entries are ids like every other field here. Only their names share a
   * prefix, and the class treats them no differently.
   */
  public static int material_clock_display_divider = R.string.material_clock_display_divider;

  public static int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;

  public static int material_hour_selection = R.string.material_hour_selection;

  public static int material_hour_suffix = R.string.material_hour_suffix;

  public static int material_minute_selection = R.string.material_minute_selection;

  public static int material_minute_suffix = R.string.material_minute_suffix;

  public static int material_motion_easing_accelerated = R.string.material_motion_easing_accelerated;

  public static int material_motion_easing_decelerated = R.string.material_motion_easing_decelerated;

  public static int material_motion_easing_emphasized = R.string.material_motion_easing_emphasized;

  public static int material_motion_easing_linear = R.string.material_motion_easing_linear;

  public static int material_motion_easing_standard = R.string.material_motion_easing_standard;

  public static int material_slider_range_end = R.string.material_slider_range_end;

  public static int material_slider_range_start = R.string.material_slider_range_start;

  public static int material_timepicker_am = R.string.material_timepicker_am;

  public static int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;

  public static int material_timepicker_hour = R.string.material_timepicker_hour;

  public static int material_timepicker_minute = R.string.material_timepicker_minute;

  public static int material_timepicker_pm = R.string.material_timepicker_pm;

  public static int material_timepicker_select_time = R.string.material_timepicker_select_time;

  public static int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;

  public static int megabyteShort = R.string.megabyteShort;

  public static int message_notification = R.string.message_notification;

  public static int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;

  public static int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;

  public static int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;

  public static int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;

  public static int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;

  public static int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;

  public static int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;

  public static int mtrl_picker_cancel = R.string.mtrl_picker_cancel;

  public static int mtrl_picker_confirm = R.string.mtrl_picker_confirm;

  public static int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;

  public static int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;

  public static int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;

  public static int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;

  public static int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;

  public static int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;

  public static int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;

  public static int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;

  public static int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;

  public static int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;

  public static int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;

  public static int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;

  public static int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;

  public static int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;

  public static int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;

  public static int mtrl_picker_save = R.string.mtrl_picker_save;

  public static int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;

  public static int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;

  public static int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;

  public static int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;

  public static int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;

  public static int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;

  public static int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;

  public static int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;

  public static int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;

  public static int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;

  public static int mtrl_timepicker_confirm = R.string.mtrl_timepicker_confirm;

  public static int news_comment_title = R.string.news_comment_title;

  public static int news_detail_talk = R.string.news_detail_talk;

  public static int news_favorite = R.string.news_favorite;

  public static int news_refresh_error = R.string.news_refresh_error;

  public static int no_record = R.string.no_record;

  public static int offline_page = R.string.offline_page;

  public static int open = R.string.open;

  public static int password_toggle_content_description = R.string.password_toggle_content_description;

  public static int path_password_eye = R.string.path_password_eye;

  public static int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;

  public static int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;

  public static int path_password_strike_through = R.string.path_password_strike_through;

  public static int permission_attention = R.string.permission_attention;

  public static int permission_camera_content = R.string.permission_camera_content;

  public static int permission_camera_lack_hint = R.string.permission_camera_lack_hint;

  public static int permission_camera_title = R.string.permission_camera_title;

  public static int permission_help = R.string.permission_help;

  public static int permission_help_text = R.string.permission_help_text;

  public static int permission_know = R.string.permission_know;

  public static int permission_location_content = R.string.permission_location_content;

  public static int permission_location_lack_hint = R.string.permission_location_lack_hint;

  public static int permission_location_title = R.string.permission_location_title;

  public static int permission_storage_content = R.string.permission_storage_content;

  public static int permission_storage_lack_hint = R.string.permission_storage_lack_hint;

  public static int permission_storage_title = R.string.permission_storage_title;

  /**
   * petabyteShort falls here purely through alphabetical order.
   */
  public static int petabyteShort = R.string.petabyteShort;

  public static int pure_player = R.string.pure_player;

  public static int remember_my_choice = R.string.remember_my_choice;

  public static int search_menu_title = R.string.search_menu_title;

  public static int sensitive_content = R.string.sensitive_content;

  public static int setting_this_adblock_number = R.string.setting_this_adblock_number;

  public static int settings = R.string.settings;

  public static int settings_feedback = R.string.settings_feedback;

  public static int sha1_fingerprint = R.string.sha1_fingerprint;

  public static int sha256_fingerprint = R.string.sha256_fingerprint;

  public static int share_link_chooser_title = R.string.share_link_chooser_title;

  public static int ssl_common_name = R.string.ssl_common_name;

  public static int ssl_date_invalid = R.string.ssl_date_invalid;

  public static int ssl_expired = R.string.ssl_expired;

  public static int ssl_idmismatch = R.string.ssl_idmismatch;

  public static int ssl_invalid = R.string.ssl_invalid;

  public static int ssl_invalid_message = R.string.ssl_invalid_message;

  public static int ssl_invalid_title = R.string.ssl_invalid_title;

  public static int ssl_organization = R.string.ssl_organization;

  public static int ssl_organization_unit = R.string.ssl_organization_unit;

  public static int ssl_untrusted = R.string.ssl_untrusted;

  public static int ssl_valid_message = R.string.ssl_valid_message;

  public static int ssl_valid_title = R.string.ssl_valid_title;

  /**
   * Like every field here, this holds an id and not the text. Any use of the text goes through the
   * resource lookup with the current configuration.
   */
  public static int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

  public static int terabyteShort = R.string.terabyteShort;

  public static int text_issued_by = R.string.text_issued_by;

  public static int text_issued_to = R.string.text_issued_to;

  public static int text_valid = R.string.text_valid;

  public static int too_many_windows_dialog_message = R.string.too_many_windows_dialog_message;

  public static int top_search = R.string.top_search;

  public static int unknown_autority = R.string.unknown_autority;

  public static int valid_until = R.string.valid_until;

  public static int view_certificate = R.string.view_certificate;

  public static int web_download_download = R.string.web_download_download;

  public static int web_download_play_online = R.string.web_download_play_online;

  public static int web_download_titile = R.string.web_download_titile;

  public static int web_page_info_titile = R.string.web_page_info_titile;

  /**
   * This is the last entry. New ids can go anywhere in the class, but keeping ASCII order keeps
   * the field list matching a sorted R.string listing.
   */
  public static int website_settings = R.string.website_settings;
}
