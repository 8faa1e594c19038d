/*
 * Turns a list of popup menu entries into RecyclerView rows, each a text view showing the entry
 * title with its icon drawn above it at a fixed square size, and reports taps to a listener as an
 * int id. The constructor fixes the night flag, image-blocking mode and load state once, and
 * bindMenuItem reads them to mark three particular entries selected or enabled. Every row shares
 * one click handler, installed in onCreateViewHolder, while bindMenuItem tags each title view with
 * its entry id.
 */
package app.newsmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.commontools.utils.DisplayUtils;

import app.browser.menu.PopupMenuItem;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

import java.util.List;

public class PopupMenuAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PopupMenuItem> items;

    /**
     * Copied from isNight; drives the selected state of the night-menu row.
     */
    public boolean checked;
    public IWebSettings.BlockImageMode blockImageMode;
    /**
     * Any value other than 0 leaves the refresh row disabled.
     */
    public int loadState;

    public final int iconSize;
    public final int iconPadding;

    public OnMenuItemClickListener listener;
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The clicked view must carry an Integer tag: the cast unboxes it, so a null tag
                // throws NullPointerException.
                int itemId = (int) v.getTag();
                listener.onItemClick(itemId);
            }
        }
    };

    public interface OnMenuItemClickListener {
        void onItemClick(int itemId);
    }

    public PopupMenuAdapter(Context context, List<PopupMenuItem> items, boolean isNight,
                            IWebSettings.BlockImageMode blockImageMode, int loadStatus) {
        this.context = context;
        this.items = items;

        checked = isNight;
        this.blockImageMode = blockImageMode;
        this.loadState = loadStatus;

        iconSize = DisplayUtils.dp2px(context, 25f);
        iconPadding = DisplayUtils.dp2px(this.context, 8f);
    }

    public void bindMenuItem(final MenuViewHolder holder, final int position) {
        PopupMenuItem item = items.get(position);
        Drawable drawable = ContextCompat.getDrawable(context, item.iconRes);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have no size; the second argument below places it above the text.
        drawable.setBounds(0, 0, iconSize, iconSize);

        holder.titleView.setText(item.title);
        holder.titleView.setCompoundDrawables(null, drawable, null, null);
        holder.titleView.setCompoundDrawablePadding(iconPadding);

        holder.titleView.setTag(item.itemId);

        // Only these three ids get state changes; for the no-image row, Default mode means
        // unselected and every other mode means selected.
        if (item.itemId == ResourceIds.news_detail_menu_noimage) {
            holder.titleView.setSelected(blockImageMode != IWebSettings.BlockImageMode.Default);
        }
        if (item.itemId == ResourceIds.news_detail_menu_night) {
            holder.titleView.setSelected(checked);
        }
        if (item.itemId == ResourceIds.news_detail_menu_refresh) {
            // Refresh is only enabled while the load state is 0
            holder.titleView.setEnabled(loadState == 0);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so its layout params apply.
        View itemView = LayoutInflater.from(context).inflate(LayoutRes.item_popup_menu, parent, false);
        itemView.setOnClickListener(onClickListener);
        return new MenuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenuItem((MenuViewHolder) holder, position);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds.title);
        }
    }

    public void setListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.listener = onMenuItemClickListener;
    }

}
