/*
 * Two public static int fields give the ids for the download edit menu and the offline edit menu.
 */
package app.res;

// Menu resource ids.
public abstract class DownloadMenuIds {
    public static int download_edit_menu = 2131623939;

    public static int offline_edit_menu = 2131623942;
}
