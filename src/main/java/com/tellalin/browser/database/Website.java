/*
 * Plain data holder for one website entry, with one field, getter and setter per column of the
 * WEBSITE table that WebsiteDao reads and writes. The full constructor takes its values in column
 * order, and WebsiteDao.readEntity relies on that order when it builds an object from a cursor
 * row.
 */
package com.tellalin.browser.database;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class or its accessors, which
 * WebsiteDao calls.
 */
@Keep
public class Website {

    /**
     * Null until the row is inserted; WebsiteDao.updateKeyAfterInsert then stores the assigned row
     * id here.
     */
    private Long id;
    /**
     * title, url and iconUrl go into NOT NULL columns and are bound without a null check, so all
     * three must be set before an insert or update.
     */
    private String title;
    private String url;
    private String iconUrl;
    /**
     * Position key: AppDatabase lists websites by ascending sort and reads the largest value in
     * getMaxWebsiteSort.
     */
    private int sort;
    private boolean editable;
    private boolean deleteable;
    /**
     * bgColor and reserved are the only text fields that may stay null when saved.
     */
    private String bgColor;
    private int visit;
    private boolean addByUser;
    private boolean isNew;
    private boolean isAd;
    private boolean privacy;
    private String reserved;

    /**
     * Leaves id and every reference null and every boolean and int at false or 0; the string
     * fields must be set before saving.
     */
    public Website() {
    }

    public Website(Long id, String title, String url, String iconUrl, int sort, boolean editable, boolean deleteable, String bgColor, int visit, boolean addByUser, boolean isNew, boolean isAd, boolean privacy, String reserved) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
        this.sort = sort;
        this.editable = editable;
        this.deleteable = deleteable;
        this.bgColor = bgColor;
        this.visit = visit;
        this.addByUser = addByUser;
        this.isNew = isNew;
        this.isAd = isAd;
        this.privacy = privacy;
        this.reserved = reserved;
    }


    public boolean getAddByUser() {
        return this.addByUser;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public boolean getDeleteable() {
        return this.deleteable;
    }

    public boolean getEditable() {
        return this.editable;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsAd() {
        return this.isAd;
    }

    public boolean getIsNew() {
        return this.isNew;
    }

    public boolean getPrivacy() {
        return this.privacy;
    }

    public String getReserved() {
        return this.reserved;
    }

    public int getSort() {
        return this.sort;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public int getVisit() {
        return this.visit;
    }

    public void setAddByUser(boolean addByUser) {
        this.addByUser = addByUser;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setDeleteable(boolean deleteable) {
        this.deleteable = deleteable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }
}
