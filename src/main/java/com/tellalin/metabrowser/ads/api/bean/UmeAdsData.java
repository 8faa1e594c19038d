/*
 * Holds the data part of an ads-config reply: the per-position ad resources, the blackhost string
 * list, and the hot-splash toggle and time. The toggle starts false and the time starts at 0.
 */
package com.tellalin.metabrowser.ads.api.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UmeAdsData {
    private List<UmeAdsResource> result;
    private List<String> blackhost;

    private boolean hotSplashAdToggle = false;
    private int hotSplashAdTime;

    public boolean isHotSplashAdToggle() {
        return hotSplashAdToggle;
    }

    public void setHotSplashAdToggle(boolean hotSplashAdToggle) {
        this.hotSplashAdToggle = hotSplashAdToggle;
    }

    public int getHotSplashAdTime() {
        return hotSplashAdTime;
    }

    public void setHotSplashAdTime(int hotSplashAdTime) {
        this.hotSplashAdTime = hotSplashAdTime;
    }

    public List<UmeAdsResource> getResult() {
        return result;
    }

    public void setResult(List<UmeAdsResource> result) {
        this.result = result;
    }

    public List<String> getBlackhost() {
        return blackhost;
    }

    public void setBlackhost(List<String> blackhost) {
        this.blackhost = blackhost;
    }

    /**
     * Needs a non-null, non-empty result list; the hot-splash fields and blackhost play no part.
     */
    public boolean isValid() {
        return result != null && !result.isEmpty();
    }
}
