/*
 * Handles MAX native ad callbacks for one NativeAd2. On load it stores the ad, its view and a 280
 * dp height on that object, tells the caller, and then logs the loaded event. On failure it
 * reports to the caller asynchronously. On click it reports the click, closes the showing dialog
 * and logs an event.
 */
package app.ads3;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.ThreadUtils;

public class NativeAdListener extends MaxNativeAdListener {
    public final NativeAd2 nativeAd2;

    public NativeAdListener(NativeAd2 nativeAd2) {
        super();
        this.nativeAd2 = nativeAd2;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(maxNativeAdView, ad);
        NativeAd2.setNativeAd(nativeAd2, ad);
        NativeAd2.setAdView(nativeAd2, maxNativeAdView);
        NativeAd2.setAdHeight(nativeAd2,
                DisplayUtils.dpToPx(NativeAd2.getContext(nativeAd2), 280.0F));
        if (NativeAd2.getListener(nativeAd2) != null) {
            // A successful load is forwarded through onAdLoaded. The loaded event is logged after
            // this call.
            NativeAd2.getListener(nativeAd2).onAdLoaded();
        }
        NativeAd2.notifyLoaded(nativeAd2);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {
        super.onNativeAdLoadFailed(s, maxError);
        if (NativeAd2.getListener(nativeAd2) != null) {
            // As in the interstitial path, the caller learns of the failure 100 ms later on the
            // main thread, with code -1 and an empty message instead of the SDK error.
            ThreadUtils.postToMainDelayed(() -> NativeAd2.getListener(nativeAd2).onAdFailed(-1, ""),
                    100);
        }
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        super.onNativeAdClicked(ad);
        if (NativeAd2.getListener(nativeAd2) != null) {
            NativeAd2.getListener(nativeAd2).onAdClicked();
        }
        // Dismissal runs 100 ms later on the main thread and looks up the presenter at that
        // moment, so a dialog that was never created or is already closed is left alone.
        ThreadUtils.postToMainDelayed(() -> {
                    if (NativeAd2.getPresenter(nativeAd2) != null
                            && NativeAd2.getPresenter(nativeAd2).isShowing()) {
                        NativeAd2.getPresenter(nativeAd2).dismiss();
                    }
                },
                100);
        NativeAd2.notifyClicked(nativeAd2);
    }
}
