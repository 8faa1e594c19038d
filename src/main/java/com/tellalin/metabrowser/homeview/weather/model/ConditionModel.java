/*
 * Bean for the current-conditions block of a weather result, filled by fastjson through its
 * setters. WeatherView draws two of its values: temperature, printed as a bare integer, and
 * cnweatherid, turned into condition text through WeatherTexts. It also carries wind, UV,
 * pressure, humidity, temperature range, cloud, precipitation, visibility, an update time and an
 * aqi text.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

@Keep
public class ConditionModel {
    /**
     * The numeric condition id that WeatherView uses to look up display text, so the weathertext
     * field below does not reach the screen through that view.
     */
    private int cnweatherid;
    private String weathertext;
    /**
     * temperature and temperature_proto are separate ints. The view shows temperature, so a value
     * of -3 is set as the text -3.
     */
    private int temperature;
    /**
     * The underscore stays in the accessor names getTemperature_proto and setTemperature_proto.
     */
    private int temperature_proto;
    private int realfeel;
    private String winddir;
    private String winddirtext;
    private int windspeed;
    private int windlevel;
    private int windgustspeed;
    /**
     * winddegrees is a float, while the wind speeds and levels are ints.
     */
    private float winddegrees;
    private int windgustlevel;
    private String windgustdir;
    /**
     * The odd casing carries into getuVIndex and setuVIndex, and renaming them changes the bean
     * property name derived from those accessors.
     */
    private int uVIndex;
    private String uvIndexText;
    private String uvIndexDesc;
    private int pressure;
    private String pressureTendency;
    private int feelTemperatureShade;
    private int humidity;
    private int radiation;
    private int lv;
    /**
     * minTemp and maxTemp are camel-cased here but spelled mintemp and maxtemp in Day15Model, so
     * each class needs its own accessor names.
     */
    private int minTemp;
    private int maxTemp;
    private int cloudCover;
    /**
     * precipitation is a float, while cloudCover and visibility are ints.
     */
    private float precipitation;
    private int visibility;
    /**
     * Held as a long, so values past the int range parse without overflow.
     */
    private long updatetime;
    /**
     * aqivaluetext also exists in AqiModel, and WeatherView takes the aqi line from AqiModel, not
     * from this field.
     */
    private String aqivaluetext;


    public String getAqivaluetext() {
        return aqivaluetext;
    }

    public void setAqivaluetext(String aqivaluetext) {
        this.aqivaluetext = aqivaluetext;
    }

    public int getCnweatherid() {
        return cnweatherid;
    }

    public void setCnweatherid(int cnweatherid) {
        this.cnweatherid = cnweatherid;
    }

    public int getFeelTemperatureShade() {
        return feelTemperatureShade;
    }

    public void setFeelTemperatureShade(int feelTemperatureShade) {
        this.feelTemperatureShade = feelTemperatureShade;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public int getRadiation() {
        return radiation;
    }

    public void setRadiation(int radiation) {
        this.radiation = radiation;
    }

    public int getRealfeel() {
        return realfeel;
    }

    public void setRealfeel(int realfeel) {
        this.realfeel = realfeel;
    }

    public int getuVIndex() {
        return uVIndex;
    }

    public void setuVIndex(int uVIndex) {
        this.uVIndex = uVIndex;
    }

    public int getWindgustlevel() {
        return windgustlevel;
    }

    public void setWindgustlevel(int windgustlevel) {
        this.windgustlevel = windgustlevel;
    }

    public int getWindgustspeed() {
        return windgustspeed;
    }

    public void setWindgustspeed(int windgustspeed) {
        this.windgustspeed = windgustspeed;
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

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * This sets the bean's own int field and has nothing to do with View.setVisibility, which
     * WeatherView calls on its text views.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public float getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(float precipitation) {
        this.precipitation = precipitation;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public float getWinddegrees() {
        return winddegrees;
    }

    public void setWinddegrees(float winddegrees) {
        this.winddegrees = winddegrees;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public String getPressureTendency() {
        return pressureTendency;
    }

    public void setPressureTendency(String pressureTendency) {
        this.pressureTendency = pressureTendency;
    }

    public int getTemperature_proto() {
        return temperature_proto;
    }

    public void setTemperature_proto(int temperature_proto) {
        this.temperature_proto = temperature_proto;
    }

    public String getUvIndexText() {
        return uvIndexText;
    }

    public void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    public String getUvIndexDesc() {
        return uvIndexDesc;
    }

    public void setUvIndexDesc(String uvIndexDesc) {
        this.uvIndexDesc = uvIndexDesc;
    }

    public String getWeathertext() {
        return weathertext;
    }

    public void setWeathertext(String weathertext) {
        this.weathertext = weathertext;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getWinddir() {
        return winddir;
    }

    public void setWinddir(String winddir) {
        this.winddir = winddir;
    }

    public String getWinddirtext() {
        return winddirtext;
    }

    public void setWinddirtext(String winddirtext) {
        this.winddirtext = winddirtext;
    }

    public String getWindgustdir() {
        return windgustdir;
    }

    public void setWindgustdir(String windgustdir) {
        this.windgustdir = windgustdir;
    }
}
