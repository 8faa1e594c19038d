package browser;

import app.browser.R;

/**
 * Drawables of the sniffed-resource drawer.
 */
public final class DrawableIds {
    public static int ic_file_music = R.mipmap.ic_file_music;
    public static int ic_file_video = R.mipmap.ic_file_video;
}
