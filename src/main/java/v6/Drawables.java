/*
 * Holds 303 named int values as public static fields of an abstract class that declares no
 * methods, so callers read each value as Drawables.name without creating an instance. The values
 * rise strictly in declaration order, which is also the alphabetical order of the names, from
 * 2131230770 to 2131231216. The values are not contiguous, so no value can be worked out from
 * another by adding an offset. The fields are not final, so they are not compile-time constants:
 * they cannot be used as switch case labels, and every read returns whatever the field holds at
 * that moment.
 */
package v6;

// Drawable resource ids.
public abstract class Drawables {
    /**
     * The run of abc_ fields has 79 entries. They hold consecutive values from 2131230770 to
     * 2131230848, each one greater than the field before it. For example,
     * abc_ab_share_pack_mtrl_alpha is 2131230770 and abc_action_bar_item_background_material is
     * 2131230771.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230770;

    public static int abc_action_bar_item_background_material = 2131230771;

    public static int abc_btn_borderless_material = 2131230772;

    public static int abc_btn_check_material = 2131230773;

    public static int abc_btn_check_material_anim = 2131230774;

    /**
     * Values follow declaration order, not the digits in a name. Here the suffixes 000 and 015
     * differ by fifteen, but the values 2131230775 and 2131230776 differ by one.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230775;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230776;

    public static int abc_btn_colored_material = 2131230777;

    public static int abc_btn_default_mtrl_shape = 2131230778;

    public static int abc_btn_radio_material = 2131230779;

    public static int abc_btn_radio_material_anim = 2131230780;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230781;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230782;

    /**
     * The same holds for the 00001 and 00012 pair: 2131230783 and 2131230784 sit next to each
     * other despite the eleven-step gap in their suffixes.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230783;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230784;

    public static int abc_cab_background_internal_bg = 2131230785;

    public static int abc_cab_background_top_material = 2131230786;

    public static int abc_cab_background_top_mtrl_alpha = 2131230787;

    public static int abc_control_background_material = 2131230788;

    public static int abc_dialog_material_background = 2131230789;

    public static int abc_edit_text_material = 2131230790;

    public static int abc_ic_ab_back_material = 2131230791;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230792;

    public static int abc_ic_clear_material = 2131230793;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230794;

    public static int abc_ic_go_search_api_material = 2131230795;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230797;

    public static int abc_ic_menu_overflow_material = 2131230798;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230800;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230801;

    public static int abc_ic_search_api_material = 2131230802;

    public static int abc_ic_voice_search_api_material = 2131230803;

    public static int abc_item_background_holo_dark = 2131230804;

    public static int abc_item_background_holo_light = 2131230805;

    public static int abc_list_divider_material = 2131230806;

    public static int abc_list_divider_mtrl_alpha = 2131230807;

    public static int abc_list_focused_holo = 2131230808;

    public static int abc_list_longpressed_holo = 2131230809;

    public static int abc_list_pressed_holo_dark = 2131230810;

    public static int abc_list_pressed_holo_light = 2131230811;

    public static int abc_list_selector_background_transition_holo_dark = 2131230812;

    public static int abc_list_selector_background_transition_holo_light = 2131230813;

    public static int abc_list_selector_disabled_holo_dark = 2131230814;

    public static int abc_list_selector_disabled_holo_light = 2131230815;

    public static int abc_list_selector_holo_dark = 2131230816;

    public static int abc_list_selector_holo_light = 2131230817;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230818;

    public static int abc_popup_background_mtrl_mult = 2131230819;

    public static int abc_ratingbar_indicator_material = 2131230820;

    public static int abc_ratingbar_material = 2131230821;

    public static int abc_ratingbar_small_material = 2131230822;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230823;

    /**
     * The suffixes 000 and 005 map to the adjacent values 2131230824 and 2131230825, so no suffix
     * can be turned into a value by arithmetic.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230826;

    public static int abc_scrubber_track_mtrl_alpha = 2131230827;

    public static int abc_seekbar_thumb_material = 2131230828;

    public static int abc_seekbar_tick_mark_material = 2131230829;

    public static int abc_seekbar_track_material = 2131230830;

    public static int abc_spinner_mtrl_am_alpha = 2131230831;

    public static int abc_spinner_textfield_background_material = 2131230832;

    public static int abc_star_black_48dp = 2131230833;

    public static int abc_star_half_black_48dp = 2131230834;

    public static int abc_switch_thumb_material = 2131230835;

    public static int abc_switch_track_mtrl_alpha = 2131230836;

    public static int abc_tab_indicator_material = 2131230837;

    public static int abc_tab_indicator_mtrl_alpha = 2131230838;

    public static int abc_text_cursor_material = 2131230839;

    public static int abc_text_select_handle_left_mtrl = 2131230840;

    public static int abc_text_select_handle_middle_mtrl = 2131230841;

    public static int abc_text_select_handle_right_mtrl = 2131230842;

    public static int abc_textfield_activated_mtrl_alpha = 2131230843;

    public static int abc_textfield_default_mtrl_alpha = 2131230844;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230845;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230846;

    public static int abc_textfield_search_material = 2131230847;

    /**
     * This field, at 2131230848, ends the unbroken abc_ run. The next field is 2131230906, a step
     * of 58 rather than one, so any loop from the first abc_ value that counts upward by one would
     * leave the declared set after this point.
     */
    public static int abc_vector_test = 2131230848;

