/*
 * Receives MAX interstitial callbacks for one InterstitialAd and logs each one through
 * AnalyticsUtils. Clicks, loads and load failures are forwarded to that ad's AdListener when one
 * was supplied. Display, hide and display-failure events are only logged.
 */
package app.ads3;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.tellalin.commontools.utils.ThreadUtils;

import app.analytics.AnalyticsUtils;

public class InterstitialAdListener implements MaxAdListener {
    public final InterstitialAd interstitialAd;

    public InterstitialAdListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        AnalyticsUtils.logInfo("Applovin_interstitial_ad_onAdClicked");
        if (InterstitialAd.getListener(interstitialAd) != null) {
            InterstitialAd.getListener(interstitialAd).onAdClicked();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // maxError is dereferenced without a check, so the SDK must pass a non-null error here.
        AnalyticsUtils.logInfo("Applovin_interstitial_ad_onAdDisplayFailed: error=%s", maxError.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        AnalyticsUtils.logInfo("Applovin_interstitial_ad_onAdDisplayed");

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        AnalyticsUtils.logInfo("Applovin_interstitial_ad_onAdHidden");

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        AnalyticsUtils.logInfo("Applovin_interstitial_ad_onAdLoadFailed: error=%s", maxError.getMessage());
        if (InterstitialAd.getListener(interstitialAd) != null) {
            // The failure is posted to the main thread 100 ms later instead of being called
            // directly, and the listener is read again inside the lambda. The caller receives the
            // fixed code -1 and the text "load error", not the SDK's own error.
            ThreadUtils.postToMainDelayed(() -> InterstitialAd.getListener(interstitialAd).onAdFailed(-1, "load error"), 100L);
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // A successful load is forwarded through the listener's onAdLoaded callback.
        AnalyticsUtils.logInfo("Applovin_interstitial_ad_onAdLoaded");
        if (InterstitialAd.getListener(interstitialAd) != null) {
            InterstitialAd.getListener(interstitialAd).onAdLoaded();
        }
    }
}
