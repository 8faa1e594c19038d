/*
 * Bottom navigation bar with two alternative rows, one for the new-tab page and one for web pages,
 * whose buttons send clicks to a NewsDelegate and to the current Tab from a TabProvider. The
 * constructor inflates the layout, looks up the child views and then registers this view as click
 * and long-click listener, so the lookups must come first. Tab callbacks go through
 * updateLayoutForTab, which sets the back/forward enabled state, swaps the visible row and
 * reapplies the news-home mode. The provider must be set before any refresh, click or news-mode
 * call, since each reads the current tab from it without a null check.
 */
package com.tellalin.metabrowser.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ads4.TabProvider;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources3.NewsDelegate;
import app.tab.Tab;

import analytics.Analytics;

/**
 * BottomBar
 */
public class Bottombar extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {

    public final Context context;

    public LinearLayoutCompat homepageBottombar;
    public AppCompatTextView  homeNewsTab;
    public AppCompatTextView  newsTab;
    public LinearLayoutCompat homeMultitabs;
    public AppCompatTextView  homeMultitabsTitle;
    public AppCompatTextView  homeMenuButton;
    public AppCompatTextView  homeBackwardButton;
    public AppCompatTextView  homeForwardButton;

    public LinearLayoutCompat     webpageBottombar;
    public AppCompatImageButton   backwardButton;
    public AppCompatImageButton   forwardButton;
    public AppCompatImageButton   menuButton;
    public View                   multitabsButton;
    public AppCompatTextView      multitabsTitle;
    public AppCompatImageButton   homeButton;
    /**
     * Last value passed to setNewsHomeMode; updateLayoutForTab reapplies it on every tab change so
     * the news tabs follow the new page type.
     */
    public boolean                newsHomeMode     = false;
    /**
     * Read by the news-tab click to decide whether to expand the news area; both news click
     * branches reset it to false.
     */
    public boolean                newsSelected     = false;
    /**
     * Receives the menu, multi-window and news actions; clicks are dropped while it is null.
     */
    public NewsDelegate           browserDelegate;
    /**
     * Supplies the current tab and must be set before refreshes, news-mode changes or clicks.
     */
    public TabProvider            toolbarDataProvider;

    public Bottombar(Context context) {
        this(context, null);
    }

