/*
 * Binds 447 public names to int values that form one unbroken run, from 0x7F080032 to 0x7F0801F0,
 * rising by one per field in declaration order, with the names listed in sorted order. Every value
 * shares the upper sixteen bits 0x7F08, so only the low half changes, from 0x0032 to 0x01F0. No
 * method reads, checks or computes these values; each one is a plain static initialiser that runs
 * once, when the class is first initialised. Because the fields are static but not final, they are
 * not constant expressions, and any code can reassign one at run time.
 */
package app.resources2;

/**
 * Declared abstract with no abstract members and only the implicit constructor, so it cannot be
 * created with new and its fields are read through the class name. Since no field is final, the
 * Java compiler does not inline these values into callers. Each read fetches the current field, so
 * a reassignment made here is seen by later readers in the same class loader. For the same reason
 * these names cannot be used as switch case labels.
 */
public abstract class DrawableIds {

    /**
     * First field and the base of the run. Any field's position follows from its value as value
     * minus 0x7F080032. For ad_badge, 0x7F080081 minus 0x7F080032 is 0x4F, which is 79, so it is
     * the eightieth field. In decimal this first value is 2131230770, which is what a log shows
     * when it prints the int with the default formatting.
     */
    public static int abc_ab_share_pack_mtrl_alpha =
            0x7F080032;

    public static int abc_action_bar_item_background_material =
            0x7F080033;

    public static int abc_btn_borderless_material =
            0x7F080034;

    public static int abc_btn_check_material =
            0x7F080035;

    public static int abc_btn_check_material_anim =
            0x7F080036;

    /**
     * Names that differ only by a numeric suffix, _000 here and _015 next, still get adjacent
     * values, 0x7F080037 and 0x7F080038. The suffix plays no part in the value, which comes only
     * from the field's place in the list.
     */
    public static int abc_btn_check_to_on_mtrl_000 =
            0x7F080037;

    public static int abc_btn_check_to_on_mtrl_015 =
            0x7F080038;

    public static int abc_btn_colored_material =
            0x7F080039;

    public static int abc_btn_default_mtrl_shape =
            0x7F08003A;

    public static int abc_btn_radio_material =
            0x7F08003B;

    public static int abc_btn_radio_material_anim =
            0x7F08003C;

    public static int abc_btn_radio_to_on_mtrl_000 =
            0x7F08003D;

    public static int abc_btn_radio_to_on_mtrl_015 =
            0x7F08003E;

    public static int abc_btn_switch_to_on_mtrl_00001 =
            0x7F08003F;

    public static int abc_btn_switch_to_on_mtrl_00012 =
            0x7F080040;

    /**
     * Sixteenth field, index 15: 0x32 plus 15 is 0x41, which matches the literal below.
     * Recomputing a value as the base low half plus the field's index is the quickest way to
     * confirm that an edit left the run with no gap and no repeat.
     */
    public static int abc_cab_background_internal_bg =
            0x7F080041;

    public static int abc_cab_background_top_material =
            0x7F080042;

    public static int abc_cab_background_top_mtrl_alpha =
            0x7F080043;

    public static int abc_control_background_material =
            0x7F080044;

    public static int abc_dialog_material_background =
            0x7F080045;

    public static int abc_edit_text_material =
            0x7F080046;

    public static int abc_ic_ab_back_material =
            0x7F080047;

    public static int abc_ic_arrow_drop_right_black_24dp =
            0x7F080048;

    public static int abc_ic_clear_material =
            0x7F080049;

    public static int abc_ic_commit_search_api_mtrl_alpha =
            0x7F08004A;

    public static int abc_ic_go_search_api_material =
            0x7F08004B;

    public static int abc_ic_menu_copy_mtrl_am_alpha =
            0x7F08004C;

    public static int abc_ic_menu_cut_mtrl_alpha =
            0x7F08004D;

    public static int abc_ic_menu_overflow_material =
            0x7F08004E;

    public static int abc_ic_menu_paste_mtrl_am_alpha =
            0x7F08004F;

    public static int abc_ic_menu_selectall_mtrl_alpha =
            0x7F080050;

    public static int abc_ic_menu_share_mtrl_alpha =
            0x7F080051;

    public static int abc_ic_search_api_material =
            0x7F080052;

    public static int abc_ic_voice_search_api_material =
            0x7F080053;

    public static int abc_item_background_holo_dark =
            0x7F080054;

    public static int abc_item_background_holo_light =
            0x7F080055;

    /**
     * When two names share a long prefix, as this one and abc_list_divider_mtrl_alpha do, the
     * order is decided at the first character that differs. Here 'a' sorts before 't', so this
     * entry takes 0x7F080056 and the other takes 0x7F080057.
     */
    public static int abc_list_divider_material =
            0x7F080056;

    public static int abc_list_divider_mtrl_alpha =
            0x7F080057;

    public static int abc_list_focused_holo =
            0x7F080058;

    public static int abc_list_longpressed_holo =
            0x7F080059;

    public static int abc_list_pressed_holo_dark =
            0x7F08005A;

    public static int abc_list_pressed_holo_light =
            0x7F08005B;

