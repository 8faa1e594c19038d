/*
 * Holds integer resource identifiers for views and view tags as static fields, one per name, all
 * assigned literal values in the static initializer when the class is first loaded. The class has
 * no methods and no other state; code elsewhere reads the fields by name, such as ViewIds.title.
 * Because the fields are not final, a write from any code changes the value every later reader
 * sees, and a first read runs the initializer, so the literals are in place before use.
 */
package app.res.layout;

/**
 * Abstract with only static members, so it cannot be instantiated directly and acts as a namespace
 * for the identifiers.
 */
public abstract class ViewIds {
    public static int accessibility_action_clickable_span;
    /**
     * The 32 custom action fields, numbered 0 to 31, are listed in text order, not numeric order:
     * _1 is followed by _10 through _19, then _2. Their values follow that listed order, so a
     * suffix cannot be turned into a value by adding it to a base.
     */
    public static int accessibility_custom_action_0;
    public static int accessibility_custom_action_1;
    public static int accessibility_custom_action_10;
    public static int accessibility_custom_action_11;
    public static int accessibility_custom_action_12;
    public static int accessibility_custom_action_13;
    public static int accessibility_custom_action_14;
    public static int accessibility_custom_action_15;
    public static int accessibility_custom_action_16;
    public static int accessibility_custom_action_17;
    public static int accessibility_custom_action_18;
    public static int accessibility_custom_action_19;
    public static int accessibility_custom_action_2;
    public static int accessibility_custom_action_20;
    public static int accessibility_custom_action_21;
    public static int accessibility_custom_action_22;
    public static int accessibility_custom_action_23;
    public static int accessibility_custom_action_24;
    public static int accessibility_custom_action_25;
    public static int accessibility_custom_action_26;
    public static int accessibility_custom_action_27;
    public static int accessibility_custom_action_28;
    public static int accessibility_custom_action_29;
    public static int accessibility_custom_action_3;
    public static int accessibility_custom_action_30;
    public static int accessibility_custom_action_31;
    public static int accessibility_custom_action_4;
    public static int accessibility_custom_action_5;
    public static int accessibility_custom_action_6;
    public static int accessibility_custom_action_7;
    public static int accessibility_custom_action_8;
    public static int accessibility_custom_action_9;
    /**
     * From here on the values still rise with the name order but are not consecutive, e.g.
     * action_container is 2131296324 and action_divider 2131296326.
     */
    public static int action_container;
    public static int action_divider;
    public static int action_image;
    public static int action_text;
    public static int actions;
    public static int async;
    public static int blocking;
    public static int chronometer;
    public static int dialog_button;
    public static int forever;
    public static int fragment_container_view_tag;
    public static int icon;
    public static int icon_group;
    public static int info;
    public static int italic;
    public static int line1;
    public static int line3;
    public static int normal;
    public static int notification_background;
    public static int notification_main_column;
    public static int notification_main_column_container;
    public static int right_icon;
    public static int right_side;
    public static int special_effects_controller_view_tag;
    public static int tag_accessibility_actions;
    public static int tag_accessibility_clickable_spans;
    public static int tag_accessibility_heading;
    public static int tag_accessibility_pane_title;
    public static int tag_screen_reader_focusable;
    public static int tag_transition_group;
    public static int tag_unhandled_key_event_manager;
    public static int tag_unhandled_key_listeners;
    public static int text;
    public static int text2;
    public static int time;
    public static int title;
    public static int view_tree_lifecycle_owner;
    public static int view_tree_saved_state_registry_owner;
    public static int view_tree_view_model_store_owner;
    public static int visible_removing_fragment_view_tag;

