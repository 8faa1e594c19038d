package com.tellalin.browser.core.db;

import android.graphics.Bitmap;

/**
 * A row of the browser database that is either a bookmark or a history entry (bookmark flag
 * false). type 1 marks a bookmark folder; folderId 0 is the root folder.
 */
public class Bookmark {

    private Long id;
    private String title;
    private String url;
    private int visits;
    private long date;
    private long created;
    private boolean bookmark;
    private byte[] favicon;
    private long folderId;
    private int sortId;
    private int type;
    private int reserved;
    private boolean reserved2;
    private String reserved3;
    private String reserved4;
    private int reserved5;

    /**
     * Not stored: the decoded favicon cached by the list adapters, and the selection state in
     * edit mode.
     */
    private transient Bitmap faviconBitmap;
    private transient boolean checked;

    public Bookmark() {
    }

    public Bookmark(Long id, String title, String url, int visits, long date, long created, boolean bookmark, byte[] favicon, long folderId, int sortId, int type, int reserved, boolean reserved2, String reserved3, String reserved4, int reserved5) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.visits = visits;
        this.date = date;
        this.created = created;
        this.bookmark = bookmark;
        this.favicon = favicon;
        this.folderId = folderId;
        this.sortId = sortId;
        this.type = type;
        this.reserved = reserved;
        this.reserved2 = reserved2;
        this.reserved3 = reserved3;
        this.reserved4 = reserved4;
        this.reserved5 = reserved5;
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

    public int getVisits() {
        return visits;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public byte[] getFavicon() {
        return favicon;
    }

    public void setFavicon(byte[] favicon) {
        this.favicon = favicon;
    }

    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReserved() {
        return reserved;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public boolean getReserved2() {
        return reserved2;
    }

    public void setReserved2(boolean reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    public int getReserved5() {
        return reserved5;
    }

    public void setReserved5(int reserved5) {
        this.reserved5 = reserved5;
    }

    public Bitmap getFaviconBitmap() {
        return faviconBitmap;
    }

    public void setFaviconBitmap(Bitmap faviconBitmap) {
        this.faviconBitmap = faviconBitmap;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
