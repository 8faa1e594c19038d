/*
 * Binds popup menu entries to RecyclerView rows, each row a single text view with its icon drawn
 * above the title. Six page-state flags held by the adapter decide each row's enabled and selected
 * states. updateStates replaces all six flags and rebinds every row. Clicks go through one shared
 * View.OnClickListener, which reads an item id from the clicked view's tag and forwards it to the
 * OnItemClickListener if one is set.
 */
package app.browser.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.DisplayUtils;
import androidx.core.content.ContextCompat;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import menu.OnItemClickListener;

import java.util.ArrayList;

public class PopupMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<PopupMenuItem> items;
    public final View.OnClickListener clickListener;
    /**
     * May stay null, in which case clicks are ignored.
     */
    public OnItemClickListener listener;

    public boolean onHomePage;
    public boolean noPicture;
    public boolean desktopSite;
    public boolean incognito;
    public boolean fullscreen;
    public boolean nightMode;

    public final int iconSize;
    public final int iconPadding;

    public PopupMenuAdapter(Context context, ArrayList<PopupMenuItem> items) {
        // One listener serves every row; it unboxes the clicked view's tag as the item id.
        this.clickListener = view -> {
            int itemId = (int) view.getTag();
            if (PopupMenuAdapter.this.listener != null) {
                PopupMenuAdapter.this.listener.onItemClick(itemId);
            }
        };
        this.context = context;
        this.items = items;
        // Converted from 30 dp and 8 dp once, using this context's display density.
        this.iconSize = DisplayUtils.dpToPx(context, 30.0F);
        this.iconPadding = DisplayUtils.dpToPx(context, 8.0F);
    }

    /**
     * Arguments in order: onHomePage, noPicture, desktopSite, incognito, fullscreen, nightMode. Every
     * row is rebound afterwards.
     */
    public void updateStates(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.onHomePage = z;
        this.noPicture = z2;
        this.desktopSite = z3;
        this.incognito = z4;
        this.fullscreen = z5;
        this.nightMode = z6;
        notifyDataSetChanged();
    }

    /**
     * Fetches the icon drawable on every bind rather than caching it per item.
     */
    public void bindItem(MenuViewHolder menuViewHolder, int position) {
        PopupMenuItem item = this.items.get(position);
        Drawable drawable = ContextCompat.getDrawable(this.context, item.iconRes);
        // setCompoundDrawables uses the drawable's bounds as given, so the icon is sized here to
        // an iconSize square first.
        drawable.setBounds(0, 0, this.iconSize, this.iconSize);
        menuViewHolder.titleView.setText(item.title);
        menuViewHolder.titleView.setCompoundDrawables(null, drawable, null, null);
        menuViewHolder.titleView.setCompoundDrawablePadding(this.iconPadding);
        // The item id is stored as the tag, boxed as an Integer.
        menuViewHolder.titleView.setTag(item.itemId);
        // Rows are matched by item id against resource ids, and any id not listed falls to the
        // last branch: enabled and selected.
        if (item.itemId == ResourceIds.popupmenu_nightmode) {
            menuViewHolder.titleView.setEnabled(true);
            menuViewHolder.titleView.setSelected(this.nightMode);
        } else if (item.itemId == ResourceIds.popupmenu_add_bookmark || item.itemId == ResourceIds.popupmenu_page_find || item.itemId == ResourceIds.popupmenu_save_webpage || item.itemId == ResourceIds.popupmenu_refresh || item.itemId == ResourceIds.popupmenu_share || item.itemId == ResourceIds.popupmenu_translate) {
            // Page actions are disabled on the home page, but their selected state is always
            // true.
            menuViewHolder.titleView.setEnabled(!this.onHomePage);
            menuViewHolder.titleView.setSelected(true);
        } else if (item.itemId == ResourceIds.popupmenu_no_picture) {
            menuViewHolder.titleView.setEnabled(true);
            menuViewHolder.titleView.setSelected(this.noPicture);
        } else if (item.itemId == ResourceIds.popupmenu_desktop_site) {
            menuViewHolder.titleView.setEnabled(!this.onHomePage);
            // Desktop site is never shown as selected on the home page, whatever the flag says.
            menuViewHolder.titleView.setSelected(!this.onHomePage && this.desktopSite);
        } else if (item.itemId == ResourceIds.popupmenu_incognito_mode) {
            menuViewHolder.titleView.setEnabled(true);
            menuViewHolder.titleView.setSelected(this.incognito);
        } else if (item.itemId == ResourceIds.popupmenu_fullscreen) {
            menuViewHolder.titleView.setEnabled(true);
            menuViewHolder.titleView.setSelected(this.fullscreen);
        } else {
            menuViewHolder.titleView.setEnabled(true);
            menuViewHolder.titleView.setSelected(true);
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.item_popup_menu, viewGroup, false);
        inflate.setOnClickListener(this.clickListener);
        return new MenuViewHolder(inflate);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((MenuViewHolder) viewHolder, i);
    }

    /**
     * Caches the single title view, which carries both the text and the icon.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;

        public MenuViewHolder(View view) {
            super(view);
            this.titleView = (AppCompatTextView) view.findViewById(ResourceIds.title);
        }
    }
}
