/*
 * Holds one table of named int identifiers, each a public static field on an abstract class, with
 * no methods and no instance state. Callers read a field by name to get its number and then
 * compare or pass that number on; nothing here maps a number back to a name. The fields are
 * declared in the character-code order of their names, and the assigned numbers rise in that same
 * order, so each name has its own distinct number. None of the fields is final, so the values live
 * in the class's static storage and are set when the class is first initialized, not copied into
 * callers at compile time.
 */
package app.browser;

/**
 * Declared abstract, so new ResourceIds() does not compile; with no instance fields or methods an
 * instance would carry nothing anyway, and every member is reached through the class name, as in
 * ResourceIds.ALT. A subclass can still be declared, and a static field of the same name in it
 * would hide the one here rather than replace it, so ResourceIds.x and Sub.x could then hold
 * different numbers.
 */
public abstract class ResourceIds {
  /**
   * Lowest value in the table. Because the fields are not constant variables, the first read of
   * this or any other field triggers class initialization, which runs all 609 field assignments in
   * declaration order before the read completes; a final field set to a literal could instead be
   * read without initializing the class.
   */
  public static int ALT = 2131296256;

  /**
   * Like every field here this one is public, static and not final, so it is not a constant
   * expression: it cannot be used as a case label in a switch statement, and callers compiled
   * against this class read the current value at run time rather than a copy fixed when they were
   * compiled. An assignment from any code changes what every later reader in the same class loader
   * sees.
   */
  public static int BOTTOM_END = 2131296257;

  public static int BOTTOM_START = 2131296258;

  /**
   * Sorts after BOTTOM_START because the order compares character codes, and at the second
   * character 'O' (79) is below 'a' (97). The four BaseQuickAdapter_ fields take the consecutive
   * values 2131296259 to 2131296262.
   */
  public static int BaseQuickAdapter_databinding_support = 2131296259;

  public static int BaseQuickAdapter_dragging_support = 2131296260;

  public static int BaseQuickAdapter_swiping_support = 2131296261;

  public static int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * CTRL follows the BaseQuickAdapter_ run directly at 2131296263, but FUNCTION at 2131296264 and
   * META at 2131296267 leave 2131296265 and 2131296266 unassigned here. The numbers are therefore
   * not positions in a packed list, and a field's value cannot be worked out from where it is
   * declared.
   */
  public static int CTRL = 2131296263;

  public static int FUNCTION = 2131296264;

  public static int META = 2131296267;

  public static int NO_DEBUG = 2131296269;

  public static int SHIFT = 2131296270;

  public static int SHOW_ALL = 2131296271;

  public static int SHOW_PATH = 2131296272;

  public static int SHOW_PROGRESS = 2131296273;

  public static int SYM = 2131296274;

  public static int TOP_END = 2131296276;

  public static int TOP_START = 2131296277;

  /**
   * First lowercase name; it comes after TOP_START, the last uppercase one, since 'a' (97) is
   * greater than every uppercase letter code (65 to 90).
   */
  public static int accelerate = 2131296279;

  public static int accessibility_action_clickable_span = 2131296280;

  /**
   * The 32 accessibility_custom_action_ fields occupy the unbroken values 2131296281 to
   * 2131296312, but they are ordered as text, not as numbers: _1 is followed by _10 through _19
   * and only then by _2. The value for suffix N is therefore not 2131296281 + N; for N = 2 that
   * formula gives 2131296283, which belongs to _10, while _2 holds 2131296293. Map a suffix to its
   * field by name, for example with a switch on N, not by arithmetic.
   */
  public static int accessibility_custom_action_0 = 2131296281;

  public static int accessibility_custom_action_1 = 2131296282;

  public static int accessibility_custom_action_10 = 2131296283;

  public static int accessibility_custom_action_11 = 2131296284;

  public static int accessibility_custom_action_12 = 2131296285;

  public static int accessibility_custom_action_13 = 2131296286;

  public static int accessibility_custom_action_14 = 2131296287;

  public static int accessibility_custom_action_15 = 2131296288;

  public static int accessibility_custom_action_16 = 2131296289;

  public static int accessibility_custom_action_17 = 2131296290;

  public static int accessibility_custom_action_18 = 2131296291;

  public static int accessibility_custom_action_19 = 2131296292;

