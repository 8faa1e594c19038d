// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK 20+; not served, and
// the class in play-services-ads-lite 19.0.1 has onAdFailedToLoad(int) instead of LoadAdError).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }
}
