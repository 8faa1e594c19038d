// Stand-in for com.applovin.mediation.ads.MaxAppOpenAd (AppLovin MAX SDK). Every load answers
// "no fill" through onAdLoadFailed, so it never becomes ready.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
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

    public void showAd(String placement) {
    }
}
