/*
 * Shows the stored top sites in a paged horizontal RecyclerView with a row of page dots beneath
 * it. The constructor builds the PagerGridLayoutManager, then the TopsiteAdapter, then loads sites
 * from the ServiceLocator manager. The layout manager reports page changes back through the
 * PageChangeListener methods, which rebuild the dots and log the titles that became visible. Taps
 * are routed by URL form to the browser, the market, a deep link, a search or the
 * OnWebsiteClickListener. In edit mode, delete taps remove a site from both the adapter and
 * storage, and a long press opens TopsiteEditActivity.
 */
package com.tellalin.metabrowser.homeview.topsite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.browser.database.Website;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.AppInstallUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commontools.utils.MarketUtils;
import com.tellalin.metabrowser.homeview.topsite.gridLayoutManager.PagerGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resources3.NewsDelegate;
import app.resources3.LayoutRes;
import app.resources3.ResourceIds;

import analytics.Analytics;

import app.core.ServiceLocator;

/**
 * 水平滚动的topsite列表。
 * 使用PagerGridLayoutManager分页，一页显示一行最多5个topsite
 */

public class HorizontalTopsiteView extends LinearLayout implements
        PagerGridLayoutManager.PageChangeListener {

    public final Context context;
    public final RecyclerView recyclerView;
    public LinearLayout indicatorContainer;

    public TopsiteAdapter adapter;
    public NewsDelegate delegate;
    public OnWebsiteClickListener websiteClickListener;

    /**
     * Holds the last page reported by onPageChanged. The posted indicator task reads this field
     * when it runs, to pick the selected dot.
     */
    public int currentPage = 0;

    public PagerGridLayoutManager layoutManager;

    public int indicatorWidth;
    public int indicatorHeight;
    public int indicatorMargin;


    public HorizontalTopsiteView(Context context) {
        this(context, null);
    }

    public HorizontalTopsiteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTopsiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(LayoutRes.home_horizontal_topsite_layout, this);

        this.context = context;
        // Each dot is 5dp square, with a 3dp gap before every dot except the first.
        indicatorHeight = DisplayUtils.dpToPx(context, 5);
        indicatorWidth = DisplayUtils.dpToPx(context, 5);
        indicatorMargin = DisplayUtils.dpToPx(context, 3);

        recyclerView = (RecyclerView) findViewById(android.R.id.list);
        indicatorContainer = (LinearLayout) findViewById(ResourceIds.indicator_view);

        // The layout manager and the adapter must both exist before loadSites runs, because
        // loadSites writes into the adapter.
        setupLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        setupAdapter();
        loadSites();
    }

    public void clearDelegate() {
        this.delegate = null;
    }

    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
    }

    public void setOnWebsiteClickListener(OnWebsiteClickListener listener) {
        this.websiteClickListener = listener;
    }

    public void setDelegate(NewsDelegate delegate) {
        this.delegate = delegate;
    }

    public void reload() {
        loadSites();
    }

    /**
     * Registers three handlers: item taps open the site; taps on the delete icon, which the
     * adapter registers as a child view, remove the site in edit mode; long presses open the edit
     * screen.
     */
    public final void setupAdapter() {
        adapter = new TopsiteAdapter(getContext().getApplicationContext(),
                LayoutRes.item_horizontal_topsite);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<Website> sites = adapter.getData();
            if (position >= 0 && position < sites.size()) {
                Website website = sites.get(position);

                //openUrl
                String url = website.getUrl();
                if (url.contains("bn.umeweb.cn")) {
                    setNovelItemClick(url);
                } else if (url.startsWith("ume://aichat")) {
                    if (websiteClickListener != null) {
                        websiteClickListener.onAiChatClick();
                    }
                } else if (UrlUtils.isWebUrl(url)) {
                    url = UrlUtils.normalizeUrl(url);
                    // Ad sites open through the ad-aware path with all three flags false. Other
                    // sites open normally.
                    if (website.getIsAd()) {
                        BrowserUtils.openUrlWithAds(getContext(),
                                url, false, false,false);
                    } else {
                        BrowserUtils.openUrl(getContext(), url, false);
                    }
                } else if (url.startsWith("market://")) {
                    String marketUrl = url.substring(9);
                    MarketUtils.openMarket(context, marketUrl);
                    reportEvent("click", "launch_market_" + marketUrl);
                } else if (url.startsWith("deeplink://")) {
                    String deepLinkUrl = url.substring(11);
                    String split[] = deepLinkUrl.split(",");
                    if (!AppInstallUtils.openDeepLink(getContext(), split[0])) {
                        if (split.length > 1) {
                            BrowserUtils.openUrl(getContext(), split[1], false);
                        }
                    }
                } else if (url.startsWith("ume://umeNovel")) {
                    setNovelItemClick(url);
                } else if (!AppInstallUtils.openDeepLink(getContext(), url)) {
                    // 非法地址，当作关键字搜索
                    String searchUrl = ServiceLocator.getInstance().getHelper().buildSearchUrl(
                            ServiceLocator.getInstance().getSettings().getSearch(), url);
                    // Any other URL is tried as a deep link. When no app opens it, the text is
                    // searched with the current search engine.
                    BrowserUtils.openUrl(getContext(), searchUrl, false);
                }

                // Ad clicks are logged by title, whichever branch handled the URL.
                if (website.getIsAd()) {
                    reportEvent("click", website.getTitle());
                }
            }
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            List<Website> sites = adapter.getData();
            if (position >= 0 && position < sites.size()) {
                Website website = sites.get(position);
                // Deletion happens only in edit mode and only for deletable sites. Other child
                // taps are ignored.
                if (adapter.isEditMode() && website.getDeleteable()) {
                    // 删除
                    adapter.remove(position);
                    ServiceLocator.getInstance().getManager().deleteWebsite(website);
                    String iconUrl = website.getIconUrl();
                    if (iconUrl != null && iconUrl.startsWith("/data")) {
                        FileUtils2.deleteFile(iconUrl);
                    }
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view,
                    int position) {
                // 进入编辑模式
                TopsiteEditActivity.start(getContext());
                // Returning true consumes the long press, so it does not also count as a normal
                // item click.
                return true;
            }
        });
    }



    private void setNovelItemClick(String url) {
        if (websiteClickListener != null) {
            websiteClickListener.onNovelClick(url);
        }
    }

    public final void setupLayoutManager() {
        layoutManager = new PagerGridLayoutManager(1, 5, 0);
        layoutManager.setItemHeight(70);
        layoutManager.setScrollDuration(200);
        // Registering this view as the page listener is what triggers updateIndicators and
        // reportPageExposure.
        layoutManager.setPageChangeListener(this);
    }

    /**
     * 当页数发生变化时调用
     *
     * @param pageCount 页数变化
     */
    @Override
    public void onPageCountChanged(int pageCount) {
        // Rebuilds the dots using the stored currentPage, which this callback does not change.
        updateIndicators();
    }

    @Override
    public void onPageChanged(int lastPage, int currentPage) {
        // Stored before updateIndicators, because the posted task reads this field rather than a
        // parameter.
        this.currentPage = currentPage;
        updateIndicators();
        reportPageExposure(currentPage);
    }

    public final void reportPageExposure(int currentPage) {
        try {
            int pageSize = layoutManager.getPageSize();
            StringBuilder stringBuilder = new StringBuilder();
            List<Website> list = adapter.getData();
            int listSize = list.size();
            // Covers one page of indices. With a page size of 5 and page 2, i runs from 10 to 14.
            // With 12 sites only indices 10 and 11 exist, giving "A;B;" for their two titles.
            int start = pageSize * currentPage;
            int end = pageSize * (currentPage + 1);
            for (int i = start; i < end; i++) {
                if(i < listSize){
                    Website website = list.get(i);
                    stringBuilder.append(website.getTitle());
                    stringBuilder.append(";");
                }
            }
            reportEvent("exposure", stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateIndicators() {
        // Posted to the main thread, so the view changes happen there whichever thread calls this.
        ThreadUtils.postToMain(() -> {
            if (indicatorContainer.getChildCount() > 0) {
                indicatorContainer.removeAllViews();
            }

            // Every call removes and recreates all dots. With one page or none, the container is
            // hidden, even though a single dot is still added for one page.
            final int pageCount = layoutManager.getPageCount();
            // 一页以内的不现实指示器
            indicatorContainer.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
            for (int i = 0; i < pageCount; i++) {
                GuideIndicatorView indicatorView =
                        new GuideIndicatorView(context);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
                if (i != 0) {
                    layoutParams.leftMargin = indicatorMargin;
                }
                indicatorView.setLayoutParams(layoutParams);
                indicatorView.setSelected(currentPage == i);
                indicatorView.setVisibility(View.VISIBLE);
                indicatorContainer.addView(indicatorView);
            }
        });
    }

    public final void loadSites() {
        ArrayList<Website> sites = ServiceLocator.getInstance()
                .getManager().getTopSites();
        // Replaces the adapter data wholesale with the manager's current top sites. reload does
        // nothing but call this.
        adapter.setNewData(sites);
    }

    public final void reportEvent(String type, String data) {
        // Every event is logged under the name "website", with its kind in "type" and its payload
        // in "value".
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("value", data);
        Analytics.logEventWithParams("website", params);
    }
}