    public static int abc_list_selector_background_transition_holo_dark =
            0x7F08005C;

    public static int abc_list_selector_background_transition_holo_light =
            0x7F08005D;

    public static int abc_list_selector_disabled_holo_dark =
            0x7F08005E;

    public static int abc_list_selector_disabled_holo_light =
            0x7F08005F;

    public static int abc_list_selector_holo_dark =
            0x7F080060;

    public static int abc_list_selector_holo_light =
            0x7F080061;

    public static int abc_menu_hardkey_panel_mtrl_mult =
            0x7F080062;

    public static int abc_popup_background_mtrl_mult =
            0x7F080063;

    public static int abc_ratingbar_indicator_material =
            0x7F080064;

    public static int abc_ratingbar_material =
            0x7F080065;

    public static int abc_ratingbar_small_material =
            0x7F080066;

    public static int abc_scrubber_control_off_mtrl_alpha =
            0x7F080067;

    public static int abc_scrubber_control_to_pressed_mtrl_000 =
            0x7F080068;

    public static int abc_scrubber_control_to_pressed_mtrl_005 =
            0x7F080069;

    public static int abc_scrubber_primary_mtrl_alpha =
            0x7F08006A;

    public static int abc_scrubber_track_mtrl_alpha =
            0x7F08006B;

    public static int abc_seekbar_thumb_material =
            0x7F08006C;

    public static int abc_seekbar_tick_mark_material =
            0x7F08006D;

    public static int abc_seekbar_track_material =
            0x7F08006E;

    public static int abc_spinner_mtrl_am_alpha =
            0x7F08006F;

    public static int abc_spinner_textfield_background_material =
            0x7F080070;

    public static int abc_star_black_48dp =
            0x7F080071;

    public static int abc_star_half_black_48dp =
            0x7F080072;

    public static int abc_switch_thumb_material =
            0x7F080073;

    public static int abc_switch_track_mtrl_alpha =
            0x7F080074;

    public static int abc_tab_indicator_material =
            0x7F080075;

    public static int abc_tab_indicator_mtrl_alpha =
            0x7F080076;

    public static int abc_text_cursor_material =
            0x7F080077;

    public static int abc_text_select_handle_left_mtrl =
            0x7F080078;

    public static int abc_text_select_handle_middle_mtrl =
            0x7F080079;

    public static int abc_text_select_handle_right_mtrl =
            0x7F08007A;

    public static int abc_textfield_activated_mtrl_alpha =
            0x7F08007B;

    public static int abc_textfield_default_mtrl_alpha =
            0x7F08007C;

    public static int abc_textfield_search_activated_mtrl_alpha =
            0x7F08007D;

    public static int abc_textfield_search_default_mtrl_alpha =
            0x7F08007E;

    public static int abc_textfield_search_material =
            0x7F08007F;

    /**
     * Last field whose name starts with abc_. That prefix covers 0x7F080032 through 0x7F080080,
     * which is 0x80 minus 0x32 plus one, or 79 fields.
     */
    public static int abc_vector_test =
            0x7F080080;

    /**
     * Sorts after every abc_ name because its second character, 'd', follows 'b'. It sorts before
     * add_to_bookmark_selector because the underscore, code 0x5F, is lower than lowercase 'd',
     * code 0x64. Its value, 0x7F080081, follows directly on from 0x7F080080.
     */
    public static int ad_badge =
            0x7F080081;

    public static int add_to_bookmark_selector =
            0x7F080082;

    public static int add_to_desktop_selector =
            0x7F080083;

    public static int add_to_speeddial_selector =
            0x7F080084;

    public static int admob_close_button_black_circle_white_cross =
            0x7F080085;

    public static int admob_close_button_white_circle_black_cross =
            0x7F080086;

    public static int admob_close_button_white_cross =
            0x7F080087;

    /**
     * Starts a block of fifty fields that share one prefix and end at 0x7F0800B9: 0xB9 minus 0x88
     * is 49, plus one for the inclusive end. If a name is inserted inside a block like this and
     * the run stays unbroken, every field after it moves up by one.
     */
    public static int applovin_creative_debugger_report_ad_rounded_button =
            0x7F080088;

    public static int applovin_ic_baseline_add_circle_outline =
            0x7F080089;

    public static int applovin_ic_check_mark_bordered =
            0x7F08008A;

    public static int applovin_ic_check_mark_borderless =
            0x7F08008B;

    public static int applovin_ic_disclosure_arrow =
            0x7F08008C;

    public static int applovin_ic_mediation_adjoe =
            0x7F08008D;

    public static int applovin_ic_mediation_admob =
            0x7F08008E;

    public static int applovin_ic_mediation_amazon_marketplace =
            0x7F08008F;

    public static int applovin_ic_mediation_applovin =
            0x7F080090;

    public static int applovin_ic_mediation_bidmachine =
            0x7F080091;

    public static int applovin_ic_mediation_bigo =
            0x7F080092;

    public static int applovin_ic_mediation_chartboost =
            0x7F080093;

    public static int applovin_ic_mediation_facebook =
            0x7F080094;

