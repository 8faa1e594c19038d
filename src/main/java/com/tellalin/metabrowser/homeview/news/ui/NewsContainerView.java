/*
 * Hosts the news feed: a strip of channel titles above a ViewPager of per-channel pages, plus a
 * retry panel and a button that opens the channel editor. Construction inflates the layout, sizes
 * the tab indicator and wires the title navigator to the pager. setupPager then creates the page
 * adapter, loads the channel list from NewsRepository and passes it to updateTabs, which fills
 * tabItems, pushes it to both adapters and selects a page. Selecting a page initializes or
 * notifies that page's TabContent. Refresh events from pages come back through onNewsRefresh and
 * go on to the listener the owner registered.
 */
package com.tellalin.metabrowser.homeview.news.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;

import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.NetworkUtils;
import com.tellalin.commonview.tablayout.CommonNavigator;
import com.tellalin.commonview.tablayout.LinePagerIndicator;
import com.tellalin.commonview.tablayout.MagicIndicator;
import com.tellalin.commonview.tablayout.ScaleTransitionPagerTitleView;
import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.tellalin.metabrowser.homeview.news.network.NewsRepository;
import com.tellalin.metabrowser.homeview.news.tab.TabPage;
import com.google.android.material.button.MaterialButton;

import androidx.core.content.ContextCompat;

import content.TabContent;

import news.channel.ChannelDialog;

import java.util.ArrayList;
import java.util.List;

import navigator.IndicatorBinder;
import navigator.NavigatorAdapter;
import navigator.TabIndicator;
import navigator.TabTitleView;

import res.ColorIds;
import res.LayoutIds;
import app.resources3.ResourceIds;

public class NewsContainerView extends RelativeLayout implements NewsRefreshListener{
    /**
     * Cast from the constructor's Context, so the view must be inflated with an Activity context
     * or construction throws ClassCastException.
     */
    public Activity activity;
    public MaterialButton refreshButton;
    public View refreshLayout;
    public ViewPager viewPager;
    public AppCompatImageView addChannelButton;
    public View tabContainer;
    public MagicIndicator magicIndicator;
    public NavigatorAdapter tabAdapter;
    /**
     * Time of the last accepted channel-button tap, in milliseconds; showChannelDialog compares
     * against it to drop taps less than a second apart.
     */
    public long lastClickTime = 0;
    /**
     * Backing list for the title strip (TabAdapter reads its size and titles). updateTabs clears
     * and refills it, then hands it to the page adapter, so both stay in step.
     */
    public final List<InfoHubTabItem> tabItems = new ArrayList<>();

    /**
     * Null until setupPager runs; the forwarding methods below check for null, but updateTabs and
     * refreshTabs use it directly, so they need setupPager to have run first.
     */
    public NewsTabAdapter pagerAdapter;
    public ViewPager.OnPageChangeListener pageChangeListener;

    public NewsRefreshListener refreshListener;


    public NewsContainerView(Context context) {
        this(context, null);
    }

