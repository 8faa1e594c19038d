// Part of the AppLovin MAX stand-ins (not an SDK class): the "no fill" answer (SDK error code 204)
// that every stand-in load gives, posted on the main thread as the SDK does.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

public final class NoFill implements MaxError {
    public static final NoFill INSTANCE = new NoFill();

    @Override
    public int getCode() {
        return 204;
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
