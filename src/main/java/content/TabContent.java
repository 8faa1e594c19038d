package content;

import android.view.View;

import com.tellalin.metabrowser.homeview.news.ui.NewsRefreshListener;

/**
 * One page of the news pager (NewsTabAdapter): a news list (NewsContentView) or a web tab (TabPage).
 * The adapter keeps the pages by tab title and hands the container's calls on to them.
 */
public interface TabContent {

    /** The view the pager shows for this page. */
    View getView();

    /** Releases what the page holds (the news bottom-bar tabs clear the news state through this). */
    void destroy();

    /** The news list came back to the top of the home page. */
    void onResume();

    /** Whether the page may be pulled down to refresh. */
    void setVisibleFlag(boolean visible);

    /** The home page asked for the news to be refreshed. */
    void setUserVisibleHint(boolean isUserVisible);

    void setNoImageMode(boolean noImageMode);

    void setOnNewsRefreshListener(NewsRefreshListener listener);

    /** The pager moved to this page. */
    void onTabSelected(int position);

    void onTabHidden();

    void setRefreshEnabled(boolean isEnabled);

    void scrollToTop();

    /** Redraws the items (e.g. after the image mode changed). */
    void refreshItems(boolean isVisible);

    void onEnabledChanged(boolean enabled);

    void reset();

    void setType(int type);

    void setHomeEditMode(boolean homeEdit);

    void refresh();
}
