/*
 * Holds 875 public static int fields, each binding one name to one int value, and nothing else: no
 * method reads, computes or checks them. Other code reads a value through the class name, which
 * makes the JVM initialize the class once and assign every field its literal. The values all lie
 * between 0x7f060000 and 0x7f0603b3 and rise strictly in the order the fields are declared, so no
 * two fields share a value. Because none of the fields is final, any code can reassign one, and
 * every later reader sees the new value.
 */
package app.res3;

/**
 * Being abstract with no declared constructor, the class cannot be instantiated with new, so its
 * fields are only reached statically. A subclass may still extend it, and the inherited static
 * fields are reachable through the subclass name. They still refer to this same storage, so a
 * write made through either name is seen through both. The fields are not final, so they are not
 * compile-time constants. Callers therefore load each value at run time rather than having it
 * copied into their own code, and none of them can serve as a switch case label or an annotation
 * element value.
 */
public abstract class ColorResources {

	/**
	 * Smallest value in the table: 0x7f060000 is 2131099648 in decimal (0x7f × 16777216 =
	 * 2130706432, plus 0x06 × 65536 = 393216). Offsets below are counted from it. Every value
	 * keeps 0x7f as its top byte, which is below 0x80, so the int sign bit is clear and signed
	 * comparison orders these values the same way as their hex digits. The 29 fields from here
	 * through androidx_core_secondary_text_default_material_light run from 0x7f060000 to
	 * 0x7f06001c with steps of 1. Within that run, value equals base plus declaration position
	 * counted from zero.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
	public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
	/**
	 * Fields are ordered by comparing names character by character on char code, not by length or
	 * meaning. Here abc_btn_colored_borderless_text_material (0x02) precedes
	 * abc_btn_colored_text_material (0x03) because 'b' comes before 't' at the first differing
	 * character.
	 */
	public static int abc_btn_colored_borderless_text_material = 0x7f060002;
	public static int abc_btn_colored_text_material = 0x7f060003;
	public static int abc_color_highlight_material = 0x7f060004;
	public static int abc_decor_view_status_guard = 0x7f060005;
	public static int abc_decor_view_status_guard_light = 0x7f060006;
	public static int abc_hint_foreground_material_dark = 0x7f060007;
	public static int abc_hint_foreground_material_light = 0x7f060008;
	public static int abc_primary_text_disable_only_material_dark = 0x7f060009;
	public static int abc_primary_text_disable_only_material_light = 0x7f06000a;
	public static int abc_primary_text_material_dark = 0x7f06000b;
	public static int abc_primary_text_material_light = 0x7f06000c;
	/**
	 * A name that is a prefix of another sorts first. So abc_search_url_text takes 0x0d, and its
	 * three longer forms follow in the order of the character after the shared prefix: 'n' (0x0e),
	 * then 'p' (0x0f), then 's' (0x10).
	 */
	public static int abc_search_url_text = 0x7f06000d;
	public static int abc_search_url_text_normal = 0x7f06000e;
	public static int abc_search_url_text_pressed = 0x7f06000f;
	public static int abc_search_url_text_selected = 0x7f060010;
	public static int abc_secondary_text_material_dark = 0x7f060011;
	public static int abc_secondary_text_material_light = 0x7f060012;
	/**
	 * Worked check of the base-plus-position rule for the opening run: abc_tint_btn_checkable is
	 * the twentieth field, position 19, and 0x7f060000 + 19 = 0x7f060013, which matches its
	 * literal. The rule holds only up to 0x7f06001c.
	 */
	public static int abc_tint_btn_checkable = 0x7f060013;
	public static int abc_tint_default = 0x7f060014;
	public static int abc_tint_edittext = 0x7f060015;
	public static int abc_tint_seek_thumb = 0x7f060016;
	public static int abc_tint_spinner = 0x7f060017;
	public static int abc_tint_switch_track = 0x7f060018;
	public static int accent_material_dark = 0x7f060019;
	public static int accent_material_light = 0x7f06001a;
	public static int androidx_core_ripple_material_light = 0x7f06001b;
	public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;
	/**
	 * The first break in the sequence falls here. The previous field holds 0x7f06001c and this one
	 * 0x7f060032, a step of 22 instead of 1. From here on a value can no longer be derived from
	 * the field's position: this field sits at position 29 but at offset 50 (0x32). The four
	 * background_* fields then run 0x32 to 0x35 with steps of 1.
	 */
	public static int background_floating_material_dark = 0x7f060032;
	public static int background_floating_material_light = 0x7f060033;
	public static int background_material_dark = 0x7f060034;
	public static int background_material_light = 0x7f060035;
	/**
	 * Ordering rule with suffixes: black (0x36) precedes black_1d252d (0x37) because a name that
	 * is a prefix of another comes first. Suffixes then compare one character at a time, so
	 * black_222222 (0x39) precedes black_232728 (0x3a) on the third character, '2' against '3'.
	 * The nine black* fields fill 0x36 to 0x3e with no step larger than 1.
	 */
	public static int black = 0x7f060036;
	public static int black_1d252d = 0x7f060037;
	public static int black_1f1f1f = 0x7f060038;
	public static int black_222222 = 0x7f060039;
	public static int black_232728 = 0x7f06003a;
	public static int black_38383c = 0x7f06003b;
	public static int black_4d4d4d = 0x7f06003c;
	public static int black_800 = 0x7f06003d;
	public static int black_900 = 0x7f06003e;
	/**
	 * The step from the previous field is 2 (0x7f06003e to 0x7f060040), so 0x7f06003f belongs to
	 * no field in this class. The six bright_foreground_* fields then run 0x40 to 0x45.
	 */
	public static int bright_foreground_disabled_material_dark = 0x7f060040;
	public static int bright_foreground_disabled_material_light = 0x7f060041;
	public static int bright_foreground_inverse_material_dark = 0x7f060042;
	public static int bright_foreground_inverse_material_light = 0x7f060043;
	public static int bright_foreground_material_dark = 0x7f060044;
	public static int bright_foreground_material_light = 0x7f060045;
	/**
	 * The step from the previous field is 5 (0x45 to 0x4a), leaving 0x46 to 0x49 unassigned here.
	 * From button_material_dark through color_favorite_yes the values climb by 1, from 0x4a to
	 * 0x5a.
	 */
	public static int button_material_dark = 0x7f06004a;
	public static int button_material_light = 0x7f06004b;
	public static int call_notification_answer_color = 0x7f06004c;
	public static int call_notification_decline_color = 0x7f06004d;
	public static int cardview_dark_background = 0x7f06004e;
	public static int cardview_light_background = 0x7f06004f;
	public static int cardview_shadow_end_color = 0x7f060050;
	public static int cardview_shadow_start_color = 0x7f060051;
	/**
	 * Sorting is by raw char code, not case-insensitive. colorPrimary (0x52) lands before
	 * color_app_update (0x53) because uppercase 'P' is 0x50 and '_' is 0x5f. A case-insensitive
	 * sort would compare 'p' (0x70) with '_' and put the two the other way round.
	 */
	public static int colorPrimary = 0x7f060052;
	public static int color_app_update = 0x7f060053;
	public static int color_background = 0x7f060054;
	public static int color_button_background = 0x7f060055;
	public static int color_chat_ai_theme = 0x7f060056;
	public static int color_comment_bg = 0x7f060057;
	public static int color_dialog_background = 0x7f060058;
	public static int color_favorite_no = 0x7f060059;
	public static int color_favorite_yes = 0x7f06005a;
	/**
	 * Steps become uneven from here to color_split_line: 0x5a to 0x5c, 0x5d, 0x5f, 0x60, 0x66,
	 * 0x68, 0x69, 0x6c. Values 0x5b, 0x5e, 0x61 to 0x65, 0x67, 0x6a and 0x6b are held by no field.
	 * Only from color_tab_background (0x6d) to color_toolbar_background (0x76) do steps of 1
	 * return.
	 */
	public static int color_gpt_bg = 0x7f06005c;
	public static int color_homepage_bg = 0x7f06005d;
	public static int color_icon_tint_normal = 0x7f06005f;
	public static int color_icon_tint_white = 0x7f060060;
	public static int color_normal_content_background = 0x7f060066;
	public static int color_settings_card_background = 0x7f060068;
	public static int color_settings_content_background = 0x7f060069;
	public static int color_split_line = 0x7f06006c;
	public static int color_tab_background = 0x7f06006d;
	public static int color_tab_indicator = 0x7f06006e;
	public static int color_text_button_normal = 0x7f06006f;
	public static int color_text_disable = 0x7f060070;
	public static int color_text_empty_view = 0x7f060071;
	public static int color_text_normal = 0x7f060072;
	public static int color_text_title = 0x7f060073;
	public static int color_text_value = 0x7f060074;
	public static int color_text_white = 0x7f060075;
	public static int color_toolbar_background = 0x7f060076;
	/**
	 * After a step of 2 (0x76 to 0x78), eleven fields with this common prefix take 0x78 to 0x82 in
	 * steps of 1. Each _dark base name precedes its _dark_default, _dark_disabled, _dark_focused
	 * and _dark_pressed forms by the prefix rule. All _dark names precede the _light ones because
	 * 'd' comes before 'l'.
	 */
	public static int common_google_signin_btn_text_dark = 0x7f060078;
	public static int common_google_signin_btn_text_dark_default = 0x7f060079;
	public static int common_google_signin_btn_text_dark_disabled = 0x7f06007a;
	public static int common_google_signin_btn_text_dark_focused = 0x7f06007b;
	public static int common_google_signin_btn_text_dark_pressed = 0x7f06007c;
	public static int common_google_signin_btn_text_light = 0x7f06007d;
	public static int common_google_signin_btn_text_light_default = 0x7f06007e;
	public static int common_google_signin_btn_text_light_disabled = 0x7f06007f;
	public static int common_google_signin_btn_text_light_focused = 0x7f060080;
	public static int common_google_signin_btn_text_light_pressed = 0x7f060081;
	public static int common_google_signin_btn_tint = 0x7f060082;
	/**
	 * After a step of 2 (0x82 to 0x84), a run of 42 fields follows without a break, ending at
	 * dim_foreground_material_light with 0xad (0xad − 0x84 = 41). design_dark_default_* (0x86 to
	 * 0x92) sorts before design_default_* (0x93 to 0x9f) because after "design_d" the next
	 * characters are 'a' and 'e'. Both groups hold 13 fields and line up one to one, 13 values
	 * apart.
	 */
	public static int design_bottom_navigation_shadow_color = 0x7f060084;
	public static int design_box_stroke_color = 0x7f060085;
	public static int design_dark_default_color_background = 0x7f060086;
	public static int design_dark_default_color_error = 0x7f060087;
	public static int design_dark_default_color_on_background = 0x7f060088;
	public static int design_dark_default_color_on_error = 0x7f060089;
	public static int design_dark_default_color_on_primary = 0x7f06008a;
	public static int design_dark_default_color_on_secondary = 0x7f06008b;
	public static int design_dark_default_color_on_surface = 0x7f06008c;
	public static int design_dark_default_color_primary = 0x7f06008d;
	public static int design_dark_default_color_primary_dark = 0x7f06008e;
	public static int design_dark_default_color_primary_variant = 0x7f06008f;
	public static int design_dark_default_color_secondary = 0x7f060090;
	public static int design_dark_default_color_secondary_variant = 0x7f060091;
	public static int design_dark_default_color_surface = 0x7f060092;
	public static int design_default_color_background = 0x7f060093;
	public static int design_default_color_error = 0x7f060094;
	public static int design_default_color_on_background = 0x7f060095;
	public static int design_default_color_on_error = 0x7f060096;
	public static int design_default_color_on_primary = 0x7f060097;
	public static int design_default_color_on_secondary = 0x7f060098;
	public static int design_default_color_on_surface = 0x7f060099;
	/**
	 * Prefix rule inside this group: design_default_color_primary (0x9a) comes first, then
	 * _primary_dark (0x9b), then _primary_variant (0x9c), ordered by 'd' before 'v'. The dark
	 * group above follows the same order, at 0x8d to 0x8f.
	 */
	public static int design_default_color_primary = 0x7f06009a;
	public static int design_default_color_primary_dark = 0x7f06009b;
	public static int design_default_color_primary_variant = 0x7f06009c;
	public static int design_default_color_secondary = 0x7f06009d;
	public static int design_default_color_secondary_variant = 0x7f06009e;
	public static int design_default_color_surface = 0x7f06009f;
	public static int design_error = 0x7f0600a0;
	public static int design_fab_shadow_end_color = 0x7f0600a1;
	public static int design_fab_shadow_mid_color = 0x7f0600a2;
	public static int design_fab_shadow_start_color = 0x7f0600a3;
	public static int design_fab_stroke_end_inner_color = 0x7f0600a4;
	public static int design_fab_stroke_end_outer_color = 0x7f0600a5;
	public static int design_fab_stroke_top_inner_color = 0x7f0600a6;
	public static int design_fab_stroke_top_outer_color = 0x7f0600a7;
	public static int design_icon_tint = 0x7f0600a8;
	public static int design_snackbar_background_color = 0x7f0600a9;
	public static int dim_foreground_disabled_material_dark = 0x7f0600aa;
	public static int dim_foreground_disabled_material_light = 0x7f0600ab;
	public static int dim_foreground_material_dark = 0x7f0600ac;
	public static int dim_foreground_material_light = 0x7f0600ad;
	/**
	 * The step from the previous field is 4 (0xad to 0xb1). Number-like suffixes are not sorted as
	 * numbers. dpurple_50 (0xb5) falls between dpurple_400 (0xb4) and dpurple_500 (0xb6), because
	 * '5' follows '4' and a shorter prefix comes first. The A-prefixed names (0xbb to 0xbe) come
	 * after dpurple_900 because 'A' (0x41) is greater than '9' (0x39).
	 */
	public static int dpurple_100 = 0x7f0600b1;
	public static int dpurple_200 = 0x7f0600b2;
	public static int dpurple_300 = 0x7f0600b3;
	public static int dpurple_400 = 0x7f0600b4;
	public static int dpurple_50 = 0x7f0600b5;
	public static int dpurple_500 = 0x7f0600b6;
	public static int dpurple_600 = 0x7f0600b7;
	public static int dpurple_700 = 0x7f0600b8;
	public static int dpurple_800 = 0x7f0600b9;
	public static int dpurple_900 = 0x7f0600ba;
	public static int dpurple_A100 = 0x7f0600bb;
	public static int dpurple_A200 = 0x7f0600bc;
	public static int dpurple_A400 = 0x7f0600bd;
	public static int dpurple_A700 = 0x7f0600be;
	public static int error_color_material_dark = 0x7f0600bf;
	public static int error_color_material_light = 0x7f0600c0;
	/**
	 * The step from the previous field is 5 (0xc0 to 0xc5), so 0xc1 to 0xc4 are unassigned here.
	 * The two foreground_material_* fields take 0xc5 and 0xc6.
	 */
	public static int foreground_material_dark = 0x7f0600c5;
	public static int foreground_material_light = 0x7f0600c6;
	/**
	 * The step from the previous field is 2 (0xc6 to 0xc8). gray_* precedes green_0FBC6D, which
	 * precedes grey_*, because "gra" comes before "gre", and "gree" before "grey". From here
	 * through highlighted_text_material_light (0xdb), all 20 fields step by 1.
	 */
	public static int gray_1b252e = 0x7f0600c8;
	public static int gray_a1a1a1 = 0x7f0600c9;
	public static int gray_b9b9b9 = 0x7f0600ca;
	public static int gray_f0f0f1 = 0x7f0600cb;
	public static int green_0FBC6D = 0x7f0600cc;
	/**
	 * Suffix characters compare by code, and '0' (0x30) is less than '_' (0x5f). So grey_100
	 * (0xcd) precedes grey_100_50 (0xce), and grey_500 (0xd4) precedes grey_50_25 (0xd5). grey_50
	 * (0xd3) lands after grey_400 (0xd2), not at the start of the group.
	 */
	public static int grey_100 = 0x7f0600cd;
	public static int grey_100_50 = 0x7f0600ce;
	public static int grey_200 = 0x7f0600cf;
	public static int grey_200_75 = 0x7f0600d0;
	public static int grey_300 = 0x7f0600d1;
	public static int grey_400 = 0x7f0600d2;
	public static int grey_50 = 0x7f0600d3;
	public static int grey_500 = 0x7f0600d4;
	public static int grey_50_25 = 0x7f0600d5;
	public static int grey_600 = 0x7f0600d6;
	public static int grey_700 = 0x7f0600d7;
	public static int grey_800 = 0x7f0600d8;
	public static int grey_900 = 0x7f0600d9;
	public static int highlighted_text_material_dark = 0x7f0600da;
	public static int highlighted_text_material_light = 0x7f0600db;
	/**
	 * The last break before the long run: 0xdb to 0xe0 is a step of 5. From here through
	 * orange_500 (0x7f060379), 666 fields follow with steps of 1 (0x379 − 0xe0 = 665). Inside that
	 * run a value is 0x7f0600e0 plus the field's position within the run. Worked check:
	 * m3_ref_palette_black is 61 fields in, and 0xe0 + 61 = 0x11d, matching its literal.
	 */
	public static int m3_appbar_overlay_color = 0x7f0600e0;
	public static int m3_assist_chip_icon_tint_color = 0x7f0600e1;
	public static int m3_assist_chip_stroke_color = 0x7f0600e2;
	public static int m3_bottom_sheet_drag_handle_color = 0x7f0600e3;
	public static int m3_button_background_color_selector = 0x7f0600e4;
	public static int m3_button_foreground_color_selector = 0x7f0600e5;
	public static int m3_button_outline_color_selector = 0x7f0600e6;
	public static int m3_button_ripple_color = 0x7f0600e7;
	public static int m3_button_ripple_color_selector = 0x7f0600e8;
	public static int m3_calendar_item_disabled_text = 0x7f0600e9;
	public static int m3_calendar_item_stroke_color = 0x7f0600ea;
	public static int m3_card_foreground_color = 0x7f0600eb;
	public static int m3_card_ripple_color = 0x7f0600ec;
	public static int m3_card_stroke_color = 0x7f0600ed;
	public static int m3_checkbox_button_icon_tint = 0x7f0600ee;
	public static int m3_checkbox_button_tint = 0x7f0600ef;
	public static int m3_chip_assist_text_color = 0x7f0600f0;
	public static int m3_chip_background_color = 0x7f0600f1;
	public static int m3_chip_ripple_color = 0x7f0600f2;
	public static int m3_chip_stroke_color = 0x7f0600f3;
	public static int m3_chip_text_color = 0x7f0600f4;
	/**
	 * The m3_dark_* names precede m3_default_* and m3_dynamic_* on the fourth character after
	 * "m3_d": 'a' comes before 'e' and 'y'. Each set holds five fields: 0xf5 to 0xf9, then 0xfc to
	 * 0x100 for the dynamic dark set.
	 */
	public static int m3_dark_default_color_primary_text = 0x7f0600f5;
	public static int m3_dark_default_color_secondary_text = 0x7f0600f6;
	public static int m3_dark_highlighted_text = 0x7f0600f7;
	public static int m3_dark_hint_foreground = 0x7f0600f8;
	public static int m3_dark_primary_text_disable_only = 0x7f0600f9;
	public static int m3_default_color_primary_text = 0x7f0600fa;
	public static int m3_default_color_secondary_text = 0x7f0600fb;
	public static int m3_dynamic_dark_default_color_primary_text = 0x7f0600fc;
	public static int m3_dynamic_dark_default_color_secondary_text = 0x7f0600fd;
	public static int m3_dynamic_dark_highlighted_text = 0x7f0600fe;
	public static int m3_dynamic_dark_hint_foreground = 0x7f0600ff;
	public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060100;
	public static int m3_dynamic_default_color_primary_text = 0x7f060101;
	public static int m3_dynamic_default_color_secondary_text = 0x7f060102;
	public static int m3_dynamic_highlighted_text = 0x7f060103;
	public static int m3_dynamic_hint_foreground = 0x7f060104;
	public static int m3_dynamic_primary_text_disable_only = 0x7f060105;
	public static int m3_efab_ripple_color_selector = 0x7f060106;
	public static int m3_elevated_chip_background_color = 0x7f060107;
	public static int m3_fab_efab_background_color_selector = 0x7f060108;
	public static int m3_fab_efab_foreground_color_selector = 0x7f060109;
	public static int m3_fab_ripple_color_selector = 0x7f06010a;
	public static int m3_filled_icon_button_container_color_selector = 0x7f06010b;
	public static int m3_highlighted_text = 0x7f06010c;
	public static int m3_hint_foreground = 0x7f06010d;
	public static int m3_icon_button_icon_color_selector = 0x7f06010e;
	public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06010f;
	public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060110;
	public static int m3_navigation_bar_ripple_color_selector = 0x7f060111;
	public static int m3_navigation_item_background_color = 0x7f060112;
	public static int m3_navigation_item_icon_tint = 0x7f060113;
	public static int m3_navigation_item_ripple_color = 0x7f060114;
	public static int m3_navigation_item_text_color = 0x7f060115;
	public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060116;
	public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060117;
	public static int m3_navigation_rail_ripple_color_selector = 0x7f060118;
	public static int m3_popupmenu_overlay_color = 0x7f060119;
	public static int m3_primary_text_disable_only = 0x7f06011a;
	public static int m3_radiobutton_button_tint = 0x7f06011b;
	public static int m3_radiobutton_ripple_tint = 0x7f06011c;
	public static int m3_ref_palette_black = 0x7f06011d;
	/**
	 * Numeric-looking suffixes sort as text here too. neutral0, neutral10, neutral100 and
	 * neutral12 take 0x11e to 0x121, and neutral4 (0x127) sits between neutral30 and neutral40.
	 * This dynamic neutral set holds 24 fields, 0x11e to 0x135 (0x135 − 0x11e = 23).
	 */
	public static int m3_ref_palette_dynamic_neutral0 = 0x7f06011e;
	public static int m3_ref_palette_dynamic_neutral10 = 0x7f06011f;
	public static int m3_ref_palette_dynamic_neutral100 = 0x7f060120;
	public static int m3_ref_palette_dynamic_neutral12 = 0x7f060121;
	public static int m3_ref_palette_dynamic_neutral17 = 0x7f060122;
	public static int m3_ref_palette_dynamic_neutral20 = 0x7f060123;
	public static int m3_ref_palette_dynamic_neutral22 = 0x7f060124;
	public static int m3_ref_palette_dynamic_neutral24 = 0x7f060125;
	public static int m3_ref_palette_dynamic_neutral30 = 0x7f060126;
	public static int m3_ref_palette_dynamic_neutral4 = 0x7f060127;
	public static int m3_ref_palette_dynamic_neutral40 = 0x7f060128;
	public static int m3_ref_palette_dynamic_neutral50 = 0x7f060129;
	public static int m3_ref_palette_dynamic_neutral6 = 0x7f06012a;
	public static int m3_ref_palette_dynamic_neutral60 = 0x7f06012b;
	public static int m3_ref_palette_dynamic_neutral70 = 0x7f06012c;
	public static int m3_ref_palette_dynamic_neutral80 = 0x7f06012d;
	public static int m3_ref_palette_dynamic_neutral87 = 0x7f06012e;
	public static int m3_ref_palette_dynamic_neutral90 = 0x7f06012f;
	public static int m3_ref_palette_dynamic_neutral92 = 0x7f060130;
	public static int m3_ref_palette_dynamic_neutral94 = 0x7f060131;
	public static int m3_ref_palette_dynamic_neutral95 = 0x7f060132;
	public static int m3_ref_palette_dynamic_neutral96 = 0x7f060133;
	public static int m3_ref_palette_dynamic_neutral98 = 0x7f060134;
	public static int m3_ref_palette_dynamic_neutral99 = 0x7f060135;
	/**
	 * neutral_variant names come after neutral99 because '_' (0x5f) is greater than '9' (0x39).
	 * Like the set above, this dynamic neutral_variant set holds 24 fields, from 0x136 to 0x14d.
	 */
	public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060136;
	public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060137;
	public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060138;
	public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f060139;
	public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f06013a;
	public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06013b;
	public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f06013c;
	public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f06013d;
	public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06013e;
	public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f06013f;
	public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060140;
	public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060141;
	public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f060142;
	public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060143;
	public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060144;
	public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060145;
	public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060146;
	public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060147;
	public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060148;
	public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f060149;
	public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06014a;
	public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f06014b;
	public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f06014c;
	public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f06014d;
	/**
	 * The dynamic primary, secondary and tertiary sets each hold 13 fields, with suffixes 0, 10,
	 * 100, 20 to 90, 95 and 99. So matching entries are 13 apart: primary0 is 0x14e, secondary0
	 * 0x15b and tertiary0 0x168, each 13 above the last.
	 */
	public static int m3_ref_palette_dynamic_primary0 = 0x7f06014e;
	public static int m3_ref_palette_dynamic_primary10 = 0x7f06014f;
	public static int m3_ref_palette_dynamic_primary100 = 0x7f060150;
	public static int m3_ref_palette_dynamic_primary20 = 0x7f060151;
	public static int m3_ref_palette_dynamic_primary30 = 0x7f060152;
	public static int m3_ref_palette_dynamic_primary40 = 0x7f060153;
	public static int m3_ref_palette_dynamic_primary50 = 0x7f060154;
	public static int m3_ref_palette_dynamic_primary60 = 0x7f060155;
	public static int m3_ref_palette_dynamic_primary70 = 0x7f060156;
	public static int m3_ref_palette_dynamic_primary80 = 0x7f060157;
	public static int m3_ref_palette_dynamic_primary90 = 0x7f060158;
	public static int m3_ref_palette_dynamic_primary95 = 0x7f060159;
	public static int m3_ref_palette_dynamic_primary99 = 0x7f06015a;
	public static int m3_ref_palette_dynamic_secondary0 = 0x7f06015b;
	public static int m3_ref_palette_dynamic_secondary10 = 0x7f06015c;
	public static int m3_ref_palette_dynamic_secondary100 = 0x7f06015d;
	public static int m3_ref_palette_dynamic_secondary20 = 0x7f06015e;
	public static int m3_ref_palette_dynamic_secondary30 = 0x7f06015f;
	public static int m3_ref_palette_dynamic_secondary40 = 0x7f060160;
	public static int m3_ref_palette_dynamic_secondary50 = 0x7f060161;
	public static int m3_ref_palette_dynamic_secondary60 = 0x7f060162;
	public static int m3_ref_palette_dynamic_secondary70 = 0x7f060163;
	public static int m3_ref_palette_dynamic_secondary80 = 0x7f060164;
	public static int m3_ref_palette_dynamic_secondary90 = 0x7f060165;
	public static int m3_ref_palette_dynamic_secondary95 = 0x7f060166;
	public static int m3_ref_palette_dynamic_secondary99 = 0x7f060167;
	public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060168;
	public static int m3_ref_palette_dynamic_tertiary10 = 0x7f060169;
	public static int m3_ref_palette_dynamic_tertiary100 = 0x7f06016a;
	public static int m3_ref_palette_dynamic_tertiary20 = 0x7f06016b;
	public static int m3_ref_palette_dynamic_tertiary30 = 0x7f06016c;
	public static int m3_ref_palette_dynamic_tertiary40 = 0x7f06016d;
	public static int m3_ref_palette_dynamic_tertiary50 = 0x7f06016e;
	public static int m3_ref_palette_dynamic_tertiary60 = 0x7f06016f;
	public static int m3_ref_palette_dynamic_tertiary70 = 0x7f060170;
	public static int m3_ref_palette_dynamic_tertiary80 = 0x7f060171;
	public static int m3_ref_palette_dynamic_tertiary90 = 0x7f060172;
	public static int m3_ref_palette_dynamic_tertiary95 = 0x7f060173;
	public static int m3_ref_palette_dynamic_tertiary99 = 0x7f060174;
	/**
	 * The non-dynamic error set holds 13 fields, 0x175 to 0x181, with the same suffix list as the
	 * primary sets above. It starts directly after dynamic_tertiary99 (0x174) because "dynamic"
	 * sorts before "error" on 'd' against 'e'.
	 */
	public static int m3_ref_palette_error0 = 0x7f060175;
	public static int m3_ref_palette_error10 = 0x7f060176;
	public static int m3_ref_palette_error100 = 0x7f060177;
	public static int m3_ref_palette_error20 = 0x7f060178;
	public static int m3_ref_palette_error30 = 0x7f060179;
	public static int m3_ref_palette_error40 = 0x7f06017a;
	public static int m3_ref_palette_error50 = 0x7f06017b;
	public static int m3_ref_palette_error60 = 0x7f06017c;
	public static int m3_ref_palette_error70 = 0x7f06017d;
	public static int m3_ref_palette_error80 = 0x7f06017e;
	public static int m3_ref_palette_error90 = 0x7f06017f;
	public static int m3_ref_palette_error95 = 0x7f060180;
	public static int m3_ref_palette_error99 = 0x7f060181;
	/**
	 * The non-dynamic neutral set repeats the 24-suffix pattern of its dynamic twin (0x182 to
	 * 0x199). Matching names in the two sets are 100 apart: neutral0 is 0x182, and
	 * dynamic_neutral0 is 0x11e (0x182 − 0x11e = 0x64).
	 */
	public static int m3_ref_palette_neutral0 = 0x7f060182;
	public static int m3_ref_palette_neutral10 = 0x7f060183;
	public static int m3_ref_palette_neutral100 = 0x7f060184;
	public static int m3_ref_palette_neutral12 = 0x7f060185;
	public static int m3_ref_palette_neutral17 = 0x7f060186;
	public static int m3_ref_palette_neutral20 = 0x7f060187;
	public static int m3_ref_palette_neutral22 = 0x7f060188;
	public static int m3_ref_palette_neutral24 = 0x7f060189;
	public static int m3_ref_palette_neutral30 = 0x7f06018a;
	public static int m3_ref_palette_neutral4 = 0x7f06018b;
	public static int m3_ref_palette_neutral40 = 0x7f06018c;
	public static int m3_ref_palette_neutral50 = 0x7f06018d;
	public static int m3_ref_palette_neutral6 = 0x7f06018e;
	public static int m3_ref_palette_neutral60 = 0x7f06018f;
	public static int m3_ref_palette_neutral70 = 0x7f060190;
	public static int m3_ref_palette_neutral80 = 0x7f060191;
	public static int m3_ref_palette_neutral87 = 0x7f060192;
	public static int m3_ref_palette_neutral90 = 0x7f060193;
	public static int m3_ref_palette_neutral92 = 0x7f060194;
	public static int m3_ref_palette_neutral94 = 0x7f060195;
	public static int m3_ref_palette_neutral95 = 0x7f060196;
	public static int m3_ref_palette_neutral96 = 0x7f060197;
	public static int m3_ref_palette_neutral98 = 0x7f060198;
	public static int m3_ref_palette_neutral99 = 0x7f060199;
	/**
	 * Group sizes differ between similarly named sets. This non-dynamic neutral_variant set holds
	 * 13 fields (0x19a to 0x1a6), while the dynamic neutral_variant set holds 24. Code that maps
	 * between the two by offset would stop matching at the fourth field, where this set has 20 and
	 * the other has 12.
	 */
	public static int m3_ref_palette_neutral_variant0 = 0x7f06019a;
	public static int m3_ref_palette_neutral_variant10 = 0x7f06019b;
	public static int m3_ref_palette_neutral_variant100 = 0x7f06019c;
	public static int m3_ref_palette_neutral_variant20 = 0x7f06019d;
	public static int m3_ref_palette_neutral_variant30 = 0x7f06019e;
	public static int m3_ref_palette_neutral_variant40 = 0x7f06019f;
	public static int m3_ref_palette_neutral_variant50 = 0x7f0601a0;
	public static int m3_ref_palette_neutral_variant60 = 0x7f0601a1;
	public static int m3_ref_palette_neutral_variant70 = 0x7f0601a2;
	public static int m3_ref_palette_neutral_variant80 = 0x7f0601a3;
	public static int m3_ref_palette_neutral_variant90 = 0x7f0601a4;
	public static int m3_ref_palette_neutral_variant95 = 0x7f0601a5;
	public static int m3_ref_palette_neutral_variant99 = 0x7f0601a6;
	/**
	 * The non-dynamic primary, secondary and tertiary sets again hold 13 fields each and sit 13
	 * apart: primary0 is 0x1a7, secondary0 0x1b4 and tertiary0 0x1c1.
	 */
	public static int m3_ref_palette_primary0 = 0x7f0601a7;
	public static int m3_ref_palette_primary10 = 0x7f0601a8;
	public static int m3_ref_palette_primary100 = 0x7f0601a9;
	public static int m3_ref_palette_primary20 = 0x7f0601aa;
	public static int m3_ref_palette_primary30 = 0x7f0601ab;
	public static int m3_ref_palette_primary40 = 0x7f0601ac;
	public static int m3_ref_palette_primary50 = 0x7f0601ad;
	public static int m3_ref_palette_primary60 = 0x7f0601ae;
	public static int m3_ref_palette_primary70 = 0x7f0601af;
	public static int m3_ref_palette_primary80 = 0x7f0601b0;
	public static int m3_ref_palette_primary90 = 0x7f0601b1;
	public static int m3_ref_palette_primary95 = 0x7f0601b2;
	public static int m3_ref_palette_primary99 = 0x7f0601b3;
	public static int m3_ref_palette_secondary0 = 0x7f0601b4;
	public static int m3_ref_palette_secondary10 = 0x7f0601b5;
	public static int m3_ref_palette_secondary100 = 0x7f0601b6;
	public static int m3_ref_palette_secondary20 = 0x7f0601b7;
	public static int m3_ref_palette_secondary30 = 0x7f0601b8;
	public static int m3_ref_palette_secondary40 = 0x7f0601b9;
	public static int m3_ref_palette_secondary50 = 0x7f0601ba;
	public static int m3_ref_palette_secondary60 = 0x7f0601bb;
	public static int m3_ref_palette_secondary70 = 0x7f0601bc;
	public static int m3_ref_palette_secondary80 = 0x7f0601bd;
	public static int m3_ref_palette_secondary90 = 0x7f0601be;
	public static int m3_ref_palette_secondary95 = 0x7f0601bf;
	public static int m3_ref_palette_secondary99 = 0x7f0601c0;
	public static int m3_ref_palette_tertiary0 = 0x7f0601c1;
	public static int m3_ref_palette_tertiary10 = 0x7f0601c2;
	public static int m3_ref_palette_tertiary100 = 0x7f0601c3;
	public static int m3_ref_palette_tertiary20 = 0x7f0601c4;
	public static int m3_ref_palette_tertiary30 = 0x7f0601c5;
	public static int m3_ref_palette_tertiary40 = 0x7f0601c6;
	public static int m3_ref_palette_tertiary50 = 0x7f0601c7;
	public static int m3_ref_palette_tertiary60 = 0x7f0601c8;
	public static int m3_ref_palette_tertiary70 = 0x7f0601c9;
	public static int m3_ref_palette_tertiary80 = 0x7f0601ca;
	public static int m3_ref_palette_tertiary90 = 0x7f0601cb;
	public static int m3_ref_palette_tertiary95 = 0x7f0601cc;
	public static int m3_ref_palette_tertiary99 = 0x7f0601cd;
	/**
	 * Sorting by name alone splits the two palette endpoints. m3_ref_palette_black (0x11d) comes
	 * before every dynamic_ name, while m3_ref_palette_white (0x1ce) comes after tertiary99, 177
	 * values later.
	 */
	public static int m3_ref_palette_white = 0x7f0601ce;
	public static int m3_selection_control_ripple_color_selector = 0x7f0601cf;
	public static int m3_simple_item_ripple_color = 0x7f0601d0;
	public static int m3_slider_active_track_color = 0x7f0601d1;
	public static int m3_slider_active_track_color_legacy = 0x7f0601d2;
	public static int m3_slider_halo_color_legacy = 0x7f0601d3;
	public static int m3_slider_inactive_track_color = 0x7f0601d4;
	public static int m3_slider_inactive_track_color_legacy = 0x7f0601d5;
	public static int m3_slider_thumb_color = 0x7f0601d6;
	public static int m3_slider_thumb_color_legacy = 0x7f0601d7;
	public static int m3_switch_thumb_tint = 0x7f0601d8;
	public static int m3_switch_track_tint = 0x7f0601d9;
	/**
	 * Four sets of 34 system-colour fields follow, each with one identical suffix list: dark
	 * (0x1da to 0x1fb), dynamic_dark (0x1fc to 0x21d), dynamic_light (0x21e to 0x23f) and light
	 * (0x24c to 0x26d). Matching names are 34 (0x22) apart among the first three, so
	 * dark_background 0x1da maps to dynamic_dark_background 0x1fc and dynamic_light_background
	 * 0x21e.
	 */
	public static int m3_sys_color_dark_background = 0x7f0601da;
	public static int m3_sys_color_dark_error = 0x7f0601db;
	public static int m3_sys_color_dark_error_container = 0x7f0601dc;
	public static int m3_sys_color_dark_inverse_on_surface = 0x7f0601dd;
	public static int m3_sys_color_dark_inverse_primary = 0x7f0601de;
	public static int m3_sys_color_dark_inverse_surface = 0x7f0601df;
	public static int m3_sys_color_dark_on_background = 0x7f0601e0;
	public static int m3_sys_color_dark_on_error = 0x7f0601e1;
	public static int m3_sys_color_dark_on_error_container = 0x7f0601e2;
	public static int m3_sys_color_dark_on_primary = 0x7f0601e3;
	public static int m3_sys_color_dark_on_primary_container = 0x7f0601e4;
	public static int m3_sys_color_dark_on_secondary = 0x7f0601e5;
	public static int m3_sys_color_dark_on_secondary_container = 0x7f0601e6;
	public static int m3_sys_color_dark_on_surface = 0x7f0601e7;
	public static int m3_sys_color_dark_on_surface_variant = 0x7f0601e8;
	public static int m3_sys_color_dark_on_tertiary = 0x7f0601e9;
	public static int m3_sys_color_dark_on_tertiary_container = 0x7f0601ea;
	public static int m3_sys_color_dark_outline = 0x7f0601eb;
	public static int m3_sys_color_dark_outline_variant = 0x7f0601ec;
	public static int m3_sys_color_dark_primary = 0x7f0601ed;
	public static int m3_sys_color_dark_primary_container = 0x7f0601ee;
	public static int m3_sys_color_dark_secondary = 0x7f0601ef;
	public static int m3_sys_color_dark_secondary_container = 0x7f0601f0;
	public static int m3_sys_color_dark_surface = 0x7f0601f1;
	public static int m3_sys_color_dark_surface_bright = 0x7f0601f2;
	public static int m3_sys_color_dark_surface_container = 0x7f0601f3;
	public static int m3_sys_color_dark_surface_container_high = 0x7f0601f4;
	public static int m3_sys_color_dark_surface_container_highest = 0x7f0601f5;
	public static int m3_sys_color_dark_surface_container_low = 0x7f0601f6;
	public static int m3_sys_color_dark_surface_container_lowest = 0x7f0601f7;
	public static int m3_sys_color_dark_surface_dim = 0x7f0601f8;
	public static int m3_sys_color_dark_surface_variant = 0x7f0601f9;
	public static int m3_sys_color_dark_tertiary = 0x7f0601fa;
	public static int m3_sys_color_dark_tertiary_container = 0x7f0601fb;
	/**
	 * The dynamic_dark set starts exactly one set length after the dark set:
	 * m3_sys_color_dark_background (0x1da) + 34 = 0x1fc. Within each set the order is by name, so
	 * for example _surface_container_high comes before _surface_container_highest by the prefix
	 * rule.
	 */
	public static int m3_sys_color_dynamic_dark_background = 0x7f0601fc;
	public static int m3_sys_color_dynamic_dark_error = 0x7f0601fd;
	public static int m3_sys_color_dynamic_dark_error_container = 0x7f0601fe;
	public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601ff;
	public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060200;
	public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060201;
	public static int m3_sys_color_dynamic_dark_on_background = 0x7f060202;
	public static int m3_sys_color_dynamic_dark_on_error = 0x7f060203;
	public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f060204;
	public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060205;
	public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060206;
	public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060207;
	public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060208;
	public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060209;
	public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06020a;
	public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06020b;
	public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06020c;
	public static int m3_sys_color_dynamic_dark_outline = 0x7f06020d;
	public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f06020e;
	public static int m3_sys_color_dynamic_dark_primary = 0x7f06020f;
	public static int m3_sys_color_dynamic_dark_primary_container = 0x7f060210;
	public static int m3_sys_color_dynamic_dark_secondary = 0x7f060211;
	public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060212;
	public static int m3_sys_color_dynamic_dark_surface = 0x7f060213;
	public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060214;
	public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060215;
	public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060216;
	public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060217;
	public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060218;
	public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060219;
	public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f06021a;
	public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f06021b;
	public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06021c;
	public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06021d;
	public static int m3_sys_color_dynamic_light_background = 0x7f06021e;
	public static int m3_sys_color_dynamic_light_error = 0x7f06021f;
	public static int m3_sys_color_dynamic_light_error_container = 0x7f060220;
	public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060221;
	public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060222;
	public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060223;
	public static int m3_sys_color_dynamic_light_on_background = 0x7f060224;
	public static int m3_sys_color_dynamic_light_on_error = 0x7f060225;
	public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060226;
	public static int m3_sys_color_dynamic_light_on_primary = 0x7f060227;
	public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060228;
	public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060229;
	public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06022a;
	public static int m3_sys_color_dynamic_light_on_surface = 0x7f06022b;
	public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06022c;
	public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06022d;
	public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06022e;
	public static int m3_sys_color_dynamic_light_outline = 0x7f06022f;
	public static int m3_sys_color_dynamic_light_outline_variant = 0x7f060230;
	public static int m3_sys_color_dynamic_light_primary = 0x7f060231;
	public static int m3_sys_color_dynamic_light_primary_container = 0x7f060232;
	public static int m3_sys_color_dynamic_light_secondary = 0x7f060233;
	public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060234;
	public static int m3_sys_color_dynamic_light_surface = 0x7f060235;
	public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060236;
	public static int m3_sys_color_dynamic_light_surface_container = 0x7f060237;
	public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060238;
	public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060239;
	public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f06023a;
	public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06023b;
	public static int m3_sys_color_dynamic_light_surface_dim = 0x7f06023c;
	public static int m3_sys_color_dynamic_light_surface_variant = 0x7f06023d;
	public static int m3_sys_color_dynamic_light_tertiary = 0x7f06023e;
	public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06023f;
	/**
	 * Twelve dynamic fixed fields sit between dynamic_light and light, taking 0x240 to 0x24b.
	 * "dynamic_on" sorts after "dynamic_light" ('o' after 'l') and before "dynamic_primary" ('o'
	 * before 'p'). Because of them, light_background (0x24c) is 46 above dynamic_light_background
	 * (0x21e), not 34.
	 */
	public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f060240;
	public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f060241;
	public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060242;
	public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060243;
	public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060244;
	public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060245;
	public static int m3_sys_color_dynamic_primary_fixed = 0x7f060246;
	public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060247;
	public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060248;
	public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060249;
	public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f06024a;
	public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f06024b;
	public static int m3_sys_color_light_background = 0x7f06024c;
	public static int m3_sys_color_light_error = 0x7f06024d;
	public static int m3_sys_color_light_error_container = 0x7f06024e;
	public static int m3_sys_color_light_inverse_on_surface = 0x7f06024f;
	public static int m3_sys_color_light_inverse_primary = 0x7f060250;
	public static int m3_sys_color_light_inverse_surface = 0x7f060251;
	public static int m3_sys_color_light_on_background = 0x7f060252;
	public static int m3_sys_color_light_on_error = 0x7f060253;
	public static int m3_sys_color_light_on_error_container = 0x7f060254;
	public static int m3_sys_color_light_on_primary = 0x7f060255;
	public static int m3_sys_color_light_on_primary_container = 0x7f060256;
	public static int m3_sys_color_light_on_secondary = 0x7f060257;
	public static int m3_sys_color_light_on_secondary_container = 0x7f060258;
	public static int m3_sys_color_light_on_surface = 0x7f060259;
	public static int m3_sys_color_light_on_surface_variant = 0x7f06025a;
	public static int m3_sys_color_light_on_tertiary = 0x7f06025b;
	public static int m3_sys_color_light_on_tertiary_container = 0x7f06025c;
	public static int m3_sys_color_light_outline = 0x7f06025d;
	public static int m3_sys_color_light_outline_variant = 0x7f06025e;
	public static int m3_sys_color_light_primary = 0x7f06025f;
	public static int m3_sys_color_light_primary_container = 0x7f060260;
	public static int m3_sys_color_light_secondary = 0x7f060261;
	public static int m3_sys_color_light_secondary_container = 0x7f060262;
	public static int m3_sys_color_light_surface = 0x7f060263;
	public static int m3_sys_color_light_surface_bright = 0x7f060264;
	public static int m3_sys_color_light_surface_container = 0x7f060265;
	public static int m3_sys_color_light_surface_container_high = 0x7f060266;
	public static int m3_sys_color_light_surface_container_highest = 0x7f060267;
	public static int m3_sys_color_light_surface_container_low = 0x7f060268;
	public static int m3_sys_color_light_surface_container_lowest = 0x7f060269;
	public static int m3_sys_color_light_surface_dim = 0x7f06026a;
	public static int m3_sys_color_light_surface_variant = 0x7f06026b;
	public static int m3_sys_color_light_tertiary = 0x7f06026c;
	public static int m3_sys_color_light_tertiary_container = 0x7f06026d;
	/**
	 * A second group of twelve fixed fields follows the light set at 0x26e to 0x279, since
	 * "m3_sys_color_on" sorts after "m3_sys_color_light" on 'o' against 'l'. Its order mirrors the
	 * dynamic fixed group: six on_* names, then six primary, secondary and tertiary names.
	 */
	public static int m3_sys_color_on_primary_fixed = 0x7f06026e;
	public static int m3_sys_color_on_primary_fixed_variant = 0x7f06026f;
	public static int m3_sys_color_on_secondary_fixed = 0x7f060270;
	public static int m3_sys_color_on_secondary_fixed_variant = 0x7f060271;
	public static int m3_sys_color_on_tertiary_fixed = 0x7f060272;
	public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f060273;
	public static int m3_sys_color_primary_fixed = 0x7f060274;
	public static int m3_sys_color_primary_fixed_dim = 0x7f060275;
	public static int m3_sys_color_secondary_fixed = 0x7f060276;
	public static int m3_sys_color_secondary_fixed_dim = 0x7f060277;
	public static int m3_sys_color_tertiary_fixed = 0x7f060278;
	public static int m3_sys_color_tertiary_fixed_dim = 0x7f060279;
	/**
	 * After the m3_sys_color_* fields, the remaining m3_ names run 0x27a to 0x292 in char-code
	 * order. "text_button" precedes "textfield" because '_' (0x5f) comes before 'f' (0x66), and
	 * "timepicker" precedes "tonal" on 'i' against 'o'.
	 */
	public static int m3_tabs_icon_color = 0x7f06027a;
	public static int m3_tabs_icon_color_secondary = 0x7f06027b;
	public static int m3_tabs_ripple_color = 0x7f06027c;
	public static int m3_tabs_ripple_color_secondary = 0x7f06027d;
	public static int m3_tabs_text_color = 0x7f06027e;
	public static int m3_tabs_text_color_secondary = 0x7f06027f;
	public static int m3_text_button_background_color_selector = 0x7f060280;
	public static int m3_text_button_foreground_color_selector = 0x7f060281;
	public static int m3_text_button_ripple_color_selector = 0x7f060282;
	public static int m3_textfield_filled_background_color = 0x7f060283;
	public static int m3_textfield_indicator_text_color = 0x7f060284;
	public static int m3_textfield_input_text_color = 0x7f060285;
	public static int m3_textfield_label_color = 0x7f060286;
	public static int m3_textfield_stroke_color = 0x7f060287;
	public static int m3_timepicker_button_background_color = 0x7f060288;
	public static int m3_timepicker_button_ripple_color = 0x7f060289;
	public static int m3_timepicker_button_text_color = 0x7f06028a;
	public static int m3_timepicker_clock_text_color = 0x7f06028b;
	public static int m3_timepicker_display_background_color = 0x7f06028c;
	public static int m3_timepicker_display_ripple_color = 0x7f06028d;
	public static int m3_timepicker_display_text_color = 0x7f06028e;
	public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f06028f;
	public static int m3_timepicker_secondary_text_button_text_color = 0x7f060290;
	public static int m3_timepicker_time_input_stroke_color = 0x7f060291;
	public static int m3_tonal_button_ripple_color_selector = 0x7f060292;
	/**
	 * No step occurs between the m3_ names and the material_ names:
	 * m3_tonal_button_ripple_color_selector holds 0x292 and this field holds 0x293. The reason is
	 * that "m3" sorts before "material", '3' (0x33) coming before 'a' (0x61).
	 */
	public static int material_blue_grey_800 = 0x7f060293;
	public static int material_blue_grey_900 = 0x7f060294;
	public static int material_blue_grey_950 = 0x7f060295;
	public static int material_cursor_color = 0x7f060296;
	public static int material_deep_teal_200 = 0x7f060297;
	public static int material_deep_teal_500 = 0x7f060298;
	public static int material_divider_color = 0x7f060299;
	public static int material_dynamic_color_dark_error = 0x7f06029a;
	public static int material_dynamic_color_dark_error_container = 0x7f06029b;
	public static int material_dynamic_color_dark_on_error = 0x7f06029c;
	public static int material_dynamic_color_dark_on_error_container = 0x7f06029d;
	public static int material_dynamic_color_light_error = 0x7f06029e;
	public static int material_dynamic_color_light_error_container = 0x7f06029f;
	public static int material_dynamic_color_light_on_error = 0x7f0602a0;
	public static int material_dynamic_color_light_on_error_container = 0x7f0602a1;
	/**
	 * The material_dynamic_* palette sets here hold 13 fields each: neutral 0x2a2 to 0x2ae,
	 * neutral_variant 0x2af to 0x2bb, and primary, secondary and tertiary following at 0x2bc,
	 * 0x2c9 and 0x2d6. Unlike the m3_ref_palette_dynamic_* sets, neutral here has no 4, 6, 12, 17
	 * and the like, so the two families do not align by offset.
	 */
	public static int material_dynamic_neutral0 = 0x7f0602a2;
	public static int material_dynamic_neutral10 = 0x7f0602a3;
	public static int material_dynamic_neutral100 = 0x7f0602a4;
	public static int material_dynamic_neutral20 = 0x7f0602a5;
	public static int material_dynamic_neutral30 = 0x7f0602a6;
	public static int material_dynamic_neutral40 = 0x7f0602a7;
	public static int material_dynamic_neutral50 = 0x7f0602a8;
	public static int material_dynamic_neutral60 = 0x7f0602a9;
	public static int material_dynamic_neutral70 = 0x7f0602aa;
	public static int material_dynamic_neutral80 = 0x7f0602ab;
	public static int material_dynamic_neutral90 = 0x7f0602ac;
	public static int material_dynamic_neutral95 = 0x7f0602ad;
	public static int material_dynamic_neutral99 = 0x7f0602ae;
	public static int material_dynamic_neutral_variant0 = 0x7f0602af;
	public static int material_dynamic_neutral_variant10 = 0x7f0602b0;
	public static int material_dynamic_neutral_variant100 = 0x7f0602b1;
	public static int material_dynamic_neutral_variant20 = 0x7f0602b2;
	public static int material_dynamic_neutral_variant30 = 0x7f0602b3;
	public static int material_dynamic_neutral_variant40 = 0x7f0602b4;
	public static int material_dynamic_neutral_variant50 = 0x7f0602b5;
	public static int material_dynamic_neutral_variant60 = 0x7f0602b6;
	public static int material_dynamic_neutral_variant70 = 0x7f0602b7;
	public static int material_dynamic_neutral_variant80 = 0x7f0602b8;
	public static int material_dynamic_neutral_variant90 = 0x7f0602b9;
	public static int material_dynamic_neutral_variant95 = 0x7f0602ba;
	public static int material_dynamic_neutral_variant99 = 0x7f0602bb;
	public static int material_dynamic_primary0 = 0x7f0602bc;
	public static int material_dynamic_primary10 = 0x7f0602bd;
	public static int material_dynamic_primary100 = 0x7f0602be;
	public static int material_dynamic_primary20 = 0x7f0602bf;
	public static int material_dynamic_primary30 = 0x7f0602c0;
	public static int material_dynamic_primary40 = 0x7f0602c1;
	public static int material_dynamic_primary50 = 0x7f0602c2;
	public static int material_dynamic_primary60 = 0x7f0602c3;
	public static int material_dynamic_primary70 = 0x7f0602c4;
	public static int material_dynamic_primary80 = 0x7f0602c5;
	public static int material_dynamic_primary90 = 0x7f0602c6;
	public static int material_dynamic_primary95 = 0x7f0602c7;
	public static int material_dynamic_primary99 = 0x7f0602c8;
	public static int material_dynamic_secondary0 = 0x7f0602c9;
	public static int material_dynamic_secondary10 = 0x7f0602ca;
	public static int material_dynamic_secondary100 = 0x7f0602cb;
	public static int material_dynamic_secondary20 = 0x7f0602cc;
	public static int material_dynamic_secondary30 = 0x7f0602cd;
	public static int material_dynamic_secondary40 = 0x7f0602ce;
	public static int material_dynamic_secondary50 = 0x7f0602cf;
	public static int material_dynamic_secondary60 = 0x7f0602d0;
	public static int material_dynamic_secondary70 = 0x7f0602d1;
	public static int material_dynamic_secondary80 = 0x7f0602d2;
	public static int material_dynamic_secondary90 = 0x7f0602d3;
	public static int material_dynamic_secondary95 = 0x7f0602d4;
	public static int material_dynamic_secondary99 = 0x7f0602d5;
	public static int material_dynamic_tertiary0 = 0x7f0602d6;
	public static int material_dynamic_tertiary10 = 0x7f0602d7;
	public static int material_dynamic_tertiary100 = 0x7f0602d8;
	public static int material_dynamic_tertiary20 = 0x7f0602d9;
	public static int material_dynamic_tertiary30 = 0x7f0602da;
	public static int material_dynamic_tertiary40 = 0x7f0602db;
	public static int material_dynamic_tertiary50 = 0x7f0602dc;
	public static int material_dynamic_tertiary60 = 0x7f0602dd;
	public static int material_dynamic_tertiary70 = 0x7f0602de;
	public static int material_dynamic_tertiary80 = 0x7f0602df;
	public static int material_dynamic_tertiary90 = 0x7f0602e0;
	public static int material_dynamic_tertiary95 = 0x7f0602e1;
	public static int material_dynamic_tertiary99 = 0x7f0602e2;
	/**
	 * material_grey_50 (0x2e5) sorts after material_grey_300 (0x2e4), because the first differing
	 * characters are '5' and '3'. So these seven names follow text order, not numeric order.
	 */
	public static int material_grey_100 = 0x7f0602e3;
	public static int material_grey_300 = 0x7f0602e4;
	public static int material_grey_50 = 0x7f0602e5;
	public static int material_grey_600 = 0x7f0602e6;
	public static int material_grey_800 = 0x7f0602e7;
	public static int material_grey_850 = 0x7f0602e8;
	public static int material_grey_900 = 0x7f0602e9;
	public static int material_harmonized_color_error = 0x7f0602ea;
	public static int material_harmonized_color_error_container = 0x7f0602eb;
	public static int material_harmonized_color_on_error = 0x7f0602ec;
	public static int material_harmonized_color_on_error_container = 0x7f0602ed;
	public static int material_on_background_disabled = 0x7f0602ee;
	public static int material_on_background_emphasis_high_type = 0x7f0602ef;
	public static int material_on_background_emphasis_medium = 0x7f0602f0;
	public static int material_on_primary_disabled = 0x7f0602f1;
	public static int material_on_primary_emphasis_high_type = 0x7f0602f2;
	public static int material_on_primary_emphasis_medium = 0x7f0602f3;
	public static int material_on_surface_disabled = 0x7f0602f4;
	public static int material_on_surface_emphasis_high_type = 0x7f0602f5;
	public static int material_on_surface_emphasis_medium = 0x7f0602f6;
	public static int material_on_surface_stroke = 0x7f0602f7;
	/**
	 * A doubled underscore sorts ahead of a letter. material_personalized__highlighted_text
	 * (0x2f8) and its _inverse form (0x2f9) come before material_personalized_color_background
	 * (0x2fa), since the second '_' (0x5f) is below 'c' (0x63).
	 */
	public static int material_personalized__highlighted_text = 0x7f0602f8;
	public static int material_personalized__highlighted_text_inverse = 0x7f0602f9;
	public static int material_personalized_color_background = 0x7f0602fa;
	public static int material_personalized_color_control_activated = 0x7f0602fb;
	public static int material_personalized_color_control_highlight = 0x7f0602fc;
	public static int material_personalized_color_control_normal = 0x7f0602fd;
	public static int material_personalized_color_error = 0x7f0602fe;
	public static int material_personalized_color_error_container = 0x7f0602ff;
	public static int material_personalized_color_on_background = 0x7f060300;
	public static int material_personalized_color_on_error = 0x7f060301;
	public static int material_personalized_color_on_error_container = 0x7f060302;
	public static int material_personalized_color_on_primary = 0x7f060303;
	public static int material_personalized_color_on_primary_container = 0x7f060304;
	public static int material_personalized_color_on_secondary = 0x7f060305;
	public static int material_personalized_color_on_secondary_container = 0x7f060306;
	public static int material_personalized_color_on_surface = 0x7f060307;
	public static int material_personalized_color_on_surface_inverse = 0x7f060308;
	public static int material_personalized_color_on_surface_variant = 0x7f060309;
	public static int material_personalized_color_on_tertiary = 0x7f06030a;
	public static int material_personalized_color_on_tertiary_container = 0x7f06030b;
	public static int material_personalized_color_outline = 0x7f06030c;
	public static int material_personalized_color_outline_variant = 0x7f06030d;
	public static int material_personalized_color_primary = 0x7f06030e;
	public static int material_personalized_color_primary_container = 0x7f06030f;
	/**
	 * Within the personalized group, _primary_inverse (0x310) precedes _primary_text (0x311) and
	 * _primary_text_inverse (0x312), by 'i' before 't' and then by the prefix rule. The
	 * secondary_text pair at 0x315 and 0x316 follows the same pattern.
	 */
	public static int material_personalized_color_primary_inverse = 0x7f060310;
	public static int material_personalized_color_primary_text = 0x7f060311;
	public static int material_personalized_color_primary_text_inverse = 0x7f060312;
	public static int material_personalized_color_secondary = 0x7f060313;
	public static int material_personalized_color_secondary_container = 0x7f060314;
	public static int material_personalized_color_secondary_text = 0x7f060315;
	public static int material_personalized_color_secondary_text_inverse = 0x7f060316;
	public static int material_personalized_color_surface = 0x7f060317;
	public static int material_personalized_color_surface_bright = 0x7f060318;
	public static int material_personalized_color_surface_container = 0x7f060319;
	public static int material_personalized_color_surface_container_high = 0x7f06031a;
	public static int material_personalized_color_surface_container_highest = 0x7f06031b;
	public static int material_personalized_color_surface_container_low = 0x7f06031c;
	public static int material_personalized_color_surface_container_lowest = 0x7f06031d;
	public static int material_personalized_color_surface_dim = 0x7f06031e;
	public static int material_personalized_color_surface_inverse = 0x7f06031f;
	public static int material_personalized_color_surface_variant = 0x7f060320;
	public static int material_personalized_color_tertiary = 0x7f060321;
	public static int material_personalized_color_tertiary_container = 0x7f060322;
	public static int material_personalized_color_text_hint_foreground_inverse = 0x7f060323;
	public static int material_personalized_color_text_primary_inverse = 0x7f060324;
	public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060325;
	public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060326;
	public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060327;
	/**
	 * The personalized hint and disable-only names (0x328 to 0x32b) come after all personalized
	 * color_* names, since 'h' and 'p' both follow 'c'. The hint pair precedes the two
	 * disable-only names because 'h' is before 'p'.
	 */
	public static int material_personalized_hint_foreground = 0x7f060328;
	public static int material_personalized_hint_foreground_inverse = 0x7f060329;
	public static int material_personalized_primary_inverse_text_disable_only = 0x7f06032a;
	public static int material_personalized_primary_text_disable_only = 0x7f06032b;
	public static int material_slider_active_tick_marks_color = 0x7f06032c;
	public static int material_slider_active_track_color = 0x7f06032d;
	public static int material_slider_halo_color = 0x7f06032e;
	public static int material_slider_inactive_tick_marks_color = 0x7f06032f;
	public static int material_slider_inactive_track_color = 0x7f060330;
	public static int material_slider_thumb_color = 0x7f060331;
	public static int material_timepicker_button_background = 0x7f060332;
	public static int material_timepicker_button_stroke = 0x7f060333;
	public static int material_timepicker_clock_text_color = 0x7f060334;
	public static int material_timepicker_clockface = 0x7f060335;
	public static int material_timepicker_modebutton_tint = 0x7f060336;
	/**
	 * The md_ names (0x337 to 0x33d) follow the material_ names because "ma" sorts before "md".
	 * They are followed without a step by 55 mtrl_ fields, 0x33e to 0x374 (0x374 − 0x33e = 54).
	 */
	public static int md_btn_selected = 0x7f060337;
	public static int md_btn_selected_dark = 0x7f060338;
	public static int md_divider_black = 0x7f060339;
	public static int md_divider_white = 0x7f06033a;
	public static int md_edittext_error = 0x7f06033b;
	public static int md_material_blue_600 = 0x7f06033c;
	public static int md_material_blue_800 = 0x7f06033d;
	/**
	 * Inside the mtrl_ group, _btn_text_btn_bg_color_selector (0x341) comes after
	 * _btn_stroke_color_selector (0x340) on 's' against 't'. Each name is placed purely by this
	 * character comparison, so new names land in the middle of the group and not at its end.
	 */
	public static int mtrl_btn_bg_color_selector = 0x7f06033e;
	public static int mtrl_btn_ripple_color = 0x7f06033f;
	public static int mtrl_btn_stroke_color_selector = 0x7f060340;
	public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060341;
	public static int mtrl_btn_text_btn_ripple_color = 0x7f060342;
	public static int mtrl_btn_text_color_disabled = 0x7f060343;
	public static int mtrl_btn_text_color_selector = 0x7f060344;
	public static int mtrl_btn_transparent_bg_color = 0x7f060345;
	public static int mtrl_calendar_item_stroke_color = 0x7f060346;
	public static int mtrl_calendar_selected_range = 0x7f060347;
	public static int mtrl_card_view_foreground = 0x7f060348;
	public static int mtrl_card_view_ripple = 0x7f060349;
	public static int mtrl_chip_background_color = 0x7f06034a;
	public static int mtrl_chip_close_icon_tint = 0x7f06034b;
	public static int mtrl_chip_surface_color = 0x7f06034c;
	public static int mtrl_chip_text_color = 0x7f06034d;
	public static int mtrl_choice_chip_background_color = 0x7f06034e;
	public static int mtrl_choice_chip_ripple_color = 0x7f06034f;
	public static int mtrl_choice_chip_text_color = 0x7f060350;
	public static int mtrl_error = 0x7f060351;
	public static int mtrl_fab_bg_color_selector = 0x7f060352;
	public static int mtrl_fab_icon_text_color_selector = 0x7f060353;
	public static int mtrl_fab_ripple_color = 0x7f060354;
	public static int mtrl_filled_background_color = 0x7f060355;
	public static int mtrl_filled_icon_tint = 0x7f060356;
	public static int mtrl_filled_stroke_color = 0x7f060357;
	public static int mtrl_indicator_text_color = 0x7f060358;
	public static int mtrl_navigation_bar_colored_item_tint = 0x7f060359;
	public static int mtrl_navigation_bar_colored_ripple_color = 0x7f06035a;
	public static int mtrl_navigation_bar_item_tint = 0x7f06035b;
	public static int mtrl_navigation_bar_ripple_color = 0x7f06035c;
	public static int mtrl_navigation_item_background_color = 0x7f06035d;
	public static int mtrl_navigation_item_icon_tint = 0x7f06035e;
	public static int mtrl_navigation_item_text_color = 0x7f06035f;
	public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060360;
	public static int mtrl_on_surface_ripple_color = 0x7f060361;
	public static int mtrl_outlined_icon_tint = 0x7f060362;
	public static int mtrl_outlined_stroke_color = 0x7f060363;
	public static int mtrl_popupmenu_overlay_color = 0x7f060364;
	public static int mtrl_scrim_color = 0x7f060365;
	public static int mtrl_switch_thumb_icon_tint = 0x7f060366;
	public static int mtrl_switch_thumb_tint = 0x7f060367;
	public static int mtrl_switch_track_decoration_tint = 0x7f060368;
	public static int mtrl_switch_track_tint = 0x7f060369;
	public static int mtrl_tabs_colored_ripple_color = 0x7f06036a;
	public static int mtrl_tabs_icon_color_selector = 0x7f06036b;
	public static int mtrl_tabs_icon_color_selector_colored = 0x7f06036c;
	public static int mtrl_tabs_legacy_text_color_selector = 0x7f06036d;
	public static int mtrl_tabs_ripple_color = 0x7f06036e;
	public static int mtrl_text_btn_text_color_selector = 0x7f06036f;
	public static int mtrl_textinput_default_box_stroke_color = 0x7f060370;
	public static int mtrl_textinput_disabled_color = 0x7f060371;
	public static int mtrl_textinput_filled_box_default_background_color = 0x7f060372;
	public static int mtrl_textinput_focused_box_stroke_color = 0x7f060373;
	public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060374;
	/**
	 * The three notification_* names (0x375 to 0x377) and the two orange_* names (0x378, 0x379)
	 * close the unbroken run that began at m3_appbar_overlay_color. orange_400 precedes orange_500
	 * on '4' against '5'.
	 */
	public static int notification_action_color_filter = 0x7f060375;
	public static int notification_icon_bg_color = 0x7f060376;
	public static int notification_material_background_media_default_color = 0x7f060377;
	public static int orange_400 = 0x7f060378;
	public static int orange_500 = 0x7f060379;
	/**
	 * The step from orange_500 is 2 (0x379 to 0x37b), so 0x37a is held by no field. The eight
	 * primary_* fields then take 0x37b to 0x382: primary_dark_* before primary_material_* ('d'
	 * before 'm'), which come before primary_text_* ('m' before 't').
	 */
	public static int primary_dark_material_dark = 0x7f06037b;
	public static int primary_dark_material_light = 0x7f06037c;
	public static int primary_material_dark = 0x7f06037d;
	public static int primary_material_light = 0x7f06037e;
	public static int primary_text_default_material_dark = 0x7f06037f;
	public static int primary_text_default_material_light = 0x7f060380;
	public static int primary_text_disabled_material_dark = 0x7f060381;
	public static int primary_text_disabled_material_light = 0x7f060382;
	/**
	 * The step from the previous field is 3 (0x382 to 0x385). red_50 (0x389) falls between red_400
	 * and red_500 by text order, as with the grey and dpurple groups.
	 */
	public static int red_100 = 0x7f060385;
	public static int red_200 = 0x7f060386;
	public static int red_300 = 0x7f060387;
	public static int red_400 = 0x7f060388;
	public static int red_50 = 0x7f060389;
	public static int red_500 = 0x7f06038a;
	public static int red_600 = 0x7f06038b;
	public static int red_700 = 0x7f06038c;
	/**
	 * This name sorts last among red_* because 'E' (0x45) is greater than every digit '0' to '9'.
	 * Its value, 0x38d, is one above red_700.
	 */
	public static int red_EB4335 = 0x7f06038d;
	/**
	 * The step from the previous field is 3 (0x38d to 0x390). ripple_* (0x390, 0x391) and
	 * secondary_text_* (0x392 to 0x395) then follow in steps of 1.
	 */
	public static int ripple_material_dark = 0x7f060390;
	public static int ripple_material_light = 0x7f060391;
	public static int secondary_text_default_material_dark = 0x7f060392;
	public static int secondary_text_default_material_light = 0x7f060393;
	public static int secondary_text_disabled_material_dark = 0x7f060394;
	public static int secondary_text_disabled_material_light = 0x7f060395;
	/**
	 * The step from the previous field is 4 (0x395 to 0x399), and the next one is 2 (to 0x39b). So
	 * this field stands alone between two unassigned ranges, 0x396 to 0x398 and 0x39a.
	 */
	public static int selector_color_text_default = 0x7f060399;
	/**
	 * switch_thumb_disabled_* precedes switch_thumb_material_*, which precedes
	 * switch_thumb_normal_* ('d' before 'm' before 'n'). All six take 0x39b to 0x3a0 in steps of
	 * 1.
	 */
	public static int switch_thumb_disabled_material_dark = 0x7f06039b;
	public static int switch_thumb_disabled_material_light = 0x7f06039c;
	public static int switch_thumb_material_dark = 0x7f06039d;
	public static int switch_thumb_material_light = 0x7f06039e;
	public static int switch_thumb_normal_material_dark = 0x7f06039f;
	public static int switch_thumb_normal_material_light = 0x7f0603a0;
	/**
	 * The largest step in the table after the first break falls here: 0x3a0 to 0x3ae, a step of
	 * 14, leaving 0x3a1 to 0x3ad unassigned. The two tooltip_* fields take 0x3ae and 0x3af.
	 */
	public static int tooltip_background_dark = 0x7f0603ae;
	public static int tooltip_background_light = 0x7f0603af;
	/**
	 * The step from the previous field is 2 (0x3af to 0x3b1). transparent then precedes white on
	 * 't' against 'w'.
	 */
	public static int transparent = 0x7f0603b1;
	public static int white = 0x7f0603b2;
	/**
	 * Largest value in the table: 0x7f0603b3 = 2131099648 + 947 = 2131100595. The range from the
	 * base to here spans 948 values, but only 875 fields occupy it, so 73 values in between belong
	 * to no field in this class. Because the values rise strictly with declaration order, a list
	 * built in that order would be sorted. Class.getDeclaredFields does not promise declaration
	 * order, though, so code that reflects over these fields cannot count on that ordering.
	 */
	public static int white_50 = 0x7f0603b3;

}