  /**
   * Comes after _19 because at the first differing character '1' (49) precedes '2' (50), which is
   * why its value 2131296293 is one above the 2131296292 held by _19.
   */
  public static int accessibility_custom_action_2 = 2131296293;

  public static int accessibility_custom_action_20 = 2131296294;

  public static int accessibility_custom_action_21 = 2131296295;

  public static int accessibility_custom_action_22 = 2131296296;

  public static int accessibility_custom_action_23 = 2131296297;

  public static int accessibility_custom_action_24 = 2131296298;

  public static int accessibility_custom_action_25 = 2131296299;

  public static int accessibility_custom_action_26 = 2131296300;

  public static int accessibility_custom_action_27 = 2131296301;

  public static int accessibility_custom_action_28 = 2131296302;

  public static int accessibility_custom_action_29 = 2131296303;

  public static int accessibility_custom_action_3 = 2131296304;

  public static int accessibility_custom_action_30 = 2131296305;

  public static int accessibility_custom_action_31 = 2131296306;

  public static int accessibility_custom_action_4 = 2131296307;

  public static int accessibility_custom_action_5 = 2131296308;

  public static int accessibility_custom_action_6 = 2131296309;

  public static int accessibility_custom_action_7 = 2131296310;

  public static int accessibility_custom_action_8 = 2131296311;

  public static int accessibility_custom_action_9 = 2131296312;

  /**
   * Sorts ahead of actionDown because the digit '0' (48) precedes 'D' (68), and its value
   * 2131296313 is one above accessibility_custom_action_9 at 2131296312, the last of that run.
   */
  public static int action0 = 2131296313;

  public static int actionDown = 2131296314;

  public static int actionDownUp = 2131296315;

  public static int actionUp = 2131296316;

  public static int action_bar = 2131296317;

  public static int action_bar_activity_content = 2131296318;

  public static int action_bar_container = 2131296319;

  public static int action_bar_root = 2131296320;

  public static int action_bar_spinner = 2131296321;

  public static int action_bar_subtitle = 2131296322;

  public static int action_bar_title = 2131296323;

  public static int action_container = 2131296324;

  public static int action_context_bar = 2131296325;

  public static int action_divider = 2131296326;

  public static int action_image = 2131296327;

  public static int action_menu_divider = 2131296328;

  public static int action_menu_presenter = 2131296329;

  public static int action_mode_bar = 2131296330;

  public static int action_mode_bar_stub = 2131296331;

  public static int action_mode_close_button = 2131296332;

  public static int action_text = 2131296334;

  public static int actions = 2131296335;

  public static int activity_chooser_view_content = 2131296336;

  /**
   * At 2131296354 this is 18 above activity_chooser_view_content at 2131296336; gaps of this size
   * occur throughout the table, and nothing in this class relies on them.
   */
  public static int add = 2131296354;

  public static int alertTitle = 2131296358;

  public static int aligned = 2131296359;

  public static int allStates = 2131296361;

  public static int always = 2131296362;

  public static int animateToEnd = 2131296363;

  public static int animateToStart = 2131296364;

  public static int antiClockwise = 2131296365;

  public static int anticipate = 2131296366;

  public static int arc = 2131296390;

  public static int asConfigured = 2131296391;

  public static int async = 2131296392;

  public static int auto = 2131296394;

  public static int autoComplete = 2131296395;

  public static int autoCompleteToEnd = 2131296396;

  public static int autoCompleteToStart = 2131296397;

  public static int back = 2131296398;

  public static int barrier = 2131296403;

  public static int baseline = 2131296404;

  public static int beginning = 2131296406;

  public static int bestChoice = 2131296408;

  public static int blocking = 2131296409;

  /**
   * bottom and BOTTOM_END are separate fields with unrelated values, 2131296431 and 2131296257,
   * because Java names are case sensitive; the same holds for top (2131297303) and TOP_START
   * (2131296277).
   */
  public static int bottom = 2131296431;

  public static int bottom_container = 2131296433;

  public static int bottom_progress = 2131296435;

  public static int bottombar = 2131296436;

  public static int bounce = 2131296437;

  public static int btn_certificate_details = 2131296446;

  public static int btn_close = 2131296447;

  public static int btn_download = 2131296448;

  public static int btn_play_online = 2131296449;

  public static int btn_skip = 2131296451;

  public static int buttonPanel = 2131296453;

  public static int callMeasure = 2131296455;

  public static int cancel = 2131296456;

