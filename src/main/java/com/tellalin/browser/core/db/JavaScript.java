package com.tellalin.browser.core.db;

/**
 * The stored JavaScript permission of a site.
 */
public class JavaScript {

    private Long id;
    private String url;
    private boolean allow;

    public JavaScript() {
    }

    public JavaScript(Long id, String url, boolean allow) {
        this.id = id;
        this.url = url;
        this.allow = allow;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getAllow() {
        return allow;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }
}
