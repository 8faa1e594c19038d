/*
 * Shows a Google Mobile Ads app-open ad whenever the app process comes back to the foreground, and
 * keeps one ad preloaded. The constructor registers the object as a process lifecycle observer,
 * whose onStart drives display, and as an activity callback that tracks the activity to show on.
 * Loading and showing feed each other: show starts a load when no fresh ad is held, and dismissal
 * or show failure clears the ad and loads the next. The static flags adLoading and adShowing are
 * shared by all instances.
 */
package com.tellalin.metabrowser.ads.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tellalin.commontools.utils.ThreadUtils;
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
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import ads.manager.AdsManager;

public class AdmobSplashHotAds implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {


    /**
     * Set in onAdLoaded and cleared on dismissal or show failure, so a shown ad is never reused.
     */
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public Application application;

    /**
     * Wall-clock milliseconds of the last successful load; 0 before any load, which makes
     * isLoadedWithin return false.
     */
    public long loadTime = 0;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public String adUnitId;
    /**
     * Set just before AppOpenAd.load and cleared in either load callback, so a second loadAd
     * during a request returns at once.
     */
    public static boolean adLoading = false;
    /**
     * Set before appOpenAd.show so repeat show calls return early, and cleared on dismissal or
     * show failure.
     */
    public static boolean adShowing = false;

    public AdmobSplashHotAds(
            @NonNull Application application,
            @NonNull String adUnitId
    ) {
        this.application = application;
        this.adUnitId = adUnitId;
        if (!AdMobInitializer.isInitialized()) {
            AdMobInitializer.initialize(this.application);
        }
        // The process observer's onStart fires when the app as a whole returns to the foreground,
        // not once per activity.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Tries the ad only when the toggle and the splash_hot check both pass and the current
     * activity exists and is not MainActivity. Otherwise it logs the invalid event, which can
     * report toggle and valid both true when only the activity test failed.
     */
    @Override
    public void onStart(LifecycleOwner owner) {

        // 检查开关和有效性
        boolean toggle = AdsManager.getInstance().isHotSplashEnabled();
        boolean valid = AdsManager.getInstance().canShowAd("splash_hot");

        if(toggle && valid && currentActivity != null && !"MainActivity".equals(currentActivity.getClass().getSimpleName())) {
            // currentActivity is read again when the task runs 200 ms later; if it is null by
            // then, show returns doing nothing.
            ThreadUtils.postToMainDelayed(() -> {
                show(currentActivity, false, () -> {

                });
            }, 200);

        } else {
            Map<String, String> params = new HashMap<>();
            params.put("toggle", String.valueOf(toggle));
            params.put("valid", String.valueOf(valid));

            // 打点 - 无效的热启动
            Analytics.logEvent("hot_splash_ads_invalid", params);
        }

        // 打点 - 热启动, 进入前台
        Analytics.logSimpleEvent("hot_splash_start");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * Clears currentActivity for any destroyed activity, not just the recorded one, so a
     * foreground event before another activity starts skips the ad.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }

    /**
     * Starts one load unless a load is in flight, a fresh ad is held, or no unit id is set.
     * Failure only logs and clears adLoading; a later show call without an ad starts the next
     * attempt.
     */
    public void loadAd() {
        if(adLoading || isAdAvailable()) {
            return ;
        }

        if(TextUtils.isEmpty(adUnitId)) {
            return;
        }

        AdRequest request = new AdRequest.Builder()
                .build();
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError err) {
                super.onAdFailedToLoad(err);
                AnalyticsUtils.logInfo("Admob_slash_ad_onAdFailedToLoad: " + err.getMessage());
                adLoading = false;
                trackFail(err.getMessage());
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                AnalyticsUtils.logInfo("Admob_slash_ad_onAdLoaded");
                adLoading = false;
                appOpenAd = ad;
                loadTime = (new Date()).getTime();

                trackLoaded();
            }
        };
        adLoading = true;
        AnalyticsUtils.logInfo("Admob_slash_ad_load_start %s", adUnitId);
        AppOpenAd.load(
                application,
                adUnitId,
                request,
                loadCallback
        );


        // 打点 - 三方请求
        Analytics.logSimpleEvent("hot_splash_ads_request");

