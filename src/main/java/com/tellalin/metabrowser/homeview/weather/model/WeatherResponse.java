/*
 * Top-level envelope of the weather reply, holding a status code, a message, a response time and
 * the WeatherResult payload.
 */
package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

@Keep
public class WeatherResponse {
    /**
     * WeatherView accepts a reply only when code is 200 and result is non-null. A reply with no
     * code keeps the default 0 and is rejected.
     */
    private int code;
    private String message;
    private String responseTime;
    private WeatherResult result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public WeatherResult getResult() {
        return result;
    }

    public void setResult(WeatherResult result) {
        this.result = result;
    }
}
