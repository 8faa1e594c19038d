/*
 * Plain holder for one row of the ume_ads table. It has a nullable id, a nullable text date,
 * eleven int values named after browser features or reserved slots, and two nullable reserved
 * strings. The field types mirror the nullability that UmeAdsDatabase_Impl checks: Integer and
 * String fields map to nullable columns, and int fields map to INTEGER NOT NULL columns. The class
 * only stores values; it does no validation or conversion.
 */
package com.tellalin.metabrowser.ads.api.db;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation makes code shrinkers retain this class and its members under their
 * current names, so anything that finds them by name still works after shrinking.
 */
@Keep
public class UmeAds {


    /**
     * Boxed Integer so it can hold null, matching the schema check, which declares the id primary
     * key column as nullable.
     */
    private Integer id;

    /**
     * Stored as a nullable TEXT column; no format is enforced here, so any string or null is
     * accepted.
     */
    private String date;

    /**
     * This and the other primitive int fields map to INTEGER NOT NULL columns, so they can never
     * be null and default to 0 in Java.
     */
    private int splash;

    private int openUrl;

    private int videoDownload;

    private int bookmark;

    private int history;

    private int fileManager;

    private int privateFolder;

    private int search;

    private int player;

    /**
     * The int reserved slots have no meaning in the shown code; they only keep their matching
     * columns populated.
     */
    private int reserved;

    private int reserved2;

    private int reserved3;

    /**
     * The String reserved slots map to nullable TEXT columns, unlike the int slots.
     */
    private String reserved4;

    private String reserved5;

    /**
     * Parameter order follows the column order of the CREATE TABLE statement, which makes the
     * mapping easy to check. Each argument is stored as given.
     */
    public UmeAds(Integer id, String date, int splash, int openUrl, int videoDownload, int bookmark, int history, int fileManager, int privateFolder, int search, int player, int reserved, int reserved2, int reserved3, String reserved4, String reserved5) {
        this.id = id;
        this.date = date;
        this.splash = splash;
        this.openUrl = openUrl;
        this.videoDownload = videoDownload;
        this.bookmark = bookmark;
        this.history = history;
        this.fileManager = fileManager;
        this.privateFolder = privateFolder;
        this.search = search;
        this.player = player;
        this.reserved = reserved;
        this.reserved2 = reserved2;
        this.reserved3 = reserved3;
        this.reserved4 = reserved4;
        this.reserved5 = reserved5;
    }

    public int getBookmark() {
        return bookmark;
    }

    public String getDate() {
        return date;
    }

    public int getFileManager() {
        return fileManager;
    }

    public int getHistory() {
        return history;
    }

    /**
     * May return null when the row was built without an id.
     */
    public Integer getId() {
        return id;
    }

    public int getOpenUrl() {
        return openUrl;
    }

    public int getPlayer() {
        return player;
    }

    public int getPrivateFolder() {
        return privateFolder;
    }

    public int getReserved() {
        return reserved;
    }

    public int getReserved2() {
        return reserved2;
    }

    public int getReserved3() {
        return reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public String getReserved5() {
        return reserved5;
    }

    public int getSearch() {
        return search;
    }

    public int getSplash() {
        return splash;
    }

    public int getVideoDownload() {
        return videoDownload;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFileManager(int fileManager) {
        this.fileManager = fileManager;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOpenUrl(int openUrl) {
        this.openUrl = openUrl;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public void setPrivateFolder(int privateFolder) {
        this.privateFolder = privateFolder;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public void setReserved2(int reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(int reserved3) {
        this.reserved3 = reserved3;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    public void setReserved5(String reserved5) {
        this.reserved5 = reserved5;
    }

    public void setSearch(int search) {
        this.search = search;
    }

    public void setSplash(int splash) {
        this.splash = splash;
    }

    public void setVideoDownload(int videoDownload) {
        this.videoDownload = videoDownload;
    }
}