    /**
     * The two avd_ fields take the adjacent values 2131230906 and 2131230907.
     */
    public static int avd_hide_password = 2131230906;

    public static int avd_show_password = 2131230907;

    /**
     * The bg_ fields rise unevenly: 2131230909, 2131230910, 2131230912, 2131230923, 2131230929 and
     * 2131230930. The steps are 1, 2, 11, 6 and 1.
     */
    public static int bg_bottom_dialog_shape = 2131230909;

    public static int bg_bottombar = 2131230910;

    public static int bg_editbox_shape = 2131230912;

    public static int bg_popup_menu = 2131230923;

    public static int bg_toolbar = 2131230929;

    public static int bg_urlbar_shape = 2131230930;

    /**
     * This field is 2131230932, and the two brvah_ fields that follow are 2131230934 and
     * 2131230935, so each step here is two and then one.
     */
    public static int bitmap_splash_bg = 2131230932;

    public static int brvah_sample_footer_loading = 2131230934;

    public static int brvah_sample_footer_loading_progress = 2131230935;

    /**
     * The eight btn_ fields hold consecutive values from 2131230936 to 2131230943. Each checked or
     * unchecked state sits next to its animation entry in value as well as in name order.
     */
    public static int btn_checkbox_checked_mtrl = 2131230936;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230937;

    public static int btn_checkbox_unchecked_mtrl = 2131230938;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230939;

    public static int btn_radio_off_mtrl = 2131230940;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230941;

    public static int btn_radio_on_mtrl = 2131230942;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230943;

    /**
     * A single unbroken run of 66 values starts here and ends at 2131231015. It spans the common_
     * fields (2131230950 to 2131230968), the design_ fields (2131230969 to 2131230973) and the
     * dkplayer_ fields (2131230974 to 2131231015).
     */
    public static int common_full_open_on_phone = 2131230950;

    /**
     * There are 18 common_google_signin_ fields, from 2131230951 to 2131230968. The dark, disabled
     * and light variants alternate in name order, and their values keep the same order.
     */
    public static int common_google_signin_btn_icon_dark = 2131230951;

    public static int common_google_signin_btn_icon_dark_focused = 2131230952;

    public static int common_google_signin_btn_icon_dark_normal = 2131230953;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131230954;

    public static int common_google_signin_btn_icon_disabled = 2131230955;

    public static int common_google_signin_btn_icon_light = 2131230956;

    public static int common_google_signin_btn_icon_light_focused = 2131230957;

    public static int common_google_signin_btn_icon_light_normal = 2131230958;

    public static int common_google_signin_btn_icon_light_normal_background = 2131230959;

    public static int common_google_signin_btn_text_dark = 2131230960;

    public static int common_google_signin_btn_text_dark_focused = 2131230961;

    public static int common_google_signin_btn_text_dark_normal = 2131230962;

    public static int common_google_signin_btn_text_dark_normal_background = 2131230963;

    public static int common_google_signin_btn_text_disabled = 2131230964;

    public static int common_google_signin_btn_text_light = 2131230965;

    public static int common_google_signin_btn_text_light_focused = 2131230966;

    public static int common_google_signin_btn_text_light_normal = 2131230967;

    public static int common_google_signin_btn_text_light_normal_background = 2131230968;

    /**
     * The five design_ fields continue directly from the last common_ value: 2131230968 is
     * followed by 2131230969.
     */
    public static int design_fab_background = 2131230969;

    public static int design_ic_visibility = 2131230970;

    public static int design_ic_visibility_off = 2131230971;

    public static int design_password_eye = 2131230972;

