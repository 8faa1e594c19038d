// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK 20+;
// not served). Offline there is no ad: load answers "no fill" through onAdFailedToLoad, posted on
// the main thread as the SDK does, so no instance is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(
                () -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
