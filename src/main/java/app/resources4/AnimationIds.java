/*
 * Maps animator resource names to fixed int identifiers, one public static field per name. Each
 * field carries a Javadoc tag of the form animator:name, and the name part matches the field name.
 * The values form one unbroken ascending run in declaration order, from 2130837504 through
 * 2130837537. Each value therefore equals 2130837504 plus the field's zero-based position:
 * mtrl_fab_show_motion_spec is the 32nd field, so 2130837504 + 31 = 2130837535. Callers read the
 * fields directly; there are no methods, no lookup by name and no instance state.
 */
package app.resources4;

/**
 * Declared abstract with only static members, so it cannot be created with new and every field is
 * read through the class name. The fields are static but not final, so they are not compile-time
 * constants. Java cannot use them as switch case labels or annotation values, and each read is a
 * field access at run time. Any assignment to one changes the value that every later reader in the
 * same class loader sees. A new entry keeps the position formula true only if it goes at the end
 * with the next value, or if the fields after it are renumbered.
 */
public abstract class AnimationIds {
	/**
	 * animator:design_appbar_state_list_animator
	 */
	public static int design_appbar_state_list_animator = 2130837504;
	/**
	 * animator:design_fab_hide_motion_spec
	 */
	public static int design_fab_hide_motion_spec = 2130837505;
	/**
	 * animator:design_fab_show_motion_spec
	 */
	public static int design_fab_show_motion_spec = 2130837506;
	/**
	 * animator:fragment_close_enter
	 */
	public static int fragment_close_enter = 2130837507;
	/**
	 * animator:fragment_close_exit
	 */
	public static int fragment_close_exit = 2130837508;
	/**
	 * animator:fragment_fade_enter
	 */
	public static int fragment_fade_enter = 2130837509;
	/**
	 * animator:fragment_fade_exit
	 */
	public static int fragment_fade_exit = 2130837510;
	/**
	 * animator:fragment_open_enter
	 */
	public static int fragment_open_enter = 2130837511;
	/**
	 * animator:fragment_open_exit
	 */
	public static int fragment_open_exit = 2130837512;
	/**
	 * animator:m3_appbar_state_list_animator
	 */
	public static int m3_appbar_state_list_animator = 2130837513;
	/**
	 * animator:m3_btn_elevated_btn_state_list_anim
	 */
	public static int m3_btn_elevated_btn_state_list_anim = 2130837514;
	/**
	 * animator:m3_btn_state_list_anim
	 */
	public static int m3_btn_state_list_anim = 2130837515;
	/**
	 * animator:m3_card_elevated_state_list_anim
	 */
	public static int m3_card_elevated_state_list_anim = 2130837516;
	/**
	 * animator:m3_card_state_list_anim
	 */
	public static int m3_card_state_list_anim = 2130837517;
	/**
	 * animator:m3_chip_state_list_anim
	 */
	public static int m3_chip_state_list_anim = 2130837518;
	/**
	 * animator:m3_elevated_chip_state_list_anim
	 */
	public static int m3_elevated_chip_state_list_anim = 2130837519;
	/**
	 * animator:m3_extended_fab_change_size_collapse_motion_spec
	 */
	public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837520;
	/**
	 * animator:m3_extended_fab_change_size_expand_motion_spec
	 */
	public static int m3_extended_fab_change_size_expand_motion_spec = 2130837521;
	/**
	 * animator:m3_extended_fab_hide_motion_spec
	 */
	public static int m3_extended_fab_hide_motion_spec = 2130837522;
	/**
	 * animator:m3_extended_fab_show_motion_spec
	 */
	public static int m3_extended_fab_show_motion_spec = 2130837523;
	/**
	 * animator:m3_extended_fab_state_list_animator
	 */
	public static int m3_extended_fab_state_list_animator = 2130837524;
	/**
	 * animator:mtrl_btn_state_list_anim
	 */
	public static int mtrl_btn_state_list_anim = 2130837525;
	/**
	 * animator:mtrl_btn_unelevated_state_list_anim
	 */
	public static int mtrl_btn_unelevated_state_list_anim = 2130837526;
	/**
	 * animator:mtrl_card_state_list_anim
	 */
	public static int mtrl_card_state_list_anim = 2130837527;
	/**
	 * animator:mtrl_chip_state_list_anim
	 */
	public static int mtrl_chip_state_list_anim = 2130837528;
	/**
	 * animator:mtrl_extended_fab_change_size_collapse_motion_spec
	 */
	public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
	/**
	 * animator:mtrl_extended_fab_change_size_expand_motion_spec
	 */
	public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
	/**
	 * animator:mtrl_extended_fab_hide_motion_spec
	 */
	public static int mtrl_extended_fab_hide_motion_spec = 2130837531;
	/**
	 * animator:mtrl_extended_fab_show_motion_spec
	 */
	public static int mtrl_extended_fab_show_motion_spec = 2130837532;
	/**
	 * animator:mtrl_extended_fab_state_list_animator
	 */
	public static int mtrl_extended_fab_state_list_animator = 2130837533;
	/**
	 * animator:mtrl_fab_hide_motion_spec
	 */
	public static int mtrl_fab_hide_motion_spec = 2130837534;
	/**
	 * animator:mtrl_fab_show_motion_spec
	 */
	public static int mtrl_fab_show_motion_spec = 2130837535;
	/**
	 * animator:mtrl_fab_transformation_sheet_collapse_spec
	 */
	public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
	/**
	 * animator:mtrl_fab_transformation_sheet_expand_spec
	 */
	public static int mtrl_fab_transformation_sheet_expand_spec = 2130837537;
	}
