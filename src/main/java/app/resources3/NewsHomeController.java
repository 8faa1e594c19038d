/*
 * Wraps one NewsHomeView, built in the constructor, and forwards each lifecycle, news, theme and
 * ad call to it one for one, so callers depend only on this controller. The delegate given to
 * setDelegate becomes the view's NewsDelegate, through which the view reports its events back.
 */
package app.resources3;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.tellalin.browser.dataprovider.serverconfig.model.AdsResp;
import com.tellalin.metabrowser.homeview.NewsHomeView;

public class NewsHomeController {
    /**
     * Declared as HomeView but always the NewsHomeView built from the constructor arguments; every
     * method below forwards to it.
     */
    public final HomeView homeView;
    public final Context context;

    public NewsHomeController(Context context, FragmentContainerView mControllerLayout, View mLayoutControl) {
        this.context = context;
        this.homeView = new NewsHomeView(context, mControllerLayout, mLayoutControl);
    }

    /**
     * Ready here means the news view is currently showing, not that its content has finished
     * loading.
     */
    public boolean isReady() {
        return homeView.isNewsShowing();
    }

    /**
     * Reports whether the news panel is expanded, not the result of a load.
     */
    public boolean isLoaded() {
        return homeView.isNewsExpanded();
    }

    public void load() { homeView.onShow(); }

    public void pause() { homeView.onPause(); }

    public void resume() { homeView.onResume(); }

    public void onStart() { homeView.onStart(); }

    /**
     * Stopping triggers a top-sites reload rather than a stop call on the view.
     */
    public void onStop() { homeView.reloadTopsites(); }

    /**
     * close and collapse both call collapseNews, so they behave identically.
     */
    public void close() { homeView.collapseNews(); }

    public void refresh() { homeView.refreshWeather(); }

    public void reload() { homeView.refreshNews(); }

    public void destroy() { homeView.destroy(); }

    public void collapse() { homeView.collapseNews(); }

    public void setExpanded(boolean expanded) { homeView.setNewsExpand(expanded); }

    public void clearState() { homeView.destroyNewsContent(); }

    /**
     * The configuration argument is not passed on; every configuration change is handled as a
     * theme change.
     */
    public void onConfigChanged(Configuration config) { homeView.onThemeChanged(); }

    /**
     * The flag is passed unchanged to onFullScreenChanged.
     */
    public void setAdVisible(boolean visible) { homeView.onFullScreenChanged(visible); }

    public void hideAd() { homeView.hideAd(); }

    public void showAd(AdsResp.AdsModel ad) { homeView.showAds(ad); }

    public View getContentView() { return homeView.getView(); }

    public void setDelegate(NewsDelegate delegate) {
        homeView.setBrowserDelegate(delegate);
    }

    /**
     * Called by BrowserActivity on bus event 1288 (review flow finished). The home view shows no
     * review prompt, so there is nothing for it to take down.
     */
    public void onReviewCompleted() {
    }
}
