// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK 20+;
// not served): the options a native ad load asks for. The stand-in loads answer "no fill", so
// none is kept.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    NativeAdOptions() {
    }

    public static final class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
