/*
 * Plain data object for one row of the AD_USAGE table: a nullable id key, a date string, int
 * values for splash, open-URL, download, news and news-detail, plus the reserved, reserved2 and
 * reserved3 columns; AdUsageDao reads and writes it through the constructor, getters and setters.
 */
package com.tellalin.browser.database;

import androidx.annotation.Keep;

@Keep
public class AdUsage {
    /**
     * Null until the row is inserted, when AdUsageDao.updateKeyAfterInsert stores the row id here;
     * while null, the DAO's hasKey reports false.
     */
    private Long id;
    /**
     * Maps to a NOT NULL column and is bound unconditionally, so it must be set before insert or
     * update.
     */
    private String date;
    private int splash;
    private int openUrl;
    private int download;
    private int news;
    private int newsDetail;
    /**
     * The only nullable column besides the id; a null value is left unbound and stored as NULL.
     */
    private String reserved;
    private int reserved2;
    private int reserved3;

    /**
     * Argument order matches the column order 0 to 9 that AdUsageDao.readEntity reads from the
     * cursor, so reordering parameters breaks row loading.
     */
    public AdUsage(Long id, String date, int splash, int openUrl, int download, int news, int newsDetail, String reserved, int reserved2, int reserved3) {
        this.id = id;
        this.date = date;
        this.splash = splash;
        this.openUrl = openUrl;
        this.download = download;
        this.news = news;
        this.newsDetail = newsDetail;
        this.reserved = reserved;
        this.reserved2 = reserved2;
        this.reserved3 = reserved3;
    }

    /**
     * Leaves id, date and reserved null and every int at 0; date must be set before the entity is
     * written.
     */
    public AdUsage() {
    }

    public String getDate() {
        return date;
    }

    public int getDownload() {
        return download;
    }

    public Long getId() {
        return id;
    }

    public int getNews() {
        return news;
    }

    public int getNewsDetail() {
        return newsDetail;
    }

    public int getOpenUrl() {
        return openUrl;
    }

    public String getReserved() {
        return reserved;
    }

    public int getReserved2() {
        return reserved2;
    }

    public int getReserved3() {
        return reserved3;
    }

    public int getSplash() {
        return splash;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public void setNewsDetail(int newsDetail) {
        this.newsDetail = newsDetail;
    }

    public void setOpenUrl(int openUrl) {
        this.openUrl = openUrl;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setReserved2(int reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(int reserved3) {
        this.reserved3 = reserved3;
    }

    public void setSplash(int splash) {
        this.splash = splash;
    }
}
