/*
 * Lists the hosts the user has marked for ad blocking, as read from the database through
 * ServiceLocator, and lets each host be deleted. onCreate finds the views, sets up the toolbar,
 * then builds a vertical list whose adapter shows an EmptyView when there are no rows. Each row's
 * delete button is registered as a child click. The click listener removes that host's records
 * from the database and then drops the row from the adapter. MarkAdsAdapter fills each row with
 * the host and two formatted counts, and MarkAdsViewHolder keeps the row's child views.
 */
package com.tellalin.metabrowser.settings.adblock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.browser.database.AdblockMarkAd;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.tellalin.commonview.emptyview.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.StringResources;

import app.core.ServiceLocator;

import java.util.List;

/**
 * 广告过滤界面
 */
public class AdblockMarkedActivity extends BaseSwipeBackActivity {


    public AppCompatImageView backButton;
    public AppCompatTextView titleView;

    public RecyclerView recyclerView;
    public MarkAdsAdapter markAdsAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AdblockMarkedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_adblock_mark_ads;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initToolbar();
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        markAdsAdapter = new MarkAdsAdapter(appContext, LayoutRes.item_adblock_mark_ads);
        recyclerView.setAdapter(markAdsAdapter);
        markAdsAdapter.bindToRecyclerView(recyclerView);
        markAdsAdapter.setEmptyView(new EmptyView(this));
        markAdsAdapter.setNewData(getMarkedAds());

        markAdsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<AdblockMarkAd> data = markAdsAdapter.getData();
            // Positions at or past the end of the current data are ignored, so a tap on a row that
            // is already gone does nothing.
            if (position < data.size()) {
                AdblockMarkAd item = data.get(position);
                // Storage is updated before the adapter, keeping the shown list and the database
                // in step for that host.
                ServiceLocator.getInstance().getDatabase().deleteAdblockByHost(item.getHost());
                markAdsAdapter.remove(position);
            }
        });
    }

    /**
     * Queries the database on every call; initAdapter calls it once to load the list.
     */
    public final List<AdblockMarkAd> getMarkedAds() {
        return ServiceLocator.getInstance().getDatabase().listAdblockMarkAds();
    }

    private void initToolbar() {
        titleView.setText(StringResources.setting_adblock_mark_ad);
        backButton.setOnClickListener(view -> finish());
    }

    private void initViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);

        // The list uses the framework id android.R.id.list rather than an app resource id.
        recyclerView = findViewById(android.R.id.list);
    }

    public static class MarkAdsAdapter extends BaseQuickAdapter<AdblockMarkAd, MarkAdsViewHolder> {
        public final Context context;

        public MarkAdsAdapter(Context context, int itemId) {
            super(itemId);
            this.context = context;
        }

        @Override
        public void convert(MarkAdsViewHolder helper, AdblockMarkAd item) {
            try {
                helper.titleView.setText(item.getHost());
                String totalString = String.format(context.getString(StringResources.setting_adblock_mark_ad_number),
                        item.getTotal());
                String blockString = String.format(context.getString(StringResources.setting_adblock_number),
                        item.getBlock());
                helper.valueView.setText(totalString + ", " + blockString);
                helper.addOnClickListener(ResourceIds.delete);
            } catch (Exception ex) {
            }
        }
    }

    public static class MarkAdsViewHolder extends BaseViewHolder {

        public TextView titleView;
        public TextView valueView;
        public ImageButton deleteButton;

        /**
         * Each holder looks up its child views once. Delete taps are routed through
         * addOnClickListener in convert, not through deleteButton directly.
         */
        public MarkAdsViewHolder(View view) {
            super(view);

            this.titleView = view.findViewById(ResourceIds.title);
            this.valueView = view.findViewById(ResourceIds.value);
            this.deleteButton = view.findViewById(ResourceIds.delete);
        }
    }
}
