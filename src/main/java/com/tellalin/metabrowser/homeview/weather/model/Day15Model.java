/*
 * Bean for one day of a multi-day forecast. It holds summary values such as the temperature range,
 * UV, visibility, pressure, sun and moon times and air quality, plus two ConditionDayModel objects
 * for the day and night halves. fastjson fills the nested objects through setConditionDay and
 * setConditionNight, so either one stays null when the reply leaves it out. Field naming and types
 * differ from ConditionModel in several places, so values cannot be copied between the two by name
 * alone.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

@Keep
public class Day15Model {
    /**
     * spanDays is stored as received, with no range check in this class.
     */
    private int spanDays;
    /**
     * The update, sun and moon times are longs, so values past the int range parse without
     * overflow.
     */
    private long updatetime;
    /**
     * publictimeFmt is a ready-made string, kept apart from the numeric updatetime.
     */
    private String publictimeFmt;
    private long sunRise;
    private long sunSet;
    private long moonRise;
    private long moonSet;
    /**
     * moonphase is a String, unlike the numeric rise and set times beside it.
     */
    private String moonphase;
    /**
     * mintemp and maxtemp are lowercase here but spelled minTemp and maxTemp in ConditionModel.
     */
    private int mintemp;
    private int maxtemp;
    private int uvIndex;
    private int visibility;
    private int pressure;
    /**
     * The real-feel extremes are strings, while mintemp and maxtemp are ints, so comparing them
     * needs parsing first.
     */
    private String realFeelTempMax;
    private String realFeelTempMin;
    /**
     * aqivalue and aqivaluetext use the same names as in AqiModel, and pm25 is an int as it is
     * there.
     */
    private int aqivalue;
    private String aqivaluetext;
    private int pm25;
    /**
     * lv is an int here but a String in AqiModel.
     */
    private int lv;

    /**
     * Both slots use the ConditionDayModel type, and callers must null-check each one, as
     * WeatherView does for its own nested blocks.
     */
    private ConditionDayModel conditionDay;
    private ConditionDayModel conditionNight;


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

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public int getMaxtemp() {
        return maxtemp;
    }

    public void setMaxtemp(int maxtemp) {
        this.maxtemp = maxtemp;
    }

    public int getMintemp() {
        return mintemp;
    }

    public void setMintemp(int mintemp) {
        this.mintemp = mintemp;
    }

    public long getMoonRise() {
        return moonRise;
    }

    public void setMoonRise(long moonRise) {
        this.moonRise = moonRise;
    }

    public long getMoonSet() {
        return moonSet;
    }

    public void setMoonSet(long moonSet) {
        this.moonSet = moonSet;
    }

    public String getMoonphase() {
        return moonphase;
    }

    public void setMoonphase(String moonphase) {
        this.moonphase = moonphase;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public String getPublictimeFmt() {
        return publictimeFmt;
    }

    public void setPublictimeFmt(String publictimeFmt) {
        this.publictimeFmt = publictimeFmt;
    }

    public String getRealFeelTempMax() {
        return realFeelTempMax;
    }

    public void setRealFeelTempMax(String realFeelTempMax) {
        this.realFeelTempMax = realFeelTempMax;
    }

    public String getRealFeelTempMin() {
        return realFeelTempMin;
    }

    public void setRealFeelTempMin(String realFeelTempMin) {
        this.realFeelTempMin = realFeelTempMin;
    }

    public int getSpanDays() {
        return spanDays;
    }

    public void setSpanDays(int spanDays) {
        this.spanDays = spanDays;
    }

    public long getSunRise() {
        return sunRise;
    }

    public void setSunRise(long sunRise) {
        this.sunRise = sunRise;
    }

    public long getSunSet() {
        return sunSet;
    }

    public void setSunSet(long sunSet) {
        this.sunSet = sunSet;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public ConditionDayModel getConditionDay() {
        return conditionDay;
    }

    public void setConditionDay(ConditionDayModel conditionDay) {
        this.conditionDay = conditionDay;
    }

    public ConditionDayModel getConditionNight() {
        return conditionNight;
    }

    public void setConditionNight(ConditionDayModel conditionNight) {
        this.conditionNight = conditionNight;
    }
}