    public static int applovin_ic_mediation_fyber =
            0x7F080095;

    public static int applovin_ic_mediation_google_ad_manager =
            0x7F080096;

    public static int applovin_ic_mediation_inmobi =
            0x7F080097;

    public static int applovin_ic_mediation_ironsource =
            0x7F080098;

    public static int applovin_ic_mediation_line =
            0x7F080099;

    public static int applovin_ic_mediation_linkedin =
            0x7F08009A;

    public static int applovin_ic_mediation_mintegral =
            0x7F08009B;

    public static int applovin_ic_mediation_mobilefuse =
            0x7F08009C;

    public static int applovin_ic_mediation_moloco =
            0x7F08009D;

    public static int applovin_ic_mediation_mytarget =
            0x7F08009E;

    public static int applovin_ic_mediation_ogury_presage =
            0x7F08009F;

    public static int applovin_ic_mediation_pangle =
            0x7F0800A0;

    /**
     * Within the surrounding block, entries are ordered by the word after the shared prefix. This
     * entry therefore sits at 0x7F0800A1 among its alphabetical neighbours, not at either end of
     * the block.
     */
    public static int applovin_ic_mediation_placeholder =
            0x7F0800A1;

    public static int applovin_ic_mediation_pubmatic =
            0x7F0800A2;

    public static int applovin_ic_mediation_smaato =
            0x7F0800A3;

    public static int applovin_ic_mediation_tiktok =
            0x7F0800A4;

    public static int applovin_ic_mediation_unity =
            0x7F0800A5;

    public static int applovin_ic_mediation_verve =
            0x7F0800A6;

    public static int applovin_ic_mediation_vungle =
            0x7F0800A7;

    public static int applovin_ic_mediation_yandex =
            0x7F0800A8;

    public static int applovin_ic_mediation_yso =
            0x7F0800A9;

    public static int applovin_ic_mute_to_unmute =
            0x7F0800AA;

    public static int applovin_ic_pause_icon =
            0x7F0800AB;

    public static int applovin_ic_play_icon =
            0x7F0800AC;

    public static int applovin_ic_privacy_icon =
            0x7F0800AD;

    public static int applovin_ic_privacy_icon_layered_list =
            0x7F0800AE;

    public static int applovin_ic_replay_icon =
            0x7F0800AF;

    public static int applovin_ic_unmute_to_mute =
            0x7F0800B0;

    public static int applovin_ic_warning =
            0x7F0800B1;

    public static int applovin_ic_warning_outline =
            0x7F0800B2;

    public static int applovin_ic_white_small =
            0x7F0800B3;

    public static int applovin_ic_x_mark =
            0x7F0800B4;

    public static int applovin_mediation_debugger_switch_thumb =
            0x7F0800B5;

    public static int applovin_mediation_debugger_switch_track =
            0x7F0800B6;

    public static int applovin_rounded_black_background =
            0x7F0800B7;

    public static int applovin_rounded_button =
            0x7F0800B8;

    public static int applovin_rounded_text_view_border =
            0x7F0800B9;

    /**
     * The avd_ prefix appears again later as m3_avd_, at 0x7F08014F. The two pairs are far apart
     * because sorting compares whole names from the first character, not the parts they share.
     */
    public static int avd_hide_password =
            0x7F0800BA;

    public static int avd_show_password =
            0x7F0800BB;

    /**
     * First of 24 fields starting with bg_, running from 0x7F0800BC to 0x7F0800D3 (0xD3 minus 0xBC
     * is 23, plus one). Its index is 138, because 0xBC minus 0x32 is 0x8A.
     */
    public static int bg_ad_native =
            0x7F0800BC;

    public static int bg_bottom_dialog_shape =
            0x7F0800BD;

    public static int bg_bottombar =
            0x7F0800BE;

    public static int bg_default_video_image =
            0x7F0800BF;

    public static int bg_editbox_shape =
            0x7F0800C0;

    public static int bg_gpt_edittext_shape =
            0x7F0800C1;

    public static int bg_gpt_model_image_selector =
            0x7F0800C2;

    public static int bg_gpt_model_show_shape =
            0x7F0800C3;

    public static int bg_gpt_model_text_selector =
            0x7F0800C4;

    public static int bg_gpt_more_shape =
            0x7F0800C5;

    public static int bg_gpt_text_shape =
            0x7F0800C6;

    public static int bg_home_searchbar_shape =
            0x7F0800C7;

    public static int bg_hot_word_shape =
            0x7F0800C8;

    public static int bg_news_default_loading =
            0x7F0800C9;

    public static int bg_news_no_image_default =
            0x7F0800CA;

    public static int bg_popup_menu =
            0x7F0800CB;

    public static int bg_popupmenu_shape =
            0x7F0800CC;

    public static int bg_search_history_shape =
            0x7F0800CD;

    public static int bg_share_shape =
            0x7F0800CE;

    public static int bg_splash_ad_shape =
            0x7F0800CF;

    public static int bg_splash_skip_shape =
            0x7F0800D0;

    public static int bg_toolbar =
            0x7F0800D1;

