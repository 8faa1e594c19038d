package app.resources3;

import com.braranor.browser.R;

/**
 * Layouts of the home page screens, one int field per layout, each read from R.layout of the
 * generated R with the same name.
 */
public abstract class LayoutRes {
    public static int activity_api_ads = R.layout.activity_api_ads;
    public static int view_home = R.layout.view_home;
    public static int home_searchbar_layout = R.layout.home_searchbar_layout;
    public static int home_topsite_layout = R.layout.home_topsite_layout;
    public static int home_horizontal_topsite_layout = R.layout.home_horizontal_topsite_layout;
    public static int item_topsite = R.layout.item_topsite;
    public static int item_horizontal_topsite = R.layout.item_horizontal_topsite;
    public static int activity_topsite_edit = R.layout.activity_topsite_edit;
    public static int weather_layout_view = R.layout.weather_layout_view;
    public static int view_home_news = R.layout.view_home_news;
    public static int srl_classics_footer = R.layout.srl_classics_footer;
    public static int news_layout_channel_dialog = R.layout.news_layout_channel_dialog;
    public static int item_channel_title = R.layout.item_channel_title;
    public static int item_channel = R.layout.item_channel;
}
