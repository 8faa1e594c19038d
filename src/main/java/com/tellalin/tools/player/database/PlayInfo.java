package com.tellalin.tools.player.database;

/**
 * The last play position (ms) of a video url, and when it was saved.
 */
public class PlayInfo {

    private Long id;
    private String title;
    private String url;
    private String extension;
    private long pos;
    private long time;
    private String extra1;
    private String extra2;

    public PlayInfo() {
    }

    public PlayInfo(Long id, String title, String url, String extension, long pos, long time, String extra1, String extra2) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.extension = extension;
        this.pos = pos;
        this.time = time;
        this.extra1 = extra1;
        this.extra2 = extra2;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getPos() {
        return pos;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
}