  public static int cancel_action = 2131296457;

  public static int cancel_button = 2131296458;

  public static int cardview_normal_download = 2131296461;

  public static int carryVelocity = 2131296463;

  public static int center = 2131296464;

  public static int center_container = 2131296467;

  public static int certificate_info = 2131296470;

  public static int chain = 2131296471;

  /**
   * chain (2131296471) and chain2 (2131296472) are adjacent because a name that is a prefix of
   * another sorts directly before it when no other name falls between them.
   */
  public static int chain2 = 2131296472;

  public static int checkbox = 2131296482;

  public static int checked = 2131296483;

  public static int chronometer = 2131296484;

  public static int circle_center = 2131296485;

  public static int circular = 2131296486;

  public static int clear_select_all = 2131296489;

  public static int clear_text = 2131296490;

  public static int clockwise = 2131296493;

  public static int close = 2131296494;

  public static int closest = 2131296497;

  public static int collapseActionView = 2131296498;

  public static int column = 2131296499;

  public static int column_reverse = 2131296500;

  public static int complete_container = 2131296504;

  public static int compress = 2131296506;

  public static int confirm_button = 2131296507;

  public static int constraint = 2131296508;

  public static int container = 2131296509;

  public static int content = 2131296510;

  public static int contentPanel = 2131296511;

  /**
   * The eleven contextmenu_ fields hold the consecutive values 2131296512 to 2131296522 in name
   * order, so a test such as id >= contextmenu_copy_link_address && id <= contextmenu_share_image
   * matches exactly these eleven and no other field in this table.
   */
  public static int contextmenu_copy_link_address = 2131296512;

  public static int contextmenu_copy_link_text = 2131296513;

  public static int contextmenu_group_anchor = 2131296514;

  public static int contextmenu_group_image = 2131296515;

  public static int contextmenu_mark_ad_anchor = 2131296516;

  public static int contextmenu_mark_ad_image = 2131296517;

  public static int contextmenu_open_image = 2131296518;

  public static int contextmenu_open_in_background = 2131296519;

  public static int contextmenu_open_in_new_tab = 2131296520;

  public static int contextmenu_save_image = 2131296521;

  public static int contextmenu_share_image = 2131296522;

  public static int contiguous = 2131296523;

  public static int continuousVelocity = 2131296524;

  public static int coordinator = 2131296526;

  public static int cos = 2131296527;

  public static int counterclockwise = 2131296528;

  public static int crop = 2131296531;

  public static int curr_time = 2131296532;

  public static int currentState = 2131296533;

  public static int custom = 2131296534;

  public static int customPanel = 2131296535;

  public static int cut = 2131296536;

  public static int date_picker_actions = 2131296539;

  public static int decelerate = 2131296540;

  public static int decelerateAndComplete = 2131296541;

  public static int decor_content_parent = 2131296542;

  public static int default_activity_button = 2131296545;

  public static int default_download_path = 2131296546;

  public static int delete = 2131296547;

  public static int deltaRelative = 2131296548;

  public static int design_bottom_sheet = 2131296550;

  public static int design_menu_item_action_area = 2131296551;

  public static int design_menu_item_action_area_stub = 2131296552;

  public static int design_menu_item_text = 2131296553;

  public static int design_navigation_view = 2131296554;

  public static int dialog_button = 2131296556;

  public static int disableHome = 2131296560;

  public static int disjoint = 2131296564;

  public static int done = 2131296566;

  public static int download = 2131296569;

  public static int download_copy_link = 2131296570;

  public static int download_edit_layout = 2131296571;

  public static int download_item_progress = 2131296572;

  /**
   * download_menu_delete (2131296574) and download_menu_delete_all (2131296575) are adjacent, but
   * download_menu_redownload is 2131296577, so a range test from the first to the last of these
   * three would also accept 2131296576, a value no field here holds.
   */
  public static int download_menu_delete = 2131296574;

  public static int download_menu_delete_all = 2131296575;

  public static int download_menu_redownload = 2131296577;

  public static int download_normal_layout = 2131296580;

  /**
   * The eight drag fields from dragAnticlockwise to dragUp hold the consecutive values 2131296582
   * to 2131296589; within the run the names order by the uppercase letter after drag, so
   * dragAnticlockwise ('A') comes first and dragUp ('U') last.
   */
  public static int dragAnticlockwise = 2131296582;

