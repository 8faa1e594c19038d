package com.tellalin.browser.core.db;

import android.text.TextUtils;

/**
 * A domain on which the user turned ad blocking off.
 */
public class AdblockWhitelist {

    private Long id;
    private String domain;
    private long time;

    public AdblockWhitelist() {
    }

    public AdblockWhitelist(Long id, String domain, long time) {
        this.id = id;
        this.domain = domain;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * True when host is this domain or one of its subdomains.
     */
    public boolean isWhiteDomain(String host) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
            return false;
        }
        return host.equals(domain) || host.endsWith("." + domain);
    }
}
