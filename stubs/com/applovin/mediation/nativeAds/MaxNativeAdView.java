// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX SDK): the view of a
// loaded native ad. The stand-ins never load one.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
