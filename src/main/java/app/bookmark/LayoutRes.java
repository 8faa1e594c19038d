package app.bookmark;

import com.braranor.browser.R;

/**
 * Layouts, one int field per layout, each read from R.layout of the generated R with the same
 * name.
 */
public abstract class LayoutRes {
    public static int item_bookmark = R.layout.item_bookmark;
    public static int item_history_data = R.layout.item_history_data;
    public static int item_history_section = R.layout.item_history_section;
}
