package ads.manager;

import com.braranor.browser.R;

/**
 * The layouts of the native ads, one int field per layout, each read from R.layout of the
 * generated R with the same name.
 */
public abstract class LayoutResources {
    public static int ad_google_native = R.layout.ad_google_native;
    public static int ad_google_native_full = R.layout.ad_google_native_full;
    public static int mises_dialog_navtive_ad = R.layout.mises_dialog_navtive_ad;
}