    public static int bg_urlbar_shape =
            0x7F0800D2;

    public static int bg_video_title_editbox =
            0x7F0800D3;

    /**
     * Comes after the whole bg_ group because its second character, 'i', follows 'g'. Its value,
     * 0x7F0800D4, is one above the last bg_ entry, 0x7F0800D3.
     */
    public static int bitmap_splash_bg =
            0x7F0800D4;

    public static int bookmark_folder =
            0x7F0800D5;

    public static int brvah_sample_footer_loading =
            0x7F0800D6;

    public static int brvah_sample_footer_loading_progress =
            0x7F0800D7;

    /**
     * The four static checkbox and radio names interleave with their animation variants in plain
     * text order, so the values 0xD8 to 0xDF alternate between static and animation names and do
     * not group by kind.
     */
    public static int btn_checkbox_checked_mtrl =
            0x7F0800D8;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation =
            0x7F0800D9;

    public static int btn_checkbox_unchecked_mtrl =
            0x7F0800DA;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation =
            0x7F0800DB;

    public static int btn_radio_off_mtrl =
            0x7F0800DC;

    public static int btn_radio_off_to_on_mtrl_animation =
            0x7F0800DD;

    public static int btn_radio_on_mtrl =
            0x7F0800DE;

    public static int btn_radio_on_to_off_mtrl_animation =
            0x7F0800DF;

    /**
     * Six channel_ fields, 0x7F0800E0 to 0x7F0800E5. The three channel_item_ names come after
     * channel_del_selector because 'i' follows 'd'.
     */
    public static int channel_add_selector =
            0x7F0800E0;

    public static int channel_bg_shape =
            0x7F0800E1;

    public static int channel_del_selector =
            0x7F0800E2;

    public static int channel_item_bg_press_shape =
            0x7F0800E3;

    public static int channel_item_bg_shape =
            0x7F0800E4;

    public static int channel_item_selector =
            0x7F0800E5;

    public static int common_full_open_on_phone =
            0x7F0800E6;

    public static int common_google_signin_btn_icon_dark =
            0x7F0800E7;

    public static int common_google_signin_btn_icon_dark_focused =
            0x7F0800E8;

    public static int common_google_signin_btn_icon_dark_normal =
            0x7F0800E9;

    public static int common_google_signin_btn_icon_dark_normal_background =
            0x7F0800EA;

    public static int common_google_signin_btn_icon_disabled =
            0x7F0800EB;

    public static int common_google_signin_btn_icon_light =
            0x7F0800EC;

    public static int common_google_signin_btn_icon_light_focused =
            0x7F0800ED;

    public static int common_google_signin_btn_icon_light_normal =
            0x7F0800EE;

    public static int common_google_signin_btn_icon_light_normal_background =
            0x7F0800EF;

    public static int common_google_signin_btn_text_dark =
            0x7F0800F0;

    public static int common_google_signin_btn_text_dark_focused =
            0x7F0800F1;

    public static int common_google_signin_btn_text_dark_normal =
            0x7F0800F2;

    public static int common_google_signin_btn_text_dark_normal_background =
            0x7F0800F3;

    public static int common_google_signin_btn_text_disabled =
            0x7F0800F4;

    public static int common_google_signin_btn_text_light =
            0x7F0800F5;

    public static int common_google_signin_btn_text_light_focused =
            0x7F0800F6;

    public static int common_google_signin_btn_text_light_normal =
            0x7F0800F7;

    public static int common_google_signin_btn_text_light_normal_background =
            0x7F0800F8;

    /**
     * Five design_ fields, 0x7F0800F9 to 0x7F0800FD. The field right after this group, at
     * 0x7F0800FE, is the last whose low half still fits in two hex digits.
     */
    public static int design_fab_background =
            0x7F0800F9;

    public static int design_ic_visibility =
            0x7F0800FA;

    public static int design_ic_visibility_off =
            0x7F0800FB;

    public static int design_password_eye =
            0x7F0800FC;

    public static int design_snackbar_background =
            0x7F0800FD;

    public static int dkplayer_battery_level =
            0x7F0800FE;

    public static int dkplayer_fit_screen_level =
            0x7F0800FF;

    /**
     * The low byte carries over here: 0x7F0800FF plus one is 0x7F080100, so the literal now has a
     * third significant hex digit in its low half, while the step is still one. The index is 206,
     * because 0x100 minus 0x32 is 0xCE.
     */
    public static int dkplayer_ic_action_arrow_back =
            0x7F080100;

    public static int dkplayer_ic_action_autorenew =
            0x7F080101;

    public static int dkplayer_ic_action_battery =
            0x7F080102;

    /**
     * The numeric suffixes from _10 to _90 are compared as text, and the bare name at 0x7F080102
     * comes first because a shorter prefix sorts first. The nine suffixed names then take
     * 0x7F080103 to 0x7F08010B. A suffix of _100 would sort between _10 and _20, not after _90.
     */
    public static int dkplayer_ic_action_battery_10 =
            0x7F080103;

    public static int dkplayer_ic_action_battery_20 =
            0x7F080104;

