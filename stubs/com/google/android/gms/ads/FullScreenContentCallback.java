// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK 20+;
// not served): callbacks of a full-screen ad. No stand-in ad is ever shown, so none is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
