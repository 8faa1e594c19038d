package app.resources3;

import android.view.View;

import com.tellalin.browser.dataprovider.serverconfig.model.AdsResp;

/**
 * The new-tab home page as NewsHomeController drives it. NewsHomeView is the page the browser
 * builds; the older com.tellalin.metabrowser.homeview.HomeView implements the same type with its
 * own names. Members that only one of the two has do nothing in the other.
 */
public interface HomeView {

    View getView();

    void destroy();

    void setBrowserDelegate(NewsDelegate browserDelegate);

    void setNewsExpand(boolean expand);

    void collapseNews();

    void refreshNews();

    void onResume();

    void onPause();

    void onThemeChanged();

    default boolean isNewsShowing() {
        return false;
    }

    default boolean isNewsExpanded() {
        return false;
    }

    default void showHomeContent() {
    }

    default void onShow() {
    }

    default void onHide() {
    }

    default void updateNoImageMode() {
    }

    default void destroyNewsContent() {
    }

    default void onFullScreenChanged(boolean fullScreen) {
    }

    default void refreshWeather() {
    }

    default void reloadTopsites() {
    }

    /** Hides the home page's ad entry. */
    default void hideAd() {
    }

    default void showAds(AdsResp.AdsModel adsModel) {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default boolean consumeBackPress() {
        return false;
    }

    default void expandNews() {
    }

    default void setBottomBarMode(boolean isBottomBar) {
    }

    default void scrollToTop() {
    }

    default boolean isNewsShown() {
        return false;
    }

    default void onShown() {
    }

    default void onHidden() {
    }

    default void refreshTopSites() {
    }

    default void showAd(AdsResp.AdsModel model) {
    }
}