    public static int dkplayer_ic_action_battery_30 =
            0x7F080105;

    public static int dkplayer_ic_action_battery_40 =
            0x7F080106;

    public static int dkplayer_ic_action_battery_50 =
            0x7F080107;

    public static int dkplayer_ic_action_battery_60 =
            0x7F080108;

    public static int dkplayer_ic_action_battery_70 =
            0x7F080109;

    public static int dkplayer_ic_action_battery_80 =
            0x7F08010A;

    public static int dkplayer_ic_action_battery_90 =
            0x7F08010B;

    public static int dkplayer_ic_action_brightness =
            0x7F08010C;

    public static int dkplayer_ic_action_close =
            0x7F08010D;

    public static int dkplayer_ic_action_fast_forward =
            0x7F08010E;

    public static int dkplayer_ic_action_fast_rewind =
            0x7F08010F;

    public static int dkplayer_ic_action_fullscreen =
            0x7F080110;

    public static int dkplayer_ic_action_fullscreen_exit =
            0x7F080111;

    public static int dkplayer_ic_action_lock_close =
            0x7F080112;

    public static int dkplayer_ic_action_lock_open =
            0x7F080113;

    public static int dkplayer_ic_action_pause =
            0x7F080114;

    public static int dkplayer_ic_action_play_arrow =
            0x7F080115;

    public static int dkplayer_ic_action_replay =
            0x7F080116;

    public static int dkplayer_ic_action_volume_off =
            0x7F080117;

    public static int dkplayer_ic_action_volume_up =
            0x7F080118;

    public static int dkplayer_layer_progress_bar =
            0x7F080119;

    public static int dkplayer_progress_loading =
            0x7F08011A;

    public static int dkplayer_seekbar_thumb =
            0x7F08011B;

    public static int dkplayer_seekbar_thumb_normal =
            0x7F08011C;

    public static int dkplayer_seekbar_thumb_pressed =
            0x7F08011D;

    public static int dkplayer_selector_full_screen_button =
            0x7F08011E;

    public static int dkplayer_selector_lock_button =
            0x7F08011F;

    public static int dkplayer_selector_play_button =
            0x7F080120;

    public static int dkplayer_selector_speed_bg =
            0x7F080121;

    public static int dkplayer_shape_back_bg =
            0x7F080122;

    public static int dkplayer_shape_more_settings_bg =
            0x7F080123;

    public static int dkplayer_shape_play_bg =
            0x7F080124;

    public static int dkplayer_shape_standard_controller_top_bg =
            0x7F080125;

    /**
     * The name is kept exactly as written. It sorts after the ..._standard_controller_top_bg entry
     * because 'r' follows 'n' at the first differing character, so it takes 0x7F080126, one above
     * 0x7F080125.
     */
    public static int dkplayer_shape_stardard_controller_bottom_bg =
            0x7F080126;

    public static int dkplayer_shape_status_view_btn =
            0x7F080127;

    public static int filedownload_progressbar_style =
            0x7F080128;

    public static int googleg_disabled_color_18 =
            0x7F080129;

    public static int googleg_standard_color_18 =
            0x7F08012A;

    public static int home_quick_default =
            0x7F08012B;

    /**
     * First of 32 ic_ fields, running from 0x7F08012C to 0x7F08014B: 0x14B minus 0x12C is 0x1F, or
     * 31, plus one. Its index is 250.
     */
    public static int ic_arrow_back_black_24 =
            0x7F08012C;

    public static int ic_button_pause =
            0x7F08012D;

    public static int ic_button_play =
            0x7F08012E;

    public static int ic_call_answer =
            0x7F08012F;

    public static int ic_call_answer_low =
            0x7F080130;

    public static int ic_call_answer_video =
            0x7F080131;

    public static int ic_call_answer_video_low =
            0x7F080132;

    public static int ic_call_decline =
            0x7F080133;

    public static int ic_call_decline_low =
            0x7F080134;

    public static int ic_clear_black_24 =
            0x7F080135;

    public static int ic_clock_black_24dp =
            0x7F080136;

    public static int ic_crop_white_24dp =
            0x7F080137;

    public static int ic_float_window =
            0x7F080138;

    public static int ic_keyboard_black_24dp =
            0x7F080139;

    public static int ic_launcher_background =
            0x7F08013A;

    public static int ic_launcher_foreground =
            0x7F08013B;

    /**
     * ic_m3_ names sort before ic_more_settings because the digit '3', code 0x33, is lower than
     * 'o', code 0x6F. ic_more_settings then sorts before ic_mtrl_ because 'o' comes before 't'.
     */
    public static int ic_m3_chip_check =
            0x7F08013C;

    public static int ic_m3_chip_checked_circle =
            0x7F08013D;

    public static int ic_m3_chip_close =
            0x7F08013E;

    public static int ic_more_settings =
            0x7F08013F;

    public static int ic_mtrl_checked_circle =
            0x7F080140;

    public static int ic_mtrl_chip_checked_black =
            0x7F080141;

    public static int ic_mtrl_chip_checked_circle =
            0x7F080142;

