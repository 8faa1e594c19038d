/*
 * Loads and shows an "openurl" ad at most once per two minutes of tab updates, and asks for an app
 * review when the ad fails to load. Tab events arrive through the observer overrides, and only
 * onTabUpdated acts on them, stamping lastAdTime before each attempt. releaseAd destroys whichever
 * loader the latest attempt created.
 */
package app.ads4;

import app.ads.AdListener;
import app.ads.AdLoader;
import app.review.ReviewHelper;
import app.tab.Tab;
import app.tab.TabObserverAdapter;
import ads.manager.AdsManager;

import com.tellalin.metabrowser.ads.api.bean.UmeAdsResource;
import com.braranor.sumebrowser.BrowserActivity;

public abstract class BrowserAdController extends TabObserverAdapter {
    private final BrowserActivity activity;
    private AdLoader adLoader;

    public BrowserAdController(BrowserActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts at 0, so the first update always passes the two-minute check.
     */
    private long lastAdTime;

    @Override
    public void onTabCreated(Tab tab) {
        super.onTabCreated(tab);
    }

    @Override
    public void onTabUpdated(Tab tab) {
        super.onTabUpdated(tab);
        // 2 * 60 * 1000 is 120000 ms. Updates at 0 s and 130 s both load, while an update at 90 s
        // returns here.
        if (System.currentTimeMillis() - lastAdTime < 2 * 60 * 1000) {
            return;
        }

        // Stamped even when canShowAd refuses, so a refused attempt still opens a new two-minute
        // window.
        lastAdTime = System.currentTimeMillis();
        loadOpenUrlAd();
    }

    @Override
    public void onProgressChanged(Tab tab, int progress) {
        super.onProgressChanged(tab, progress);
    }

    @Override
    public void onUrlChanged(Tab tab, String url) {
        super.onUrlChanged(tab, url);
    }

    public void releaseAd() {
        if (adLoader != null) {
            adLoader.destroyAd();
        }
    }

    private void loadOpenUrlAd() {
        if (AdsManager.getInstance().canShowAd("openurl")) {
            UmeAdsResource resource = AdsManager.getInstance().getResource("openurl");
            adLoader = new AdLoader(activity, resource.getType(), 2, resource, new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Reads the field at callback time, not the loader this listener was built
                    // with.
                    adLoader.showAd();
                    AdsManager.getInstance().setRequestLimit(2);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailed(int code) {
                    ReviewHelper.requestReview(activity);
                }

                @Override
                public void onAdDismissed() {
                }
            });
            adLoader.loadNextItem();
        }
    }
}
