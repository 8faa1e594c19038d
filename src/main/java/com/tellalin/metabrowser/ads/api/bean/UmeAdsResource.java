/*
 * One ad-position entry from the ads config, a plain bean of fields with getters and setters. It
 * carries an on/off toggle, a list of source items and per-position limits such as max and
 * delayTime.
 */
package com.tellalin.metabrowser.ads.api.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UmeAdsResource {
    private String pos;
    private boolean toggle;
    private String type;
    /**
     * May be null, which isValid treats the same as an empty list.
     */
    private List<UmeAdsResourceItem> source;

    /**
     * Plain ints that stay 0 unless they are set.
     */
    private int max;
    private int delayTime;

    private String channel;
    private String version;
    /**
     * Kept as a String, unlike the int fields, so any numeric comparison needs parsing first.
     */
    private String versionCode;
    private boolean concurrentRequest;

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public boolean isToggle() {
        return toggle;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<UmeAdsResourceItem> getSource() {
        return source;
    }

    public void setSource(List<UmeAdsResourceItem> source) {
        this.source = source;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isConcurrentRequest() {
        return concurrentRequest;
    }

    public void setConcurrentRequest(boolean concurrentRequest) {
        this.concurrentRequest = concurrentRequest;
    }

    /**
     * Usable only when switched on and holding at least one source item, so a null or empty source
     * fails even with toggle true. The null check comes first, so isEmpty is never called on null.
     */
    public boolean isValid() {
        return source != null && !source.isEmpty() && toggle;
    }
}
