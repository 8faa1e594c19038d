package app.resources3;

import com.braranor.browser.R;

/**
 * Dimensions of the home page, one int field per dimen, each read from R.dimen of the generated R
 * with the same name.
 */
public abstract class DimenRes {
    public static int weather_height = R.dimen.weather_height;
    public static int header_height = R.dimen.header_height;
    public static int search_box_height = R.dimen.search_box_height;
}
