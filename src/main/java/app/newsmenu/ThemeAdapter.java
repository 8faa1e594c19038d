/*
 * Shows theme choices as RecyclerView rows whose container is painted as an oval filled with the
 * theme's color string, and hands a tapped row's color string to a listener. The constructor turns
 * the two ring widths from dp into pixels and resolves both ring colors once; bindTheme uses them
 * to pick a ring per row. bindTheme also tags the container with the color string, and the single
 * click handler set on each row in onCreateViewHolder casts the clicked view's tag to String.
 */
package app.newsmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.metabrowser.news.menu.ThemeItem;

import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ThemeItem> themes;

    public int selectedStrokeWidth;
    public int dividerStrokeWidth;
    /**
     * Resolved color values rather than resource ids, passed straight to setStroke.
     */
    public int selectedStrokeColor;
    public int dividerStrokeColor;

    public OnThemeSelectedListener listener;
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // A tapped view without a tag passes null on to the listener.
                String color = (String) v.getTag();
                listener.onThemeSelected(color);
            }
        }
    };

    public interface OnThemeSelectedListener {
        void onThemeSelected(String color);
    }

    public ThemeAdapter(Context context, List<ThemeItem> themes) {
        this.context = context;
        this.themes = themes;

        selectedStrokeWidth = DisplayUtils.dp2px(this.context, 2f);
        dividerStrokeWidth = DisplayUtils.dp2px(this.context, 0.5f);

        selectedStrokeColor = ContextCompat.getColor(this.context, ColorRes.theme_stroke_color);
        dividerStrokeColor = ContextCompat.getColor(this.context, ColorRes.color_news_split_line);
    }

    public void bindTheme(final ThemeViewHolder holder, final int position) {
        ThemeItem item = themes.get(position);

        // A fresh drawable per bind keeps rows from sharing one mutable drawable, whose stroke and
        // color would otherwise change on every row at once.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // parseColor throws IllegalArgumentException for text it cannot parse.
        drawable.setColor(Color.parseColor(item.getBgColor()));

        // The selected check comes first, so a selected white theme gets the 2dp ring, not the
        // thin divider ring.
        if (item.isSelected()) {
            drawable.setStroke(selectedStrokeWidth, selectedStrokeColor);
        } else if ("#ffffff".equals(item.getBgColor())){
            drawable.setStroke(dividerStrokeWidth, dividerStrokeColor);
        } else {
            drawable.setStroke(0, 0);
        }

        holder.container.setBackground(drawable);
        holder.container.setTag(item.getBgColor());
    }

    @Override
    public int getItemCount() {
        if (themes == null) {
            return 0;
        }
        return themes.size();
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(LayoutRes.item_news_detail_theme, parent, false);
        itemView.setOnClickListener(onClickListener);
        return new ThemeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTheme((ThemeViewHolder) holder, position);
    }

    public void setListener(OnThemeSelectedListener onThemeSelectedListener) {
        this.listener = onThemeSelectedListener;
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public AppCompatTextView titleView;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ResourceIds.theme_container);
            titleView = itemView.findViewById(ResourceIds.tv_theme_title);
        }
    }
}
