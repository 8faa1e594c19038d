package com.tellalin.metabrowser.ads.admob;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import listener.AdShowCallback;

import app.ads2.AdMobInitializer;
import analytics.Analytics;
import app.analytics.AnalyticsUtils;
import device.DeviceIdManager;
import ads.manager.AdsManager;

/**
 * The app-open ad of the cold start: the splash screen loads it, then shows it once its wait is
 * over. It is the twin of AdmobSplashHotAds without the return-to-app hook; placement "splash_cold"
 * counts as limit 4.
 */
public class AdmobSplashColdAds {

    public AppOpenAd appOpenAd = null;
    public Application application;
    public long loadTime = 0;
    public String adUnitId;
    public boolean adLoading = false;
    public boolean adShowing = false;

    public AdmobSplashColdAds(@NonNull Application application, @NonNull String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
        if (!AdMobInitializer.isInitialized()) {
            AdMobInitializer.initialize(this.application);
        }
    }

    /**
     * Starts at most one request; returns at once while one is pending, while a fresh ad is
     * cached, or when the unit id is empty.
     */
    public void load() {
        if (adLoading || isAdAvailable() || TextUtils.isEmpty(adUnitId)) {
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        adLoading = true;
        AnalyticsUtils.logInfo("Admob_cold_splash_ad_load_start %s", adUnitId);
        AppOpenAd.load(application, adUnitId, request, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError err) {
                super.onAdFailedToLoad(err);
                AnalyticsUtils.logInfo("Admob_cold_splash_ad_onAdFailedToLoad: " + err.getMessage());
                adLoading = false;
                track("ads_fail", err.getMessage());
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                AnalyticsUtils.logInfo("Admob_cold_splash_ad_onAdLoaded");
                adLoading = false;
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                track("ads_loaded", null);
            }
        });
        track("ads_request", null);
    }

    /**
     * A loaded ad counts for four hours.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && (new Date()).getTime() - loadTime < 4 * 3600 * 1000L;
    }

    /**
     * Without a fresh ad the callback is told at once; otherwise when the ad closes or fails to
     * show.
     */
    public void show(@NonNull Activity activity, @NonNull AdShowCallback callback) {
        if (adShowing) {
            return;
        }
        if (!isAdAvailable()) {
            callback.onFinish();
            return;
        }
        adShowing = true;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AnalyticsUtils.logInfo("Admob_cold_splash_ad_onAdDismissedFullScreenContent");
                appOpenAd = null;
                adShowing = false;
                AdsManager.getInstance().setHotSplashOverride(false);
                callback.onFinish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AnalyticsUtils.logInfo("Admob_cold_splash_ad_onAdFailedToShowFullScreenContent: error=%s", adError.getMessage());
                appOpenAd = null;
                adShowing = false;
                callback.onFinish();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdsManager.getInstance().setHotSplashOverride(true);
                AdsManager.getInstance().setRequestLimit(4);
                track("ads_show", null);
            }

            @Override
            public void onAdClicked() {
                track("ads_click", null);
            }
        });
        appOpenAd.show(activity);
    }

    public final void track(String event, String error) {
        Map<String, String> m = new HashMap<>();
        m.put("adName", "splash_app_open_cold");
        m.put("adId", adUnitId);
        m.put("cid", DeviceIdManager.getInstance().getCid());
        if (error != null) {
            m.put("error", error);
        }
        Analytics.logEvent(event, m);
    }
}
