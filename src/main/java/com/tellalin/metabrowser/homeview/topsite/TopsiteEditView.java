/*
 * Builds the top-site grid used on the edit screen: it inflates the layout, lays its RecyclerView
 * out as a five-column grid, wires a TopsiteAdapter with an ItemTouchHelper, and fills it from the
 * manager's stored top sites. The constructor calls setupAdapter before loadTopsites, so the
 * adapter exists when data arrives. A tap opens the site, the market, a deep link or a search. A
 * child tap deletes a deletable site in edit mode. The drag listener turns edit mode on when a
 * drag starts and saves the order when it ends.
 */
package com.tellalin.metabrowser.homeview.topsite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.browser.database.Website;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.AppInstallUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commontools.utils.MarketUtils;
import com.tellalin.commonview.recyclerview.FixedGridLayoutManager;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import app.core.ServiceLocator;
import app.resources3.LayoutRes;
import app.resources3.NewsDelegate;

public class TopsiteEditView extends LinearLayout {

    public final Context context;
    public final RecyclerView recyclerView;
    /**
     * The listeners read this field as this.adapter because their lambda parameter, also named
     * adapter, shadows it.
     */
    public TopsiteAdapter adapter;

    public NewsDelegate delegate;

    public TopsiteEditView(Context context) {
        this(context, null);
    }

    public TopsiteEditView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopsiteEditView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.home_topsite_layout, this);
        this.context = context;

        // The inflated layout must hold a RecyclerView with the id android.R.id.list.
        recyclerView = (RecyclerView) findViewById(android.R.id.list);
        recyclerView.setLayoutManager(
                new FixedGridLayoutManager(
                    context,
                    5)
        );
        recyclerView.setHasFixedSize(true);

        setupAdapter();
        loadTopsites();
    }

    public void setDelegate(NewsDelegate delegate) {
        this.delegate = delegate;
    }

    public final void setupAdapter() {
        adapter = new TopsiteAdapter(getContext().getApplicationContext(), LayoutRes.item_topsite);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        // The callback starts a drag on a long press in edit mode; out of edit mode a long press
        // opens the edit screen.
        ItemTouchHelper.Callback callback = new TopsiteDragCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Any drag that starts puts the grid into edit mode.
                adapter.setEditMode(true);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Each finished drag writes the current order back.
                adapter.saveSort();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<Website> websiteList = this.adapter.getData();
            // Guards against stale positions such as -1 from a holder that has already been
            // removed.
            if(position >= 0 && position < websiteList.size()){
                Website website = websiteList.get(position);
                String url = website.getUrl();
                if(UrlUtils.isWebUrl(url)){ // site url
                    String redirUrl = UrlUtils.normalizeUrl(url);
                    if (website.getIsAd()) {
                        BrowserUtils.openUrlWithAds(getContext(), redirUrl, false, false, false);
                    } else {
                        BrowserUtils.openUrl(getContext(), redirUrl, false);
                    }
                } else if(url.startsWith("market://")){ // market
                    String target = url.substring(9);
                    MarketUtils.launchMarket(context, target);
                    Analytics.onEvent("website", "launch_market_" + target);
                } else if(!AppInstallUtils.openDeepLink(getContext(), url)){
                    url = ServiceLocator.getInstance().getHelper().buildSearchUrl(
                            ServiceLocator.getInstance().getSettings().getSearch(), url);
                    BrowserUtils.openUrl(getContext(), url, false);
                }
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<Website> websiteList = this.adapter.getData();
            if(position >= 0 && position < websiteList.size()){
                Website website = websiteList.get(position);
                // Nothing is deleted outside edit mode or for sites not marked deletable.
                if(!this.adapter.isEditMode() || !website.getDeleteable()){
                    return;
                }
                this.adapter.remove(position);
                ServiceLocator.getInstance().getManager().deleteWebsite(website);

                // delete icon file if exists
                String iconUrl = website.getIconUrl();
                // Only icon paths under /data are deleted; any other path or URL is left alone.
                if (iconUrl != null && iconUrl.startsWith("/data")) {
                    FileUtils2.deleteFile(iconUrl);
                }
            }
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // In edit mode (the edit screen itself) the long press drags instead.
            if (!this.adapter.isEditMode()) {
                TopsiteEditActivity.start(context);
            }
            // Returning true consumes the long press in both modes.
            return true;
        });
    }

    public final void loadTopsites(){
        ArrayList<Website> websiteList =
                ServiceLocator.getInstance().getManager().getTopSites();
        // setNewData replaces the whole list, so calling loadTopsites again reloads the grid
        // instead of appending to it.
        adapter.setNewData(websiteList);
    }

    public void setEditMode(boolean editMode) {
        // The adapter's edit mode also decides isLongPressDragEnabled in TopsiteDragCallback and
        // whether the child tap above deletes.
        adapter.setEditMode(editMode);
    }

    public static TopsiteAdapter getAdapter(TopsiteEditView view) {
        return view.adapter;
    }
}