    public static int ic_mtrl_chip_close_circle =
            0x7F080143;

    public static int ic_notification_small =
            0x7F080144;

    public static int ic_rotation_screen =
            0x7F080145;

    public static int ic_search_black_24 =
            0x7F080146;

    public static int ic_splash_bg =
            0x7F080147;

    public static int ic_splash_logo =
            0x7F080148;

    public static int ic_zoom_inside =
            0x7F080149;

    public static int ic_zoom_original =
            0x7F08014A;

    public static int ic_zoom_stretch =
            0x7F08014B;

    /**
     * indeterminate_static sorts before the two indicator_ names because 'e' comes before 'i' at
     * the fourth character. That gives 0x7F08014C, followed by 0x7F08014D and 0x7F08014E.
     */
    public static int indeterminate_static =
            0x7F08014C;

    public static int indicator_normal_shape =
            0x7F08014D;

    public static int indicator_selected_shape =
            0x7F08014E;

    /**
     * Start of eleven m3_ fields, 0x7F08014F to 0x7F080159. Names starting with m then follow the
     * order of their second character, '3', 'a', 'd', 't', 'u', which places material_ at
     * 0x7F08015A, md_ at 0x7F080164, mtrl_ at 0x7F080171 and multi_ at 0x7F080196.
     */
    public static int m3_avd_hide_password =
            0x7F08014F;

    public static int m3_avd_show_password =
            0x7F080150;

    public static int m3_bottom_sheet_drag_handle =
            0x7F080151;

    public static int m3_password_eye =
            0x7F080152;

    public static int m3_popupmenu_background_overlay =
            0x7F080153;

    public static int m3_radiobutton_ripple =
            0x7F080154;

    public static int m3_selection_control_ripple =
            0x7F080155;

    public static int m3_tabs_background =
            0x7F080156;

    public static int m3_tabs_line_indicator =
            0x7F080157;

    public static int m3_tabs_rounded_line_indicator =
            0x7F080158;

    public static int m3_tabs_transparent_background =
            0x7F080159;

    public static int material_cursor_drawable =
            0x7F08015A;

    public static int material_ic_calendar_black_24dp =
            0x7F08015B;

    public static int material_ic_clear_black_24dp =
            0x7F08015C;

    public static int material_ic_edit_black_24dp =
            0x7F08015D;

    public static int material_ic_keyboard_arrow_left_black_24dp =
            0x7F08015E;

    public static int material_ic_keyboard_arrow_next_black_24dp =
            0x7F08015F;

    public static int material_ic_keyboard_arrow_previous_black_24dp =
            0x7F080160;

    public static int material_ic_keyboard_arrow_right_black_24dp =
            0x7F080161;

    public static int material_ic_menu_arrow_down_black_24dp =
            0x7F080162;

    public static int material_ic_menu_arrow_up_black_24dp =
            0x7F080163;

    /**
     * Thirteen md_ fields, 0x7F080164 to 0x7F080170. Each _dark name sits directly after its base
     * name, for example md_btn_selected at 0x164 and md_btn_selected_dark at 0x165, because the
     * base name is a prefix of the longer one.
     */
    public static int md_btn_selected =
            0x7F080164;

    public static int md_btn_selected_dark =
            0x7F080165;

    public static int md_btn_selector =
            0x7F080166;

    public static int md_btn_selector_dark =
            0x7F080167;

    public static int md_btn_selector_ripple =
            0x7F080168;

    public static int md_btn_selector_ripple_dark =
            0x7F080169;

    public static int md_btn_shape =
            0x7F08016A;

    public static int md_item_selected =
            0x7F08016B;

    public static int md_item_selected_dark =
            0x7F08016C;

    public static int md_nav_back =
            0x7F08016D;

    public static int md_selector =
            0x7F08016E;

    public static int md_selector_dark =
            0x7F08016F;

    public static int md_transparent =
            0x7F080170;

    /**
     * First of 37 mtrl_ fields, running to 0x7F080195: 0x195 minus 0x171 is 0x24, or 36, plus one.
     * Its index is 319, because 0x171 minus 0x32 is 0x13F.
     */
    public static int mtrl_bottomsheet_drag_handle =
            0x7F080171;

    public static int mtrl_checkbox_button =
            0x7F080172;

    public static int mtrl_checkbox_button_checked_unchecked =
            0x7F080173;

    public static int mtrl_checkbox_button_icon =
            0x7F080174;

    public static int mtrl_checkbox_button_icon_checked_indeterminate =
            0x7F080175;

    public static int mtrl_checkbox_button_icon_checked_unchecked =
            0x7F080176;

    public static int mtrl_checkbox_button_icon_indeterminate_checked =
            0x7F080177;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked =
            0x7F080178;

    public static int mtrl_checkbox_button_icon_unchecked_checked =
            0x7F080179;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate =
            0x7F08017A;

    public static int mtrl_checkbox_button_unchecked_checked =
            0x7F08017B;

    public static int mtrl_dialog_background =
            0x7F08017C;

    public static int mtrl_dropdown_arrow =
            0x7F08017D;

