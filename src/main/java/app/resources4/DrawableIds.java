/*
 * Maps drawable resource names to int identifiers in the same style. Each public static field
 * carries a Javadoc tag drawable:name matching its field name, and the values rise strictly as the
 * names rise alphabetically. They run from abc_ab_share_pack_mtrl_alpha at 2131230770 to
 * tooltip_frame_light at 2131231211. Unlike the animator table, the run has gaps: abc_vector_test
 * is 2131230848, but the next field, avd_hide_password, is 2131230906, a jump of 58. So no id here
 * can be found from a neighbour's by adding an offset. Every value lies above 2130837537, the
 * highest animator id, so the two tables never share a value.
 */
package app.resources4;

/**
 * Abstract with only static fields, so it serves as a namespace and is never an instance. The
 * fields are static and not final, which keeps them out of switch case labels and lets any
 * assignment change the value for every later reader. Runs without gaps do occur inside it, such
 * as the abc_ block from 2131230770 to 2131230848 and the mtrl_ block from 2131231089 to
 * 2131231125. Only within one such run does field order alone give the value. For example,
 * mtrl_switch_thumb_unchecked_pressed, the tenth field counting from mtrl_switch_thumb, is
 * 2131231113 + 9 = 2131231122.
 */
public abstract class DrawableIds {
	/**
	 * drawable:abc_ab_share_pack_mtrl_alpha
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230770;
	/**
	 * drawable:abc_action_bar_item_background_material
	 */
	public static int abc_action_bar_item_background_material = 2131230771;
	/**
	 * drawable:abc_btn_borderless_material
	 */
	public static int abc_btn_borderless_material = 2131230772;
	/**
	 * drawable:abc_btn_check_material
	 */
	public static int abc_btn_check_material = 2131230773;
	/**
	 * drawable:abc_btn_check_material_anim
	 */
	public static int abc_btn_check_material_anim = 2131230774;
	/**
	 * drawable:abc_btn_check_to_on_mtrl_000
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 2131230775;
	/**
	 * drawable:abc_btn_check_to_on_mtrl_015
	 */
	public static int abc_btn_check_to_on_mtrl_015 = 2131230776;
	/**
	 * drawable:abc_btn_colored_material
	 */
	public static int abc_btn_colored_material = 2131230777;
	/**
	 * drawable:abc_btn_default_mtrl_shape
	 */
	public static int abc_btn_default_mtrl_shape = 2131230778;
	/**
	 * drawable:abc_btn_radio_material
	 */
	public static int abc_btn_radio_material = 2131230779;
	/**
	 * drawable:abc_btn_radio_material_anim
	 */
	public static int abc_btn_radio_material_anim = 2131230780;
	/**
	 * drawable:abc_btn_radio_to_on_mtrl_000
	 */
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230781;
	/**
	 * drawable:abc_btn_radio_to_on_mtrl_015
	 */
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230782;
	/**
	 * drawable:abc_btn_switch_to_on_mtrl_00001
	 */
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
	/**
	 * drawable:abc_btn_switch_to_on_mtrl_00012
	 */
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
	/**
	 * drawable:abc_cab_background_internal_bg
	 */
	public static int abc_cab_background_internal_bg = 2131230785;
	/**
	 * drawable:abc_cab_background_top_material
	 */
	public static int abc_cab_background_top_material = 2131230786;
	/**
	 * drawable:abc_cab_background_top_mtrl_alpha
	 */
	public static int abc_cab_background_top_mtrl_alpha = 2131230787;
	/**
	 * drawable:abc_control_background_material
	 */
	public static int abc_control_background_material = 2131230788;
	/**
	 * drawable:abc_dialog_material_background
	 */
	public static int abc_dialog_material_background = 2131230789;
	/**
	 * drawable:abc_edit_text_material
	 */
	public static int abc_edit_text_material = 2131230790;
	/**
	 * drawable:abc_ic_ab_back_material
	 */
	public static int abc_ic_ab_back_material = 2131230791;
	/**
	 * drawable:abc_ic_arrow_drop_right_black_24dp
	 */
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230792;
	/**
	 * drawable:abc_ic_clear_material
	 */
	public static int abc_ic_clear_material = 2131230793;
	/**
	 * drawable:abc_ic_commit_search_api_mtrl_alpha
	 */
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
	/**
	 * drawable:abc_ic_go_search_api_material
	 */
	public static int abc_ic_go_search_api_material = 2131230795;
	/**
	 * drawable:abc_ic_menu_copy_mtrl_am_alpha
	 */
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
	/**
	 * drawable:abc_ic_menu_cut_mtrl_alpha
	 */
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230797;
	/**
	 * drawable:abc_ic_menu_overflow_material
	 */
	public static int abc_ic_menu_overflow_material = 2131230798;
	/**
	 * drawable:abc_ic_menu_paste_mtrl_am_alpha
	 */
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
	/**
	 * drawable:abc_ic_menu_selectall_mtrl_alpha
	 */
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
	/**
	 * drawable:abc_ic_menu_share_mtrl_alpha
	 */
	public static int abc_ic_menu_share_mtrl_alpha = 2131230801;
	/**
	 * drawable:abc_ic_search_api_material
	 */
	public static int abc_ic_search_api_material = 2131230802;
	/**
	 * drawable:abc_ic_voice_search_api_material
	 */
	public static int abc_ic_voice_search_api_material = 2131230803;
	/**
	 * drawable:abc_item_background_holo_dark
	 */
	public static int abc_item_background_holo_dark = 2131230804;
	/**
	 * drawable:abc_item_background_holo_light
	 */
	public static int abc_item_background_holo_light = 2131230805;
	/**
	 * drawable:abc_list_divider_material
	 */
	public static int abc_list_divider_material = 2131230806;
	/**
	 * drawable:abc_list_divider_mtrl_alpha
	 */
	public static int abc_list_divider_mtrl_alpha = 2131230807;
	/**
	 * drawable:abc_list_focused_holo
	 */
	public static int abc_list_focused_holo = 2131230808;
	/**
	 * drawable:abc_list_longpressed_holo
	 */
	public static int abc_list_longpressed_holo = 2131230809;
	/**
	 * drawable:abc_list_pressed_holo_dark
	 */
	public static int abc_list_pressed_holo_dark = 2131230810;
	/**
	 * drawable:abc_list_pressed_holo_light
	 */
	public static int abc_list_pressed_holo_light = 2131230811;
	/**
	 * drawable:abc_list_selector_background_transition_holo_dark
	 */
	public static int abc_list_selector_background_transition_holo_dark = 2131230812;
	/**
	 * drawable:abc_list_selector_background_transition_holo_light
	 */
	public static int abc_list_selector_background_transition_holo_light = 2131230813;
	/**
	 * drawable:abc_list_selector_disabled_holo_dark
	 */
	public static int abc_list_selector_disabled_holo_dark = 2131230814;
	/**
	 * drawable:abc_list_selector_disabled_holo_light
	 */
	public static int abc_list_selector_disabled_holo_light = 2131230815;
	/**
	 * drawable:abc_list_selector_holo_dark
	 */
	public static int abc_list_selector_holo_dark = 2131230816;
	/**
	 * drawable:abc_list_selector_holo_light
	 */
	public static int abc_list_selector_holo_light = 2131230817;
	/**
	 * drawable:abc_menu_hardkey_panel_mtrl_mult
	 */
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
	/**
	 * drawable:abc_popup_background_mtrl_mult
	 */
	public static int abc_popup_background_mtrl_mult = 2131230819;
	/**
	 * drawable:abc_ratingbar_indicator_material
	 */
	public static int abc_ratingbar_indicator_material = 2131230820;
	/**
	 * drawable:abc_ratingbar_material
	 */
	public static int abc_ratingbar_material = 2131230821;
	/**
	 * drawable:abc_ratingbar_small_material
	 */
	public static int abc_ratingbar_small_material = 2131230822;
	/**
	 * drawable:abc_scrubber_control_off_mtrl_alpha
	 */
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230823;
	/**
	 * drawable:abc_scrubber_control_to_pressed_mtrl_000
	 */
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
	/**
	 * drawable:abc_scrubber_control_to_pressed_mtrl_005
	 */
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
	/**
	 * drawable:abc_scrubber_primary_mtrl_alpha
	 */
	public static int abc_scrubber_primary_mtrl_alpha = 2131230826;
	/**
	 * drawable:abc_scrubber_track_mtrl_alpha
	 */
	public static int abc_scrubber_track_mtrl_alpha = 2131230827;
	/**
	 * drawable:abc_seekbar_thumb_material
	 */
	public static int abc_seekbar_thumb_material = 2131230828;
	/**
	 * drawable:abc_seekbar_tick_mark_material
	 */
	public static int abc_seekbar_tick_mark_material = 2131230829;
	/**
	 * drawable:abc_seekbar_track_material
	 */
	public static int abc_seekbar_track_material = 2131230830;
	/**
	 * drawable:abc_spinner_mtrl_am_alpha
	 */
	public static int abc_spinner_mtrl_am_alpha = 2131230831;
	/**
	 * drawable:abc_spinner_textfield_background_material
	 */
	public static int abc_spinner_textfield_background_material = 2131230832;
	/**
	 * drawable:abc_star_black_48dp
	 */
	public static int abc_star_black_48dp = 2131230833;
	/**
	 * drawable:abc_star_half_black_48dp
	 */
	public static int abc_star_half_black_48dp = 2131230834;
	/**
	 * drawable:abc_switch_thumb_material
	 */
	public static int abc_switch_thumb_material = 2131230835;
	/**
	 * drawable:abc_switch_track_mtrl_alpha
	 */
	public static int abc_switch_track_mtrl_alpha = 2131230836;
	/**
	 * drawable:abc_tab_indicator_material
	 */
	public static int abc_tab_indicator_material = 2131230837;
	/**
	 * drawable:abc_tab_indicator_mtrl_alpha
	 */
	public static int abc_tab_indicator_mtrl_alpha = 2131230838;
	/**
	 * drawable:abc_text_cursor_material
	 */
	public static int abc_text_cursor_material = 2131230839;
	/**
	 * drawable:abc_text_select_handle_left_mtrl
	 */
	public static int abc_text_select_handle_left_mtrl = 2131230840;
	/**
	 * drawable:abc_text_select_handle_middle_mtrl
	 */
	public static int abc_text_select_handle_middle_mtrl = 2131230841;
	/**
	 * drawable:abc_text_select_handle_right_mtrl
	 */
	public static int abc_text_select_handle_right_mtrl = 2131230842;
	/**
	 * drawable:abc_textfield_activated_mtrl_alpha
	 */
	public static int abc_textfield_activated_mtrl_alpha = 2131230843;
	/**
	 * drawable:abc_textfield_default_mtrl_alpha
	 */
	public static int abc_textfield_default_mtrl_alpha = 2131230844;
	/**
	 * drawable:abc_textfield_search_activated_mtrl_alpha
	 */
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230845;
	/**
	 * drawable:abc_textfield_search_default_mtrl_alpha
	 */
	public static int abc_textfield_search_default_mtrl_alpha = 2131230846;
	/**
	 * drawable:abc_textfield_search_material
	 */
	public static int abc_textfield_search_material = 2131230847;
	/**
	 * drawable:abc_vector_test
	 */
	public static int abc_vector_test = 2131230848;
	/**
	 * drawable:avd_hide_password
	 */
	public static int avd_hide_password = 2131230906;
	/**
	 * drawable:avd_show_password
	 */
	public static int avd_show_password = 2131230907;
	/**
	 * drawable:btn_checkbox_checked_mtrl
	 */
	public static int btn_checkbox_checked_mtrl = 2131230936;
	/**
	 * drawable:btn_checkbox_checked_to_unchecked_mtrl_animation
	 */
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230937;
	/**
	 * drawable:btn_checkbox_unchecked_mtrl
	 */
	public static int btn_checkbox_unchecked_mtrl = 2131230938;
	/**
	 * drawable:btn_checkbox_unchecked_to_checked_mtrl_animation
	 */
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230939;
	/**
	 * drawable:btn_radio_off_mtrl
	 */
	public static int btn_radio_off_mtrl = 2131230940;
	/**
	 * drawable:btn_radio_off_to_on_mtrl_animation
	 */
	public static int btn_radio_off_to_on_mtrl_animation = 2131230941;
	/**
	 * drawable:btn_radio_on_mtrl
	 */
	public static int btn_radio_on_mtrl = 2131230942;
	/**
	 * drawable:btn_radio_on_to_off_mtrl_animation
	 */
	public static int btn_radio_on_to_off_mtrl_animation = 2131230943;
	/**
	 * drawable:design_fab_background
	 */
	public static int design_fab_background = 2131230969;
	/**
	 * drawable:design_ic_visibility
	 */
	public static int design_ic_visibility = 2131230970;
	/**
	 * drawable:design_ic_visibility_off
	 */
	public static int design_ic_visibility_off = 2131230971;
	/**
	 * drawable:design_password_eye
	 */
	public static int design_password_eye = 2131230972;
	/**
	 * drawable:design_snackbar_background
	 */
	public static int design_snackbar_background = 2131230973;
	/**
	 * drawable:ic_arrow_back_black_24
	 */
	public static int ic_arrow_back_black_24 = 2131231020;
	/**
	 * drawable:ic_call_answer
	 */
	public static int ic_call_answer = 2131231023;
	/**
	 * drawable:ic_call_answer_low
	 */
	public static int ic_call_answer_low = 2131231024;
	/**
	 * drawable:ic_call_answer_video
	 */
	public static int ic_call_answer_video = 2131231025;
	/**
	 * drawable:ic_call_answer_video_low
	 */
	public static int ic_call_answer_video_low = 2131231026;
	/**
	 * drawable:ic_call_decline
	 */
	public static int ic_call_decline = 2131231027;
	/**
	 * drawable:ic_call_decline_low
	 */
	public static int ic_call_decline_low = 2131231028;
	/**
	 * drawable:ic_clear_black_24
	 */
	public static int ic_clear_black_24 = 2131231029;
	/**
	 * drawable:ic_clock_black_24dp
	 */
	public static int ic_clock_black_24dp = 2131231030;
	/**
	 * drawable:ic_keyboard_black_24dp
	 */
	public static int ic_keyboard_black_24dp = 2131231033;
	/**
	 * drawable:ic_m3_chip_check
	 */
	public static int ic_m3_chip_check = 2131231036;
	/**
	 * drawable:ic_m3_chip_checked_circle
	 */
	public static int ic_m3_chip_checked_circle = 2131231037;
	/**
	 * drawable:ic_m3_chip_close
	 */
	public static int ic_m3_chip_close = 2131231038;
	/**
	 * drawable:ic_mtrl_checked_circle
	 */
	public static int ic_mtrl_checked_circle = 2131231040;
	/**
	 * drawable:ic_mtrl_chip_checked_black
	 */
	public static int ic_mtrl_chip_checked_black = 2131231041;
	/**
	 * drawable:ic_mtrl_chip_checked_circle
	 */
	public static int ic_mtrl_chip_checked_circle = 2131231042;
	/**
	 * drawable:ic_mtrl_chip_close_circle
	 */
	public static int ic_mtrl_chip_close_circle = 2131231043;
	/**
	 * drawable:ic_search_black_24
	 */
	public static int ic_search_black_24 = 2131231046;
	/**
	 * drawable:indeterminate_static
	 */
	public static int indeterminate_static = 2131231052;
	/**
	 * drawable:m3_avd_hide_password
	 */
	public static int m3_avd_hide_password = 2131231055;
	/**
	 * drawable:m3_avd_show_password
	 */
	public static int m3_avd_show_password = 2131231056;
	/**
	 * drawable:m3_bottom_sheet_drag_handle
	 */
	public static int m3_bottom_sheet_drag_handle = 2131231057;
	/**
	 * drawable:m3_password_eye
	 */
	public static int m3_password_eye = 2131231058;
	/**
	 * drawable:m3_popupmenu_background_overlay
	 */
	public static int m3_popupmenu_background_overlay = 2131231059;
	/**
	 * drawable:m3_radiobutton_ripple
	 */
	public static int m3_radiobutton_ripple = 2131231060;
	/**
	 * drawable:m3_selection_control_ripple
	 */
	public static int m3_selection_control_ripple = 2131231061;
	/**
	 * drawable:m3_tabs_background
	 */
	public static int m3_tabs_background = 2131231062;
	/**
	 * drawable:m3_tabs_line_indicator
	 */
	public static int m3_tabs_line_indicator = 2131231063;
	/**
	 * drawable:m3_tabs_rounded_line_indicator
	 */
	public static int m3_tabs_rounded_line_indicator = 2131231064;
	/**
	 * drawable:m3_tabs_transparent_background
	 */
	public static int m3_tabs_transparent_background = 2131231065;
	/**
	 * drawable:material_cursor_drawable
	 */
	public static int material_cursor_drawable = 2131231066;
	/**
	 * drawable:material_ic_calendar_black_24dp
	 */
	public static int material_ic_calendar_black_24dp = 2131231067;
	/**
	 * drawable:material_ic_clear_black_24dp
	 */
	public static int material_ic_clear_black_24dp = 2131231068;
	/**
	 * drawable:material_ic_edit_black_24dp
	 */
	public static int material_ic_edit_black_24dp = 2131231069;
	/**
	 * drawable:material_ic_keyboard_arrow_left_black_24dp
	 */
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231070;
	/**
	 * drawable:material_ic_keyboard_arrow_next_black_24dp
	 */
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231071;
	/**
	 * drawable:material_ic_keyboard_arrow_previous_black_24dp
	 */
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231072;
	/**
	 * drawable:material_ic_keyboard_arrow_right_black_24dp
	 */
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231073;
	/**
	 * drawable:material_ic_menu_arrow_down_black_24dp
	 */
	public static int material_ic_menu_arrow_down_black_24dp = 2131231074;
	/**
	 * drawable:material_ic_menu_arrow_up_black_24dp
	 */
	public static int material_ic_menu_arrow_up_black_24dp = 2131231075;
	/**
	 * drawable:mtrl_bottomsheet_drag_handle
	 */
	public static int mtrl_bottomsheet_drag_handle = 2131231089;
	/**
	 * drawable:mtrl_checkbox_button
	 */
	public static int mtrl_checkbox_button = 2131231090;
	/**
	 * drawable:mtrl_checkbox_button_checked_unchecked
	 */
	public static int mtrl_checkbox_button_checked_unchecked = 2131231091;
	/**
	 * drawable:mtrl_checkbox_button_icon
	 */
	public static int mtrl_checkbox_button_icon = 2131231092;
	/**
	 * drawable:mtrl_checkbox_button_icon_checked_indeterminate
	 */
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231093;
	/**
	 * drawable:mtrl_checkbox_button_icon_checked_unchecked
	 */
	public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231094;
	/**
	 * drawable:mtrl_checkbox_button_icon_indeterminate_checked
	 */
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231095;
	/**
	 * drawable:mtrl_checkbox_button_icon_indeterminate_unchecked
	 */
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231096;
	/**
	 * drawable:mtrl_checkbox_button_icon_unchecked_checked
	 */
	public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231097;
	/**
	 * drawable:mtrl_checkbox_button_icon_unchecked_indeterminate
	 */
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231098;
	/**
	 * drawable:mtrl_checkbox_button_unchecked_checked
	 */
	public static int mtrl_checkbox_button_unchecked_checked = 2131231099;
	/**
	 * drawable:mtrl_dialog_background
	 */
	public static int mtrl_dialog_background = 2131231100;
	/**
	 * drawable:mtrl_dropdown_arrow
	 */
	public static int mtrl_dropdown_arrow = 2131231101;
	/**
	 * drawable:mtrl_ic_arrow_drop_down
	 */
	public static int mtrl_ic_arrow_drop_down = 2131231102;
	/**
	 * drawable:mtrl_ic_arrow_drop_up
	 */
	public static int mtrl_ic_arrow_drop_up = 2131231103;
	/**
	 * drawable:mtrl_ic_cancel
	 */
	public static int mtrl_ic_cancel = 2131231104;
	/**
	 * drawable:mtrl_ic_check_mark
	 */
	public static int mtrl_ic_check_mark = 2131231105;
	/**
	 * drawable:mtrl_ic_checkbox_checked
	 */
	public static int mtrl_ic_checkbox_checked = 2131231106;
	/**
	 * drawable:mtrl_ic_checkbox_unchecked
	 */
	public static int mtrl_ic_checkbox_unchecked = 2131231107;
	/**
	 * drawable:mtrl_ic_error
	 */
	public static int mtrl_ic_error = 2131231108;
	/**
	 * drawable:mtrl_ic_indeterminate
	 */
	public static int mtrl_ic_indeterminate = 2131231109;
	/**
	 * drawable:mtrl_navigation_bar_item_background
	 */
	public static int mtrl_navigation_bar_item_background = 2131231110;
	/**
	 * drawable:mtrl_popupmenu_background
	 */
	public static int mtrl_popupmenu_background = 2131231111;
	/**
	 * drawable:mtrl_popupmenu_background_overlay
	 */
	public static int mtrl_popupmenu_background_overlay = 2131231112;
	/**
	 * drawable:mtrl_switch_thumb
	 */
	public static int mtrl_switch_thumb = 2131231113;
	/**
	 * drawable:mtrl_switch_thumb_checked
	 */
	public static int mtrl_switch_thumb_checked = 2131231114;
	/**
	 * drawable:mtrl_switch_thumb_checked_pressed
	 */
	public static int mtrl_switch_thumb_checked_pressed = 2131231115;
	/**
	 * drawable:mtrl_switch_thumb_checked_unchecked
	 */
	public static int mtrl_switch_thumb_checked_unchecked = 2131231116;
	/**
	 * drawable:mtrl_switch_thumb_pressed
	 */
	public static int mtrl_switch_thumb_pressed = 2131231117;
	/**
	 * drawable:mtrl_switch_thumb_pressed_checked
	 */
	public static int mtrl_switch_thumb_pressed_checked = 2131231118;
	/**
	 * drawable:mtrl_switch_thumb_pressed_unchecked
	 */
	public static int mtrl_switch_thumb_pressed_unchecked = 2131231119;
	/**
	 * drawable:mtrl_switch_thumb_unchecked
	 */
	public static int mtrl_switch_thumb_unchecked = 2131231120;
	/**
	 * drawable:mtrl_switch_thumb_unchecked_checked
	 */
	public static int mtrl_switch_thumb_unchecked_checked = 2131231121;
	/**
	 * drawable:mtrl_switch_thumb_unchecked_pressed
	 */
	public static int mtrl_switch_thumb_unchecked_pressed = 2131231122;
	/**
	 * drawable:mtrl_switch_track
	 */
	public static int mtrl_switch_track = 2131231123;
	/**
	 * drawable:mtrl_switch_track_decoration
	 */
	public static int mtrl_switch_track_decoration = 2131231124;
	/**
	 * drawable:mtrl_tabs_default_indicator
	 */
	public static int mtrl_tabs_default_indicator = 2131231125;
	/**
	 * drawable:navigation_empty_icon
	 */
	public static int navigation_empty_icon = 2131231142;
	/**
	 * drawable:notification_action_background
	 */
	public static int notification_action_background = 2131231146;
	/**
	 * drawable:notification_bg
	 */
	public static int notification_bg = 2131231147;
	/**
	 * drawable:notification_bg_low
	 */
	public static int notification_bg_low = 2131231148;
	/**
	 * drawable:notification_bg_low_normal
	 */
	public static int notification_bg_low_normal = 2131231149;
	/**
	 * drawable:notification_bg_low_pressed
	 */
	public static int notification_bg_low_pressed = 2131231150;
	/**
	 * drawable:notification_bg_normal
	 */
	public static int notification_bg_normal = 2131231151;
	/**
	 * drawable:notification_bg_normal_pressed
	 */
	public static int notification_bg_normal_pressed = 2131231152;
	/**
	 * drawable:notification_icon_background
	 */
	public static int notification_icon_background = 2131231153;
	/**
	 * drawable:notification_oversize_large_icon_bg
	 */
	public static int notification_oversize_large_icon_bg = 2131231154;
	/**
	 * drawable:notification_template_icon_bg
	 */
	public static int notification_template_icon_bg = 2131231155;
	/**
	 * drawable:notification_template_icon_low_bg
	 */
	public static int notification_template_icon_low_bg = 2131231156;
	/**
	 * drawable:notification_tile_bg
	 */
	public static int notification_tile_bg = 2131231157;
	/**
	 * drawable:notify_panel_notification_icon_bg
	 */
	public static int notify_panel_notification_icon_bg = 2131231158;
	/**
	 * drawable:test_level_drawable
	 */
	public static int test_level_drawable = 2131231209;
	/**
	 * drawable:tooltip_frame_dark
	 */
	public static int tooltip_frame_dark = 2131231210;
	/**
	 * drawable:tooltip_frame_light
	 */
	public static int tooltip_frame_light = 2131231211;
	}
