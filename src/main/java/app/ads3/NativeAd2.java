/*
 * Loads a MAX native ad as soon as the object is constructed. On show, it presents the rendered
 * view in a NativeAdDialog and passes destroy to the dialog as a callback. NativeAdListener uses
 * the static setters to store the loaded ad, its view and a height, then calls the notify helpers
 * to log analytics events. The request, loaded, show and click events each log one event with the
 * same two parameters: the fixed name "native" and the unit id.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import app.ads2.NativeAdDialog;

import java.util.HashMap;

import ad.factory.AdDisplay;
import ad.factory.AdListener;

import analytics.Analytics;

public class NativeAd2 implements AdDisplay {
    public final Context context;
    public final AdListener listener;
    public String adUnitId;
    public MaxNativeAdLoader loader;
    public MaxAd nativeAd;
    public NativeAdDialog presenter;
    public View adView;
    public int adHeight;


    public NativeAd2(Context context, AdListener listener, int adPlace, String adUnitId) {
        this.context = context;
        this.listener = listener;
        this.adUnitId = adUnitId;
        loadNativeAd();
    }

    private void loadNativeAd() {
        try {
            // Loading needs both an Activity and a non-empty unit id; otherwise loader stays null
            // and no request event is logged.
            if (context instanceof Activity && !TextUtils.isEmpty(adUnitId)) {
                loader = new MaxNativeAdLoader(adUnitId, context);
                loader.setNativeAdListener(new NativeAdListener(this));
                loader.loadAd();
                // The request event is logged only after loadAd returns without throwing.
                sendRequestEvent();
            }
        } catch (Exception e) {
            // Any exception during loader setup is printed and then swallowed, so no failure
            // reaches the listener.
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        if (context instanceof Activity) {
            presenter = new NativeAdDialog((Activity) context);
            // getView returns null until the load callback has stored a view, so calling show
            // before a load passes null to the dialog.
            presenter.show(getView(), this::destroy);
            sendShowEvent();
        }
    }

    @Override
    public void destroy() {
        // Destroy needs both the loader and the loaded ad, so calling it before a successful load
        // does nothing.
        if (loader != null && nativeAd != null) {
            loader.destroy(nativeAd);
        }
    }

    @Override
    public View getView() {
        return adView;
    }

    public static Context getContext(NativeAd2 ad2) {
        return ad2.context;
    }

    /**
     * These static accessors let NativeAdListener read and write this object's state; each setter
     * returns the value it stored.
     */
    public static MaxAd setNativeAd(NativeAd2 ad2, MaxAd nativeAd) {
        ad2.nativeAd = nativeAd;
        return ad2.nativeAd;
    }


    public static View setAdView(NativeAd2 ad2, View adView) {
        ad2.adView = adView;
        return ad2.adView;
    }

    public static int setAdHeight(NativeAd2 ad2, int height) {
        ad2.adHeight = height;
        return ad2.adHeight;
    }

    public static AdListener getListener(NativeAd2 ad2) {
        return ad2.listener;
    }

    public static void notifyLoaded(NativeAd2 ad2) {
        ad2.sendLoadedEvent();
    }

    public static void notifyClicked(NativeAd2 ad2) {
        ad2.sendClickEvent();
    }

    public static NativeAdDialog getPresenter(NativeAd2 ad2) {
        return ad2.presenter;
    }

    private void sendRequestEvent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", this.adUnitId);
        Analytics.logEvent("ads_request", params);
    }

    private void sendLoadedEvent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", this.adUnitId);
        Analytics.logEvent("ads_loaded", params);
    }

    private void sendShowEvent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", this.adUnitId);
        Analytics.logEvent("ads_show", params);
    }

    private void sendClickEvent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adName", "native");
        params.put("adId", this.adUnitId);
        Analytics.logEvent("ads_click", params);
    }

}
