package browser;

import app.browser.R;

/**
 * The KWebView layout attributes (declare-styleable KWebView).
 */
public final class WebViewStyleable {
    public static int[] KWebView = R.styleable.KWebView;
    public static int KWebView_keep_font_size = R.styleable.KWebView_keep_font_size;
    public static int KWebView_enable_adblock = R.styleable.KWebView_enable_adblock;
    public static int KWebView_save_history = R.styleable.KWebView_save_history;
    public static int KWebView_show_context_menu = R.styleable.KWebView_show_context_menu;
    public static int KWebView_auto_fit_size = R.styleable.KWebView_auto_fit_size;
    public static int KWebView_keep_webpage_color = R.styleable.KWebView_keep_webpage_color;
    public static int KWebView_sniffer_video = R.styleable.KWebView_sniffer_video;
    public static int KWebView_create_new_window = R.styleable.KWebView_create_new_window;
}