    public static int design_snackbar_background = 2131230973;

    /**
     * There are 42 dkplayer_ fields with consecutive values from 2131230974 to 2131231015.
     * Inserting or removing one in this run would break the property that each value is one more
     * than the previous.
     */
    public static int dkplayer_battery_level = 2131230974;

    public static int dkplayer_fit_screen_level = 2131230975;

    public static int dkplayer_ic_action_arrow_back = 2131230976;

    public static int dkplayer_ic_action_autorenew = 2131230977;

    public static int dkplayer_ic_action_battery = 2131230978;

    /**
     * The nine numbered battery fields, 10 through 90, hold 2131230979 through 2131230987 in name
     * order, right after dkplayer_ic_action_battery at 2131230978.
     */
    public static int dkplayer_ic_action_battery_10 = 2131230979;

    public static int dkplayer_ic_action_battery_20 = 2131230980;

    public static int dkplayer_ic_action_battery_30 = 2131230981;

    public static int dkplayer_ic_action_battery_40 = 2131230982;

    public static int dkplayer_ic_action_battery_50 = 2131230983;

    public static int dkplayer_ic_action_battery_60 = 2131230984;

    public static int dkplayer_ic_action_battery_70 = 2131230985;

    public static int dkplayer_ic_action_battery_80 = 2131230986;

    public static int dkplayer_ic_action_battery_90 = 2131230987;

    public static int dkplayer_ic_action_brightness = 2131230988;

    public static int dkplayer_ic_action_close = 2131230989;

    public static int dkplayer_ic_action_fast_forward = 2131230990;

    public static int dkplayer_ic_action_fast_rewind = 2131230991;

    public static int dkplayer_ic_action_fullscreen = 2131230992;

    public static int dkplayer_ic_action_fullscreen_exit = 2131230993;

    public static int dkplayer_ic_action_lock_close = 2131230994;

    public static int dkplayer_ic_action_lock_open = 2131230995;

    public static int dkplayer_ic_action_pause = 2131230996;

    public static int dkplayer_ic_action_play_arrow = 2131230997;

    public static int dkplayer_ic_action_replay = 2131230998;

    /**
     * The two volume fields are 2131230999 and 2131231000. The run does not pause at the round
     * value; it simply continues by one.
     */
    public static int dkplayer_ic_action_volume_off = 2131230999;

    public static int dkplayer_ic_action_volume_up = 2131231000;

    public static int dkplayer_layer_progress_bar = 2131231001;

    public static int dkplayer_progress_loading = 2131231002;

    public static int dkplayer_seekbar_thumb = 2131231003;

    public static int dkplayer_seekbar_thumb_normal = 2131231004;

    public static int dkplayer_seekbar_thumb_pressed = 2131231005;

    public static int dkplayer_selector_full_screen_button = 2131231006;

    public static int dkplayer_selector_lock_button = 2131231007;

    public static int dkplayer_selector_play_button = 2131231008;

    public static int dkplayer_selector_speed_bg = 2131231009;

    public static int dkplayer_shape_back_bg = 2131231010;

    public static int dkplayer_shape_more_settings_bg = 2131231011;

    public static int dkplayer_shape_play_bg = 2131231012;

    public static int dkplayer_shape_standard_controller_top_bg = 2131231013;

    public static int dkplayer_shape_stardard_controller_bottom_bg = 2131231014;

    public static int dkplayer_shape_status_view_btn = 2131231015;

    /**
     * After the dkplayer_ run ends at 2131231015, the value 2131231016 is skipped. The googleg_
     * pair takes 2131231017 and 2131231018.
     */
    public static int googleg_disabled_color_18 = 2131231017;

    public static int googleg_standard_color_18 = 2131231018;

    /**
     * The 31 ic_ fields cover 2131231020 to 2131231051. That range has 32 values, because of one
     * skip described at ic_rotation_screen.
     */
    public static int ic_arrow_back_black_24 = 2131231020;

    public static int ic_button_pause = 2131231021;

    public static int ic_button_play = 2131231022;

    public static int ic_call_answer = 2131231023;

    public static int ic_call_answer_low = 2131231024;

    public static int ic_call_answer_video = 2131231025;

    public static int ic_call_answer_video_low = 2131231026;

    public static int ic_call_decline = 2131231027;

    public static int ic_call_decline_low = 2131231028;

    public static int ic_clear_black_24 = 2131231029;

    public static int ic_clock_black_24dp = 2131231030;

    public static int ic_crop_white_24dp = 2131231031;

