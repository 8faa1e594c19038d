package app.browser;

/**
 * Layouts of the browser core (SSL dialogs, the sniffed-resource drawer).
 */
public final class LayoutIds {
    public static int dlg_ssl_certificate = R.layout.dlg_ssl_certificate;
    public static int dlg_ssl_warning = R.layout.dlg_ssl_warning;
    public static int dlg_website_ssl_info = R.layout.dlg_website_ssl_info;
    public static int item_resource = R.layout.item_resource;
    public static int view_resource_list = R.layout.view_resource_list;
}