    static {
        // The clickable span identifier is 2131296280, one below custom action 0 at 2131296281;
        // the 32 custom actions then take each value through 2131296312 without gaps.
        accessibility_action_clickable_span = 2131296280;
        accessibility_custom_action_0 = 2131296281;
        accessibility_custom_action_1 = 2131296282;
        accessibility_custom_action_10 = 2131296283;
        accessibility_custom_action_11 = 2131296284;
        accessibility_custom_action_12 = 2131296285;
        accessibility_custom_action_13 = 2131296286;
        accessibility_custom_action_14 = 2131296287;
        accessibility_custom_action_15 = 2131296288;
        accessibility_custom_action_16 = 2131296289;
        accessibility_custom_action_17 = 2131296290;
        accessibility_custom_action_18 = 2131296291;
        accessibility_custom_action_19 = 2131296292;
        // Action 2 gets 2131296293, one more than action 19 and twelve more than action 0, because
        // it comes after 10 through 19 in the listed order.
        accessibility_custom_action_2 = 2131296293;
        accessibility_custom_action_20 = 2131296294;
        accessibility_custom_action_21 = 2131296295;
        accessibility_custom_action_22 = 2131296296;
        accessibility_custom_action_23 = 2131296297;
        accessibility_custom_action_24 = 2131296298;
        accessibility_custom_action_25 = 2131296299;
        accessibility_custom_action_26 = 2131296300;
        accessibility_custom_action_27 = 2131296301;
        accessibility_custom_action_28 = 2131296302;
        accessibility_custom_action_29 = 2131296303;
        // Likewise action 3 is 2131296304, right after action 29, and actions 4 to 9 run from
        // 2131296307 to 2131296312.
        accessibility_custom_action_3 = 2131296304;
        accessibility_custom_action_30 = 2131296305;
        accessibility_custom_action_31 = 2131296306;
        accessibility_custom_action_4 = 2131296307;
        accessibility_custom_action_5 = 2131296308;
        accessibility_custom_action_6 = 2131296309;
        accessibility_custom_action_7 = 2131296310;
        accessibility_custom_action_8 = 2131296311;
        accessibility_custom_action_9 = 2131296312;
        action_container = 2131296324;
        action_divider = 2131296326;
        action_image = 2131296327;
        action_text = 2131296334;
        actions = 2131296335;
        async = 2131296392;
        blocking = 2131296409;
        chronometer = 2131296484;
        dialog_button = 2131296556;
        forever = 2131296659;
        fragment_container_view_tag = 2131296661;
        icon = 2131296698;
        icon_group = 2131296706;
        info = 2131296723;
        italic = 2131296731;
        line1 = 2131296790;
        line3 = 2131296791;
        normal = 2131296960;
        // The three notification identifiers here are consecutive, 2131296962 to 2131296964, while
        // normal just above sits two lower at 2131296960.
        notification_background = 2131296962;
        notification_main_column = 2131296963;
        notification_main_column_container = 2131296964;
        right_icon = 2131297063;
        right_side = 2131297064;
        special_effects_controller_view_tag = 2131297203;
        // The tag identifiers come in short runs, 2131297255 to 2131297258 and 2131297266 to
        // 2131297268, with 2131297263 standing alone between them.
        tag_accessibility_actions = 2131297255;
        tag_accessibility_clickable_spans = 2131297256;
        tag_accessibility_heading = 2131297257;
        tag_accessibility_pane_title = 2131297258;
        tag_screen_reader_focusable = 2131297263;
        tag_transition_group = 2131297266;
        tag_unhandled_key_event_manager = 2131297267;
        tag_unhandled_key_listeners = 2131297268;
        text = 2131297270;
        text2 = 2131297271;
        time = 2131297291;
        title = 2131297292;
        // The three view tree identifiers are not a run: the lifecycle owner is 2131297363 and the
        // other two are 2131297366 and 2131297367.
        view_tree_lifecycle_owner = 2131297363;
        view_tree_saved_state_registry_owner = 2131297366;
        view_tree_view_model_store_owner = 2131297367;
        visible_removing_fragment_view_tag = 2131297370;
    }
}
