/*
 * Starts the AppLovin SDK with the MAX mediation provider and keeps a static flag that ad classes
 * check before loading. The flag is set only inside the SDK's completion callback, so it stays
 * false while initialization is still pending.
 */
package app.ads3;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import app.analytics.AnalyticsUtils;

public abstract class AppLovinInit {
    public static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Activity activity) {
        if (initialized) return;
        String sdkKey = "YOUR_APPLOVIN_SDK_KEY";
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration
                .builder(sdkKey, activity)
                .setMediationProvider("max")
                .build();
        AppLovinSdk.getInstance(activity).initialize(initConfig, configuration -> {
            AnalyticsUtils.logInfo("Applovin onSdkInitialized success.");
            initialized = true;
        });
    }
}
