package com.tellalin.browser.database;

/**
 * A recommended app entry (title, link, icon, order).
 */
public class AppRecommend {

    private Long id;
    private String title;
    private String url;
    private String iconUrl;
    private int sort;

    public AppRecommend() {
    }

    public AppRecommend(Long id, String title, String url, String iconUrl, int sort) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
