/*
 * Mutable record for one entry in the multi-window grid. The shown adapter reads its title, URL,
 * favicon, screenshot and selected flag through the getters.
 */
package com.tellalin.metabrowser.multiwindow;

import android.graphics.Bitmap;

public class MultiWindowItem {
    public String title;
    public String url;
    public Bitmap icon;
    public Bitmap screenshot;
    public boolean active;
    /**
     * When true, the adapter marks the card as selected and records its on-screen location.
     */
    public boolean selected;

    public MultiWindowItem(String title, String url, Bitmap icon, Bitmap screenshot, boolean active, boolean selected) {
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.screenshot = screenshot;
        this.active = active;
        this.selected = selected;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Bitmap getScreenshot() {
        return screenshot;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean getSelected() {
        return selected;
    }
}
