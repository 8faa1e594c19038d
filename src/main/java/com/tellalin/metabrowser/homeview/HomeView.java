/*
 * Inflates the home screen layout into itself, finds its search bar and top-sites child views, and
 * wires a click listener that forwards novel links to a NewsDelegate. setBrowserDelegate hands one
 * delegate to this view and to both children, and destroy clears it from each. Most lifecycle,
 * news, theme and ad callbacks of the home-view interface do nothing here, and the news and
 * back-press queries return false.
 */
package com.tellalin.metabrowser.homeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tellalin.browser.dataprovider.serverconfig.model.AdsResp;
import com.tellalin.metabrowser.homeview.searchbar.SearchBar;
import com.tellalin.metabrowser.homeview.topsite.OnWebsiteClickListener;
import com.tellalin.metabrowser.homeview.topsite.TopsiteView;

import app.resources3.LayoutRes;
import app.resources3.NewsDelegate;
import app.resources3.ResourceIds;

public class HomeView extends RelativeLayout implements app.resources3.HomeView {

    public final Context context;
    public TopsiteView topsiteView;

    public NewsDelegate browserDelegate;
    public SearchBar searchBar;

    public HomeView(Context context) {
        this(context, null);
    }

    public HomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation has to come before bindViews, since findViewById only finds children once they
        // are attached to this layout; bindWebsiteClick then needs topsiteView to be set.
        LayoutInflater.from(context).inflate(LayoutRes.view_home, this);
        bindViews();
        bindWebsiteClick();
    }

    /**
     * Returns the current delegate, which is null before setBrowserDelegate runs and again after
     * destroy.
     */
    public static NewsDelegate getBrowserDelegate(HomeView view) {
        return view.browserDelegate;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        // Children are released before the field is cleared; once it is null, novel clicks are
        // skipped by the check in the listener.
        topsiteView.clearDelegate();
        searchBar.release();
        this.browserDelegate = null;
    }

    @Override
    public void refreshTopSites() {
        this.topsiteView.refresh();
    }

    @Override
    public void setNewsExpand(boolean expand) {

    }

    public final void bindWebsiteClick() {
        topsiteView.setOnWebsiteClickListener(new OnWebsiteClickListener() {
            @Override
            public void onAiChatClick() {
            }

            @Override
            public void onNovelClick(String url) {
                // The delegate is read at click time rather than captured, so a delegate set after
                // construction is used and a null one skips the call.
                if (getBrowserDelegate(HomeView.this) != null) {
                    getBrowserDelegate(HomeView.this).onLinkOpened(url, "website");
                }
            }

        });
    }

    public final void bindViews() {
        searchBar = findViewById(ResourceIds.search_bar);
        topsiteView = findViewById(ResourceIds.website_view);
    }

    @Override
    public boolean consumeBackPress() {
        // Always false, so Back is never handled by this view and the caller processes it.
        return false;
    }

    @Override
    public void collapseNews() {

    }

    @Override
    public void refreshNews() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onShown() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean isNewsShown() {
        return false;
    }

    @Override
    public void expandNews() {

    }

    @Override
    public void onThemeChanged() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void setBottomBarMode(boolean isBottomBar) {

    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void showAd(AdsResp.AdsModel model) {

    }

    @Override
    public void setBrowserDelegate(NewsDelegate browserDelegate) {
        // The same delegate instance goes to the search bar and the top-sites view; both children
        // exist already because the constructor binds them.
        this.browserDelegate = browserDelegate;
        searchBar.setBrowserDelegate(browserDelegate);
        topsiteView.setDelegate(browserDelegate);
    }

    /**
     * Not an interface override; night mode has no effect on this view.
     */
    public void setNightMode(boolean nightMode) {

    }

}
