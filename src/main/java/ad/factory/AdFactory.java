/*
 * Turns an ad source, platform name and view type into a numeric platform ID, then uses that ID
 * with the same source and view type to build the matching AdDisplay implementation. Sources 2 and
 * 3 choose by view type, while source 4 ignores view type. A combination that matches no branch
 * gives -1 from platformIdFor and null from createAd.
 */
package ad.factory;

import android.content.Context;

import app.ads2.InterstitialAdHolder;
import app.ads2.NativeAdHolder;
import app.ads2.NativeSplashAdHolder;
import app.ads3.InterstitialAd;
import app.ads3.NativeAd2;

public abstract class AdFactory {

    /**
     * 获取广告平台ID
     * */
    public static int platformIdFor(int adSource, String platform, String viewType) {
        // Example trace: (3, "applovin", "native") skips the interstitial branch and returns 13.
        // (4, "google", "interstitial") still returns 3, because source 4 never looks at viewType.
        if (adSource == 2 || adSource == 3) {
            // The constant is the receiver of equals, so a null viewType or platform fails every
            // test and falls through to -1 instead of throwing.
            if ("interstitial".equals(viewType)) {
                if ("google".equals(platform)) {
                    return 2;
                }
                if ("applovin".equals(platform)) {
                    return 12;
                }
            } else if ("native".equals(viewType)) {
                if ("google".equals(platform)) {
                    return 3;
                }
                if ("applovin".equals(platform)) {
                    return 13;
                }
            }
        } else if (adSource == 4) {
            if ("google".equals(platform)) {
                return 3;
            }
        }

        /** 未知平台 */
        return -1;
    }

    /**
     * 创建广告
     * */
    public static AdDisplay createAd(Context context, String viewType, int platformId, int adSource, String adId, AdListener adListener) {
        // Example trace: source 3, "native", ID 13 builds NativeAd2. Source 3, "interstitial", ID
        // 13 misses both interstitial IDs and reaches the final null.
        if (adSource == 2 || adSource == 3) {
            if ("interstitial".equals(viewType)) {
                if (platformId == 2) {
                    return new InterstitialAdHolder(context, adListener, adSource, adId);
                }
                if (platformId == 12) {
                    return new InterstitialAd(context, adListener, adSource, adId);
                }
            } else if ("native".equals(viewType)) {
                if (platformId == 3) {
                    return new NativeAdHolder(context, adListener, adSource, adId);
                }
                if (platformId == 13) {
                    return new NativeAd2(context, adListener, adSource, adId);
                }
            }
        } else if (adSource == 4) {
            // For source 4 the view type is not checked. ID 3 builds NativeSplashAdHolder, whose
            // constructor takes adId before the listener and takes no source.
            if (platformId == 3) {
                return new NativeSplashAdHolder(context, adId, adListener);
            }
            if (platformId == 13) {
                return new NativeAd2(context, adListener, adSource, adId);
            }
        }
        // Null marks an unsupported combination, so calling show or getView on the result without
        // a check throws NullPointerException.
        return null;
    }

}
