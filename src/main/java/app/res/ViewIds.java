/*
 * Maps each name to a fixed integer in one public static int field per name, and the class holds
 * nothing else: no methods, no instance state. The 628 values run from 2131296256 (0x7f090000) up
 * to 2131297395 (0x7f090473). Source order is ascending value order, and it is also case-sensitive
 * character-code order of the names. The fields are not final, so every read returns whatever the
 * field holds at that moment. They are also not constant expressions, so they cannot be used as
 * switch case labels; callers must compare them with if/else instead.
 */
package app.res;

/**
 * Being abstract, the class cannot be created with new, and nothing here needs an instance; every
 * field is reached statically, as ViewIds.ALT for example. Since no field is final, an assignment
 * anywhere in the program changes the value that every later reader sees.
 */
public abstract class ViewIds {
  /**
   * Lowest value in the class, and the base for the hex comments. Subtract 0x7f090000 from any
   * trailing hex to get that field's distance from here; BOTTOM_END is 2131296257 = 0x7f090001,
   * one above this. Each trailing comment must equal its decimal value, so change the comment
   * whenever the number is edited.
   */
  public static int ALT = 2131296256; // 0x7f090000
  public static int BOTTOM_END = 2131296257; // 0x7f090001
  public static int BOTTOM_START = 2131296258; // 0x7f090002
  /**
   * Sorts after BOTTOM_START and before CTRL because names are compared by character code, not
   * case-insensitively: 'O' (79) is below 'a' (97), and 'B' is below 'C'. The four
   * BaseQuickAdapter_ fields take consecutive values 2131296259 to 2131296262.
   */
  public static int BaseQuickAdapter_databinding_support = 2131296259; // 0x7f090003
  public static int BaseQuickAdapter_dragging_support = 2131296260; // 0x7f090004
  public static int BaseQuickAdapter_swiping_support = 2131296261; // 0x7f090005
  public static int BaseQuickAdapter_viewholder_support = 2131296262; // 0x7f090006
  /**
   * Still contiguous with the field above: 0x7f090006 is followed by 0x7f090007, so the first
   * eight fields occupy offsets 0 to 7 with no gaps.
   */
  public static int CTRL = 2131296263; // 0x7f090007
  public static int FUNCTION = 2131296264; // 0x7f090008
  /**
   * The sequence stops being contiguous here. FUNCTION is 2131296264 (0x08) and META is 2131296267
   * (0x0b), a step of 3. A field's value therefore cannot be worked out by adding one to its
   * neighbour; read the field itself.
   */
  public static int META = 2131296267; // 0x7f09000b
  /**
   * Two above META (0x0b to 0x0d), another step larger than one.
   */
  public static int NO_DEBUG = 2131296269; // 0x7f09000d
  public static int SHIFT = 2131296270; // 0x7f09000e
  public static int SHOW_ALL = 2131296271; // 0x7f09000f
  public static int SHOW_PATH = 2131296272; // 0x7f090010
  public static int SHOW_PROGRESS = 2131296273; // 0x7f090011
  public static int SYM = 2131296274; // 0x7f090012
  /**
   * Two above SYM (0x12 to 0x14); TOP_END and TOP_START are then adjacent at 0x14 and 0x15.
   */
  public static int TOP_END = 2131296276; // 0x7f090014
  public static int TOP_START = 2131296277; // 0x7f090015
  /**
   * First name starting with a lowercase letter. Every name beginning 'A' to 'Z' (codes 65 to 90)
   * comes above, and 'a' to 'z' (97 to 122) comes below. Its value 0x7f090017 is two past
   * TOP_START at 0x7f090015.
   */
  public static int accelerate = 2131296279; // 0x7f090017
  public static int accessibility_action_clickable_span = 2131296280; // 0x7f090018
  /**
   * Opens 32 fields, numbered _0 to _31, that share 32 consecutive values from 2131296281 to
   * 2131296312. They are ordered as strings, so after _1 come _10 through _19 before _2. The
   * numeric suffix is not an offset: 2131296281 + 3 = 2131296284 is _11, not _3. Map a number to
   * its field by name, never by base + n.
   */
  public static int accessibility_custom_action_0 = 2131296281; // 0x7f090019
  public static int accessibility_custom_action_1 = 2131296282; // 0x7f09001a
  /**
   * _10 is 2131296283, directly after _1 at 2131296282, because the string "10" sorts before "2".
   */
  public static int accessibility_custom_action_10 = 2131296283; // 0x7f09001b
  public static int accessibility_custom_action_11 = 2131296284; // 0x7f09001c
  public static int accessibility_custom_action_12 = 2131296285; // 0x7f09001d
  public static int accessibility_custom_action_13 = 2131296286; // 0x7f09001e
  public static int accessibility_custom_action_14 = 2131296287; // 0x7f09001f
  public static int accessibility_custom_action_15 = 2131296288; // 0x7f090020
  public static int accessibility_custom_action_16 = 2131296289; // 0x7f090021
  public static int accessibility_custom_action_17 = 2131296290; // 0x7f090022
  public static int accessibility_custom_action_18 = 2131296291; // 0x7f090023
  public static int accessibility_custom_action_19 = 2131296292; // 0x7f090024
  /**
   * _2 is 2131296293, eleven above _1 (2131296282), since the ten fields _10 to _19 sit between
   * them.
   */
  public static int accessibility_custom_action_2 = 2131296293; // 0x7f090025
  public static int accessibility_custom_action_20 = 2131296294; // 0x7f090026
  public static int accessibility_custom_action_21 = 2131296295; // 0x7f090027
  public static int accessibility_custom_action_22 = 2131296296; // 0x7f090028
  public static int accessibility_custom_action_23 = 2131296297; // 0x7f090029
  public static int accessibility_custom_action_24 = 2131296298; // 0x7f09002a
  public static int accessibility_custom_action_25 = 2131296299; // 0x7f09002b
  public static int accessibility_custom_action_26 = 2131296300; // 0x7f09002c
  public static int accessibility_custom_action_27 = 2131296301; // 0x7f09002d
  public static int accessibility_custom_action_28 = 2131296302; // 0x7f09002e
  public static int accessibility_custom_action_29 = 2131296303; // 0x7f09002f
  /**
   * _3 comes only after _20 through _29 and gets 2131296304, so _2 and _3 are eleven apart as
   * well.
   */
  public static int accessibility_custom_action_3 = 2131296304; // 0x7f090030
  /**
   * _30 and _31 follow _3 because "30" and "31" sort before "4"; they take 2131296305 and
   * 2131296306.
   */
  public static int accessibility_custom_action_30 = 2131296305; // 0x7f090031
  public static int accessibility_custom_action_31 = 2131296306; // 0x7f090032
  public static int accessibility_custom_action_4 = 2131296307; // 0x7f090033
  public static int accessibility_custom_action_5 = 2131296308; // 0x7f090034
  public static int accessibility_custom_action_6 = 2131296309; // 0x7f090035
  public static int accessibility_custom_action_7 = 2131296310; // 0x7f090036
  public static int accessibility_custom_action_8 = 2131296311; // 0x7f090037
  /**
   * _9 holds the top value of the group, 2131296312, even though _31 is the highest suffix.
   */
  public static int accessibility_custom_action_9 = 2131296312; // 0x7f090038
  /**
   * action0 sorts before actionDown because '0' (48) is below 'D' (68). The three fields
   * actionDown, actionDownUp and actionUp follow at 2131296314 to 2131296316.
   */
  public static int action0 = 2131296313; // 0x7f090039
  public static int actionDown = 2131296314; // 0x7f09003a
  public static int actionDownUp = 2131296315; // 0x7f09003b
  public static int actionUp = 2131296316; // 0x7f09003c
  /**
   * action_bar comes after actionUp because 'U' (85) is below '_' (95). Every action_ name that
   * follows keeps the same underscore-before-lowercase order.
   */
  public static int action_bar = 2131296317; // 0x7f09003d
  public static int action_bar_activity_content = 2131296318; // 0x7f09003e
  public static int action_bar_container = 2131296319; // 0x7f09003f
  public static int action_bar_root = 2131296320; // 0x7f090040
  public static int action_bar_spinner = 2131296321; // 0x7f090041
  public static int action_bar_subtitle = 2131296322; // 0x7f090042
  public static int action_bar_title = 2131296323; // 0x7f090043
  public static int action_container = 2131296324; // 0x7f090044
  public static int action_context_bar = 2131296325; // 0x7f090045
  public static int action_divider = 2131296326; // 0x7f090046
  public static int action_image = 2131296327; // 0x7f090047
  public static int action_menu_divider = 2131296328; // 0x7f090048
  public static int action_menu_presenter = 2131296329; // 0x7f090049
  public static int action_mode_bar = 2131296330; // 0x7f09004a
  public static int action_mode_bar_stub = 2131296331; // 0x7f09004b
  public static int action_mode_close_button = 2131296332; // 0x7f09004c
  /**
   * Skips one value after action_mode_close_button: 2131296332 is followed by 2131296334.
   */
  public static int action_text = 2131296334; // 0x7f09004e
  /**
   * actions follows all action_ names because 's' (115) is above '_' (95).
   */
  public static int actions = 2131296335; // 0x7f09004f
  public static int activity_chooser_view_content = 2131296336; // 0x7f090050
  /**
   * A larger step: activity_chooser_view_content is 2131296336 (0x50) and add is 2131296354
   * (0x62), 18 apart.
   */
  public static int add = 2131296354; // 0x7f090062
  public static int adjust_height = 2131296355; // 0x7f090063
  public static int adjust_width = 2131296356; // 0x7f090064
  public static int alertTitle = 2131296358; // 0x7f090066
  public static int aligned = 2131296359; // 0x7f090067
  public static int allStates = 2131296361; // 0x7f090069
  public static int always = 2131296362; // 0x7f09006a
  public static int animateToEnd = 2131296363; // 0x7f09006b
  public static int animateToStart = 2131296364; // 0x7f09006c
  public static int antiClockwise = 2131296365; // 0x7f09006d
  public static int anticipate = 2131296366; // 0x7f09006e
  /**
   * Another jump: anticipate is 2131296366 (0x6e) and arc is 2131296390 (0x86), a difference of
   * 24.
   */
  public static int arc = 2131296390; // 0x7f090086
  public static int asConfigured = 2131296391; // 0x7f090087
  public static int async = 2131296392; // 0x7f090088
  public static int auto = 2131296394; // 0x7f09008a
  public static int autoComplete = 2131296395; // 0x7f09008b
  public static int autoCompleteToEnd = 2131296396; // 0x7f09008c
  public static int autoCompleteToStart = 2131296397; // 0x7f09008d
  public static int back = 2131296398; // 0x7f09008e
  public static int baseline = 2131296404; // 0x7f090094
  public static int beginning = 2131296406; // 0x7f090096
  public static int bestChoice = 2131296408; // 0x7f090098
  public static int blocking = 2131296409; // 0x7f090099
  /**
   * blocking is 2131296409 (0x99) and bottom is 2131296431 (0xaf), 22 apart. bottom,
   * bottom_container, bottom_progress and bottombar are four separate values, so callers must not
   * treat them as one.
   */
  public static int bottom = 2131296431; // 0x7f0900af
  public static int bottom_container = 2131296433; // 0x7f0900b1
  public static int bottom_progress = 2131296435; // 0x7f0900b3
  public static int bottombar = 2131296436; // 0x7f0900b4
  public static int bounce = 2131296437; // 0x7f0900b5
  public static int btn_close = 2131296447; // 0x7f0900bf
  public static int btn_skip = 2131296451; // 0x7f0900c3
  public static int buttonPanel = 2131296453; // 0x7f0900c5
  public static int callMeasure = 2131296455; // 0x7f0900c7
  /**
   * cancel, cancel_action and cancel_button hold three consecutive values (2131296456 to
   * 2131296458); each name is its own id.
   */
  public static int cancel = 2131296456; // 0x7f0900c8
  public static int cancel_action = 2131296457; // 0x7f0900c9
  public static int cancel_button = 2131296458; // 0x7f0900ca
  public static int cardview_normal_download = 2131296461; // 0x7f0900cd
  public static int carryVelocity = 2131296463; // 0x7f0900cf
  public static int center = 2131296464; // 0x7f0900d0
  public static int centerCrop = 2131296465; // 0x7f0900d1
  public static int centerInside = 2131296466; // 0x7f0900d2
  public static int center_container = 2131296467; // 0x7f0900d3
  /**
   * chain and chain2 are adjacent (2131296471 and 2131296472), because a name that is a prefix of
   * another sorts first.
   */
  public static int chain = 2131296471; // 0x7f0900d7
  public static int chain2 = 2131296472; // 0x7f0900d8
  public static int checkbox = 2131296482; // 0x7f0900e2
  public static int checked = 2131296483; // 0x7f0900e3
  public static int chronometer = 2131296484; // 0x7f0900e4
  public static int circle_center = 2131296485; // 0x7f0900e5
  public static int circular = 2131296486; // 0x7f0900e6
  public static int clear_select_all = 2131296489; // 0x7f0900e9
  public static int clear_text = 2131296490; // 0x7f0900ea
  public static int clockwise = 2131296493; // 0x7f0900ed
  public static int closest = 2131296497; // 0x7f0900f1
  public static int collapseActionView = 2131296498; // 0x7f0900f2
  public static int column = 2131296499; // 0x7f0900f3
  public static int column_reverse = 2131296500; // 0x7f0900f4
  public static int complete_container = 2131296504; // 0x7f0900f8
  public static int compress = 2131296506; // 0x7f0900fa
  public static int confirm_button = 2131296507; // 0x7f0900fb
  public static int constraint = 2131296508; // 0x7f0900fc
  /**
   * container (2131296509) and content (2131296510) differ by one value; take care when editing,
   * since the names are close.
   */
  public static int container = 2131296509; // 0x7f0900fd
  public static int content = 2131296510; // 0x7f0900fe
  public static int contentPanel = 2131296511; // 0x7f0900ff
  /**
   * contentPanel is 2131296511 (0xff) and contiguous is 2131296523 (0x10b), a step of 12.
   */
  public static int contiguous = 2131296523; // 0x7f09010b
  public static int continuousVelocity = 2131296524; // 0x7f09010c
  public static int coordinator = 2131296526; // 0x7f09010e
  public static int cos = 2131296527; // 0x7f09010f
  public static int counterclockwise = 2131296528; // 0x7f090110
  public static int cradle = 2131296530; // 0x7f090112
  public static int crop = 2131296531; // 0x7f090113
  public static int curr_time = 2131296532; // 0x7f090114
  public static int currentState = 2131296533; // 0x7f090115
  public static int custom = 2131296534; // 0x7f090116
  public static int customPanel = 2131296535; // 0x7f090117
  public static int cut = 2131296536; // 0x7f090118
  public static int dark = 2131296537; // 0x7f090119
  public static int date_picker_actions = 2131296539; // 0x7f09011b
  public static int decelerate = 2131296540; // 0x7f09011c
  public static int decelerateAndComplete = 2131296541; // 0x7f09011d
  public static int decor_content_parent = 2131296542; // 0x7f09011e
  public static int default_activity_button = 2131296545; // 0x7f090121
  /**
   * default_activity_button and default_download_path are adjacent at 2131296545 and 2131296546,
   * even though the names share only the default_ prefix.
   */
  public static int default_download_path = 2131296546; // 0x7f090122
  public static int delete = 2131296547; // 0x7f090123
  public static int deltaRelative = 2131296548; // 0x7f090124
  public static int design_bottom_sheet = 2131296550; // 0x7f090126
  public static int design_menu_item_action_area = 2131296551; // 0x7f090127
  public static int design_menu_item_action_area_stub = 2131296552; // 0x7f090128
  public static int design_menu_item_text = 2131296553; // 0x7f090129
  public static int design_navigation_view = 2131296554; // 0x7f09012a
  public static int dialog_button = 2131296556; // 0x7f09012c
  public static int disableHome = 2131296560; // 0x7f090130
  public static int disjoint = 2131296564; // 0x7f090134
  public static int done = 2131296566; // 0x7f090136
  public static int done_text = 2131296567; // 0x7f090137
  /**
   * From download through download_normal_layout, twelve fields take consecutive values 2131296569
   * to 2131296580.
   */
  public static int download = 2131296569; // 0x7f090139
  /**
   * download_copy_link (2131296570) and download_menu_copy_link (2131296573) are distinct values
   * despite their similar names.
   */
  public static int download_copy_link = 2131296570; // 0x7f09013a
  public static int download_edit_layout = 2131296571; // 0x7f09013b
  public static int download_item_progress = 2131296572; // 0x7f09013c
  public static int download_menu_copy_link = 2131296573; // 0x7f09013d
  public static int download_menu_delete = 2131296574; // 0x7f09013e
  public static int download_menu_delete_all = 2131296575; // 0x7f09013f
  public static int download_menu_location = 2131296576; // 0x7f090140
  public static int download_menu_redownload = 2131296577; // 0x7f090141
  public static int download_menu_share = 2131296578; // 0x7f090142
  public static int download_menu_sync_to_gallery = 2131296579; // 0x7f090143
  public static int download_normal_layout = 2131296580; // 0x7f090144
  /**
   * Eight drag fields, dragAnticlockwise to dragUp, hold 2131296582 to 2131296589 in letter order
   * of the word after "drag".
   */
  public static int dragAnticlockwise = 2131296582; // 0x7f090146
  public static int dragClockwise = 2131296583; // 0x7f090147
  public static int dragDown = 2131296584; // 0x7f090148
  public static int dragEnd = 2131296585; // 0x7f090149
  public static int dragLeft = 2131296586; // 0x7f09014a
  public static int dragRight = 2131296587; // 0x7f09014b
  public static int dragStart = 2131296588; // 0x7f09014c
  public static int dragUp = 2131296589; // 0x7f09014d
  public static int dropdown_menu = 2131296590; // 0x7f09014e
  public static int dynamic = 2131296592; // 0x7f090150
  public static int easeIn = 2131296593; // 0x7f090151
  public static int easeInOut = 2131296594; // 0x7f090152
  public static int easeOut = 2131296595; // 0x7f090153
  public static int east = 2131296596; // 0x7f090154
  public static int edge = 2131296599; // 0x7f090157
  public static int edit = 2131296600; // 0x7f090158
  public static int edit_query = 2131296602; // 0x7f09015a
  public static int edit_text_id = 2131296603; // 0x7f09015b
  public static int elastic = 2131296607; // 0x7f09015f
  public static int embed = 2131296609; // 0x7f090161
  public static int empty_view = 2131296610; // 0x7f090162
  /**
   * end, endToStart and end_padder run 2131296611 to 2131296613; endToStart precedes end_padder
   * because 'T' (84) is below '_' (95).
   */
  public static int end = 2131296611; // 0x7f090163
  public static int endToStart = 2131296612; // 0x7f090164
  public static int end_padder = 2131296613; // 0x7f090165
  public static int escape = 2131296616; // 0x7f090168
  public static int expand_activities_button = 2131296622; // 0x7f09016e
  public static int expanded_menu = 2131296623; // 0x7f09016f
  public static int external_storage_layout = 2131296625; // 0x7f090171
  public static int fade = 2131296626; // 0x7f090172
  public static int file_path_list_layout = 2131296629; // 0x7f090175
  public static int file_path_normal_layout = 2131296630; // 0x7f090176
  public static int filename = 2131296631; // 0x7f090177
  public static int fill = 2131296632; // 0x7f090178
  public static int filled = 2131296635; // 0x7f09017b
  /**
   * fitCenter, fitEnd and fitStart are consecutive (2131296644 to 2131296646), but fitXY is
   * 2131296648, two above fitStart.
   */
  public static int fitCenter = 2131296644; // 0x7f090184
  public static int fitEnd = 2131296645; // 0x7f090185
  public static int fitStart = 2131296646; // 0x7f090186
  public static int fitXY = 2131296648; // 0x7f090188
  public static int fixed = 2131296649; // 0x7f090189
  public static int flex_end = 2131296651; // 0x7f09018b
  public static int flex_start = 2131296652; // 0x7f09018c
  public static int flip = 2131296653; // 0x7f09018d
  public static int floating = 2131296654; // 0x7f09018e
  public static int forever = 2131296659; // 0x7f090193
  public static int fragment_container_view_tag = 2131296661; // 0x7f090195
  public static int frost = 2131296662; // 0x7f090196
  public static int fullscreen = 2131296663; // 0x7f090197
  public static int fullscreen_header = 2131296664; // 0x7f090198
  public static int ghost_view = 2131296665; // 0x7f090199
  public static int ghost_view_holder = 2131296666; // 0x7f09019a
  public static int glide_custom_view_target_tag = 2131296667; // 0x7f09019b
  public static int gone = 2131296669; // 0x7f09019d
  public static int group_divider = 2131296672; // 0x7f0901a0
  public static int header_title = 2131296675; // 0x7f0901a3
  public static int hide_ime_id = 2131296676; // 0x7f0901a4
  public static int hint_download_filename = 2131296678; // 0x7f0901a6
  /**
   * hint_download_filename is 2131296678 and home is 2131296685, a step of 7; homeAsUp follows at
   * 2131296686.
   */
  public static int home = 2131296685; // 0x7f0901ad
  public static int homeAsUp = 2131296686; // 0x7f0901ae
  public static int honorRequest = 2131296694; // 0x7f0901b6
  public static int horizontal = 2131296695; // 0x7f0901b7
  public static int horizontal_only = 2131296696; // 0x7f0901b8
  public static int icon = 2131296698; // 0x7f0901ba
  public static int icon_download_state = 2131296701; // 0x7f0901bd
  public static int icon_file_type = 2131296702; // 0x7f0901be
  public static int icon_file_type_external = 2131296703; // 0x7f0901bf
  public static int icon_group = 2131296706; // 0x7f0901c2
  public static int icon_only = 2131296708; // 0x7f0901c4
  public static int ifRoom = 2131296711; // 0x7f0901c7
  public static int ignore = 2131296712; // 0x7f0901c8
  public static int ignoreRequest = 2131296713; // 0x7f0901c9
  public static int image = 2131296714; // 0x7f0901ca
  public static int immediateStop = 2131296718; // 0x7f0901ce
  public static int included = 2131296719; // 0x7f0901cf
  public static int indeterminate = 2131296720; // 0x7f0901d0
  public static int indicator_container = 2131296721; // 0x7f0901d1
  public static int info = 2131296723; // 0x7f0901d3
  public static int internal_storage_layout = 2131296724; // 0x7f0901d4
  public static int invisible = 2131296727; // 0x7f0901d7
  public static int inward = 2131296728; // 0x7f0901d8
  public static int italic = 2131296731; // 0x7f0901db
  /**
   * The item_ fields are not contiguous: item_download is 2131296743, and the next one,
   * item_image, is 2131296753, ten above.
   */
  public static int item_desc = 2131296742; // 0x7f0901e6
  public static int item_download = 2131296743; // 0x7f0901e7
  public static int item_image = 2131296753; // 0x7f0901f1
  public static int item_title = 2131296757; // 0x7f0901f5
  public static int item_touch_helper_previous_elevation = 2131296762; // 0x7f0901fa
  /**
   * Nine iv_ fields, iv_battery to iv_replay, occupy consecutive values 2131296763 to 2131296771.
   */
  public static int iv_battery = 2131296763; // 0x7f0901fb
  public static int iv_float_window = 2131296764; // 0x7f0901fc
  public static int iv_icon = 2131296765; // 0x7f0901fd
  public static int iv_more_settings = 2131296766; // 0x7f0901fe
  public static int iv_play = 2131296767; // 0x7f0901ff
  public static int iv_play_backword = 2131296768; // 0x7f090200
  public static int iv_play_forward = 2131296769; // 0x7f090201
  public static int iv_refresh = 2131296770; // 0x7f090202
  public static int iv_replay = 2131296771; // 0x7f090203
  public static int jumpToEnd = 2131296774; // 0x7f090206
  public static int jumpToStart = 2131296775; // 0x7f090207
  public static int labeled = 2131296776; // 0x7f090208
  public static int layout = 2131296777; // 0x7f090209
  public static int left = 2131296784; // 0x7f090210
  public static int leftToRight = 2131296785; // 0x7f090211
  public static int legacy = 2131296787; // 0x7f090213
  public static int light = 2131296788; // 0x7f090214
  public static int line = 2131296789; // 0x7f090215
  /**
   * line1 and line3 are adjacent (2131296790 and 2131296791) even though their suffixes differ by
   * two. Digits sort before letters, so linear comes next at 2131296792.
   */
  public static int line1 = 2131296790; // 0x7f090216
  public static int line3 = 2131296791; // 0x7f090217
  public static int linear = 2131296792; // 0x7f090218
  public static int listMode = 2131296793; // 0x7f090219
  public static int list_item = 2131296795; // 0x7f09021b
  /**
   * The three load_more_ fields sort as load_end, load_fail, loading ('e' before 'f' before 'i')
   * and hold 2131296798 to 2131296800.
   */
  public static int load_more_load_end_view = 2131296798; // 0x7f09021e
  public static int load_more_load_fail_view = 2131296799; // 0x7f09021f
  public static int load_more_loading_view = 2131296800; // 0x7f090220
  public static int loading = 2131296801; // 0x7f090221
  public static int loading_progress = 2131296802; // 0x7f090222
  public static int loading_text = 2131296803; // 0x7f090223
  public static int lock = 2131296805; // 0x7f090225
  public static int m3_side_sheet = 2131296806; // 0x7f090226
  public static int magic_indicator = 2131296807; // 0x7f090227
  public static int marquee = 2131296809; // 0x7f090229
  public static int masked = 2131296810; // 0x7f09022a
  public static int match_constraint = 2131296811; // 0x7f09022b
  public static int match_parent = 2131296812; // 0x7f09022c
  /**
   * The 20 material_ fields from material_clock_display to material_value_index are contiguous,
   * 2131296813 to 2131296832.
   */
  public static int material_clock_display = 2131296813; // 0x7f09022d
  public static int material_clock_display_and_toggle = 2131296814; // 0x7f09022e
  public static int material_clock_face = 2131296815; // 0x7f09022f
  public static int material_clock_hand = 2131296816; // 0x7f090230
  public static int material_clock_level = 2131296817; // 0x7f090231
  public static int material_clock_period_am_button = 2131296818; // 0x7f090232
  public static int material_clock_period_pm_button = 2131296819; // 0x7f090233
  public static int material_clock_period_toggle = 2131296820; // 0x7f090234
  public static int material_hour_text_input = 2131296821; // 0x7f090235
  public static int material_hour_tv = 2131296822; // 0x7f090236
  public static int material_label = 2131296823; // 0x7f090237
  public static int material_minute_text_input = 2131296824; // 0x7f090238
  public static int material_minute_tv = 2131296825; // 0x7f090239
  public static int material_textinput_timepicker = 2131296826; // 0x7f09023a
  public static int material_timepicker_cancel_button = 2131296827; // 0x7f09023b
  public static int material_timepicker_container = 2131296828; // 0x7f09023c
  public static int material_timepicker_mode_button = 2131296829; // 0x7f09023d
  public static int material_timepicker_ok_button = 2131296830; // 0x7f09023e
  public static int material_timepicker_view = 2131296831; // 0x7f09023f
  public static int material_value_index = 2131296832; // 0x7f090240
  public static int matrix = 2131296833; // 0x7f090241
  /**
   * The md_ fields are contiguous from 2131296834 to 2131296849. md_content (2131296837) comes
   * before md_contentListViewFrame because a shorter name that is a prefix of a longer one sorts
   * first.
   */
  public static int md_buttonDefaultNegative = 2131296834; // 0x7f090242
  public static int md_buttonDefaultNeutral = 2131296835; // 0x7f090243
  public static int md_buttonDefaultPositive = 2131296836; // 0x7f090244
  public static int md_content = 2131296837; // 0x7f090245
  public static int md_contentListViewFrame = 2131296838; // 0x7f090246
  public static int md_contentRecyclerView = 2131296839; // 0x7f090247
  public static int md_contentScrollView = 2131296840; // 0x7f090248
  public static int md_control = 2131296841; // 0x7f090249
  public static int md_customViewFrame = 2131296842; // 0x7f09024a
  public static int md_icon = 2131296843; // 0x7f09024b
  public static int md_label = 2131296844; // 0x7f09024c
  public static int md_minMax = 2131296845; // 0x7f09024d
  public static int md_promptCheckbox = 2131296846; // 0x7f09024e
  public static int md_root = 2131296847; // 0x7f09024f
  public static int md_title = 2131296848; // 0x7f090250
  public static int md_titleFrame = 2131296849; // 0x7f090251
  public static int media_actions = 2131296850; // 0x7f090252
  public static int menu_item_enter_anim_id = 2131296854; // 0x7f090256
  public static int menu_item_icon = 2131296855; // 0x7f090257
  public static int menu_item_text = 2131296856; // 0x7f090258
  public static int message = 2131296857; // 0x7f090259
  public static int middle = 2131296858; // 0x7f09025a
  public static int mini = 2131296859; // 0x7f09025b
  /**
   * month_grid is 2131296861, two above mini (2131296859); the five month_navigation and
   * month_title fields that follow are consecutive.
   */
  public static int month_grid = 2131296861; // 0x7f09025d
  public static int month_navigation_bar = 2131296862; // 0x7f09025e
  public static int month_navigation_fragment_toggle = 2131296863; // 0x7f09025f
  public static int month_navigation_next = 2131296864; // 0x7f090260
  public static int month_navigation_previous = 2131296865; // 0x7f090261
  public static int month_title = 2131296866; // 0x7f090262
  public static int motion_base = 2131296867; // 0x7f090263
  /**
   * The 23 mtrl_ fields hold consecutive values 2131296871 to 2131296893. mtrl_anchor_parent
   * begins four above motion_base (2131296867).
   */
  public static int mtrl_anchor_parent = 2131296871; // 0x7f090267
  public static int mtrl_calendar_day_selector_frame = 2131296872; // 0x7f090268
  public static int mtrl_calendar_days_of_week = 2131296873; // 0x7f090269
  public static int mtrl_calendar_frame = 2131296874; // 0x7f09026a
  public static int mtrl_calendar_main_pane = 2131296875; // 0x7f09026b
  public static int mtrl_calendar_months = 2131296876; // 0x7f09026c
  public static int mtrl_calendar_selection_frame = 2131296877; // 0x7f09026d
  public static int mtrl_calendar_text_input_frame = 2131296878; // 0x7f09026e
  public static int mtrl_calendar_year_selector_frame = 2131296879; // 0x7f09026f
  public static int mtrl_card_checked_layer_id = 2131296880; // 0x7f090270
  public static int mtrl_child_content_container = 2131296881; // 0x7f090271
  public static int mtrl_internal_children_alpha_tag = 2131296882; // 0x7f090272
  public static int mtrl_motion_snapshot_view = 2131296883; // 0x7f090273
  public static int mtrl_picker_fullscreen = 2131296884; // 0x7f090274
  public static int mtrl_picker_header = 2131296885; // 0x7f090275
  public static int mtrl_picker_header_selection_text = 2131296886; // 0x7f090276
  public static int mtrl_picker_header_title_and_selection = 2131296887; // 0x7f090277
  public static int mtrl_picker_header_toggle = 2131296888; // 0x7f090278
  public static int mtrl_picker_text_input_date = 2131296889; // 0x7f090279
  public static int mtrl_picker_text_input_range_end = 2131296890; // 0x7f09027a
  public static int mtrl_picker_text_input_range_start = 2131296891; // 0x7f09027b
  public static int mtrl_picker_title_text = 2131296892; // 0x7f09027c
  public static int mtrl_view_tag_bottom_padding = 2131296893; // 0x7f09027d
  public static int multiply = 2131296895; // 0x7f09027f
  /**
   * navigation_bar_item_active_indicator_view is 2131296921, 26 above multiply (2131296895). The
   * six navigation_bar_item_ fields and navigation_header_container are consecutive through
   * 2131296927.
   */
  public static int navigation_bar_item_active_indicator_view = 2131296921; // 0x7f090299
  public static int navigation_bar_item_icon_container = 2131296922; // 0x7f09029a
  public static int navigation_bar_item_icon_view = 2131296923; // 0x7f09029b
  public static int navigation_bar_item_labels_group = 2131296924; // 0x7f09029c
  public static int navigation_bar_item_large_label_view = 2131296925; // 0x7f09029d
  public static int navigation_bar_item_small_label_view = 2131296926; // 0x7f09029e
  public static int navigation_header_container = 2131296927; // 0x7f09029f
  public static int net_warning_layout = 2131296928; // 0x7f0902a0
  public static int never = 2131296930; // 0x7f0902a2
  public static int neverCompleteToEnd = 2131296931; // 0x7f0902a3
  public static int neverCompleteToStart = 2131296932; // 0x7f0902a4
  /**
   * neverCompleteToStart is 2131296932 (0x2a4) and noState is 2131296958 (0x2be), a step of 26.
   */
  public static int noState = 2131296958; // 0x7f0902be
  public static int none = 2131296959; // 0x7f0902bf
  public static int normal = 2131296960; // 0x7f0902c0
  public static int north = 2131296961; // 0x7f0902c1
  public static int notification_background = 2131296962; // 0x7f0902c2
  public static int notification_main_column = 2131296963; // 0x7f0902c3
  public static int notification_main_column_container = 2131296964; // 0x7f0902c4
  public static int nowrap = 2131296965; // 0x7f0902c5
  public static int off = 2131296966; // 0x7f0902c6
  /**
   * off is 2131296966 and on is 2131296970, four apart, so the two cannot be derived from each
   * other.
   */
  public static int on = 2131296970; // 0x7f0902ca
  /**
   * Fourteen open_search_ fields hold consecutive values 2131296975 to 2131296988, in character
   * order of their suffixes.
   */
  public static int open_search_bar_text_view = 2131296975; // 0x7f0902cf
  public static int open_search_view_background = 2131296976; // 0x7f0902d0
  public static int open_search_view_clear_button = 2131296977; // 0x7f0902d1
  public static int open_search_view_content_container = 2131296978; // 0x7f0902d2
  public static int open_search_view_divider = 2131296979; // 0x7f0902d3
  public static int open_search_view_dummy_toolbar = 2131296980; // 0x7f0902d4
  public static int open_search_view_edit_text = 2131296981; // 0x7f0902d5
  public static int open_search_view_header_container = 2131296982; // 0x7f0902d6
  public static int open_search_view_root = 2131296983; // 0x7f0902d7
  public static int open_search_view_scrim = 2131296984; // 0x7f0902d8
  public static int open_search_view_search_prefix = 2131296985; // 0x7f0902d9
  public static int open_search_view_status_bar_spacer = 2131296986; // 0x7f0902da
  public static int open_search_view_toolbar = 2131296987; // 0x7f0902db
  public static int open_search_view_toolbar_container = 2131296988; // 0x7f0902dc
  public static int outline = 2131296989; // 0x7f0902dd
  public static int outward = 2131296990; // 0x7f0902de
  public static int overshoot = 2131296991; // 0x7f0902df
  public static int packed = 2131296992; // 0x7f0902e0
  public static int parallax = 2131296993; // 0x7f0902e1
  public static int parent = 2131296994; // 0x7f0902e2
  public static int parentPanel = 2131296995; // 0x7f0902e3
  public static int parentRelative = 2131296996; // 0x7f0902e4
  public static int parent_matrix = 2131296997; // 0x7f0902e5
  public static int password_toggle = 2131296998; // 0x7f0902e6
  public static int path = 2131296999; // 0x7f0902e7
  public static int pathRelative = 2131297000; // 0x7f0902e8
  public static int percent = 2131297002; // 0x7f0902ea
  public static int permission_close = 2131297003; // 0x7f0902eb
  public static int permission_content = 2131297004; // 0x7f0902ec
  public static int permission_title = 2131297005; // 0x7f0902ed
  public static int pin = 2131297006; // 0x7f0902ee
  public static int player = 2131297007; // 0x7f0902ef
  /**
   * player is 2131297007 and position is 2131297035, a step of 28.
   */
  public static int position = 2131297035; // 0x7f09030b
  public static int postLayout = 2131297036; // 0x7f09030c
  public static int pressed = 2131297037; // 0x7f09030d
  public static int pro_percent = 2131297040; // 0x7f090310
  public static int progress_circular = 2131297042; // 0x7f090312
  public static int progress_horizontal = 2131297043; // 0x7f090313
  public static int radio = 2131297048; // 0x7f090318
  public static int recommend = 2131297050; // 0x7f09031a
  public static int rectangles = 2131297051; // 0x7f09031b
  public static int report_drawn = 2131297057; // 0x7f090321
  public static int reverseSawtooth = 2131297058; // 0x7f090322
  public static int right = 2131297061; // 0x7f090325
  public static int rightToLeft = 2131297062; // 0x7f090326
  public static int right_icon = 2131297063; // 0x7f090327
  public static int right_side = 2131297064; // 0x7f090328
  public static int root_layout = 2131297066; // 0x7f09032a
  public static int rounded = 2131297068; // 0x7f09032c
  public static int row = 2131297069; // 0x7f09032d
  public static int row_index_key = 2131297070; // 0x7f09032e
  public static int row_reverse = 2131297071; // 0x7f09032f
  public static int save_non_transition_alpha = 2131297072; // 0x7f090330
  public static int save_overlay_view = 2131297073; // 0x7f090331
  /**
   * save_path (2131297074) and savepath (2131297075) are different ids. The underscore version
   * sorts first because '_' (95) is below 'p' (112).
   */
  public static int save_path = 2131297074; // 0x7f090332
  public static int savepath = 2131297075; // 0x7f090333
  public static int sawtooth = 2131297076; // 0x7f090334
  public static int scale = 2131297077; // 0x7f090335
  public static int screen = 2131297079; // 0x7f090337
  public static int scrollIndicatorDown = 2131297082; // 0x7f09033a
  public static int scrollIndicatorUp = 2131297083; // 0x7f09033b
  /**
   * scrollView (2131297084) and scroll_view (2131297085) are likewise separate values; 'V' (86) is
   * below '_' (95).
   */
  public static int scrollView = 2131297084; // 0x7f09033c
  public static int scroll_view = 2131297085; // 0x7f09033d
  public static int scrollable = 2131297086; // 0x7f09033e
  /**
   * The search_ fields are not contiguous. Their values are 2131297090, 2131297091, 2131297094,
   * 2131297096, 2131297097, 2131297099, 2131297104, 2131297108, 2131297109 and 2131297110.
   */
  public static int search_badge = 2131297090; // 0x7f090342
  public static int search_bar = 2131297091; // 0x7f090343
  public static int search_button = 2131297094; // 0x7f090346
  public static int search_close_btn = 2131297096; // 0x7f090348
  public static int search_edit_frame = 2131297097; // 0x7f090349
  public static int search_go_btn = 2131297099; // 0x7f09034b
  public static int search_mag_icon = 2131297104; // 0x7f090350
  public static int search_plate = 2131297108; // 0x7f090354
  public static int search_src_text = 2131297109; // 0x7f090355
  public static int search_voice_btn = 2131297110; // 0x7f090356
  public static int seekBar = 2131297112; // 0x7f090358
  public static int select_all = 2131297120; // 0x7f090360
  public static int select_dialog_listview = 2131297121; // 0x7f090361
  public static int selected = 2131297122; // 0x7f090362
  public static int selection_type = 2131297123; // 0x7f090363
  /**
   * setting_download_ values run 2131297138 to 2131297142, then jump to 2131297144 for the thread
   * count layout. setting_sniffer_resource_layout is 2131297168, 24 above that.
   */
  public static int setting_download_autosync_layout = 2131297138; // 0x7f090372
  public static int setting_download_count_layout = 2131297139; // 0x7f090373
  public static int setting_download_new_task_layout = 2131297140; // 0x7f090374
  public static int setting_download_notification_layout = 2131297141; // 0x7f090375
  public static int setting_download_path_layout = 2131297142; // 0x7f090376
  public static int setting_download_thread_count_layout = 2131297144; // 0x7f090378
  public static int setting_sniffer_resource_layout = 2131297168; // 0x7f090390
  public static int sharedValueSet = 2131297178; // 0x7f09039a
  public static int sharedValueUnset = 2131297179; // 0x7f09039b
  public static int shortcut = 2131297180; // 0x7f09039c
  public static int showCustom = 2131297181; // 0x7f09039d
  public static int showHome = 2131297182; // 0x7f09039e
  public static int showTitle = 2131297183; // 0x7f09039f
  public static int sin = 2131297186; // 0x7f0903a2
  public static int size_info = 2131297188; // 0x7f0903a4
  public static int skipped = 2131297190; // 0x7f0903a6
  public static int slide = 2131297191; // 0x7f0903a7
  public static int snack_bar_anchor_stub = 2131297192; // 0x7f0903a8
  public static int snackbar_action = 2131297193; // 0x7f0903a9
  public static int snackbar_text = 2131297194; // 0x7f0903aa
  public static int south = 2131297198; // 0x7f0903ae
  public static int space_around = 2131297199; // 0x7f0903af
  public static int space_between = 2131297200; // 0x7f0903b0
  public static int space_evenly = 2131297201; // 0x7f0903b1
  public static int spacer = 2131297202; // 0x7f0903b2
  public static int special_effects_controller_view_tag = 2131297203; // 0x7f0903b3
  /**
   * Here the suffix does match the offset, because all five suffixes are single digits: speed_n =
   * 2131297203 + n, so speed_3 is 2131297206. This holds only for the five fields shown, unlike
   * the accessibility_custom_action_ group.
   */
  public static int speed_1 = 2131297204; // 0x7f0903b4
  public static int speed_2 = 2131297205; // 0x7f0903b5
  public static int speed_3 = 2131297206; // 0x7f0903b6
  public static int speed_4 = 2131297207; // 0x7f0903b7
  public static int speed_5 = 2131297208; // 0x7f0903b8
  public static int splash_ad_layout = 2131297212; // 0x7f0903bc
  public static int spline = 2131297214; // 0x7f0903be
  public static int split_action_bar = 2131297215; // 0x7f0903bf
  public static int spread = 2131297216; // 0x7f0903c0
  public static int spread_inside = 2131297217; // 0x7f0903c1
  public static int spring = 2131297218; // 0x7f0903c2
  public static int square = 2131297219; // 0x7f0903c3
  /**
   * src_atop, src_in and src_over are consecutive (2131297220 to 2131297222), in letter order of
   * their second part.
   */
  public static int src_atop = 2131297220; // 0x7f0903c4
  public static int src_in = 2131297221; // 0x7f0903c5
  public static int src_over = 2131297222; // 0x7f0903c6
  public static int standard = 2131297229; // 0x7f0903cd
  public static int start = 2131297230; // 0x7f0903ce
  public static int startHorizontal = 2131297231; // 0x7f0903cf
  public static int startToEnd = 2131297232; // 0x7f0903d0
  public static int startVertical = 2131297233; // 0x7f0903d1
  public static int start_play = 2131297234; // 0x7f0903d2
  public static int state = 2131297235; // 0x7f0903d3
  public static int staticLayout = 2131297236; // 0x7f0903d4
  public static int staticPostLayout = 2131297237; // 0x7f0903d5
  public static int status_bar_latest_event_content = 2131297238; // 0x7f0903d6
  public static int status_btn = 2131297239; // 0x7f0903d7
  public static int stop = 2131297241; // 0x7f0903d9
  public static int stop_fullscreen = 2131297242; // 0x7f0903da
  public static int stretch = 2131297244; // 0x7f0903dc
  public static int submenuarrow = 2131297246; // 0x7f0903de
  public static int submit_area = 2131297247; // 0x7f0903df
  public static int sys_time = 2131297251; // 0x7f0903e3
  public static int tabMode = 2131297252; // 0x7f0903e4
  public static int tablayout = 2131297254; // 0x7f0903e6
  /**
   * Fifteen tag_ fields hold consecutive values 2131297255 to 2131297269.
   */
  public static int tag_accessibility_actions = 2131297255; // 0x7f0903e7
  public static int tag_accessibility_clickable_spans = 2131297256; // 0x7f0903e8
  public static int tag_accessibility_heading = 2131297257; // 0x7f0903e9
  public static int tag_accessibility_pane_title = 2131297258; // 0x7f0903ea
  public static int tag_compat_insets_dispatch = 2131297259; // 0x7f0903eb
  public static int tag_on_apply_window_listener = 2131297260; // 0x7f0903ec
  public static int tag_on_receive_content_listener = 2131297261; // 0x7f0903ed
  public static int tag_on_receive_content_mime_types = 2131297262; // 0x7f0903ee
  public static int tag_screen_reader_focusable = 2131297263; // 0x7f0903ef
  public static int tag_state_description = 2131297264; // 0x7f0903f0
  public static int tag_system_bar_state_monitor = 2131297265; // 0x7f0903f1
  public static int tag_transition_group = 2131297266; // 0x7f0903f2
  public static int tag_unhandled_key_event_manager = 2131297267; // 0x7f0903f3
  public static int tag_unhandled_key_listeners = 2131297268; // 0x7f0903f4
  public static int tag_window_insets_animation_callback = 2131297269; // 0x7f0903f5
  /**
   * text and text2 are adjacent (2131297270 and 2131297271), and textSpacerNoButtons skips one
   * value to 2131297273.
   */
  public static int text = 2131297270; // 0x7f0903f6
  public static int text2 = 2131297271; // 0x7f0903f7
  public static int textSpacerNoButtons = 2131297273; // 0x7f0903f9
  public static int textSpacerNoTitle = 2131297274; // 0x7f0903fa
  /**
   * The three text_input_ fields precede the six textinput_ fields because '_' (95) is below 'i'
   * (105). Together they run contiguously from 2131297279 to 2131297287.
   */
  public static int text_input_end_icon = 2131297279; // 0x7f0903ff
  public static int text_input_error_icon = 2131297280; // 0x7f090400
  public static int text_input_start_icon = 2131297281; // 0x7f090401
  public static int textinput_counter = 2131297282; // 0x7f090402
  public static int textinput_error = 2131297283; // 0x7f090403
  public static int textinput_helper_text = 2131297284; // 0x7f090404
  public static int textinput_placeholder = 2131297285; // 0x7f090405
  public static int textinput_prefix_text = 2131297286; // 0x7f090406
  public static int textinput_suffix_text = 2131297287; // 0x7f090407
  public static int thumb = 2131297289; // 0x7f090409
  public static int time = 2131297291; // 0x7f09040b
  public static int title = 2131297292; // 0x7f09040c
  public static int titleDividerNoCustom = 2131297293; // 0x7f09040d
  public static int title_container = 2131297294; // 0x7f09040e
  public static int title_external = 2131297296; // 0x7f090410
  public static int title_internal = 2131297297; // 0x7f090411
  public static int title_template = 2131297298; // 0x7f090412
  public static int toggle = 2131297299; // 0x7f090413
  public static int toolbar = 2131297300; // 0x7f090414
  public static int top = 2131297303; // 0x7f090417
  public static int topPanel = 2131297304; // 0x7f090418
  public static int total_time = 2131297305; // 0x7f090419
  public static int touch_outside = 2131297306; // 0x7f09041a
  /**
   * transition_clip to transition_transform are eight consecutive values, 2131297309 to
   * 2131297316.
   */
  public static int transition_clip = 2131297309; // 0x7f09041d
  public static int transition_current_scene = 2131297310; // 0x7f09041e
  public static int transition_image_transform = 2131297311; // 0x7f09041f
  public static int transition_layout_save = 2131297312; // 0x7f090420
  public static int transition_pause_alpha = 2131297313; // 0x7f090421
  public static int transition_position = 2131297314; // 0x7f090422
  public static int transition_scene_layoutid_cache = 2131297315; // 0x7f090423
  public static int transition_transform = 2131297316; // 0x7f090424
  public static int triangle = 2131297317; // 0x7f090425
  public static int tv_percent = 2131297320; // 0x7f090428
  public static int tv_prompt = 2131297322; // 0x7f09042a
  /**
   * type_16_9 and type_4_3 come before type_center_crop because digits sort before letters. The
   * six type_ fields are consecutive, 2131297332 to 2131297337.
   */
  public static int type_16_9 = 2131297332; // 0x7f090434
  public static int type_4_3 = 2131297333; // 0x7f090435
  public static int type_center_crop = 2131297334; // 0x7f090436
  public static int type_default = 2131297335; // 0x7f090437
  public static int type_match_parent = 2131297336; // 0x7f090438
  public static int type_original = 2131297337; // 0x7f090439
  public static int unchecked = 2131297338; // 0x7f09043a
  public static int uniform = 2131297339; // 0x7f09043b
  public static int unlabeled = 2131297340; // 0x7f09043c
  public static int up = 2131297341; // 0x7f09043d
  /**
   * up is 2131297341 and useLogo is 2131297350, a step of 9.
   */
  public static int useLogo = 2131297350; // 0x7f090446
  public static int value = 2131297356; // 0x7f09044c
  public static int vertical = 2131297358; // 0x7f09044e
  public static int vertical_only = 2131297359; // 0x7f09044f
  public static int view_offset_helper = 2131297360; // 0x7f090450
  public static int view_transition = 2131297361; // 0x7f090451
  public static int view_tree_disjoint_parent = 2131297362; // 0x7f090452
  /**
   * The six view_tree_ fields are contiguous, 2131297362 to 2131297367, in letter order of the
   * word after view_tree_.
   */
  public static int view_tree_lifecycle_owner = 2131297363; // 0x7f090453
  public static int view_tree_navigation_event_dispatcher_owner = 2131297364; // 0x7f090454
  public static int view_tree_on_back_pressed_dispatcher_owner = 2131297365; // 0x7f090455
  public static int view_tree_saved_state_registry_owner = 2131297366; // 0x7f090456
  public static int view_tree_view_model_store_owner = 2131297367; // 0x7f090457
  public static int viewpager = 2131297368; // 0x7f090458
  public static int visible = 2131297369; // 0x7f090459
  public static int visible_removing_fragment_view_tag = 2131297370; // 0x7f09045a
  /**
   * visible_removing_fragment_view_tag is 2131297370 and west is 2131297382, a step of 12.
   */
  public static int west = 2131297382; // 0x7f090466
  public static int wide = 2131297383; // 0x7f090467
  public static int withText = 2131297384; // 0x7f090468
  public static int with_icon = 2131297385; // 0x7f090469
  public static int withinBounds = 2131297386; // 0x7f09046a
  public static int wrap = 2131297387; // 0x7f09046b
  public static int wrap_content = 2131297388; // 0x7f09046c
  public static int wrap_content_constrained = 2131297389; // 0x7f09046d
  public static int wrap_reverse = 2131297390; // 0x7f09046e
  /**
   * x_left and x_right are adjacent at 2131297391 and 2131297392.
   */
  public static int x_left = 2131297391; // 0x7f09046f
  public static int x_right = 2131297392; // 0x7f090470
  public static int zoom_inside = 2131297393; // 0x7f090471
  public static int zoom_original = 2131297394; // 0x7f090472
  /**
   * Highest value in the class. 2131297395 = 0x7f090473 sits 0x473 = 1139 above ALT, so the 628
   * fields spread across offsets 0 to 1139 with gaps between them.
   */
  public static int zoom_stretch = 2131297395; // 0x7f090473
}
