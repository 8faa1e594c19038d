package com.tellalin.browser.database;

/**
 * A promotional banner: image, click target, position and the time window in which it shows.
 */
public class AppBanner {

    private Long id;
    private String imageUrl;
    private String clickUrl;
    private int clickUrlType;
    private int pos;
    private long startTime;
    private long endTime;
    private boolean toggle;
    private String channel;
    private String version;
    private String expand01;
    private String expand02;
    private String expand03;
    private int expand04;
    private long expand05;

    public AppBanner() {
    }

    public AppBanner(Long id, String imageUrl, String clickUrl, int clickUrlType, int pos, long startTime, long endTime, boolean toggle, String channel, String version, String expand01, String expand02, String expand03, int expand04, long expand05) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.clickUrlType = clickUrlType;
        this.pos = pos;
        this.startTime = startTime;
        this.endTime = endTime;
        this.toggle = toggle;
        this.channel = channel;
        this.version = version;
        this.expand01 = expand01;
        this.expand02 = expand02;
        this.expand03 = expand03;
        this.expand04 = expand04;
        this.expand05 = expand05;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getClickUrlType() {
        return clickUrlType;
    }

    public void setClickUrlType(int clickUrlType) {
        this.clickUrlType = clickUrlType;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean getToggle() {
        return toggle;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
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

    public String getExpand01() {
        return expand01;
    }

    public void setExpand01(String expand01) {
        this.expand01 = expand01;
    }

    public String getExpand02() {
        return expand02;
    }

    public void setExpand02(String expand02) {
        this.expand02 = expand02;
    }

    public String getExpand03() {
        return expand03;
    }

    public void setExpand03(String expand03) {
        this.expand03 = expand03;
    }

    public int getExpand04() {
        return expand04;
    }

    public void setExpand04(int expand04) {
        this.expand04 = expand04;
    }

    public long getExpand05() {
        return expand05;
    }

    public void setExpand05(long expand05) {
        this.expand05 = expand05;
    }
}