  public static int dragClockwise = 2131296583;

  public static int dragDown = 2131296584;

  public static int dragEnd = 2131296585;

  public static int dragLeft = 2131296586;

  public static int dragRight = 2131296587;

  public static int dragStart = 2131296588;

  public static int dragUp = 2131296589;

  public static int dropdown_menu = 2131296590;

  public static int duration = 2131296591;

  public static int dynamic = 2131296592;

  public static int easeIn = 2131296593;

  public static int easeInOut = 2131296594;

  public static int easeOut = 2131296595;

  /**
   * east, north, south and west sit far apart at 2131296596, 2131296961, 2131297198 and
   * 2131297382; their numeric order follows the letters e < n < s < w, not any compass order.
   */
  public static int east = 2131296596;

  public static int ed_password_layout = 2131296597;

  public static int ed_username_layout = 2131296598;

  public static int edit = 2131296600;

  public static int edit_query = 2131296602;

  public static int elastic = 2131296607;

  public static int empty_view = 2131296610;

  public static int end = 2131296611;

  public static int endToStart = 2131296612;

  public static int end_padder = 2131296613;

  public static int et_password = 2131296617;

  public static int et_username = 2131296618;

  public static int expand_activities_button = 2131296622;

  public static int expanded_menu = 2131296623;

  public static int external_storage_layout = 2131296625;

  public static int fade = 2131296626;

  public static int file_path_list_layout = 2131296629;

  public static int file_path_normal_layout = 2131296630;

  public static int filename = 2131296631;

  public static int fill = 2131296632;

  public static int filled = 2131296635;

  public static int fingerprint = 2131296643;

  public static int fixed = 2131296649;

  public static int flex_end = 2131296651;

  public static int flex_start = 2131296652;

  public static int flip = 2131296653;

  public static int floating = 2131296654;

  public static int forever = 2131296659;

  public static int fragment_container_view_tag = 2131296661;

  public static int frost = 2131296662;

  public static int fullscreen = 2131296663;

  public static int ghost_view = 2131296665;

  public static int ghost_view_holder = 2131296666;

  public static int glide_custom_view_target_tag = 2131296667;

  public static int gone = 2131296669;

  public static int group_divider = 2131296672;

  public static int header_title = 2131296675;

  public static int hint_download_filename = 2131296678;

  public static int home = 2131296685;

  public static int homeAsUp = 2131296686;

  public static int honorRequest = 2131296694;

  public static int horizontal = 2131296695;

  public static int horizontal_only = 2131296696;

  public static int icon = 2131296698;

  public static int icon_download = 2131296700;

  public static int icon_download_state = 2131296701;

  public static int icon_file_type = 2131296702;

  public static int icon_file_type_external = 2131296703;

  public static int icon_group = 2131296706;

  public static int icon_play = 2131296709;

  public static int ifRoom = 2131296711;

  public static int ignore = 2131296712;

  public static int ignoreRequest = 2131296713;

  public static int image = 2131296714;

  public static int immediateStop = 2131296718;

  public static int included = 2131296719;

  public static int indicator_container = 2131296721;

  public static int info = 2131296723;

  public static int internal_storage_layout = 2131296724;

  public static int invisible = 2131296727;

  public static int inward = 2131296728;

  public static int issued_by = 2131296729;

  public static int issued_to = 2131296730;

  public static int italic = 2131296731;

  public static int item_selected = 2131296756;

  public static int item_touch_helper_previous_elevation = 2131296762;

  public static int iv_battery = 2131296763;

  public static int iv_float_window = 2131296764;

  public static int iv_icon = 2131296765;

  public static int iv_more_settings = 2131296766;

  public static int iv_play = 2131296767;

  public static int iv_play_backword = 2131296768;

  public static int iv_play_forward = 2131296769;

  public static int iv_refresh = 2131296770;

  public static int iv_replay = 2131296771;

  public static int jumpToEnd = 2131296774;

  public static int jumpToStart = 2131296775;

  public static int labeled = 2131296776;

  public static int layout = 2131296777;

  public static int layout_fingerprint = 2131296778;

  public static int layout_issued_by = 2131296779;

  public static int layout_issued_to = 2131296780;

  public static int layout_ssl_content = 2131296781;

  public static int layout_ssl_details = 2131296782;

  public static int layout_valid = 2131296783;

  public static int left = 2131296784;

