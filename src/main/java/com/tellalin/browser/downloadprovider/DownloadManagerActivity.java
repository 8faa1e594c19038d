/*
 * Runs a two-page pager screen, with downloads on the first page and offline pages on the second,
 * and tabs linked to the pager. onCreate must call bindViews first, because setupListeners and
 * setupViewPager use the view fields it fills. setupViewPager then builds the adapter and ties it
 * to the TabLayout. After that, the page named by the "index" intent extra is selected.
 * setTabsEnabled lets a page lock both swiping and tab taps, for example while it is in a mode
 * where switching pages would be unwanted.
 */
package com.tellalin.browser.downloadprovider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.download.DownloadUtils;
import app.res.DrawableIds;
import app.res.ResLayouts;
import app.res.StringResources;
import app.res.ViewIds;

import com.tellalin.browser.downloadprovider.download.DownloadListFragment;
import com.tellalin.browser.downloadprovider.offline.OfflinePageFragment;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.tellalin.commonview.viewpager.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class DownloadManagerActivity extends BaseSwipeBackActivity implements ViewPager.OnPageChangeListener {

    public PagerAdapter pagerAdapter;

    public AppCompatTextView titleView;
    public AppCompatImageView doneView;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;

    /**
     * setupWithViewPager must run after setAdapter, because the tabs are built from the adapter's
     * getPageTitle values at that moment.
     */
    private void setupViewPager() {
        pagerAdapter = new DownloadPagerAdapter(this.getApplicationContext(),
                this.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        // Only two pages exist, so a limit of 3 keeps both fragments alive when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
    }

    private void setupListeners() {
        // One listener serves both views and tells them apart by identity: tapping the title
        // closes the screen, and tapping the done view opens the download settings.
        View.OnClickListener listener = (View view) -> {
            if(view == titleView) {
                this.finish();
            } else if(view == doneView) {
                DownloadUtils.openDownloadSettings(this);
            }
        };

        titleView.setOnClickListener(listener);
        // The done view is made visible here and given the overflow icon, so it acts as a menu
        // button and not as a "done" check.
        doneView.setVisibility(View.VISIBLE);
        doneView.setImageResource(DrawableIds.ic_toolbar_more);
        doneView.setOnClickListener(listener);
    }

    private void bindViews() {
        titleView = findViewById(ViewIds.title);
        doneView = findViewById(ViewIds.done);
        tabLayout = findViewById(ViewIds.tablayout);
        viewPager = findViewById(ViewIds.viewpager);
    }

    @Override
    public int getLayoutId() {
        return ResLayouts.activity_download_manager;
    }

    /**
     * Swiping and tab taps are locked separately: setCanScroll stops swipes, and each tab view is
     * disabled on its own because disabling the TabLayout does not reach its children.
     */
    public void setTabsEnabled(boolean enabled) {
        viewPager.setCanScroll(enabled);
        tabLayout.setEnabled(enabled);
        try {
            // The first child is taken to be the LinearLayout that holds the tab views; if the
            // cast or loop throws, the exception is only printed, and the scroll and TabLayout
            // flags set above stay applied.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View view = linearLayout.getChildAt(i);
                if (view != null)
                    view.setEnabled(enabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setupListeners();
        setupViewPager();

        // A missing extra falls back to page 0, the download list; ViewPager clamps out-of-range
        // values, so 5 would open the second page.
        int index = getIntent().getIntExtra("index", 0);
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This removes the listener added in setupViewPager.
        viewPager.removeOnPageChangeListener(this);
    }

    /**
     * The activity registers for page events, but all three callbacks are empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps position 0 to the download list and every other position to offline pages; context is
     * used only to resolve the tab titles.
     */
    public static class DownloadPagerAdapter extends FragmentPagerAdapter {

        public final Context context;

        public DownloadPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        // page count
        @Override
        public int getCount() {
            // The page count is fixed at two. getPageTitle and getItem treat any position other than 0 as the
            // second page, so changing the count means updating both.
            return 2;
        }

        // page title
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the download title; any other position gets the offline-page title.
            if (position == 0)
                return context.getString(StringResources.download);
            return context.getString(StringResources.offline_page);
        }

        // page fragment
        @Override
        public Fragment getItem(int position) {
            // A new fragment is returned on each call, but FragmentPagerAdapter asks only when no
            // fragment for that position is already in the FragmentManager.
            if (position == 0)
                return DownloadListFragment.newInstance();
            return OfflinePageFragment.newInstance();
        }
    }
}
