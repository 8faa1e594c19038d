/*
 * Loads one interstitial ad when constructed and shows it later over the hosting activity. The
 * constructor starts the SDK through AdMobInitializer if needed and calls loadAd.
 * InterstitialLoadCallback stores the loaded ad on the holder and attaches an
 * InterstitialContentCallback, which reaches back to the holder through the load callback to
 * forward dismissals and to log clicks and shows. Request, load, failure, click and show events
 * all go to analytics with the same adName, adId and cid parameters.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tellalin.commontools.utils.ThreadUtils;

import java.util.HashMap;

import ad.factory.AdDisplay;
import ad.factory.AdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import app.analytics.AnalyticsUtils;

import device.DeviceIdManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import analytics.Analytics;

/**
 * 插屏广告
 */
public class InterstitialAdHolder implements AdDisplay {

    public final Context context;
    public InterstitialAd interstitialAd;
    public String adId;
    public final AdListener adListener;

    public InterstitialAdHolder(Context context, AdListener listener, int landscape, String adId) {
        this.context = context;
        this.adListener = listener;
        this.adId = adId;
        if (!AdMobInitializer.isInitialized()) {
            AdMobInitializer.initialize(context);
        }
        loadAd();
    }

    /**
     * A null or empty ad id skips the request entirely, so neither the listener nor analytics
     * hears anything. Each call issues a fresh request whose result replaces interstitialAd
     * through the callback.
     */
    public final void loadAd() {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,
                adId,
                adRequest, new InterstitialLoadCallback(this));
        // Two request events are sent per load: the plain "interstitial_request" here and the
        // parameterised "ads_request" from logRequest.
        Analytics.logEvent("interstitial_request");
        logRequest();
    }

    public final void logClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "interstitial");
        params.put("adId", adId);
        // The cid is fetched from the DeviceIdManager singleton each time an event is built.
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_click", params);
    }

    public final void logFailed(String error) {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "interstitial");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        params.put("error", error);
        Analytics.logEventWithParams("ads_fail", params);
    }

    public final void logLoaded() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "interstitial");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_loaded", params);
    }

    public final void logRequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "interstitial");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_request", params);
    }

    public final void logShow() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "interstitial");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_show", params);
    }

    @Override
    public void show() {
        // Nothing happens before a successful load or after destroy, and the SDK needs an Activity
        // to display, so a holder built with a non-Activity context never shows.
        if (interstitialAd != null) {
            if (context instanceof Activity) {
                interstitialAd.show((Activity) context);
            }
        }
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void destroy() {
        // Only the reference is cleared; a load still in flight can later land in onAdLoaded and
        // set it again.
        interstitialAd = null;
    }

    /**
     * A static class holding the holder explicitly, so the SDK callbacks reach the holder's fields
     * and log methods through this one reference.
     */
    private static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        private final InterstitialAdHolder holder;

        public InterstitialLoadCallback(InterstitialAdHolder interstitialAdHolder) {
            this.holder = interstitialAdHolder;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            AnalyticsUtils.logInfo("Admob_interstitial_ad_onAdFailedToLoad: " + loadAdError.getMessage());
            holder.logFailed(loadAdError.getMessage());
            if (holder.adListener != null) {
                // The listener hears of the failure 100 ms later on the main thread, always with
                // code -1 and an empty message, whatever error the SDK reported.
                ThreadUtils.postToMainDelayed(() -> holder.adListener.onAdFailed(-1, ""), 100L);
            }
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            AnalyticsUtils.logInfo("Admob_interstitial_ad_onAdLoaded");
            // Storing the ad here is what lets show() work, and the content callback is attached
            // before any show so click, show and dismiss events are reported.
            holder.interstitialAd = interstitialAd;
            holder.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
            if (holder.adListener != null) {
                holder.adListener.onAdLoaded();
            }
            holder.logLoaded();
        }
    }

    private static class InterstitialContentCallback extends FullScreenContentCallback {
        private final InterstitialLoadCallback loadCallback;

        public InterstitialContentCallback(InterstitialLoadCallback interstitialLoadCallback) {
            this.loadCallback = interstitialLoadCallback;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            loadCallback.holder.logClick();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            AnalyticsUtils.logInfo("Admob_interstitial_ad_onAdDismissedFullScreenContent");
            if (loadCallback.holder.adListener != null) {
                loadCallback.holder.adListener.onAdClosed();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            AnalyticsUtils.logInfo("Admob_interstitial_ad_onAdShowedFullScreenContent");
            loadCallback.holder.logShow();
        }
    }
}