    public Bottombar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Bottombar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes.bottombar, this);
        setBackgroundResource(DrawableIds.bg_bottombar);
        findViews();

        bindClickListeners();
    }

    /**
     * Clears the selection on both news entries so the caller can then select exactly one of them.
     */
    public final void deselectNewsTabs() {
        homeNewsTab.setSelected(false);
        newsTab.setSelected(false);
    }

    /**
     * refresh bottom bar infos
     */
    public void refreshFromProvider() {
        // A null tab is tolerated because updateNavigationButtons checks for it, but a missing
        // provider throws here.
        Tab tab = toolbarDataProvider.getCurrentTab();
        updateNavigationButtons(tab);
    }

    /**
     * Requires findViews to have run, otherwise every setter here hits a null field. Only the menu
     * and multitabs buttons get a long-click listener, and onLongClick returns false for them.
     */
    public final void bindClickListeners() {
        homeNewsTab.setOnClickListener(this);
        newsTab.setOnClickListener(this);
        homeMultitabs.setOnClickListener(this);
        homeMenuButton.setOnClickListener(this);
        homeBackwardButton.setOnClickListener(this);
        homeForwardButton.setOnClickListener(this);
        backwardButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        multitabsButton.setOnClickListener(this);

        menuButton.setOnLongClickListener(this);
        multitabsButton.setOnLongClickListener(this);
    }

    /**
     * Each field is resolved from the layout inflated in the constructor, and is null if the
     * layout lacks that id.
     */
    public final void findViews() {
        homepageBottombar = findViewById(ResourceIds.homepage_bottombar);

        homeNewsTab = findViewById(ResourceIds.nav_home_news);
        newsTab = findViewById(ResourceIds.nav_news);
        homeMultitabs = findViewById(ResourceIds.nav_home_multitabs);
        homeMultitabsTitle = findViewById(ResourceIds.nav_home_multitabs_title);
        homeMenuButton = findViewById(ResourceIds.nav_home_menu);
        homeBackwardButton = findViewById(ResourceIds.nav_home_backward);
        homeForwardButton = findViewById(ResourceIds.nav_home_forward);

        webpageBottombar = findViewById(ResourceIds.webpage_bottombar);

        backwardButton = findViewById(ResourceIds.nav_backward);
        forwardButton = findViewById(ResourceIds.nav_forward);
        menuButton = findViewById(ResourceIds.nav_menu);
        multitabsButton = findViewById(ResourceIds.nav_multitabs);
        multitabsTitle = findViewById(ResourceIds.nav_multitabs_title);
        homeButton = findViewById(ResourceIds.nav_home);
    }

    /**
     * Null tabs are ignored because updateLayoutForTab dereferences the tab.
     */
    public void onTabSelected(Tab tab) {
        if (tab != null) {
            updateLayoutForTab(tab);
        }
    }

    /**
     * update bottom bar when tab changed
     */
    public void onTabChanged(Tab tab) {
        if (tab != null) {
            updateLayoutForTab(tab);
        }
    }

    /**
     * refresh bottom bar by TabProvider
     */
    public void refreshFromCurrentTab() {
        // Does the same work as refreshFromProvider: it reads the provider's current tab and
        // updates only the navigation buttons, not the visible row.
        Tab tab = toolbarDataProvider.getCurrentTab();
        updateNavigationButtons(tab);
    }

    /**
     * update buttons enable status
     */
    public final void updateNavigationButtons(Tab tab) {
        // Back buttons follow tab.isActive() and forward buttons follow
        // tab.isLoadingInBackground(), on both rows, so the two rows stay consistent. With a null
        // tab the previous enabled states are kept.
        if (tab != null) {
            backwardButton.setEnabled(tab.isActive());
            forwardButton.setEnabled(tab.isLoadingInBackground());
            homeBackwardButton.setEnabled(tab.isActive());
            homeForwardButton.setEnabled(tab.isLoadingInBackground());
        }
    }

    /**
     * multitabs button activation update
     */
    public void setMultitabsActivated(boolean activated) {
        // Sets the activated state on both rows' tab-count labels so the style matches whichever
        // row is visible.
        multitabsTitle.setActivated(activated);
        homeMultitabsTitle.setActivated(activated);
    }

    /**
     * display the news tab status
     */
    public void setNewsHomeMode(boolean newsModeEnabled) {
        newsHomeMode = newsModeEnabled;

        Tab tab = toolbarDataProvider.getCurrentTab();
        // With no current tab the news home is allowed. Example: the mode is enabled but the tab
        // shows a regular web page, so isShowingNewTabPage() is false and the plain news tab is
        // shown instead of the home news tab.
        boolean canUseNewsHome = tab != null ? tab.isShowingNewTabPage() : true;

        if (newsModeEnabled && canUseNewsHome) {
            homeNewsTab.setVisibility(View.VISIBLE);
            newsTab.setVisibility(View.GONE);
            // Entering news-home mode marks the home news tab selected; the else branch changes
            // only visibility and keeps any existing selection.
            homeNewsTab.setSelected(true);
        } else {
            homeNewsTab.setVisibility(View.GONE);
            newsTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * update tabs count
     */
    public void setTabCount(boolean incognito, int tabCount) {
        // Both labels show the count as decimal text, so 3 becomes "3".
        multitabsTitle.setText(tabCount + "");
        homeMultitabsTitle.setText(tabCount + "");
    }

    /**
     * update view bottom bar view and enable status
     */
    public final void updateLayoutForTab(Tab tab) {
        // The tab must be non-null here; the public callers check it first.
        updateNavigationButtons(tab);

        // Exactly one row is visible at a time: the homepage row on a new-tab page, the webpage
        // row otherwise.
        if (!tab.isShowingNewTabPage()) {
            homepageBottombar.setVisibility(View.GONE);
            webpageBottombar.setVisibility(View.VISIBLE);
        } else {
            homepageBottombar.setVisibility(View.VISIBLE);
            webpageBottombar.setVisibility(View.GONE);
        }

        // Runs again with the stored mode so news-tab visibility is recomputed against this tab's
        // page type.
        setNewsHomeMode(newsHomeMode);
    }

    @Override
    public void onClick(View v) {

        // The provider must already be set. With no current tab or no delegate the click is
        // dropped.
        Tab tab = toolbarDataProvider.getCurrentTab();
        if (tab == null) return;
        if (browserDelegate == null) return;
        // Each row has its own view for the same action, so both are matched. Every action except
        // the multitabs toggle first hides the multi-window view.
        if (v == backwardButton || v == homeBackwardButton) {
            browserDelegate.hideMultiWindow();
            tab.goBack();
            Analytics.onEvent("bottombar", "goback");
        } else if (v == forwardButton || v == homeForwardButton) {
            browserDelegate.hideMultiWindow();
            tab.goForward();
            Analytics.onEvent("bottombar", "forward");
        } else if (v == menuButton || v == homeMenuButton) {
            browserDelegate.hideMultiWindow();
            browserDelegate.showMenu();
            Analytics.onEvent("bottombar", "menu");
        } else if (v == multitabsButton || v == homeMultitabs) {
            // Toggles instead of hiding, so the same button both opens and closes the multi-window
            // view.
            browserDelegate.toggleMultiWindow();
            Analytics.onEvent("bottombar", "multitabs");
        } else if (v == homeButton) {
            browserDelegate.hideMultiWindow();
            tab.goHome();
            Analytics.onEvent("bottombar", "gohome");
        } else if (v == homeNewsTab) {
            browserDelegate.hideMultiWindow();
            browserDelegate.clearNewsState();
            // Tapping the already selected home news tab collapses the news area, but only in
            // news-home mode. Otherwise the selection moves to this tab.
            if (homeNewsTab.isSelected()) {
                if (newsHomeMode) {

                    browserDelegate.onExpandChanged(false);
                }
            } else {
                deselectNewsTabs();
                homeNewsTab.setSelected(true);
            }
            newsSelected = false;
            Analytics.onEvent("bottombar", "newshome");
        } else if (v == newsTab) {
            browserDelegate.hideMultiWindow();
            browserDelegate.clearNewsState();
            // Expands the news area unless newsSelected is true; either way this tab ends up as
            // the only selected news entry.
            if (!newsSelected) {
                browserDelegate.onExpandChanged(true);
            }
            deselectNewsTabs();
            newsTab.setSelected(true);
            newsSelected = false;
            Analytics.onEvent("bottombar", "news");
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    public void setBrowserDelegate(NewsDelegate browserDelegate) {
        this.browserDelegate = browserDelegate;
    }


    /**
     * associate the toolbar data provider with the bottom bar
     */
    public void setToolbarDataProvider(TabProvider toolbarDataProvider) {
        this.toolbarDataProvider = toolbarDataProvider;
    }
}
