package actions;

import android.app.Activity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import java.util.ArrayList;
import java.util.List;

import app.browser.MenuRes;
import app.browser.ResourceIds;

/**
 * The long-press menu of a page (menu ume_context_menu): the link group for a link, the image
 * group for an image. Style 0 shows it as a list dialog titled with the link or image URL; any
 * other style as a popup menu on the pressed view.
 */
public class ActionDialog {
    private final Activity activity;
    private final ActionItem item;
    private final ActionCallbacks callbacks;

    public ActionDialog(Activity activity, ActionItem item, ActionCallbacks callbacks) {
        this.activity = activity;
        this.item = item;
        this.callbacks = callbacks;
    }

    /**
     * The menu items offered for this item, in menu order.
     */
    public List<MenuItem> getItems() {
        PopupMenu holder = new PopupMenu(activity, activity.getWindow().getDecorView());
        Menu menu = buildMenu(holder);
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) items.add(menu.getItem(i));
        }
        return items;
    }

    private Menu buildMenu(PopupMenu popup) {
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(MenuRes.ume_context_menu, menu);
        menu.setGroupVisible(ResourceIds.contextmenu_group_anchor, !item.isImage());
        menu.setGroupVisible(ResourceIds.contextmenu_group_image, item.isImage());
        return menu;
    }

    /**
     * x and y are where the page was pressed; the popup style opens there, over anchor.
     */
    public void show(View anchor, boolean night, int x, int y, int style) {
        if (activity.isFinishing()) return;
        if (style == 0) {
            List<MenuItem> items = getItems();
            List<CharSequence> titles = new ArrayList<>();
            for (MenuItem menuItem : items) titles.add(menuItem.getTitle());
            String title = item.isImage() ? item.imageUrl : item.linkUrl;
            new MaterialDialog.Builder(activity)
                    .theme(night ? Theme.DARK : Theme.LIGHT)
                    .title(title == null ? "" : title)
                    .items(titles)
                    .itemsCallback((dialog, itemView, position, text) ->
                            onItemClick(items.get(position).getItemId()))
                    .show();
        } else {
            PopupMenu popup = new PopupMenu(activity, anchor, Gravity.NO_GRAVITY);
            buildMenu(popup);
            popup.setOnMenuItemClickListener(menuItem -> onItemClick(menuItem.getItemId()));
            popup.show();
        }
    }

    /**
     * The form used by views outside a tab: layoutMode is the menu style; the press position is
     * not known there.
     */
    public void show(View anchor, int layoutMode, long x, long y, boolean night) {
        show(anchor, night, (int) x, (int) y, layoutMode);
    }

    public boolean onItemClick(int id) {
        if (id == ResourceIds.contextmenu_open_in_new_tab) {
            callbacks.openInNewTab(item.linkUrl);
        } else if (id == ResourceIds.contextmenu_open_in_background) {
            callbacks.openInBackground(item.linkUrl);
        } else if (id == ResourceIds.contextmenu_copy_link_address) {
            callbacks.copy(item.linkUrl);
        } else if (id == ResourceIds.contextmenu_copy_link_text) {
            callbacks.copy(item.linkText);
        } else if (id == ResourceIds.contextmenu_open_image) {
            callbacks.openInNewTab(item.imageUrl);
        } else if (id == ResourceIds.contextmenu_save_image) {
            callbacks.saveImage(item.imageUrl);
        } else if (id == ResourceIds.contextmenu_share_image) {
            callbacks.shareImage(item.imageTitle, item.imageUrl);
        } else {
            return false;
        }
        return true;
    }
}
