/*
 * Loads one ad for a placement by walking the resource's item list in order and handing the first
 * item whose name maps to a platform to AdFactory. It then reports the outcome to an AdListener.
 * The platform ad calls back into this loader, and on failure the loader moves on to the next
 * untried item, so currentIndex is state shared by loadNextItem and onAdFailed. Callers load
 * first, wait for onAdLoaded, then call showAd. destroyAd, onAdClosed and onAdClicked each clear
 * showing and the hot-splash override.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import ad.factory.AdDisplay;
import ad.factory.AdFactory;
import ads.manager.AdsManager;
import com.tellalin.metabrowser.ads.api.bean.UmeAdsResource;
import com.tellalin.metabrowser.ads.api.bean.UmeAdsResourceItem;

import java.util.List;

public class AdLoader implements ad.factory.AdListener {
    public final int adType;
    public final UmeAdsResource adResource;
    public final AdListener listener;
    /**
     * Set by onAdLoaded and cleared only once every item has failed; showAd checks it.
     */
    public boolean loaded;
    public final Context context;
    public AdDisplay adView;
    /**
     * Index of the next source item to try. It is only ever incremented, so each item is tried at
     * most once per loader.
     */
    public int currentIndex = 0;
    public String placement;
    public boolean showing = false;

    public AdLoader(Context context, String placement, int adType, UmeAdsResource adResource, AdListener adListener) {
        this.context = context;
        this.placement = placement;
        this.adType = adType;
        this.adResource = adResource;
        this.listener = adListener;
    }

    /**
     * Returns true when an item has started loading; its platform then reports the outcome.
     */
    public boolean loadNextItem() {
        // With no usable resource the listener gets -1 at once, and both branches return false.
        if (adResource == null || !adResource.isValid()) {
            if (listener != null) {
                listener.onAdFailed(-1);
                return false;
            }
            return false;
        }
        List<UmeAdsResourceItem> source = adResource.getSource();
        while (currentIndex < source.size()) {
            boolean itemLoaded = loadItem(source.get(currentIndex));
            // The index moves past the item before its result is checked, so a later onAdFailed
            // resumes at the following item. Example: with three items where the first maps to no
            // platform, the first call tries index 0 and then 1, and returns true with
            // currentIndex at 2.
            currentIndex ++;
            if (itemLoaded) {
                return true;
            }
        }
        // Running off the end returns false without notifying anyone; onAdFailed then reports the
        // failure.
        return false;
    }

    public View getAdView() {
        return adView != null ? adView.getView() : null;
    }

    public final boolean loadItem(UmeAdsResourceItem item) {
        if (item == null) {
            return false;
        }
        // -1 means no platform serves this item's name for this ad type and placement, so the item
        // is skipped.
        int adPlatformId = AdFactory.platformIdFor(adType, item.getName(), placement);
        if (adPlatformId != -1) {
            // The loader passes itself as the callback, so the new ad's result comes back through
            // onAdLoaded or onAdFailed.
            adView = AdFactory.createAd(context, placement, adPlatformId, adType, item.getId(), this);
            return true;
        }
        return false;
    }

    public void showAd() {
        // Does nothing until onAdLoaded has set loaded. The hot-splash override stays on while
        // showing and is released on destroy, on onAdClosed and on click.
        if (loaded && adView != null) {
            showing = true;
            AdsManager.getInstance().setHotSplashOverride(true);
            adView.show();
        }
    }

    public void destroyAd() {
        if (adView != null) {
            showing = false;
            AdsManager.getInstance().setHotSplashOverride(false);
            adView.destroy();
        }
    }

    @Override
    public void onAdClosed() {
        showing = false;
        AdsManager.getInstance().setHotSplashOverride(false);
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdFailed(int i, String str) {
        // The listener hears of a failure only once no untried item is left to load; while the
        // next item loads, its own outcome is reported.
        if (loadNextItem()) {
            return;
        }
        if (listener != null) {
            listener.onAdFailed(-1);
        }
        loaded = false;
    }

    @Override
    public void onAdLoaded() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdClicked() {
        showing = false;
        AdsManager.getInstance().setHotSplashOverride(false);
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
