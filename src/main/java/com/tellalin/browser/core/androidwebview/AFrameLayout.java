/*
 * Hosts a ViewPager whose pages are the web views of tab states, each page keyed by its TabState
 * object. Only the constructor taking the list builds the pager and adapter; the other
 * constructors leave them null, so the paging methods need that one. previousPage and nextPage
 * move one page within bounds, and showLastPage jumps to the newest tab.
 */
package com.tellalin.browser.core.androidwebview;

import androidx.viewpager.widget.PagerAdapter;
import app.browser.webview.TabbedWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tellalin.commonview.viewpager.NoScrollViewPager;

import java.util.ArrayList;

public class AFrameLayout extends FrameLayout {

    public NoScrollViewPager viewPager;
    /**
     * Shared with the caller by reference and read live by the adapter, so changes need
     * refreshPages or showLastPage to update the pager.
     */
    public ArrayList<TabbedWebView.TabState> pages;
    public Context context;
    public PageAdapter pageAdapter;

    public void previousPage() {
        int currentItem = viewPager.getCurrentItem();
        if (currentItem > 0) {
            viewPager.setCurrentItem(currentItem - 1);
        }
    }

    public void nextPage() {
        int currentItem = viewPager.getCurrentItem();
        // With 3 pages, index 2 is the last, so nothing happens there.
        if (currentItem < pages.size() - 1) {
            viewPager.setCurrentItem(currentItem + 1);
        }
    }

    public interface PageScrollListener {

    }


    public AFrameLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public AFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageScrollListener(PageScrollListener listener) {

    }


    public AFrameLayout(Context context, ArrayList<TabbedWebView.TabState> pages) {
        this(context, (AttributeSet) null);
        // context must be set before setupViewPager builds the pager from it, and the adapter
        // comes after the pager it is attached to.
        this.context = context;
        this.pages = pages;
        setupViewPager();
        setupAdapter();
    }

    public final void setupAdapter() {
        pageAdapter = new PageAdapter();
        viewPager.setAdapter(pageAdapter);
    }

    public void refreshPages() {
        pageAdapter.notifyDataSetChanged();
    }

    public final void setupViewPager() {
        viewPager = new NoScrollViewPager(context);
        // Keeps every page alive off screen, so paging alone never calls destroyItem and web views
        // stay attached.
        viewPager.setOffscreenPageLimit(Integer.MAX_VALUE);
        viewPager.setCanScroll(false);
        addView(viewPager);
    }

    public void showLastPage() {
        int position = pages.size() - 1;
        // Notifies first so the pager's count includes a just-added tab before selecting it; false
        // jumps without animation.
        pageAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position, false);
    }

    public void onPagesCleared() {

    }

    public class PageAdapter extends PagerAdapter {

        // number of pages
        @Override
        public int getCount() {

            return pages.size();
        }

        // whether the view is the web view of the given page
        @Override
        public boolean isViewFromObject(View view, Object o) {

            return view == ((TabbedWebView.TabState) o).webView;
        }

        // -2: every page is treated as changed when the data set changes
        @Override
        public int getItemPosition(Object object) {

            // -2 equals PagerAdapter.POSITION_NONE, so notifyDataSetChanged removes each page and
            // re-adds it through instantiateItem.
            return -2;
        }

        // removes the page's web view from the container
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView(((TabbedWebView.TabState) object).webView);
        }

        // moves the page's web view into the container
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            TabbedWebView.TabState tabState = pages.get(position);
            View view = tabState.webView;
            if (view != null) {
                // A view can have only one parent, so the web view is detached from any earlier
                // container before being added here.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                container.addView(view);
            }

            // The TabState is the page key that isViewFromObject matches against its webView; a
            // state with no web view gives a page with no view.
            return tabState;
        }
    }
}