    public static int mtrl_ic_arrow_drop_down =
            0x7F08017E;

    public static int mtrl_ic_arrow_drop_up =
            0x7F08017F;

    public static int mtrl_ic_cancel =
            0x7F080180;

    public static int mtrl_ic_check_mark =
            0x7F080181;

    public static int mtrl_ic_checkbox_checked =
            0x7F080182;

    public static int mtrl_ic_checkbox_unchecked =
            0x7F080183;

    public static int mtrl_ic_error =
            0x7F080184;

    public static int mtrl_ic_indeterminate =
            0x7F080185;

    public static int mtrl_navigation_bar_item_background =
            0x7F080186;

    public static int mtrl_popupmenu_background =
            0x7F080187;

    public static int mtrl_popupmenu_background_overlay =
            0x7F080188;

    /**
     * Ten names in this group share the switch thumb prefix and take 0x7F080189 to 0x7F080192.
     * Ordering is by the text after the prefix, so checked_pressed comes before checked_unchecked,
     * and both come before pressed.
     */
    public static int mtrl_switch_thumb =
            0x7F080189;

    public static int mtrl_switch_thumb_checked =
            0x7F08018A;

    public static int mtrl_switch_thumb_checked_pressed =
            0x7F08018B;

    public static int mtrl_switch_thumb_checked_unchecked =
            0x7F08018C;

    public static int mtrl_switch_thumb_pressed =
            0x7F08018D;

    public static int mtrl_switch_thumb_pressed_checked =
            0x7F08018E;

    public static int mtrl_switch_thumb_pressed_unchecked =
            0x7F08018F;

    public static int mtrl_switch_thumb_unchecked =
            0x7F080190;

    public static int mtrl_switch_thumb_unchecked_checked =
            0x7F080191;

    public static int mtrl_switch_thumb_unchecked_pressed =
            0x7F080192;

    public static int mtrl_switch_track =
            0x7F080193;

    public static int mtrl_switch_track_decoration =
            0x7F080194;

    public static int mtrl_tabs_default_indicator =
            0x7F080195;

    /**
     * Three multi_window_ fields, 0x7F080196 to 0x7F080198. The next name, native_ic_close at
     * 0x7F080199, sorts after them because 'a' follows... no: 'n' follows 'm' at the first
     * character.
     */
    public static int multi_window_add_shape =
            0x7F080196;

    public static int multi_window_background_shape =
            0x7F080197;

    public static int multi_window_title_shape =
            0x7F080198;

    public static int native_ic_close =
            0x7F080199;

    /**
     * Twelve navbar_ fields, 0x7F08019A to 0x7F0801A5. The four navbar_home_ names keep text order
     * among themselves, so navbar_home_selector, at 0x7F0801A0, comes after the menu, multi_window
     * and news variants.
     */
    public static int navbar_back_selector =
            0x7F08019A;

    public static int navbar_bookmark_selector =
            0x7F08019B;

    public static int navbar_forward_selector =
            0x7F08019C;

    public static int navbar_home_menu_selector =
            0x7F08019D;

    public static int navbar_home_multi_window_selector =
            0x7F08019E;

    public static int navbar_home_news_selector =
            0x7F08019F;

    public static int navbar_home_selector =
            0x7F0801A0;

    public static int navbar_menu_selector =
            0x7F0801A1;

    public static int navbar_multi_window_selector =
            0x7F0801A2;

    public static int navbar_news_selector =
            0x7F0801A3;

    public static int navbar_novel_selector =
            0x7F0801A4;

    public static int navbar_video_selector =
            0x7F0801A5;

    public static int navigation_empty_icon =
            0x7F0801A6;

    public static int news_divider_shape =
            0x7F0801A7;

    public static int news_subject_shape =
            0x7F0801A8;

    public static int no_record_selector =
            0x7F0801A9;

    /**
     * Twelve notification_ fields, 0x7F0801AA to 0x7F0801B5, come before
     * notify_panel_notification_icon_bg at 0x7F0801B6. The first difference is at the sixth
     * character, where 'i' comes before 'y'.
     */
    public static int notification_action_background =
            0x7F0801AA;

    public static int notification_bg =
            0x7F0801AB;

    public static int notification_bg_low =
            0x7F0801AC;

    public static int notification_bg_low_normal =
            0x7F0801AD;

    public static int notification_bg_low_pressed =
            0x7F0801AE;

    public static int notification_bg_normal =
            0x7F0801AF;

    public static int notification_bg_normal_pressed =
            0x7F0801B0;

    public static int notification_icon_background =
            0x7F0801B1;

    public static int notification_oversize_large_icon_bg =
            0x7F0801B2;

    public static int notification_template_icon_bg =
            0x7F0801B3;

    public static int notification_template_icon_low_bg =
            0x7F0801B4;

    public static int notification_tile_bg =
            0x7F0801B5;

    public static int notify_panel_notification_icon_bg =
            0x7F0801B6;

    public static int offline_dialog_background =
            0x7F0801B7;

    public static int offline_dialog_default_icon_42dp =
            0x7F0801B8;

    public static int permission_btn_bg =
            0x7F0801B9;

