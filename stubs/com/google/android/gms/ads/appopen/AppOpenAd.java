// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads SDK 20+; not
// served, and the 19.0.1 class has the old callback). Offline there is no ad: both load forms
// answer "no fill" through onAdFailedToLoad, posted on the main thread as the SDK does.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(
                () -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        load(context, adUnitId, adRequest, loadCallback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
