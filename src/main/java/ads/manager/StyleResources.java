package ads.manager;

import com.braranor.browser.R;

/**
 * The styles of the ad dialogs, read from R.style of the generated R with the same name.
 */
public abstract class StyleResources {
    public static int NativeAdsDialogStyle = R.style.NativeAdsDialogStyle;
}
