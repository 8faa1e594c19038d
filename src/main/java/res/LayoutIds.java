package res;

import com.braranor.browser.R;

/**
 * Layouts of the home page's news feed, one int field per layout, each read from R.layout of the
 * generated R with the same name.
 */
public abstract class LayoutIds {
    public static int news_layout_container_view = R.layout.news_layout_container_view;
    public static int layout_news_content_view = R.layout.layout_news_content_view;
    public static int news_item_type_small_image = R.layout.news_item_type_small_image;
    public static int news_item_type_three_image = R.layout.news_item_type_three_image;
    public static int new_item_type_large_image = R.layout.new_item_type_large_image;
}