        trackRequest();
    }

    /**
     * With hours = 4 the limit is 4 × 3600 × 1000 = 14,400,000 ms, so an ad loaded 3 h ago passes
     * and one loaded 5 h ago does not.
     */
    public final boolean isLoadedWithin(long hours) {
        Date dateNow = new Date();
        long timestamp = dateNow.getTime();
        return timestamp - loadTime < hours * 3600 * 1000L;
    }

    /**
     * Ads older than 4 hours count as absent, so loadAd will fetch a replacement.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithin(4);
    }

    /**
     * With no fresh ad, onFinish runs at once and a load starts, so that foreground event only
     * preloads for a later one. Otherwise onFinish waits for dismissal or show failure. skip only
     * suppresses the MainActivity event.
     */
    public void show(@NonNull Activity activity, boolean skip, @NonNull AdShowCallback callback) {
        if(adShowing || activity == null) {
            return;
        }
        if (!isAdAvailable()) {
            callback.onFinish();
            loadAd();
            return;
        }

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AnalyticsUtils.logInfo("Admob_slash_ad_onAdDismissedFullScreenContent");
                // appOpenAd is cleared before the loadAd call at the end; otherwise isAdAvailable
                // would still be true and block the reload.
                appOpenAd = null;
                adShowing = false;
                // 关闭 hot slash override
                AdsManager.getInstance().setHotSplashOverride(false);

                callback.onFinish();
                postMainActivityEvent(activity, skip);
                loadAd();
            }
            public void onAdFailedToShowFullScreenContent(@NonNull
                                                          AdError adError) {
                AnalyticsUtils.logInfo("Admob_slash_ad_onAdFailedToShowFullScreenContent: error=%s", adError.getMessage());
                // Unlike dismissal, this path leaves the override and the MainActivity event
                // alone; the override is set only in onAdShowedFullScreenContent.
                adShowing = false;
                appOpenAd = null;
                callback.onFinish();
                loadAd();
            }

            public void onAdShowedFullScreenContent() {
                AnalyticsUtils.logInfo("Admob_slash_ad_onAdShowedFullScreenContent");
                adShowing = true;

                // 开启 hot slash override
                AdsManager.getInstance().setHotSplashOverride(true);

                AdsManager.getInstance().setRequestLimit(1);

                trackShow();
            }
            public void onAdClicked() {
                super.onAdClicked();
                trackClick();
            }
        };
        adShowing = true;
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(activity);
    }

    /**
     * Posts BusEvent 1029 only when skip is false and the simple class name is exactly
     * MainActivity.
     */
    public final void postMainActivityEvent(Activity activity, boolean skip) {
        String activityName = activity.getClass().getSimpleName();
        if(!skip && "MainActivity".equals(activityName)) {
            EventBus.getDefault().post(new BusEvent(1029));
        }
    }

    public static boolean isAdShowing() {
        return adShowing;
    }


    /**
     * The five track methods send the same adName, adId and device cid and differ only in event
     * name; trackFail also adds the error text.
     */
    public final void trackRequest() {
        Map<String, String> m = new HashMap<>();
        m.put("adName", "splash_app_open_hot");
        m.put("adId", adUnitId);
        m.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEvent("ads_request", m);
    }

    public final void trackFail(String err) {
        Map<String, String> m = new HashMap<>();
        m.put("adName", "splash_app_open_hot");
        m.put("adId", adUnitId);
        m.put("cid", DeviceIdManager.getInstance().getCid());
        m.put("error", err);
        Analytics.logEvent("ads_fail", m);
    }

    public final void trackLoaded() {
        Map<String, String> m = new HashMap<>();
        m.put("adName", "splash_app_open_hot");
        m.put("adId", adUnitId);
        m.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEvent("ads_loaded", m);
    }

    public final void trackShow() {
        Map<String, String> m = new HashMap<>();
        m.put("adName", "splash_app_open_hot");
        m.put("adId", adUnitId);
        m.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEvent("ads_show", m);
    }

    public final void trackClick() {
        Map<String, String> m = new HashMap<>();
        m.put("adName", "splash_app_open_hot");
        m.put("adId", adUnitId);
        m.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEvent("ads_click", m);
    }
}