  /**
   * leftToRight (2131296785) precedes left_button (2131296786) because 'T' (84) is below '_' (95)
   * at the first differing character.
   */
  public static int leftToRight = 2131296785;

  public static int left_button = 2131296786;

  public static int line = 2131296789;

  /**
   * line1 and line3 take adjacent values, 2131296790 and 2131296791, so the digit in a name gives
   * no offset from which a value could be computed.
   */
  public static int line1 = 2131296790;

  public static int line3 = 2131296791;

  public static int linear = 2131296792;

  public static int listMode = 2131296793;

  public static int list_item = 2131296795;

  public static int list_layout = 2131296796;

  public static int load_more_load_end_view = 2131296798;

  public static int load_more_load_fail_view = 2131296799;

  public static int load_more_loading_view = 2131296800;

  public static int loading = 2131296801;

  public static int loading_progress = 2131296802;

  public static int loading_text = 2131296803;

  public static int lock = 2131296805;

  public static int magic_indicator = 2131296807;

  public static int masked = 2131296810;

  public static int match_constraint = 2131296811;

  public static int match_parent = 2131296812;

  /**
   * material_clock_display is 2131296813 and material_clock_face 2131296815, so the material_
   * fields skip 2131296814 and 2131296817 and do not form one unbroken run.
   */
  public static int material_clock_display = 2131296813;

  public static int material_clock_face = 2131296815;

  public static int material_clock_hand = 2131296816;

  public static int material_clock_period_am_button = 2131296818;

  public static int material_clock_period_pm_button = 2131296819;

  public static int material_clock_period_toggle = 2131296820;

  public static int material_hour_text_input = 2131296821;

  public static int material_hour_tv = 2131296822;

  public static int material_label = 2131296823;

  public static int material_minute_text_input = 2131296824;

  public static int material_minute_tv = 2131296825;

  public static int material_textinput_timepicker = 2131296826;

  public static int material_timepicker_cancel_button = 2131296827;

  public static int material_timepicker_container = 2131296828;

  public static int material_timepicker_mode_button = 2131296829;

  public static int material_timepicker_ok_button = 2131296830;

  public static int material_timepicker_view = 2131296831;

  public static int material_value_index = 2131296832;

  /**
   * The 16 md_ fields span 2131296834 to 2131296849 with no gap; the three md_buttonDefault fields
   * sit at 834, 835 and 836 because Neg < Neu < Pos by character code.
   */
  public static int md_buttonDefaultNegative = 2131296834;

  public static int md_buttonDefaultNeutral = 2131296835;

  public static int md_buttonDefaultPositive = 2131296836;

  public static int md_content = 2131296837;

  public static int md_contentListViewFrame = 2131296838;

  public static int md_contentRecyclerView = 2131296839;

  public static int md_contentScrollView = 2131296840;

  public static int md_control = 2131296841;

  public static int md_customViewFrame = 2131296842;

  public static int md_icon = 2131296843;

  public static int md_label = 2131296844;

  public static int md_minMax = 2131296845;

  public static int md_promptCheckbox = 2131296846;

  public static int md_root = 2131296847;

  public static int md_title = 2131296848;

  public static int md_titleFrame = 2131296849;

  public static int media_actions = 2131296850;

  public static int menu_item_enter_anim_id = 2131296854;

  public static int menu_item_icon = 2131296855;

  public static int menu_item_text = 2131296856;

  public static int message = 2131296857;

  public static int middle = 2131296858;

  public static int mini = 2131296859;

  public static int month_grid = 2131296861;

  public static int month_navigation_bar = 2131296862;

  public static int month_navigation_fragment_toggle = 2131296863;

  public static int month_navigation_next = 2131296864;

  public static int month_navigation_previous = 2131296865;

  public static int month_title = 2131296866;

  public static int motion_base = 2131296867;

  /**
   * The 23 mtrl_ fields run from 2131296871 to 2131296893 with no gap, so a range test between
   * mtrl_anchor_parent and mtrl_view_tag_bottom_padding matches exactly these.
   */
  public static int mtrl_anchor_parent = 2131296871;

  public static int mtrl_calendar_day_selector_frame = 2131296872;

  public static int mtrl_calendar_days_of_week = 2131296873;

  public static int mtrl_calendar_frame = 2131296874;

  public static int mtrl_calendar_main_pane = 2131296875;

  public static int mtrl_calendar_months = 2131296876;

