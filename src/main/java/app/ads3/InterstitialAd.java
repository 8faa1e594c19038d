/*
 * Wraps a MAX interstitial behind the AdDisplay interface. Construction starts SDK initialization
 * when needed and begins loading at once. An InterstitialAdListener relays SDK events to the
 * caller's AdListener, and show displays the ad only after the SDK reports it ready.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;

import ad.factory.AdDisplay;
import ad.factory.AdListener;

public class InterstitialAd implements AdDisplay {
    public final Context context;
    public final AdListener listener;
    public String adUnitId;
    public MaxInterstitialAd ad;

    public InterstitialAd(Context context, AdListener listener, int adPlace, String adUnitId) {
        this.context = context;
        this.listener = listener;
        this.adUnitId = adUnitId;

        // Without an Activity nothing is loaded, so ad stays null and both show and destroy do
        // nothing.
        if (context instanceof Activity) {
            if (!AppLovinInit.isInitialized()) {
                AppLovinInit.initialize((Activity) context);
            }
            loadAd();
        }
    }

    private void loadAd() {
        // A null or empty unit id skips loading and leaves ad null.
        if (!TextUtils.isEmpty(adUnitId)) {
            ad = new MaxInterstitialAd(adUnitId, (Activity) context);
            ad.setListener(new InterstitialAdListener(this));
            ad.loadAd();
        }
    }


    @Override
    public void show() {
        if (ad != null && ad.isReady()) {
            ad.showAd();
        }
    }

    @Override
    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    @Override
    public View getView() {
        // An interstitial has no view to embed, so callers always get null.
        return null;
    }


    public static AdListener getListener(InterstitialAd interstitialAd) {
        return interstitialAd.listener;
    }

}
