package app.resources3;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.tellalin.browser.dataprovider.serverconfig.model.AdsResp;
import com.tellalin.metabrowser.homeview.NewsHomeView;

/**
 * Thin wrapper that forwards every call to a NewsHomeView. The stored context is not used after
 * construction.
 */
public class NewsHomeController {
    public final HomeView homeView;
    public final Context context;

    public NewsHomeController(Context context, FragmentContainerView mControllerLayout, View mLayoutControl) {
        this.context = context;
        this.homeView = new NewsHomeView(context, mControllerLayout, mLayoutControl);
    }

    public boolean isReady() {
        return homeView.isReady();
    }

    public boolean isLoaded() {
        return homeView.isLoaded();
    }

    public void load() { homeView.load(); }

    public void pause() { homeView.pause(); }

    public void resume() { homeView.resume(); }

    public void onStart() { homeView.onStart(); }

    public void onStop() { homeView.onStop(); }

    public void close() { homeView.close(); }

    public void refresh() { homeView.refresh(); }

    public void reload() { homeView.reload(); }

    public void destroy() { homeView.destroy(); }

    public void collapse() { homeView.collapse(); }

    /**
     * Forwards to setNewsExpand on the view.
     */
    public void setExpanded(boolean expanded) { homeView.setNewsExpand(expanded); }

    public void clearState() { homeView.clearState(); }

    /**
     * The config argument is not passed on to the view.
     */
    public void onConfigChanged(Configuration config) { homeView.onConfigurationChanged(); }

    public void setAdVisible(boolean visible) { homeView.setAdVisible(visible); }

    public void hideAd() { homeView.hideAd(); }

    public void showAd(AdsResp.AdsModel ad) { homeView.showAd(ad); }

    public View getContentView() { return homeView.getView(); }

    /**
     * The delegate is handed to the view as its browser delegate, and the view then reports news
     * events through it.
     */
    public void setDelegate(NewsDelegate delegate) {
        homeView.setBrowserDelegate(delegate);
    }
}