    public static int ic_float_window = 2131231032;

    public static int ic_keyboard_black_24dp = 2131231033;

    public static int ic_launcher_background = 2131231034;

    public static int ic_launcher_foreground = 2131231035;

    public static int ic_m3_chip_check = 2131231036;

    public static int ic_m3_chip_checked_circle = 2131231037;

    public static int ic_m3_chip_close = 2131231038;

    public static int ic_more_settings = 2131231039;

    public static int ic_mtrl_checked_circle = 2131231040;

    public static int ic_mtrl_chip_checked_black = 2131231041;

    public static int ic_mtrl_chip_checked_circle = 2131231042;

    /**
     * This field is 2131231043. The next field, ic_rotation_screen, is 2131231045, which is the
     * only skip inside the ic_ run.
     */
    public static int ic_mtrl_chip_close_circle = 2131231043;

    public static int ic_rotation_screen = 2131231045;

    public static int ic_search_black_24 = 2131231046;

    public static int ic_splash_bg = 2131231047;

    public static int ic_splash_logo = 2131231048;

    public static int ic_zoom_inside = 2131231049;

    public static int ic_zoom_original = 2131231050;

    public static int ic_zoom_stretch = 2131231051;

    /**
     * This field, at 2131231052, is followed by a jump of three to m3_avd_hide_password at
     * 2131231055.
     */
    public static int indeterminate_static = 2131231052;

    /**
     * A run of 71 consecutive values, from 2131231055 to 2131231125, starts here. It holds 11 m3_
     * fields, 10 material_ fields, 13 md_ fields and 37 mtrl_ fields, with no value skipped
     * between the groups.
     */
    public static int m3_avd_hide_password = 2131231055;

    public static int m3_avd_show_password = 2131231056;

    public static int m3_bottom_sheet_drag_handle = 2131231057;

    public static int m3_password_eye = 2131231058;

    public static int m3_popupmenu_background_overlay = 2131231059;

    public static int m3_radiobutton_ripple = 2131231060;

    public static int m3_selection_control_ripple = 2131231061;

    public static int m3_tabs_background = 2131231062;

    public static int m3_tabs_line_indicator = 2131231063;

    public static int m3_tabs_rounded_line_indicator = 2131231064;

    public static int m3_tabs_transparent_background = 2131231065;

    /**
     * The ten material_ fields hold 2131231066 to 2131231075. They pick up directly after
     * m3_tabs_transparent_background at 2131231065.
     */
    public static int material_cursor_drawable = 2131231066;

    public static int material_ic_calendar_black_24dp = 2131231067;

    public static int material_ic_clear_black_24dp = 2131231068;

    public static int material_ic_edit_black_24dp = 2131231069;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231070;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231071;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231072;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231073;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231074;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231075;

    /**
     * The 13 md_ fields hold 2131231076 to 2131231088. Each dark variant sits one value after its
     * plain counterpart, for example md_btn_selected at 2131231076 and md_btn_selected_dark at
     * 2131231077.
     */
    public static int md_btn_selected = 2131231076;

    public static int md_btn_selected_dark = 2131231077;

    public static int md_btn_selector = 2131231078;

    public static int md_btn_selector_dark = 2131231079;

    public static int md_btn_selector_ripple = 2131231080;

    public static int md_btn_selector_ripple_dark = 2131231081;

    public static int md_btn_shape = 2131231082;

    public static int md_item_selected = 2131231083;

    public static int md_item_selected_dark = 2131231084;

    public static int md_nav_back = 2131231085;

    public static int md_selector = 2131231086;

    public static int md_selector_dark = 2131231087;

    public static int md_transparent = 2131231088;

    /**
     * The 37 mtrl_ fields hold 2131231089 to 2131231125. Most of them group by checkbox, icon,
     * switch thumb and track names, and the values follow that alphabetical grouping.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231089;

    public static int mtrl_checkbox_button = 2131231090;

    public static int mtrl_checkbox_button_checked_unchecked = 2131231091;

    public static int mtrl_checkbox_button_icon = 2131231092;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231093;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231094;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231095;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231096;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231097;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231098;

    public static int mtrl_checkbox_button_unchecked_checked = 2131231099;

    public static int mtrl_dialog_background = 2131231100;

    public static int mtrl_dropdown_arrow = 2131231101;

    public static int mtrl_ic_arrow_drop_down = 2131231102;

    public static int mtrl_ic_arrow_drop_up = 2131231103;

    public static int mtrl_ic_cancel = 2131231104;

    public static int mtrl_ic_check_mark = 2131231105;

    public static int mtrl_ic_checkbox_checked = 2131231106;

    public static int mtrl_ic_checkbox_unchecked = 2131231107;

    public static int mtrl_ic_error = 2131231108;

    public static int mtrl_ic_indeterminate = 2131231109;

    public static int mtrl_navigation_bar_item_background = 2131231110;

    public static int mtrl_popupmenu_background = 2131231111;

    public static int mtrl_popupmenu_background_overlay = 2131231112;

    /**
     * The ten mtrl_switch_thumb fields occupy 2131231113 to 2131231122. Their order is
     * alphabetical by suffix, so checked_pressed comes before checked_unchecked.
     */
    public static int mtrl_switch_thumb = 2131231113;