  public static int mtrl_calendar_selection_frame = 2131296877;

  public static int mtrl_calendar_text_input_frame = 2131296878;

  public static int mtrl_calendar_year_selector_frame = 2131296879;

  public static int mtrl_card_checked_layer_id = 2131296880;

  public static int mtrl_child_content_container = 2131296881;

  public static int mtrl_internal_children_alpha_tag = 2131296882;

  public static int mtrl_motion_snapshot_view = 2131296883;

  public static int mtrl_picker_fullscreen = 2131296884;

  public static int mtrl_picker_header = 2131296885;

  public static int mtrl_picker_header_selection_text = 2131296886;

  public static int mtrl_picker_header_title_and_selection = 2131296887;

  public static int mtrl_picker_header_toggle = 2131296888;

  public static int mtrl_picker_text_input_date = 2131296889;

  public static int mtrl_picker_text_input_range_end = 2131296890;

  public static int mtrl_picker_text_input_range_start = 2131296891;

  public static int mtrl_picker_title_text = 2131296892;

  public static int mtrl_view_tag_bottom_padding = 2131296893;

  public static int multiply = 2131296895;

  /**
   * The six navigation_bar_item_ fields are consecutive, 2131296921 to 2131296926.
   */
  public static int navigation_bar_item_active_indicator_view = 2131296921;

  public static int navigation_bar_item_icon_container = 2131296922;

  public static int navigation_bar_item_icon_view = 2131296923;

  public static int navigation_bar_item_labels_group = 2131296924;

  public static int navigation_bar_item_large_label_view = 2131296925;

  public static int navigation_bar_item_small_label_view = 2131296926;

  public static int navigation_header_container = 2131296927;

  public static int net_warning_layout = 2131296928;

  public static int network_info = 2131296929;

  public static int never = 2131296930;

  public static int neverCompleteToEnd = 2131296931;

  public static int neverCompleteToStart = 2131296932;

  public static int noState = 2131296958;

  public static int none = 2131296959;

  public static int normal = 2131296960;

  public static int north = 2131296961;

  public static int notification_background = 2131296962;

  public static int notification_main_column = 2131296963;

  public static int notification_main_column_container = 2131296964;

  public static int nowrap = 2131296965;

  public static int off = 2131296966;

  public static int on = 2131296970;

  public static int outline = 2131296989;

  public static int outward = 2131296990;

  public static int overshoot = 2131296991;

  public static int packed = 2131296992;

  public static int parallax = 2131296993;

  public static int parent = 2131296994;

  public static int parentPanel = 2131296995;

  public static int parentRelative = 2131296996;

  public static int parent_matrix = 2131296997;

  public static int password_toggle = 2131296998;

  public static int path = 2131296999;

  public static int pathRelative = 2131297000;

  public static int percent = 2131297002;

  public static int permission_close = 2131297003;

  public static int permission_content = 2131297004;

  public static int permission_title = 2131297005;

  public static int pin = 2131297006;

  public static int player = 2131297007;

  public static int position = 2131297035;

  public static int postLayout = 2131297036;

  public static int pro_percent = 2131297040;

  public static int progress_circular = 2131297042;

  public static int progress_horizontal = 2131297043;

  public static int quality = 2131297047;

  public static int radio = 2131297048;

  public static int rectangles = 2131297051;

  public static int reverseSawtooth = 2131297058;

  public static int right = 2131297061;

  public static int rightToLeft = 2131297062;

  public static int right_icon = 2131297063;

  public static int right_side = 2131297064;

  public static int root_layout = 2131297066;

  public static int rounded = 2131297068;

  public static int row = 2131297069;

  public static int row_index_key = 2131297070;

  public static int row_reverse = 2131297071;

  public static int save_non_transition_alpha = 2131297072;

  public static int save_overlay_view = 2131297073;

  /**
   * save_path (2131297074) and savepath (2131297075) are separate fields with separate values; the
   * underscore (95) sorts below 'p' (112), which puts save_path first.
   */
  public static int save_path = 2131297074;

  public static int savepath = 2131297075;

  public static int sawtooth = 2131297076;

  public static int scale = 2131297077;

  public static int screen = 2131297079;