    /**
     * This short name sorts before pip_bound, 0x7F0801BB, because it is a prefix of that name. It
     * takes 0x7F0801BA, index 392.
     */
    public static int pip =
            0x7F0801BA;

    public static int pip_bound =
            0x7F0801BB;

    public static int popupmenu_exit_selector =
            0x7F0801BC;

    public static int popupmenu_setting_selector =
            0x7F0801BD;

    public static int qrcode_back_img =
            0x7F0801BE;

    public static int qrcode_light =
            0x7F0801BF;

    public static int qrcode_selector =
            0x7F0801C0;

    /**
     * Value 0x7F0801C1, index 399, because 0x1C1 minus 0x32 is 0x18F. It sits between the qrcode_
     * group and radio_button_selector.
     */
    public static int qw =
            0x7F0801C1;

    public static int radio_button_selector =
            0x7F0801C2;

    public static int ripple_gray =
            0x7F0801C3;

    public static int ripple_primary =
            0x7F0801C4;

    /**
     * Four scan_corner_ fields, 0x7F0801C5 to 0x7F0801C8, ordered bottom_left, bottom_right,
     * top_left, top_right by text. scan_laser follows at 0x7F0801C9.
     */
    public static int scan_corner_bottom_left =
            0x7F0801C5;

    public static int scan_corner_bottom_right =
            0x7F0801C6;

    public static int scan_corner_top_left =
            0x7F0801C7;

    public static int scan_corner_top_right =
            0x7F0801C8;

    public static int scan_laser =
            0x7F0801C9;

    public static int screen_rotation =
            0x7F0801CA;

    public static int screen_rotation_24_px =
            0x7F0801CB;

    public static int search_operator =
            0x7F0801CC;

    public static int selector_exit_hint_image =
            0x7F0801CD;

    /**
     * First of nineteen selector_menu_ fields, 0x7F0801CE to 0x7F0801E0: 0x1E0 minus 0x1CE is
     * 0x12, or 18, plus one. Its index is 412.
     */
    public static int selector_menu_adblock =
            0x7F0801CE;

    public static int selector_menu_add_bookmark =
            0x7F0801CF;

    public static int selector_menu_bookmark =
            0x7F0801D0;

    public static int selector_menu_clear_data =
            0x7F0801D1;

    public static int selector_menu_desktop_site =
            0x7F0801D2;

    public static int selector_menu_download =
            0x7F0801D3;

    public static int selector_menu_find_in_page =
            0x7F0801D4;

    public static int selector_menu_fullscreen =
            0x7F0801D5;

    public static int selector_menu_history =
            0x7F0801D6;

    public static int selector_menu_incognito_mode =
            0x7F0801D7;

    public static int selector_menu_night_mode =
            0x7F0801D8;

    public static int selector_menu_noimage_mode =
            0x7F0801D9;

    public static int selector_menu_offline =
            0x7F0801DA;

    public static int selector_menu_privacy =
            0x7F0801DB;

    public static int selector_menu_refresh =
            0x7F0801DC;

    public static int selector_menu_share =
            0x7F0801DD;

    public static int selector_menu_toolbox =
            0x7F0801DE;

    public static int selector_menu_translate =
            0x7F0801DF;

    public static int selector_menu_useragent =
            0x7F0801E0;

    public static int selector_news_detail_favorite =
            0x7F0801E1;

    public static int selector_search_history_edit =
            0x7F0801E2;

    /**
     * Sorts after every selector_ name because 'h' follows 'e' at the second character. It takes
     * 0x7F0801E3, one above selector_search_history_edit.
     */
    public static int shadow_left =
            0x7F0801E3;

    public static int shape_button_bg =
            0x7F0801E4;

    public static int shape_comment_bg =
            0x7F0801E5;

    public static int shape_comment_count_bg =
            0x7F0801E6;

    public static int shape_float_window_background =
            0x7F0801E7;

    public static int shape_half_transparent_bg =
            0x7F0801E8;

    /**
     * Value 0x7F0801E9, index 439, because 0x1E9 minus 0x32 is 0x1B7.
     */
    public static int test_level_drawable =
            0x7F0801E9;

    public static int tooltip_frame_dark =
            0x7F0801EA;

    public static int tooltip_frame_light =
            0x7F0801EB;

    public static int topsite_remove_selector =
            0x7F0801EC;

    /**
     * The two urlbar_https_ names order invalid before valid because 'i' comes before 'v'. They
     * take 0x7F0801ED and 0x7F0801EE, and urlbar_website_info_selector follows at 0x7F0801EF.
     */
    public static int urlbar_https_invalid_selector =
            0x7F0801ED;

    public static int urlbar_https_valid_selector =
            0x7F0801EE;

    public static int urlbar_website_info_selector =
            0x7F0801EF;

    /**
     * Last field: index 446, value 0x7F0801F0, decimal 2131231216. The field count follows as
     * 0x1F0 minus 0x32 plus one, which is 447. A name added after this one continues the unbroken
     * run only if it takes 0x7F0801F1.
     */
    public static int website_background_shape =
            0x7F0801F0;
}
