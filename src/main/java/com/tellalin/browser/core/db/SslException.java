package com.tellalin.browser.core.db;

/**
 * The user's decision for a host whose certificate failed: allow or deny, with the last SSL
 * error code as the reason.
 */
public class SslException {

    private Long id;
    private String authority;
    private int reason;
    private boolean allow;

    public SslException() {
    }

    public SslException(Long id, String authority, int reason, boolean allow) {
        this.id = id;
        this.authority = authority;
        this.reason = reason;
        this.allow = allow;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public boolean getAllow() {
        return allow;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }
}
