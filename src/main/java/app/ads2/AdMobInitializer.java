/*
 * Starts the Mobile Ads SDK on behalf of the ad holders, each of which checks isInitialized before
 * calling initialize; completion is only logged, and a default request configuration is applied
 * after the start call.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.analytics.AnalyticsUtils;

public abstract class AdMobInitializer {
    public static boolean initialized = false;

    public static void initialize(Context context) {
        RequestConfiguration config = new RequestConfiguration.Builder().build();

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initStatus) {
                AnalyticsUtils.logInfo("Admob_Init_Complete");
            }
        });

        MobileAds.setRequestConfiguration(config);
        
        // The flag is set as soon as the start call returns, not when the completion listener
        // fires.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
