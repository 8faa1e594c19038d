// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK 20+; not served):
// the error a load callback receives. The stand-in ad classes hand out only NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Same value as AdRequest.ERROR_CODE_NO_FILL. */
    static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.");
    }
}