  /**
   * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable (2131297082 to
   * 2131297086) show the ordering rule in one run: 'I' (73) < 'V' (86) < '_' (95) < 'a' (97).
   * scrollView and scroll_view differ only by the underscore yet hold 2131297084 and 2131297085,
   * so the exact spelling decides which number a caller gets.
   */
  public static int scrollIndicatorDown = 2131297082;

  public static int scrollIndicatorUp = 2131297083;

  public static int scrollView = 2131297084;

  public static int scroll_view = 2131297085;

  public static int scrollable = 2131297086;

  public static int search_badge = 2131297090;

  public static int search_bar = 2131297091;

  public static int search_button = 2131297094;

  public static int search_close_btn = 2131297096;

  public static int search_edit_frame = 2131297097;

  public static int search_go_btn = 2131297099;

  public static int search_mag_icon = 2131297104;

  public static int search_plate = 2131297108;

  public static int search_src_text = 2131297109;

  public static int search_voice_btn = 2131297110;

  public static int seekBar = 2131297112;

  public static int select_all = 2131297120;

  public static int select_dialog_listview = 2131297121;

  public static int selected = 2131297122;

  public static int selection_type = 2131297123;

  public static int setting_download_count_layout = 2131297139;

  public static int setting_download_new_task_layout = 2131297140;

  public static int setting_download_notification_layout = 2131297141;

  public static int setting_download_path_layout = 2131297142;

  public static int setting_download_thread_count_layout = 2131297144;

  public static int setting_sniffer_resource_layout = 2131297168;

  public static int sharedValueSet = 2131297178;

  public static int sharedValueUnset = 2131297179;

  public static int shortcut = 2131297180;

  public static int showCustom = 2131297181;

  public static int showHome = 2131297182;

  public static int showTitle = 2131297183;

  public static int sin = 2131297186;

  public static int size = 2131297187;

  public static int size_info = 2131297188;

  public static int skipped = 2131297190;

  public static int slide = 2131297191;

  public static int snack_bar_anchor_stub = 2131297192;

  public static int snackbar_action = 2131297193;

  public static int snackbar_text = 2131297194;

  public static int south = 2131297198;

  public static int space_around = 2131297199;

  public static int space_between = 2131297200;

  public static int space_evenly = 2131297201;

  public static int spacer = 2131297202;

  public static int special_effects_controller_view_tag = 2131297203;

  /**
   * speed_1 to speed_5 are 2131297204 to 2131297208, so within this run speed_N equals 2131297203
   * + N; for speed_3 that gives 2131297206. The formula holds because with single-digit suffixes
   * text order and numeric order agree, unlike the accessibility_custom_action_ fields.
   */
  public static int speed_1 = 2131297204;

  public static int speed_2 = 2131297205;

  public static int speed_3 = 2131297206;

  public static int speed_4 = 2131297207;

  public static int speed_5 = 2131297208;

  public static int splash_ad_layout = 2131297212;

  public static int spline = 2131297214;

  public static int split_action_bar = 2131297215;

  public static int spread = 2131297216;

  public static int spread_inside = 2131297217;

  public static int spring = 2131297218;

  public static int square = 2131297219;

  public static int src_atop = 2131297220;

  public static int src_in = 2131297221;

  public static int src_over = 2131297222;

  public static int standard = 2131297229;

  public static int start = 2131297230;

  public static int startHorizontal = 2131297231;

  public static int startToEnd = 2131297232;

  public static int startVertical = 2131297233;

  public static int start_play = 2131297234;

  public static int state = 2131297235;

  public static int staticLayout = 2131297236;

  public static int staticPostLayout = 2131297237;

  public static int status_bar_latest_event_content = 2131297238;

  public static int status_btn = 2131297239;

  public static int stop = 2131297241;

  public static int stop_fullscreen = 2131297242;

  public static int stretch = 2131297244;

  public static int submenuarrow = 2131297246;

  public static int submit_area = 2131297247;

  public static int sys_time = 2131297251;

  public static int tabMode = 2131297252;

  public static int tablayout = 2131297254;

  /**
   * The tag_ fields run from 2131297255 to 2131297269 but skip 2131297259 and 2131297265, giving
   * 13 fields over a span of 15 values.
   */
  public static int tag_accessibility_actions = 2131297255;

  public static int tag_accessibility_clickable_spans = 2131297256;

  public static int tag_accessibility_heading = 2131297257;

  public static int tag_accessibility_pane_title = 2131297258;

  public static int tag_on_apply_window_listener = 2131297260;

