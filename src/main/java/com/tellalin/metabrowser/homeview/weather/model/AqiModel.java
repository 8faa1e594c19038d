/*
 * Bean for the aqi block of a weather result, filled by fastjson through its setters. WeatherView
 * reads only aqivaluetext from it and shows the aqi line only when that text is non-empty.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

@Keep
public class AqiModel {
    /**
     * Held as a long, so values past the int range parse without overflow.
     */
    private long updatetime;
    private int aqivalue;
    private String aqivaluetext;
    /**
     * lv is a String here but an int in AirModel, ConditionModel and Day15Model, so the same key
     * does not share one type across these beans.
     */
    private String lv;
    /**
     * co is a float, while every other pollutant field is an int.
     */
    private float co;
    private int no2;
    private int o3;
    private int pm10;
    private int pm25;
    private int so2;
    private String aqidesc;

    public String getAqidesc() {
        return aqidesc;
    }

    public void setAqidesc(String aqidesc) {
        this.aqidesc = aqidesc;
    }

    public int getAqivalue() {
        return aqivalue;
    }

    public void setAqivalue(int aqivalue) {
        this.aqivalue = aqivalue;
    }

    public String getAqivaluetext() {
        return aqivaluetext;
    }

    public void setAqivaluetext(String aqivaluetext) {
        this.aqivaluetext = aqivaluetext;
    }

    public float getCo() {
        return co;
    }

    public void setCo(float co) {
        this.co = co;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public int getNo2() {
        return no2;
    }

    public void setNo2(int no2) {
        this.no2 = no2;
    }

    public int getO3() {
        return o3;
    }

    public void setO3(int o3) {
        this.o3 = o3;
    }

    public int getPm10() {
        return pm10;
    }

    public void setPm10(int pm10) {
        this.pm10 = pm10;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public int getSo2() {
        return so2;
    }

    public void setSo2(int so2) {
        this.so2 = so2;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }
}
