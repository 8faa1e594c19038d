/*
 * Bean for one hourly forecast entry, holding a time, an expiry, day and night and sunset flags, a
 * weather id, a rain probability, a temperature and wd and wp values, all bound by fastjson
 * through the accessors.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

@Keep
public class Hours24Model {
    private long expiretime;
    /**
     * The field starts with a capital letter, but the accessors isIsdaynight and setIsdaynight
     * give the bean property the name isdaynight.
     */
    private boolean Isdaynight;
    /**
     * sunSet is a boolean here but a long in Day15Model.
     */
    private boolean sunSet;
    /**
     * date is a long here but a String in AirModel.
     */
    private long date;
    private int cnweatherid;
    private int rainprobability;
    private int temp;
    private String wd;
    private int wp;

    public int getCnweatherid() {
        return cnweatherid;
    }

    public void setCnweatherid(int cnweatherid) {
        this.cnweatherid = cnweatherid;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public boolean isIsdaynight() {
        return Isdaynight;
    }

    public void setIsdaynight(boolean isdaynight) {
        Isdaynight = isdaynight;
    }

    public int getRainprobability() {
        return rainprobability;
    }

    public void setRainprobability(int rainprobability) {
        this.rainprobability = rainprobability;
    }

    public boolean isSunSet() {
        return sunSet;
    }

    public void setSunSet(boolean sunSet) {
        this.sunSet = sunSet;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public int getWp() {
        return wp;
    }

    public void setWp(int wp) {
        this.wp = wp;
    }
}
