package res;

import com.braranor.browser.R;

/**
 * Dimensions of the news feed, one int field per dimen, each read from R.dimen of the generated R
 * with the same name.
 */
public abstract class DimenIds {
    public static int news_image_corners = R.dimen.news_image_corners;
}
