/*
 * Feeds a list of MenuItems to a ListPopupMenu. It inflates each row once and caches a ViewHolder
 * as the row's plain tag. It also stores a per-row enter animator under a keyed tag for the menu
 * to start; nothing here starts it. Positions outside the list yield no item, id -1, and an
 * unchanged convertView.
 */
package app.popupmenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellalin.commonview.popupmenu.ListPopupMenu;

import java.util.List;

import app.animation.Interpolators;
import app.res3.IdRes;
import app.res3.LayoutIds;

/**
 * PopupMenuAdapter — Adapter for a ListPopupMenu
 *
 */
public class PopupMenuAdapter extends BaseAdapter {

    public static class ViewHolder {
        public ImageView icon;
        public TextView  title;
        public View      divider;

        public ViewHolder(View view) {
            this.icon = view.findViewById(IdRes.menu_item_icon);
            this.title = view.findViewById(IdRes.menu_item_text);
            this.divider = view.findViewById(IdRes.line);
        }
    }
    public final float density;
    public final List<MenuItem> items;
    public Context context;
    public final ListPopupMenu menu;

    public PopupMenuAdapter(Context context, ListPopupMenu menu, List<MenuItem> items) {
        this.context = context;
        this.menu  = menu;
        this.items = items;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The offset is minus ten times the density, so at density 2 each row rises from 20px above
     * its place. The start delay is 150 + 80 × position, so row 0 waits 150ms and row 2 waits
     * 310ms, giving a staggered cascade.
     */
    public final Animator createEnterAnimator(final View view, int position) {
        final float offset = 10 * this.density * -1; // 10dp in pixels, upwards

        AnimatorSet set = new AnimatorSet();
        // All items shift up/down is 10dp
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, offset, 0.0f)
        );
        set.setDuration(350);

        set.setStartDelay(150 + 80 * position);
        set.setInterpolator(Interpolators.OPEN_INTERPOLATOR);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Resets alpha when the set starts, so a row begins hidden even if it was visible
                // before.
                view.setAlpha(0.0f);
            }
        });
        return set;
    }

    @Override
    public MenuItem getItem(int position) {
        // Returns null instead of throwing for an out-of-range position.
        return (position < 0 || position >= items.size()) ? null : items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        MenuItem item = getItem(position);
        return item == null ? -1 : item.getItemId();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MenuItem item = getItem(position);
        if (item == null) {
            // Out of range, the recycled view, or null, is passed back untouched.
            return convertView;
        }

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_list_popup_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // The animator is built only when a row is inflated. A recycled row keeps the delay
            // computed for the position where it was first created.
            convertView.setTag(IdRes.menu_item_enter_anim_id, createEnterAnimator(convertView, position));
        } else {
            // The keyed tag used for the animator doesn't replace the plain tag, so this still
            // returns the holder.
            holder = (ViewHolder) convertView.getTag();
        }

        Drawable icon = item.getIcon();
        holder.icon.setImageDrawable(icon);
        // GONE rather than INVISIBLE, so an item without an icon gives its space to the title.
        holder.icon.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        holder.title.setText(item.getTitle());

        return convertView;
    }
}
