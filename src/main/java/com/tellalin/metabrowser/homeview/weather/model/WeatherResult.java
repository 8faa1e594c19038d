/*
 * Plain data holder for one weather result: a city, a current condition, an air quality model, and
 * lists of per-day air entries, daily entries, hourly entries and live info entries, plus the
 * string h5. It has no logic. Each field is only read and written through its getter and setter,
 * and stays null until its setter runs.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WeatherResult {
    private CityModel city;
    private ConditionModel condition;
    private AqiModel aqi;
    private List<AirModel> aqidays;
    private List<Day15Model> dailys;
    private List<Hours24Model> hourlys;
    private List<LiveInfoModel> liveInfos;
    private String h5;

    public AqiModel getAqi() {
        return aqi;
    }

    public List<AirModel> getAqidays() {
        return aqidays;
    }

    public CityModel getCity() {
        return city;
    }

    public ConditionModel getCondition() {
        return condition;
    }

    public List<Day15Model> getDailys() {
        return dailys;
    }

    public String getH5() {
        return h5;
    }

    public List<Hours24Model> getHourlys() {
        return hourlys;
    }

    public List<LiveInfoModel> getLiveInfos() {
        return liveInfos;
    }

    public void setAqi(AqiModel aqi) {
        this.aqi = aqi;
    }

    public void setAqidays(List<AirModel> aqidays) {
        this.aqidays = aqidays;
    }

    public void setCity(CityModel city) {
        this.city = city;
    }

    public void setCondition(ConditionModel condition) {
        this.condition = condition;
    }

    public void setDailys(List<Day15Model> dailys) {
        this.dailys = dailys;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setHourlys(List<Hours24Model> hourlys) {
        this.hourlys = hourlys;
    }

    public void setLiveInfos(List<LiveInfoModel> liveInfos) {
        this.liveInfos = liveInfos;
    }
}
