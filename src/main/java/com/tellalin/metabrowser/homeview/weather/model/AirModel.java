/*
 * Bean for an air entry with aqi, lv and date, filled through its setters; @Keep stops shrinking
 * from stripping the accessors that reflective binding needs.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

@Keep
public class AirModel {

    private int aqi;
    private int lv;
    private String date;

    public int getAqi() {
        return aqi;
    }

    public int getLv() {
        return lv;
    }

    public String getDate() {
        return date;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
