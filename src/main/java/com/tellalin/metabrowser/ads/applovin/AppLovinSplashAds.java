/*
 * Shows an AppLovin MAX app-open ad each time the observed lifecycle reaches ON_START. If an ad is
 * ready, it sets the AdsManager hot-splash override and shows the ad; otherwise it starts a load.
 * The listener callbacks clear the override and reload after the ad is hidden or fails to display.
 * The public fields must be assigned externally, and nothing happens while appOpenAd is null or
 * the SDK is uninitialized.
 */
package com.tellalin.metabrowser.ads.applovin;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

import app.analytics.AnalyticsUtils;
import ads.manager.AdsManager;

public class AppLovinSplashAds implements LifecycleObserver, MaxAdListener {

    public Context context;

    public String adUnitId;

    public MaxAppOpenAd appOpenAd;


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        tryShowAd();
    }

    // Shows the ad if one is ready, otherwise starts loading one
    public final void tryShowAd() {
        // Skips silently when there is no ad object or the SDK has not finished initializing,
        // leaving the next ON_START to try again.
        if (appOpenAd != null && AppLovinSdk.getInstance(context).isInitialized()) {
            if (appOpenAd.isReady()) {
                // The override is set before showAd, so AdsManager already reflects that a splash
                // is showing when the ad appears.
                AdsManager.getInstance().setHotSplashOverride(true);
                appOpenAd.showAd(adUnitId);
            } else {
                appOpenAd.loadAd();
            }
        }
    }


    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AdsManager.getInstance().setHotSplashOverride(false);
        // Reloads right away so a fresh ad may be ready by the next ON_START.
        appOpenAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // Every successful display sets the AdsManager request limit to 1.
        AdsManager.getInstance().setRequestLimit(1);

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        AdsManager.getInstance().setHotSplashOverride(false);
        // Reloads after the ad closes, because an app-open ad is shown once and then needs a new
        // load.
        appOpenAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Only logs the failure; no retry is scheduled here, so the next load happens on a later
        // ON_START.
        AnalyticsUtils.logInfo("Applovin_splash_ad_onAdLoaded: error=%s", maxError.getMessage());
        AnalyticsUtils.logInfo("onAdLoadFailed error=%d, msg=%s", maxError.getCode(), maxError.getMessage());
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        AnalyticsUtils.logDebug("onAdLoaded");
        AnalyticsUtils.logInfo("Applovin_splash_ad_onAdLoaded");
    }


}
