/*
 * Shows one news channel as a paged list with pull-down refresh and pull-up load-more. page and
 * isRefresh record what the pending request is for. loadData asks NewsRepository for that page,
 * and the result or error comes back through onItemsLoaded or onError, then is applied on the main
 * thread. There it replaces the list on refresh or appends on load-more. The first selection of
 * the tab restores the stored next page, shows cached items for position 0 and then fetches. When
 * a row leaves the screen, its visibility report URL is sent once it succeeds.
 */
package com.tellalin.metabrowser.homeview.news.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.tellalin.metabrowser.homeview.news.model.NewsItemModel;
import com.tellalin.metabrowser.homeview.news.network.HttpRequests;
import com.tellalin.metabrowser.homeview.news.network.LoadCallback;
import com.tellalin.metabrowser.homeview.news.network.NewsRepository;
import com.tellalin.metabrowser.homeview.refresh.water.WaterDropHeader;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.core.content.ContextCompat;

import content.TabContent;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.resources3.DrawableIds;
import res.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringRes2;

import app.core.ServiceLocator;

public class NewsContentView extends FrameLayout implements OnRefreshListener, OnLoadMoreListener, LoadCallback, TabContent {
    public final Context context;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public WaterDropHeader waterDropHeader;
    public NewsContentAdapter contentAdapter;
    public View loadingView;

    /**
     * Set on the first onTabSelected, so later selections of the same tab do not load again.
     */
    public boolean loaded = false;
    /**
     * Page number for the next loadData call; it starts at 1, is reset to 1 on refresh, rises on
     * load-more and is stepped back when a load-more fails.
     */
    public int page = 1;
    /**
     * True while the pending request is a pull-down refresh, false for load-more; it chooses both
     * the animation finishRefresh stops and whether results replace or append.
     */
    public boolean isRefresh = true;
    public InfoHubTabItem tabItem;
    public int position;

    public NewsRefreshListener refreshListener;


    public NewsContentView(Context context, InfoHubTabItem tab, int position) {
        this(context, null, tab, position);

    }


    public NewsContentView(Context context, AttributeSet attrs, InfoHubTabItem tab, int position) {
        this(context, attrs, 0, tab, position);
    }

    public NewsContentView(Context context, AttributeSet attrs, int defStyleAttr, InfoHubTabItem tab, int position) {
        super(context, attrs, defStyleAttr);
        this.tabItem = tab;
        this.context = context;
        this.position = position;
        LayoutInflater.from(context).inflate(LayoutIds.layout_news_content_view, this);
        // initViews must come first, because the next two calls use contentAdapter and
        // recyclerView, which it creates.
        initViews();
        setItemClickListener();
        setupReportListener();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setRefreshEnabled(boolean isEnabled) {
        refreshLayout.setEnableRefresh(isEnabled);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stops any fling before the next page is appended, then asks for it; for example, page 3
        // becomes 4 here.
        recyclerView.stopScroll();
        isRefresh = false;
        page++;
        loadData();
        Analytics.logEvent("feed_news", "pull_up");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshListener != null){
            refreshListener.onNewsRefresh();
        }
        // Pull-down fetches the first page again and replaces the whole list with the result.
        isRefresh = true;
        page = 1;
        loadData();
        Analytics.logEvent("feed_news", "pull_down");
    }

    @Override
    public void onItemsLoaded(List list) {
        showRefreshResult(list);
    }

    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onTabSelected(int position) {
        // The parameter shadows the position field; it is the pager index passed by the container,
        // and loadCachedData only uses cache when it is 0. isRefresh is still true at this point,
        // so the delayed network result replaces any cached rows.
        if (!loaded) {
            page = ServiceLocator.getInstance().getSessionStore().getNextPage(tabItem.getTitle());
            loadCachedData(position);
            // The fetch is posted 100 ms later on the main thread instead of running at once.
            ThreadUtils.postToMainDelayed(() -> loadData(), 100);
            loaded = true;
        }
    }

    @Override
    public void onTabHidden() {

    }

