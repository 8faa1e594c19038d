package app.resources3;

import com.braranor.browser.R;

/**
 * Layouts of the home page screens, one int field per layout, each read from R.layout of the
 * generated R with the same name.
 */
public abstract class LayoutRes {
    public static int activity_api_ads = R.layout.activity_api_ads;
}
