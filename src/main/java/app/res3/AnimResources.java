/*
 * Exposes animation resource ids as public static int fields that callers read by name, so
 * AnimResources.abc_fade_in gives 2130771968 and AnimResources.popup_exit gives 2130772054. The
 * fields are not final, so Java treats none of them as a constant: each read fetches the current
 * field value, any code can reassign one, and none can serve as a switch case label or annotation
 * value. Two fields copy their numbers from R.anim, and the rest are fixed literals.
 */
package app.res3;

import com.braranor.browser.R;

/**
 * This class holds only int ids, and it is abstract, so it is never instantiated. Values rise
 * strictly in name order and stay between 2130771968 and 2130772054. That range never meets the
 * range in DrawableResources, so an id read from here never equals a drawable id. The two slide
 * animations the code reads take R.anim's numbers, since aapt gives anims another type id.
 */
public abstract class AnimResources {
    /**
     * The literal ids are not contiguous, so one id cannot be reached by adding an offset to
     * another: abc_fade_out is abc_fade_in plus 1, but the same step from abc_tooltip_exit gives
     * 2130771980, which no literal here holds.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * The literals jump here from 2130771979 to 2130771996, and none of them takes the 16 numbers
     * in between.
     */
    public static int bottomview_anim_enter = 2130771996;
    public static int bottomview_anim_exit = 2130771997;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771998;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771999;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130772000;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772001;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772002;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772003;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772004;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772005;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772006;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772007;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772008;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772009;
    public static int comm_scale_in = 2130772010;
    public static int comm_scale_out = 2130772011;
    public static int comm_slide_in_from_right = 2130772012;
    public static int comm_slide_out_to_left = 2130772013;
    public static int comm_slide_out_to_right = 2130772014;
    /**
     * Another skip: comm_slide_out_to_right is 2130772014 and this is 2130772017, and
     * design_bottom_sheet_slide_in then passes over 2130772018.
     */
    public static int decelerate_cubic = 2130772017;
    public static int design_bottom_sheet_slide_in = 2130772019;
    public static int design_bottom_sheet_slide_out = 2130772020;
    public static int design_snackbar_in = 2130772021;
    public static int design_snackbar_out = 2130772022;
    public static int dialog_enter = 2130772023;
    public static int dialog_exit = 2130772024;
    public static int fragment_fast_out_extra_slow_in = 2130772025;
    /**
     * These two fields hold whatever R.anim holds under the same names, and an int is copied by
     * value, so reassigning either one later does not change R.anim.
     */
    public static int from_y_slide_in = R.anim.from_y_slide_in;
    public static int from_y_slide_out = R.anim.from_y_slide_out;
    /**
     * Setting the R.anim pair aside, the literals go from 2130772025 straight to 2130772030.
     */
    public static int linear_indeterminate_line1_head_interpolator = 2130772030;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772031;
    public static int linear_indeterminate_line2_head_interpolator = 2130772032;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772033;
    public static int list_popup_menu_enter = 2130772034;
    public static int list_popup_menu_exit = 2130772035;
    public static int m3_bottom_sheet_slide_in = 2130772036;
    public static int m3_bottom_sheet_slide_out = 2130772037;
    public static int m3_motion_fade_enter = 2130772038;
    public static int m3_motion_fade_exit = 2130772039;
    public static int m3_side_sheet_enter_from_left = 2130772040;
    public static int m3_side_sheet_enter_from_right = 2130772041;
    public static int m3_side_sheet_exit_to_left = 2130772042;
    public static int m3_side_sheet_exit_to_right = 2130772043;
    public static int mtrl_bottom_sheet_slide_in = 2130772044;
    public static int mtrl_bottom_sheet_slide_out = 2130772045;
    public static int mtrl_card_lowers_interpolator = 2130772046;
    /**
     * The last two ids come six numbers after mtrl_card_lowers_interpolator at 2130772046, with
     * nothing between them.
     */
    public static int popup_enter = 2130772053;
    public static int popup_exit = 2130772054;
}
