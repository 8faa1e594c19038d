package app.resources2;

/**
 * Layouts, one int field per layout, each read from R.layout of the generated R with the same
 * name.
 */
public abstract class LayoutRes {
    public static int activity_adblock_mark_ads = R.layout.activity_adblock_mark_ads;
    public static int item_adblock_mark_ads = R.layout.item_adblock_mark_ads;
    public static int layout_privacy_policy_view = R.layout.layout_privacy_policy_view;
    public static int activity_useragreement_settings = R.layout.activity_useragreement_settings;
}