    public static int mtrl_switch_thumb_checked = 2131231114;

    public static int mtrl_switch_thumb_checked_pressed = 2131231115;

    public static int mtrl_switch_thumb_checked_unchecked = 2131231116;

    public static int mtrl_switch_thumb_pressed = 2131231117;

    public static int mtrl_switch_thumb_pressed_checked = 2131231118;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131231119;

    public static int mtrl_switch_thumb_unchecked = 2131231120;

    public static int mtrl_switch_thumb_unchecked_checked = 2131231121;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131231122;

    public static int mtrl_switch_track = 2131231123;

    public static int mtrl_switch_track_decoration = 2131231124;

    /**
     * This field, at 2131231125, ends the 71-value run. The next field, navigation_empty_icon, is
     * 2131231142, a step of 17.
     */
    public static int mtrl_tabs_default_indicator = 2131231125;

    public static int navigation_empty_icon = 2131231142;

    /**
     * This field is 2131231145. It is followed by twelve notification_ fields from 2131231146 to
     * 2131231157, and then notify_panel_notification_icon_bg at 2131231158.
     */
    public static int no_record_selector = 2131231145;

    public static int notification_action_background = 2131231146;

    public static int notification_bg = 2131231147;

    public static int notification_bg_low = 2131231148;

    public static int notification_bg_low_normal = 2131231149;

    public static int notification_bg_low_pressed = 2131231150;

    public static int notification_bg_normal = 2131231151;

    public static int notification_bg_normal_pressed = 2131231152;

    public static int notification_icon_background = 2131231153;

    public static int notification_oversize_large_icon_bg = 2131231154;

    public static int notification_template_icon_bg = 2131231155;

    public static int notification_template_icon_low_bg = 2131231156;

    public static int notification_tile_bg = 2131231157;

    public static int notify_panel_notification_icon_bg = 2131231158;

    /**
     * This field is 2131231161, and the two pip fields follow it at 2131231162 and 2131231163.
     */
    public static int permission_btn_bg = 2131231161;

    public static int pip = 2131231162;

    public static int pip_bound = 2131231163;

    /**
     * This field is 2131231169, six above pip_bound. The ripple_ pair that comes next takes
     * 2131231171 and 2131231172.
     */
    public static int qw = 2131231169;

    public static int ripple_gray = 2131231171;

    public static int ripple_primary = 2131231172;

    /**
     * The two screen_rotation fields take 2131231178 and 2131231179.
     */
    public static int screen_rotation = 2131231178;

    public static int screen_rotation_24_px = 2131231179;

    /**
     * This field is 2131231203. The step of 24 from screen_rotation_24_px is the widest gap in the
     * class.
     */
    public static int shadow_left = 2131231203;

    /**
     * This field is 2131231205. It is followed by 2131231207 and a contiguous run up to
     * tooltip_frame_light at 2131231211.
     */
    public static int shape_comment_bg = 2131231205;

    public static int shape_float_window_background = 2131231207;

    public static int shape_half_transparent_bg = 2131231208;

    public static int test_level_drawable = 2131231209;

    public static int tooltip_frame_dark = 2131231210;

    public static int tooltip_frame_light = 2131231211;

    /**
     * The three urlbar_ fields hold 2131231213 to 2131231215, and website_background_shape closes
     * the class at 2131231216.
     */
    public static int urlbar_https_invalid_selector = 2131231213;

    public static int urlbar_https_valid_selector = 2131231214;

    public static int urlbar_website_info_selector = 2131231215;

    /**
     * This is the largest value in the class. It is still below Integer.MAX_VALUE (2147483647), so
     * every field fits in an int as a positive number. No field holds zero or a negative value,
     * and no two fields share a value.
     */
    public static int website_background_shape = 2131231216;
}
