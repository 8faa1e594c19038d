// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin MAX SDK; 13.1.0 does not run under
// Robolectric offline). Initialization completes at once, on the main thread as in the SDK; the
// stand-in ad classes then answer every load with "no fill".
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private volatile boolean initialized;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration,
                           SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                });
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
