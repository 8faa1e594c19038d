/*
 * Bean for one half-day of forecast conditions. Day15Model holds one of these for the day slot and
 * one for the night slot. Weather ids, humidity, wind level and speed are ints. Cloud cover,
 * precipitation, ice, rain, snow, thunder and wind-gust values are strings, so they keep whatever
 * text the reply held rather than a parsed number.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

@Keep
public class ConditionDayModel {
    /**
     * Three separate ids are stored. cnweatherid has the same name as the ConditionModel field
     * that WeatherView passes to WeatherTexts, while weatherid and zmweatherid are kept as
     * received.
     */
    private int cnweatherid;
    private int weatherid;
    private int zmweatherid;
    /**
     * cloudCover is a String here but an int in ConditionModel, so code copying values between the
     * two must convert it.
     */
    private String cloudCover;
    private int humidity;
    /**
     * Amounts and probabilities for ice, precipitation, rain, snow, thunder and total liquid are
     * strings, so comparing or summing them needs parsing first.
     */
    private String ice;
    private String iceProb;
    private String precProb;
    private String rain;
    private String rainProb;
    private String snow;
    private String snowProb;
    private String thunProb;
    private String totalLiquid;
    /**
     * The reply's own text for the condition; the current-weather card builds its text from the id
     * instead.
     */
    private String weathertext;
    /**
     * Gust direction and power are strings, unlike windlevel and windspeed, which are ints.
     */
    private String windGustDir;
    private String windGustPow;
    /**
     * winddir is a String here, as it is in ConditionModel.
     */
    private String winddir;
    private int windlevel;
    private int windspeed;

    public String getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(String cloudCover) {
        this.cloudCover = cloudCover;
    }

    public int getCnweatherid() {
        return cnweatherid;
    }

    public void setCnweatherid(int cnweatherid) {
        this.cnweatherid = cnweatherid;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public String getIce() {
        return ice;
    }

    public void setIce(String ice) {
        this.ice = ice;
    }

    public String getIceProb() {
        return iceProb;
    }

    public void setIceProb(String iceProb) {
        this.iceProb = iceProb;
    }

    public String getPrecProb() {
        return precProb;
    }

    public void setPrecProb(String precProb) {
        this.precProb = precProb;
    }

    public String getRain() {
        return rain;
    }

    public void setRain(String rain) {
        this.rain = rain;
    }

    public String getRainProb() {
        return rainProb;
    }

    public void setRainProb(String rainProb) {
        this.rainProb = rainProb;
    }

    public String getSnow() {
        return snow;
    }

    public void setSnow(String snow) {
        this.snow = snow;
    }

    public String getSnowProb() {
        return snowProb;
    }

    public void setSnowProb(String snowProb) {
        this.snowProb = snowProb;
    }

    public String getThunProb() {
        return thunProb;
    }

    public void setThunProb(String thunProb) {
        this.thunProb = thunProb;
    }

    public String getTotalLiquid() {
        return totalLiquid;
    }

    public void setTotalLiquid(String totalLiquid) {
        this.totalLiquid = totalLiquid;
    }

    public int getWeatherid() {
        return weatherid;
    }

    public void setWeatherid(int weatherid) {
        this.weatherid = weatherid;
    }

    public String getWeathertext() {
        return weathertext;
    }

    public void setWeathertext(String weathertext) {
        this.weathertext = weathertext;
    }

    public String getWindGustDir() {
        return windGustDir;
    }

    public void setWindGustDir(String windGustDir) {
        this.windGustDir = windGustDir;
    }

    public String getWindGustPow() {
        return windGustPow;
    }

    public void setWindGustPow(String windGustPow) {
        this.windGustPow = windGustPow;
    }

    public String getWinddir() {
        return winddir;
    }

    public void setWinddir(String winddir) {
        this.winddir = winddir;
    }

    public int getWindlevel() {
        return windlevel;
    }

    public void setWindlevel(int windlevel) {
        this.windlevel = windlevel;
    }

    public int getWindspeed() {
        return windspeed;
    }

    public void setWindspeed(int windspeed) {
        this.windspeed = windspeed;
    }

    public int getZmweatherid() {
        return zmweatherid;
    }

    public void setZmweatherid(int zmweatherid) {
        this.zmweatherid = zmweatherid;
    }
}
