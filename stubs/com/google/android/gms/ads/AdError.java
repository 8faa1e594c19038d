// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK 20+; not served, and
// play-services-ads-lite 19.0.1 lacks it): an error code with its message.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
