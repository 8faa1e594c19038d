// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX SDK; 13.1.0 throws on
// loadAd under Robolectric offline). Every load answers "no fill" through onAdLoadFailed, so it
// never becomes ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            NoFill.post(() -> listener.onAdLoadFailed(adUnitId, NoFill.INSTANCE));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void destroy() {
        listener = null;
    }
}
