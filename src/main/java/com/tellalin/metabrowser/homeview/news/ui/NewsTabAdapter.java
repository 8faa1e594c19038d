/*
 * Supplies pages for a ViewPager of news tabs. Each page is a TabContent built lazily in
 * instantiateItem and cached in pageMap under its tab title, so it survives destroyItem and is
 * reused when its tab comes back. Tabs that share a title share one page. The bulk setters store a
 * flag for pages built later and push it to pages already cached. Refresh requests from news pages
 * are relayed to the outer listener.
 */
package com.tellalin.metabrowser.homeview.news.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.tellalin.metabrowser.homeview.news.tab.TabPage;

import content.TabContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsTabAdapter extends PagerAdapter implements NewsRefreshListener {
    public final List<InfoHubTabItem> items = new ArrayList<>();
    /**
     * Keyed by tab title, not position. Entries are only ever added, and they are kept after their
     * view is removed from the pager.
     */
    public final HashMap<String, TabContent> pageMap = new HashMap<>();
    public final Context context;
    public boolean noImageMode;
    public boolean visibleFlag;
    public NewsRefreshListener listener;

    public NewsTabAdapter(Context context) {
        this.context = context;
    }

    public void setListener(NewsRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the tab list in place and notifies the pager; cached pages are reused for any new
     * tab whose title matches an old one.
     */
    public void setItems(List<InfoHubTabItem> list) {
        if (items == null) {
            return;
        }
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void destroyViews() {
        for (TabContent content : pageMap.values()) {
            content.destroy();
        }
    }

    @Override
    public void onNewsRefresh() {
        if (listener != null) {
            listener.onNewsRefresh();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; its TabContent stays in pageMap for reuse.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager drop and re-instantiate every page after
        // notifyDataSetChanged, so a new tab list is rebuilt from pageMap.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        InfoHubTabItem item = items.get(position);
        TabContent content = pageMap.get(item.getTitle());
        int viewFlag = item.getViewFlag();
        if (content == null) {
            // A viewFlag of 1 builds a TabPage that receives only the tab item. Any other value
            // builds a news view that gets the current image mode and visibility flag and reports
            // refreshes back to this adapter.
            if (viewFlag == 1) {
                content = new TabPage(context);
                ((TabPage) content).setTabItem(item);
            } else {
                content = new NewsContentView(context, item, position);
                content.setNoImageMode(noImageMode);
                content.setVisibleFlag(visibleFlag);
                content.setOnNewsRefreshListener(this);
            }
            pageMap.put(item.getTitle(), content);
        }

        View v = content.getView();
        // A View can have only one parent, and a cached page's view may still be attached from an
        // earlier instantiation, so it is detached first; otherwise addView would throw.
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null) {
            parent.removeView(v);
        }
        container.addView(v);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return v;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * An out-of-range index yields an empty string instead of throwing.
     */
    public String getTabTitle(int idx) {
        if (idx >= 0 && idx < items.size()) {
            return items.get(idx).getTitle();
        }
        return "";
    }

    /**
     * Returns null both for an out-of-range index and for a tab whose page has not been built yet.
     */
    public TabContent getPageAt(int idx) {
        if (idx >= 0 && idx < items.size()) {
            return pageMap.get(items.get(idx).getTitle());
        }
        return null;
    }

    /**
     * Updates only the cached pages of tabs in the current list; pages built later read the stored
     * field.
     */
    public void setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        for (InfoHubTabItem item : items) {
            TabContent content = pageMap.get(item.getTitle());
            if (null == content) {
                continue;
            }
            content.setVisibleFlag(visibleFlag);
        }
    }

    public void resumeAll() {
        for (InfoHubTabItem item : items) {
            TabContent content = pageMap.get(item.getTitle());
            if (null == content) {
                continue;
            }
            content.onResume();
        }
    }

    public void setUserVisibleHint(boolean isUserVisible) {
        for (InfoHubTabItem item : items) {
            TabContent content = pageMap.get(item.getTitle());
            if (null == content) {
                continue;
            }
            content.setUserVisibleHint(isUserVisible);
        }
    }

    public void setNoImageModeAll(boolean noImageMode) {
        this.noImageMode = noImageMode;
        // Unlike setVisibleFlag, this walks every cached page, including pages for titles no
        // longer in items.
        for (TabContent content : pageMap.values()) {
            content.setNoImageMode(this.noImageMode);
        }
    }
}
