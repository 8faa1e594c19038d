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
    public static int activity_add_bookmark_folder = R.layout.activity_add_bookmark_folder;
    public static int activity_bookmark_history = R.layout.activity_bookmark_history;
    public static int activity_choose_bookmark_folder = R.layout.activity_choose_bookmark_folder;
    public static int activity_edit_bookmark = R.layout.activity_edit_bookmark;
    public static int activity_edit_bookmark_folder = R.layout.activity_edit_bookmark_folder;
    public static int empty_bookmark = R.layout.empty_bookmark;
    public static int empty_history = R.layout.empty_history;
    public static int fragment_bookmark = R.layout.fragment_bookmark;
    public static int fragment_history = R.layout.fragment_history;
    public static int item_bookmark_choose_folder = R.layout.item_bookmark_choose_folder;
    public static int view_quick_add_bookmark = R.layout.view_quick_add_bookmark;
}
