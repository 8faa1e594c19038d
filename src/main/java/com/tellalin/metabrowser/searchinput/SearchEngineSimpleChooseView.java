/*
 * Shows search engines in a vertical list, with each row giving the engine's icon and name and a
 * check mark on the row whose name equals the adapter's selectedName. Icons load from bundled
 * assets or from the web, depending on the prefix of the engine's icon string.
 */
package com.tellalin.metabrowser.searchinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.browser.dataprovider.searchengine.SearchEngine;
import com.tellalin.commontools.utils.AssetUtils;
import com.tellalin.commontools.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.resources2.ResourceIds;
import app.resources2.LayoutRes;

import java.util.List;

public class SearchEngineSimpleChooseView extends LinearLayout {

    public SearchEngineAdapter adapter;
    public RecyclerView recyclerView;

    public SearchEngineSimpleChooseView(Context context) {
        this(context, null);
    }

    public SearchEngineSimpleChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEngineSimpleChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.view_search_engine_choose, this);
        // The inflated layout must contain a RecyclerView with the id android.R.id.list.
        recyclerView = findViewById(android.R.id.list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows use the simple layout, which must provide the icon, title and selected ids that
        // SearchEngineViewHolder looks up.
        adapter = new SearchEngineAdapter(LayoutRes.item_search_engine_choose_simple);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            List<SearchEngine> list = baseQuickAdapter.getData();
            // The bounds check keeps a click on a position no longer in the data from throwing.
            if (position < list.size()) {
                SearchEngine item = list.get(position);
            }
        });
    }

    public void setOnChooseListener(OnChooseListener listener) {
    }

    public interface OnChooseListener {
    }

    public static class SearchEngineAdapter extends BaseQuickAdapter<SearchEngine, SearchEngineViewHolder> {

        /**
         * Only an exact name match shows the check mark, and a null value marks no row; setting
         * the field by itself does not rebind rows that are already on screen.
         */
        public String selectedName;

        public SearchEngineAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(SearchEngineViewHolder holder, SearchEngine item) {
            String searchIcon = item.getSearchIcon();
            if (searchIcon != null) {
                if (searchIcon.startsWith("assets://")) {
                    holder.iconView.setImageBitmap(AssetUtils.loadBitmapFromAssets(mContext, searchIcon.substring(9)));
                } else if (searchIcon.startsWith("http")) {
                    ImageLoader.loadUrl(mContext, searchIcon, holder.iconView);
                }
            }
            String name = item.getName();
            holder.titleView.setText(name);
            if (selectedName != null && selectedName.equals(name)) {
                holder.selectedView.setVisibility(VISIBLE);
            } else {
                holder.selectedView.setVisibility(GONE);
            }
        }
    }

    /**
     * Looks up the icon, title and check mark views once when the row is created, so convert does
     * not search for them on every bind.
     */
    public static class SearchEngineViewHolder extends BaseViewHolder {

        public AppCompatImageView iconView;
        public AppCompatTextView titleView;
        public AppCompatImageView selectedView;

        public SearchEngineViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ResourceIds.icon);
            titleView = itemView.findViewById(ResourceIds.title);
            selectedView = itemView.findViewById(ResourceIds.selected);
        }
    }
}
