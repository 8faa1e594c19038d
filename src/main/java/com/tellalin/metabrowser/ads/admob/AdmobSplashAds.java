/*
 * Manages an app-open full-screen ad: init starts the ads SDK if needed, stores the ad unit id and
 * application, and registers for activity callbacks and process lifecycle events. Each time the
 * process reaches ON_START, showAdIfAvailable shows the cached ad in the tracked current activity
 * when one was loaded under four hours ago and none is showing; otherwise it requests a new ad.
 * The static showing flag and AdsManager's hot splash override are set while an ad is on screen
 * and reset on dismissal, after which a new ad is preloaded. init must run before loadAd, which
 * needs the stored application and ad unit id.
 */
package com.tellalin.metabrowser.ads.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ads.manager.AdsManager;
import app.ads2.AdMobInitializer;

public class AdmobSplashAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance and set by the latest init call.
     */
    public static String adUnitId = "";

    /**
     * Null means nothing is cached; set on load and cleared on dismissal.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set on activity start and resume and cleared on destroy; this is the activity passed to
     * show.
     */
    public Activity currentActivity;
    public Application application;

    /**
     * Static flag set true just before show and updated by the full-screen callbacks.
     */
    public static boolean showing;
    /**
     * Epoch milliseconds of the last successful load; while 0, the freshness check fails.
     */
    public long loadTime = 0;

    public AdmobSplashAds() {

    }

    public void loadAd() {
        // Skip loading while a fresh ad is still available.
        if (isAdAvailable()) {
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        // A failed load leaves appOpenAd unchanged, so a new request happens on the next
        // showAdIfAvailable call.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        AdmobSplashAds.this.appOpenAd = appOpenAd;
                        AdmobSplashAds.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }
                };
        // Uses the application stored by init as the load context.
        AppOpenAd.load(
                application, adUnitId, request,
                1, this.loadCallback);
    }

    /**
     * Registers this object for activity callbacks and process lifecycle events, so onStart fires
     * each time the app comes to the foreground.
     */
    public void init(Application myApplication, String id) {
        if (!AdMobInitializer.isInitialized()) {
            AdMobInitializer.initialize(myApplication);
        }
        adUnitId = id;
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);

    }


    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!showing && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AdmobSplashAds.this.appOpenAd = null;
                            AdmobSplashAds.setShowing(false);
                            AdsManager.getInstance().setHotSplashOverride(false);
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            // Only the flag is reset; the ad reference is kept and can be shown
                            // again while it is still under four hours old.
                            AdmobSplashAds.setShowing(false);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            AdmobSplashAds.setShowing(true);
                            AdsManager.getInstance().setHotSplashOverride(true);
                        }
                    };
            // Set before show so a repeated call before onAdShowedFullScreenContent arrives cannot
            // show a second ad.
            showing = true;
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            // Also reached while an ad is showing, but loadAd returns early if the current ad is
            // still fresh.
            loadAd();

        }
    }

    /**
     * Returns its argument so callers can use the new value directly.
     */
    public static boolean setShowing(boolean s) {
        showing = s;
        return s;
    }

    public static boolean isShowing() {
        return showing;
    }
    public boolean isAdAvailable() {
        // Needs a non-null ad loaded within the last four hours.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;

    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole moves to the foreground, not
     * for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /**
     * Compares elapsed time with numHours * 3,600,000 ms; for 4 the limit is 14,400,000 ms, so an
     * ad loaded 3 hours ago (10,800,000 ms) passes, and a loadTime of 0 always fails.
     */
    public final boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
}
