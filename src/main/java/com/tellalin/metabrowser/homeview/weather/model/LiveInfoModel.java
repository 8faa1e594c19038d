package com.tellalin.metabrowser.homeview.weather.model;

import androidx.annotation.Keep;

/**
 * One entry of the weather reply's live-info list (WeatherResult.liveInfos). No screen reads its
 * fields, so gson fills nothing here.
 */
@Keep
public class LiveInfoModel {
}
