package app.res3;

import com.braranor.browser.R;

/**
 * Styleables read by the custom views' constructors, each read from R.styleable of the generated R
 * with the same name: the attribute array, then the index of each attribute in it.
 */
public abstract class TintStyleables {
    public static int[] CustomSeekBar = R.styleable.CustomSeekBar;
    public static int CustomSeekBar_csb_background_color = R.styleable.CustomSeekBar_csb_background_color;
    public static int CustomSeekBar_csb_max_value = R.styleable.CustomSeekBar_csb_max_value;
    public static int CustomSeekBar_csb_min_value = R.styleable.CustomSeekBar_csb_min_value;
    public static int CustomSeekBar_csb_orientation = R.styleable.CustomSeekBar_csb_orientation;
    public static int CustomSeekBar_csb_overspread_enable = R.styleable.CustomSeekBar_csb_overspread_enable;
    public static int CustomSeekBar_csb_progress_color = R.styleable.CustomSeekBar_csb_progress_color;
    public static int CustomSeekBar_csb_progress_corner = R.styleable.CustomSeekBar_csb_progress_corner;
    public static int CustomSeekBar_csb_progress_height = R.styleable.CustomSeekBar_csb_progress_height;
    public static int CustomSeekBar_csb_section_enable = R.styleable.CustomSeekBar_csb_section_enable;
    public static int CustomSeekBar_csb_section_point_color = R.styleable.CustomSeekBar_csb_section_point_color;
    public static int CustomSeekBar_csb_section_radius = R.styleable.CustomSeekBar_csb_section_radius;
    public static int CustomSeekBar_csb_thumb_point = R.styleable.CustomSeekBar_csb_thumb_point;
    public static int CustomSeekBar_csb_thumb_radius = R.styleable.CustomSeekBar_csb_thumb_radius;
    public static int CustomSeekBar_csb_thumb_scale_enable = R.styleable.CustomSeekBar_csb_thumb_scale_enable;
    public static int[] TintedImage = R.styleable.TintedImage;
    public static int TintedImage_tintex = R.styleable.TintedImage_tintex;
}