    @Override
    public void refreshItems(boolean isVisible) {
        if (contentAdapter != null) {
            contentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int status, String msg) {
        showRefreshError();
    }

    public final void loadData() {
        // The channel is identified by its server title, not its display title; this is passed as
        // the callback, so results arrive in onItemsLoaded or onError.
        NewsRepository.getInstance(context).fetchNewsList(tabItem.getServer_title(), page, this);
    }

    /**
     * Closes only the animation that matches the current request mode: the header for a refresh,
     * the footer for load-more.
     */
    public final void finishRefresh(){
        if (isRefresh){
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public final void setItemClickListener(){
        // The listener gets this page's pager index and server title along with the clicked item.
        contentAdapter.setOnItemClickListener(new FeedItemClickListener(position, false, tabItem.getServer_title()));
    }

    public final void setupReportListener(){
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detached view may no longer map to a row in the data, for example after the
                // list was replaced, so out-of-range positions are ignored.
                int position = recyclerView.getChildAdapterPosition(view);
                if (position < 0 || position >= contentAdapter.getData().size()) {
                    return;
                }
                MultiItemEntity entity = contentAdapter.getData().get(position);
                if (entity instanceof NewsItemModel) {
                    NewsItemModel model = (NewsItemModel) entity;
                    // Reports each item at most once: the flag is set only on a successful
                    // response, so a failed or pending request lets a later detach send it again.
                    if (!model.isVisibleReport()) {
                        String url = model.getVisibleReportUrl();
                        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url)) {
                            HttpRequests.sendRequestInBackground(url, null, new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {

                                }

                                @Override
                                public void onResponse(Call call, Response response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            model.setVisibleReport(true);
                                        }
                                    } finally {
                                        // The response is closed in finally so the connection is
                                        // released whether or not the status was a success.
                                        response.close();
                                    }
                                }
                            });
                        }

                    }
                }
            }
        });
    }

    public final void initViews() {
        loadingView = findViewById(ResourceIds.loading_view);
        refreshLayout = findViewById(ResourceIds.refreshLayout);
        waterDropHeader = findViewById(ResourceIds.refresh_header);
        recyclerView = findViewById(ResourceIds.newsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull turns a missing divider drawable into an immediate exception here instead
        // of a later failure in the decoration.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, DrawableIds.news_divider_shape)));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        contentAdapter = new NewsContentAdapter(context);
        recyclerView.setAdapter(contentAdapter);
        contentAdapter.bindTabItem(tabItem);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list, not just by scrolling to the bottom.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void setNoImageMode(boolean ifOpen) {
        // The flag is not stored; rebinding every row makes the adapter read the block-image
        // setting again.
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnNewsRefreshListener(NewsRefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void destroy() {
        recyclerView.stopScroll();
        // Closes any refresh or load-more animation still showing so it does not stay on screen
        // after teardown.
        finishRefresh();
    }

    @Override
    public void onResume() {
        scrollToTop();
    }

    @Override
    public void setVisibleFlag(boolean visible) {
        setRefreshEnabled(visible);
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        refreshItems(isUserVisible);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setType(int type) {

    }

    @Override
    public void setHomeEditMode(boolean homeEdit) {

    }

    @Override
    public void refresh() {
        // Runs the refresh animation programmatically; the layout then calls onRefresh through the
        // listener set in initViews.
        refreshLayout.autoRefresh();
    }

    /**
     * Cached items are used only for the first page in the pager, and only when the cache returns
     * a non-empty list. They replace the adapter data, and the loading view is hidden at once.
     */
    public final void loadCachedData(int position){
        if (position == 0) {
            List newsList = NewsRepository.getInstance(context).loadNewsWithReport(tabItem.getTitle());
            if (newsList != null && newsList.size() > 0){
                finishRefresh();
                loadingView.setVisibility(GONE);
                contentAdapter.setNewData(newsList);
            }
        }
    }

    /**
     * Runs on the main thread because the callback may arrive on another thread. A failed
     * load-more steps the page back so a retry asks for the same page; for example, a failed page
     * 4 leaves page at 3.
     */
    public final void showRefreshError(){
        ThreadUtils.postToMain(() -> {
            waterDropHeader.setResultText(context.getResources().getString(StringRes2.news_refresh_error));
            if (!isRefresh && page > 1) {
                page--;
            }
            finishRefresh();
        });
    }

    /**
     * The header text shows the number of items received. The list replaces the data after a
     * refresh and is appended after a load-more. An empty list still closes the animation and
     * hides the loading view.
     */
    public final void showRefreshResult(List<MultiItemEntity> list) {

        ThreadUtils.postToMain(() -> {
            waterDropHeader.setResultText(String.format(context.getString(StringRes2.news_refresh_count), list.size()));
            finishRefresh();
            loadingView.setVisibility(GONE);

            if (isRefresh) {
                contentAdapter.setNewData(list);
            } else {
                contentAdapter.addData(list);
            }
        });
    }
}
