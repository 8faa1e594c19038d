/*
 * Loads one native ad on construction, binds it into an inflated layout and later shows that view
 * inside a NativeAdDialog. The constructor starts the SDK if needed and calls loadNativeAd, whose
 * native-ad callback inflates the layout and runs bindNativeAd; that method stores the ad and
 * view, sets adHeight and reports onAdLoaded. NativeLoadCallback handles clicks, failures and
 * impressions, dismissing the dialog shortly after a click. Closing the dialog calls destroy,
 * which releases the native ad, and each ads_* event carries adName "native", the ad id and the
 * cid.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;

import ad.factory.AdDisplay;
import ad.factory.AdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;

import ads.manager.LayoutResources;
import ads.manager.ViewIds;

import app.analytics.AnalyticsUtils;

import device.DeviceIdManager;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import analytics.Analytics;

/**
 * 原生广告，在对话框中展示
 */
public class NativeAdHolder implements AdDisplay {
    public final Context context;
    public String adId;
    public NativeAd nativeAd;
    public View adView;
    public NativeAdDialog nativeDialog;
    public final AdListener listener;
    public int adHeight;

    public NativeAdHolder(Context context, AdListener listener, int landscape, String adId) {
        this.context = context;
        this.listener = listener;
        this.adId = adId;
        if (!AdMobInitializer.isInitialized()) {
            AdMobInitializer.initialize(context);
        }
        // Any exception while building or starting the request is printed and swallowed, so
        // construction always completes, but the listener then receives neither a load nor a
        // failure.
        try {
            loadNativeAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty ad id returns before any request or analytics event.
     */
    private void loadNativeAd() {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, adId)
                .forNativeAd(nativeAd -> {
                    // Inflation or binding errors are caught here as well; the ad is then neither
                    // stored nor reported, and the listener hears nothing.
                    try {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                                .inflate(LayoutResources.ad_google_native, null);
                        bindNativeAd(nativeAd, adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

        // The load callback reports clicks, failures and impressions, while the native-ad callback
        // above delivers the ad itself; video creatives are requested to start muted.
        AdLoader adLoader = builder
                .withAdListener(new NativeLoadCallback(this))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build())
                        .build()).build();
        // load a new ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        AnalyticsUtils.logInfo("Admob_Native: start load.");
        adLoader.loadAd(adRequest);
        // The request event is logged right after loadAd returns, before the asynchronous result
        // arrives.
        logRequest();
    }

    private void logClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_click", params);
    }

    private void logFailed(String error) {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        params.put("error", error);
        Analytics.logEventWithParams("ads_fail", params);
    }

    private void logLoaded() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_loaded", params);
    }

    private void logRequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_request", params);
    }

    private void logShow() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_show", params);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public View getView() {
        return adView;
    }

    public final void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is registered with the NativeAdView before it is filled, so the SDK
        // knows which views belong to the ad.
        adView.setHeadlineView(adView.findViewById(ViewIds.ad_headline));
        adView.setBodyView(adView.findViewById(ViewIds.ad_body));
        adView.setCallToActionView(adView.findViewById(ViewIds.ad_call_to_action));
        adView.setIconView(adView.findViewById(ViewIds.ad_app_icon));
        adView.setPriceView(adView.findViewById(ViewIds.ad_price));
        adView.setStoreView(adView.findViewById(ViewIds.ad_store));
        adView.setAdvertiserView(adView.findViewById(ViewIds.ad_advertiser));
        adView.setMediaView((MediaView) adView.findViewById(ViewIds.ad_media));
        // The media view gets content unconditionally, while the optional assets below are checked
        // for null one by one.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Missing body, call to action, price, store and advertiser become INVISIBLE and keep
        // their space; only a missing icon is GONE and collapses its slot.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached to the view only after every asset is filled, and the holder keeps
        // both so getView and destroy can use them.
        adView.setNativeAd(nativeAd);
        this.nativeAd = nativeAd;
        this.adView = adView;

        // adHeight is a fixed 270 dp in pixels, not measured from the bound layout.
        adHeight = DisplayUtils.dpToPx(context, 270f);
        if (listener != null) {
            listener.onAdLoaded();
        }
        logLoaded();
    }

    @Override
    public void show() {
        // Needs an Activity context; each call makes a new dialog whose close callback is destroy,
        // so closing it releases the native ad.
        if (context instanceof Activity) {
            nativeDialog = new NativeAdDialog((Activity) context);
            // Before a load succeeds getView returns null and NativeAdDialog.show returns without
            // showing anything.
            nativeDialog.show(getView(), this::destroy);
        }
    }

    private static class NativeLoadCallback extends com.google.android.gms.ads.AdListener {
        private final NativeAdHolder holder;

        public NativeLoadCallback(NativeAdHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (holder.listener != null) {
                holder.listener.onAdClicked();
            }
            // After 100 ms on the main thread the dialog is dismissed if still showing;
            // NativeAdDialog.dismiss calls the close listener, which destroys the ad.
            ThreadUtils.postToMainDelayed(() -> {
                if (holder.nativeDialog != null && holder.nativeDialog.isShowing()) {
                    holder.nativeDialog.dismiss();
                }
            }, 100L);
            holder.logClick();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            AnalyticsUtils.logInfo("Admob_Native: onAdFailedToLoad=%s", loadAdError.getMessage());
            holder.logFailed(loadAdError.getMessage());
            if (holder.listener != null) {
                // As with the interstitial, the listener gets code -1 and an empty message 100 ms
                // later on the main thread.
                ThreadUtils.postToMainDelayed(() -> holder.listener.onAdFailed(-1, ""), 100L);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            // The show event follows the SDK's impression report, not the moment the dialog opens.
            holder.logShow();
        }
    }
}