  public static int tag_on_receive_content_listener = 2131297261;

  public static int tag_on_receive_content_mime_types = 2131297262;

  public static int tag_screen_reader_focusable = 2131297263;

  public static int tag_state_description = 2131297264;

  public static int tag_transition_group = 2131297266;

  public static int tag_unhandled_key_event_manager = 2131297267;

  public static int tag_unhandled_key_listeners = 2131297268;

  public static int tag_window_insets_animation_callback = 2131297269;

  public static int text = 2131297270;

  public static int text2 = 2131297271;

  public static int textSpacerNoButtons = 2131297273;

  public static int textSpacerNoTitle = 2131297274;

  public static int text_input_end_icon = 2131297279;

  public static int text_input_error_icon = 2131297280;

  public static int text_input_start_icon = 2131297281;

  public static int textinput_counter = 2131297282;

  public static int textinput_error = 2131297283;

  public static int textinput_helper_text = 2131297284;

  public static int textinput_placeholder = 2131297285;

  public static int textinput_prefix_text = 2131297286;

  public static int textinput_suffix_text = 2131297287;

  public static int thumb = 2131297289;

  public static int thumbnail = 2131297290;

  public static int time = 2131297291;

  public static int title = 2131297292;

  public static int titleDividerNoCustom = 2131297293;

  public static int title_container = 2131297294;

  public static int title_edit = 2131297295;

  public static int title_external = 2131297296;

  public static int title_internal = 2131297297;

  public static int title_template = 2131297298;

  public static int toggle = 2131297299;

  public static int toolbar = 2131297300;

  public static int top = 2131297303;

  public static int topPanel = 2131297304;

  public static int total_time = 2131297305;

  public static int touch_outside = 2131297306;

  public static int transition_current_scene = 2131297310;

  public static int transition_layout_save = 2131297312;

  public static int transition_position = 2131297314;

  public static int transition_scene_layoutid_cache = 2131297315;

  public static int transition_transform = 2131297316;

  public static int triangle = 2131297317;

  public static int tv_percent = 2131297320;

  public static int tv_prompt = 2131297322;

  /**
   * The six type_ fields are consecutive, 2131297332 to 2131297337; type_16_9 sorts ahead of
   * type_4_3 because '1' (49) precedes '4' (52), and both digit-led names precede type_center_crop
   * since digits sort below lowercase letters.
   */
  public static int type_16_9 = 2131297332;

  public static int type_4_3 = 2131297333;

  public static int type_center_crop = 2131297334;

  public static int type_default = 2131297335;

  public static int type_match_parent = 2131297336;

  public static int type_original = 2131297337;

  public static int unchecked = 2131297338;

  public static int uniform = 2131297339;

  public static int unlabeled = 2131297340;

  public static int up = 2131297341;

  public static int url = 2131297343;

  public static int useLogo = 2131297350;

  public static int valid_to = 2131297355;

  public static int value = 2131297356;

  public static int vertical = 2131297358;

  public static int vertical_only = 2131297359;

  public static int view_offset_helper = 2131297360;

  public static int view_transition = 2131297361;

  public static int view_tree_lifecycle_owner = 2131297363;

  public static int view_tree_saved_state_registry_owner = 2131297366;

  public static int view_tree_view_model_store_owner = 2131297367;

  public static int viewpager = 2131297368;

  public static int visible = 2131297369;

  public static int visible_removing_fragment_view_tag = 2131297370;

  public static int west = 2131297382;

  public static int withText = 2131297384;

  public static int withinBounds = 2131297386;

  public static int wrap = 2131297387;

  public static int wrap_content = 2131297388;

  public static int wrap_content_constrained = 2131297389;

  public static int wrap_reverse = 2131297390;

  /**
   * x_left and x_right are 2131297391 and 2131297392; they come after wrap_reverse because 'x'
   * follows 'w'.
   */
  public static int x_left = 2131297391;

  public static int x_right = 2131297392;

  public static int zoom_inside = 2131297393;

  public static int zoom_original = 2131297394;

  /**
   * Highest value in the table. With ALT at 2131296256 the table spans 1140 numbers but declares
   * 609 fields, so roughly half of that range is unused here. This top value is 16186252 below
   * Integer.MAX_VALUE (2147483647), so adding any offset smaller than that to a field cannot
   * overflow int.
   */
  public static int zoom_stretch = 2131297395;
}
