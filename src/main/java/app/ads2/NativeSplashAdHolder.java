/*
 * Loads one full-screen native ad on construction and binds it into a full-screen layout; show
 * does nothing, so placing the view from getView is left to the caller. The native-ad callback
 * binds only when the context is not a finishing or destroyed Activity, otherwise it destroys the
 * ad at once. An anonymous SDK listener forwards clicks and failures to the AdListener and logs
 * impressions. Events use adName "native_splash", plus a separate "splash_ads_request" per
 * request.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ad.factory.AdDisplay;
import ad.factory.AdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;

import ads.manager.ColorResources;
import ads.manager.LayoutResources;
import ads.manager.ViewIds;

import app.analytics.AnalyticsUtils;

import androidx.core.content.ContextCompat;

import device.DeviceIdManager;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import analytics.Analytics;

import java.util.HashMap;

/**
 * 全屏原生广告
 */
public class NativeSplashAdHolder implements AdDisplay {
    public String adId;
    public Context context;
    public AdListener listener;
    public NativeAd nativeAd;
    public View adView;

    public NativeSplashAdHolder(Context context, String adId, AdListener listener) {
        this.context = context;
        this.adId = adId;
        this.listener = listener;
        if (!AdMobInitializer.isInitialized()) {
            AdMobInitializer.initialize(this.context);
        }
        // Exceptions while starting the load are printed and swallowed, leaving the listener
        // without any callback.
        try {
            loadNativeAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNativeAd() {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, adId)
                .forNativeAd(nativeAd -> {
                    AnalyticsUtils.logInfo("Admob: nativeFull_onNativeAdLoaded");
                    // Reads as: not an Activity, or an Activity neither finishing nor destroyed. A
                    // non-Activity context always binds; an Activity binds only while still alive.
                    if (!(context instanceof Activity) || !((Activity) context).isFinishing() &&!((Activity) context).isDestroyed()) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                                .inflate(LayoutResources.ad_google_native_full, null);
                        bindNativeAd(nativeAd, adView);
                    } else {
                        // The late ad is released straight away, and neither onAdLoaded nor the
                        // loaded event fires.
                        nativeAd.destroy();
                    }
                });

        AdLoader adLoader = builder
                .withAdListener(new com.google.android.gms.ads.AdListener(){
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        // No dialog exists here, so a click is only reported and nothing is
                        // closed.
                        logClick();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AnalyticsUtils.logInfo("Admob: nativeFull_onAdFailedToLoad:%s", loadAdError.getMessage());
                        logFailed(loadAdError.getMessage());
                        if (listener != null) {
                            // Unlike the dialog holder, the failure reaches the listener without
                            // delay and carries the SDK's own code and message.
                            listener.onAdFailed(loadAdError.getCode(), loadAdError.getMessage());
                        }
                    }


                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        logShow();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build())
                        .build()).build();
        // load a new ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Both request events are logged after loadAd is called, while the result is still
        // pending.
        adLoader.loadAd(adRequest);
        AnalyticsUtils.logInfo("Admob: nativeFull start load.");
        logRequest();
        Analytics.logEvent("splash_ads_request");
    }

    private void logClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native_splash");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_click", params);
    }

    private void logFailed(String error) {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native_splash");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        params.put("error", error);
        Analytics.logEventWithParams("ads_fail", params);
    }

    private void logLoaded() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native_splash");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_loaded", params);
    }

    private void logRequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native_splash");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_request", params);
    }

    private void logShow() {
        HashMap<String, String> params = new HashMap<>();
        params.put("adName", "native_splash");
        params.put("adId", adId);
        params.put("cid", DeviceIdManager.getInstance().getCid());
        Analytics.logEventWithParams("ads_show", params);
    }

    /**
     * Releases the ad but keeps adView, so getView still returns the bound view afterwards.
     */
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

    @Override
    public void show() {
    }

    private void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Fewer assets are bound than in the dialog version: no price, store or advertiser views;
        // headline and body take colours from the app's colour resources.
        adView.setMediaView((MediaView) adView.findViewById(ViewIds.ad_media));
        adView.setHeadlineView(adView.findViewById(ViewIds.ad_headline));
        adView.setBodyView(adView.findViewById(ViewIds.ad_body));
        adView.setIconView(adView.findViewById(ViewIds.ad_app_icon));
        adView.setCallToActionView(adView.findViewById(ViewIds.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getHeadlineView()).setTextColor(ContextCompat.getColor(context, ColorResources.color_text_title));
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((TextView) adView.getBodyView()).setTextColor(ContextCompat.getColor(context, ColorResources.color_text_value));
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        // A missing call to action is GONE here, collapsing its space, while the dialog version
        // only hides it.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The ad is attached after all assets are filled, then stored so getView and destroy can
        // reach it before the listener is told.
        adView.setNativeAd(nativeAd);
        this.nativeAd = nativeAd;
        this.adView = adView;
        if (listener != null) {
            listener.onAdLoaded();
        }
        logLoaded();
    }
}
