/*
 * Describes one tab with a display title, a server title, an H5 URL, a layout item type, a view
 * flag and a recommend flag.
 */
package com.tellalin.metabrowser.homeview.news.model;

import androidx.annotation.Keep;

@Keep
public class InfoHubTabItem {
    /**
     * title and server_title have no setters, so code outside this package can set them only
     * through the two-argument constructor.
     */
    String title;
    String server_title;

    String h5Url;

    int itemType;

    int viewFlag;

    boolean recommendTab;

    public String getTitle() {
        return title;
    }

    public String getServer_title() {
        return server_title;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getViewFlag() {
        return viewFlag;
    }

    public void setViewFlag(int viewFlag) {
        this.viewFlag = viewFlag;
    }

    public boolean isRecommendTab() {
        return recommendTab;
    }

    public void setRecommendTab(boolean recommendTab) {
        this.recommendTab = recommendTab;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves the strings null, the ints 0 and recommendTab false.
     */
    public InfoHubTabItem() {
    }

    /**
     * The server title comes first and the display title second, the reverse of the field order.
     */
    public InfoHubTabItem(String server_title, String title) {
        this.server_title = server_title;
        this.title = title;
    }


}
