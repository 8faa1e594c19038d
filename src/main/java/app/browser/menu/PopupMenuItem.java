/*
 * Plain data for one popup menu row: its id, title text and icon resource.
 */
package app.browser.menu;

public class PopupMenuItem {
    public int itemId;
    public String title;
    public int iconRes;

    public PopupMenuItem(int itemId, String title, int iconRes) {
        this.itemId = itemId;
        this.title = title;
        this.iconRes = iconRes;
    }
}