    public NewsContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initPadding must run before findViews, because findViews wires the navigator whose
        // indicator reads lineHeight, lineWidth and roundRadius.
        activity = (Activity) context;
        LayoutInflater.from(context).inflate(LayoutIds.news_layout_container_view, this);
        initPadding();
        findViews();
        bindListeners();
    }

    @Override
    public void onNewsRefresh() {
        if (refreshListener != null){
            refreshListener.onNewsRefresh();
        }
    }

    /**
     * Returns a new list that keeps input order and drops every item whose isRecommendTab() is
     * true; a null or empty input gives an empty list, never null.
     */
    public final List<InfoHubTabItem> filterRecommendTabs(List<InfoHubTabItem> tabs){
        List<InfoHubTabItem> results = new ArrayList<>();
        if (tabs == null || tabs.isEmpty()){
            return results;
        }

        for (InfoHubTabItem item : tabs){
            if (!item.isRecommendTab()) {
                results.add(item);
            }
        }
        return results;
    }

    /**
     * Shows the retry panel only when there are no stored channels and no network. With no
     * channels but a network, the else branch runs with an empty list, so updateTabs hides the tab
     * strip instead.
     */
    public final void refreshTabs(){
        List<InfoHubTabItem> all = NewsRepository.getInstance(activity).loadInfoHubTabs();

        if ((all == null || all.isEmpty()) && !NetworkUtils.isNetworkAvailable(activity)){
            refreshLayout.setVisibility(View.VISIBLE);
            addChannelButton.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            addChannelButton.setVisibility(View.VISIBLE);
            updateTabs(filterRecommendTabs(all), 0);
        }
    }

    public int lineHeight;
    public int lineWidth;
    public int roundRadius;

    public final void initPadding(){
        // Indicator bar is 2dp tall with 2dp corners and 16dp wide; at density 3 that is 6px, 6px
        // and 48px.
        lineHeight = roundRadius = DisplayUtils.dpToPx(activity, 2.0F);
        lineWidth = DisplayUtils.dpToPx(activity, 16.0F);
    }

    public final void bindListeners() {
        refreshButton.setOnClickListener(v -> refreshTabs());
        addChannelButton.setOnClickListener(v -> showChannelDialog());

        // Page changes are handled here; only onPageSelected does work. The listener is attached
        // to the pager in setupPager.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Looks up the page by the pager's current item rather than by the position
                // argument. A TabPage is initialized; any other TabContent gets onTabSelected with
                // that index, which is where it starts its first load.
                TabContent tabContent = pagerAdapter.getPageAt(viewPager.getCurrentItem());
                if (tabContent != null){
                    if (tabContent instanceof TabPage){
                        ((TabPage)tabContent).initialize();
                    } else {
                        tabContent.onTabSelected(viewPager.getCurrentItem());
                    }
                }
                Analytics.logEvent("feed_news", "switch_tab");
            }
        };
    }

    /**
     * Supplies the title strip with one title view per entry in tabItems, plus a line indicator
     * sized from the fields set in initPadding.
     */
    public class  TabAdapter extends NavigatorAdapter {

        @Override
        public int getCount() {
            return tabItems.size();
        }

        @Override
        public TabIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
            indicator.setMode(2);
            indicator.setLineHeight(lineHeight);
            indicator.setLineWidth(lineWidth);
            indicator.setRoundRadius(roundRadius);
            indicator.setColors(ContextCompat.getColor(activity, ColorIds.color_tab_indicator));
            return indicator;
        }

        @Override
        public TabTitleView getTitleView(Context context, int index) {
            ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
            titleView.setText(tabItems.get(index).getTitle());
            titleView.setTextSize(16);
            titleView.setNormalColor(ContextCompat.getColor(activity, ColorIds.color_text_title));
            titleView.setSelectedColor(ContextCompat.getColor(activity, ColorIds.color_tab_indicator));
            // Tapping a title moves the pager to that index, and the IndicatorBinder link moves
            // the indicator with it.
            titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));

            return titleView;
        }
    }

    public final void initNavigator(){
        tabContainer = findViewById(ResourceIds.tab_container);
        magicIndicator = (MagicIndicator) findViewById(ResourceIds.home_magicIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        tabAdapter = new TabAdapter();
        commonNavigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Marks the first title as selected before any pages exist, so the strip starts on index
        // 0.
        magicIndicator.onPageSelected(0);
        commonNavigator.setLeftPadding(DisplayUtils.dpToPx(activity, 8.0F));
        // Links the strip to the pager so swipes update the indicator; viewPager must already be
        // found, so findViews looks it up before calling this.
        IndicatorBinder.bind(magicIndicator, viewPager);
    }

    /**
     * Order matters: the adapter must exist before refreshTabs, because updateTabs writes into it.
     * The listener is added after the first updateTabs, and ViewPager does not report its initial
     * page through onPageSelected, so page 0 is selected by hand in a posted call once the pager
     * has laid out its pages.
     */
    public void setupPager(){
        pagerAdapter = new NewsTabAdapter(activity);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setListener(this);
        initNavigator();
        refreshTabs();
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.post(() -> {
            pageChangeListener.onPageSelected(0);
        });
    }

    public final void findViews() {
        addChannelButton = findViewById(ResourceIds.home_channel_add);
        viewPager = findViewById(ResourceIds.home_view_pager);

        refreshLayout = findViewById(ResourceIds.home_refresh_layout);
        refreshButton = findViewById(ResourceIds.home_refresh_button);
        initNavigator();
    }

    public void setNoImageMode(boolean noImageMode) {
        if (pagerAdapter != null) {
            pagerAdapter.setNoImageModeAll(noImageMode);
        }
    }

    public void setOnNewsRefreshListener(NewsRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setLoading(boolean loading) {
        if (pagerAdapter != null) {
            pagerAdapter.setVisibleFlag(loading);
        }
    }

    public void refreshAll() {
        if (pagerAdapter != null) {
            pagerAdapter.resumeAll();
        }
    }


    public void refreshPages(boolean ifOpen){
        if (pagerAdapter != null){
            pagerAdapter.setUserVisibleHint(ifOpen);
        }
    }

    public final void showChannelDialog() {
        // Drops a tap that comes within 1000 ms of the last accepted one; for example, taps at 0
        // ms and 600 ms open one dialog.
        if (System.currentTimeMillis() - lastClickTime < 1000){ //过滤1秒内多次点击!!!
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        ChannelDialog dialog = new ChannelDialog(activity);
        dialog.show();
        // When the user saves a new channel list, the page whose title matches the current page's
        // title is kept selected. For example, if "Sports" was showing and is now third, index 2
        // is chosen; if it was removed, index 0 is used.
        dialog.setChangeListener(tabs -> {
            String currentTitle = pagerAdapter.getTabTitle(viewPager.getCurrentItem());
            int index = 0;
            for (int i = 0, len = tabs.size(); i < len; i++){
                if (currentTitle.equals(tabs.get(i).getTitle())){
                    index = i;
                    break;
                }
            }

            updateTabs(tabs, index);
        });
    }

    /**
     * Hides the tab strip for an empty list. The title strip is redrawn after the page adapter
     * gets the new items, and only then does the pager move to index.
     */
    public final void updateTabs(List<InfoHubTabItem> tabs, int index) {
        if (tabs != null && !tabs.isEmpty()){
            tabContainer.setVisibility(View.VISIBLE);
        } else {
            tabContainer.setVisibility(View.GONE);
        }
        tabItems.clear();
        tabItems.addAll(tabs);
        pagerAdapter.setItems(tabItems);
        tabAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(index);
    }

    public void onDestroy() {
        if (pagerAdapter != null) {
            pagerAdapter.destroyViews();
        }
    }
}
