/*
 * Holds named int values as public static, non-final fields, listed alphabetically with values
 * ascending throughout. Because none is final, none is a compile-time constant. They cannot be
 * switch case labels, and a reassignment anywhere changes what every later reader sees.
 */
package app.resources;

public abstract class IdRes {

   /**
    * This field and the 32 accessibility_custom_action_ fields after it take the contiguous values
    * 2131296280 to 2131296312.
    */
   public static int accessibility_action_clickable_span = 2131296280;

   /**
    * The suffixes sort as text, not as numbers, so _0, _1, _10 through _19, and then _2 follow one
    * another. For example, _10 holds 2131296283 while _2 holds 2131296293.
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
    * The action_ fields and actions still ascend but with gaps: 2131296324, then 2131296326,
    * 2131296327, 2131296334 and 2131296335.
    */
   public static int action_container = 2131296324;

   public static int action_divider = 2131296326;

   public static int action_image = 2131296327;

   public static int action_text = 2131296334;

   public static int actions = 2131296335;

   /**
    * From here through line1, each value is greater than the last but not adjacent to it; for
    * example, async holds 2131296392 and blocking holds 2131296409.
    */
   public static int async = 2131296392;

   public static int blocking = 2131296409;

   public static int chronometer = 2131296484;

   public static int dialog_button = 2131296556;

   public static int edit_text_id = 2131296603;

   public static int forever = 2131296659;

   public static int hide_ime_id = 2131296676;

   public static int icon = 2131296698;

   public static int icon_group = 2131296706;

   public static int info = 2131296723;

   public static int italic = 2131296731;

   public static int line1 = 2131296790;

   public static int line3 = 2131296791;

   public static int normal = 2131296960;

   /**
    * The three notification_ fields take the adjacent values 2131296962 to 2131296964.
    */
   public static int notification_background = 2131296962;

   public static int notification_main_column = 2131296963;

   public static int notification_main_column_container = 2131296964;

   public static int right_icon = 2131297063;

   public static int right_side = 2131297064;

   /**
    * The fifteen tag_ fields are contiguous, 2131297255 through 2131297269, and text and text2
    * continue that run with 2131297270 and 2131297271.
    */
   public static int tag_accessibility_actions = 2131297255;

   public static int tag_accessibility_clickable_spans = 2131297256;

   public static int tag_accessibility_heading = 2131297257;

   public static int tag_accessibility_pane_title = 2131297258;

   public static int tag_compat_insets_dispatch = 2131297259;

   public static int tag_on_apply_window_listener = 2131297260;

   public static int tag_on_receive_content_listener = 2131297261;

   public static int tag_on_receive_content_mime_types = 2131297262;

   public static int tag_screen_reader_focusable = 2131297263;

   public static int tag_state_description = 2131297264;

   public static int tag_system_bar_state_monitor = 2131297265;

   public static int tag_transition_group = 2131297266;

   public static int tag_unhandled_key_event_manager = 2131297267;

   public static int tag_unhandled_key_listeners = 2131297268;

   public static int tag_window_insets_animation_callback = 2131297269;

   public static int text = 2131297270;

   public static int text2 = 2131297271;

   /**
    * time and title are adjacent to each other, but they jump from text2's 2131297271 to
    * 2131297291.
    */
   public static int time = 2131297291;

   public static int title = 2131297292;

}
