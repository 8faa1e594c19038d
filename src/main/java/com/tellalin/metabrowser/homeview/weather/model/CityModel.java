/*
 * Bean for the city block of a weather result, filled by fastjson through its setters. WeatherView
 * puts only name on screen.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

@Keep
public class CityModel {
    /**
     * Codes and names are all plain strings, with no parsing or checking in this class.
     */
    private String citycode;
    private String countryCode;
    private String countryname;
    private String englishCityName;
    private String englishCountryName;
    private String name;
    private String provincename;

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public String getEnglishCityName() {
        return englishCityName;
    }

    public void setEnglishCityName(String englishCityName) {
        this.englishCityName = englishCityName;
    }

    public String getEnglishCountryName() {
        return englishCountryName;
    }

    public void setEnglishCountryName(String englishCountryName) {
        this.englishCountryName = englishCountryName;
    }

    /**
     * The only value WeatherView reads here; it is set into the city view as is, so a null name
     * shows as empty text.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }
}
