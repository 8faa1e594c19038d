/*
 * Home-screen weather card that inflates its own layout, binds six text views and fills them from
 * a weather JSON reply. At construction it paints the reply last saved in the session store, so
 * the card can show data before any network call. requestWeather then posts the stored coordinates
 * and the locale language, caches a usable reply body and repaints. Both paths go through
 * parseResponse, which reaches updateViews only for code 200 with a non-null result. The last
 * shown result stays in a field that the click handler reads to open its h5 link.
 */
package com.tellalin.metabrowser.homeview.weather;

import app.weather.WeatherClient;
import app.weather.WeatherTexts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsUtils;
import app.core.ServiceLocator;
import app.resources3.LayoutRes;
import app.resources3.ResourceIds;
import app.settings2.SettingsStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.metabrowser.homeview.weather.model.AqiModel;
import com.tellalin.metabrowser.homeview.weather.model.CityModel;
import com.tellalin.metabrowser.homeview.weather.model.ConditionModel;
import com.tellalin.metabrowser.homeview.weather.model.WeatherResponse;
import com.tellalin.metabrowser.homeview.weather.model.WeatherResult;

import java.io.IOException;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherView extends ConstraintLayout {
    public AppCompatTextView temperatureView;
    public AppCompatTextView flagView;
    public AppCompatTextView cityView;
    public AppCompatTextView conditionView;
    public AppCompatTextView aqiView;
    public AppCompatTextView divView;

    /**
     * Last result passed to updateViews. It is null until a cached or fetched reply with code 200
     * and a result has been shown, and while it is null a tap does nothing.
     */
    public WeatherResult weatherResult;
    public WeatherView(Context context) {
        this(context, null);
    }
    public WeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must run before initViews, because findViewById only finds the children that
        // this inflate attached to the view.
        LayoutInflater.from(context).inflate(LayoutRes.weather_layout_view, this);

        initViews();

        // The link is read at tap time, so a later updateViews changes where the next tap goes. A
        // value that UrlUtils.isValidUrl rejects makes the tap a no-op.
        setOnClickListener(view -> {
            if (weatherResult == null) {
                return;
            }
            String h5 = weatherResult.getH5();
            if(UrlUtils.isValidUrl(h5)){
                BrowserUtils.openUrl(context,h5,true);
            }
        });

    }

    // Binds the views and shows the last cached weather response, if any.
    public final void initViews() {
        temperatureView = findViewById(ResourceIds.weather_temperature);
        flagView = findViewById(ResourceIds.weather_flag);
        cityView = findViewById(ResourceIds.weather_city);
        conditionView = findViewById(ResourceIds.weather_condition);
        aqiView = findViewById(ResourceIds.weather_aqi);
        divView = findViewById(ResourceIds.weather_div);

        SettingsStore settingsStore = ServiceLocator.getInstance().getSessionStore();

        // The cached string is the raw body that requestWeather stored, so it goes through the
        // same parseResponse checks as a fresh reply.
        String json = settingsStore.getWeatherCache();
        if (!TextUtils.isEmpty(json)) {
            parseResponse(json);
        }
    }

    /**
     * Builds the request JSON from the stored longitude and latitude plus fixed fields. On any
     * exception it prints the trace and returns an empty string, and requestWeather sends that
     * string as the body.
     */
    private String getReqParams() {
        try {
            SettingsStore sessionStore = ServiceLocator.getInstance().getSessionStore();

            JSONObject object = new JSONObject();
            object.put("apiKey", "YOUR_API_KEY");
            object.put("lon", sessionStore.getLongitude());
            object.put("lat", sessionStore.getLatitude());
            object.put("apiType", "1");
            object.put("tag","0");
            object.put("locationSys", "WGS84");

            // Only Chinese gets a regional tag. A zh_CN locale sends zh-cn, zh_TW or zh_HK send
            // zh-hk, and any other language, such as en_US, sends its bare code en.
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();

            if ("zh".equalsIgnoreCase(language)) {
                if (country.equalsIgnoreCase("CN")) {
                    language = "zh-cn";
                } else {
                    language = "zh-hk";
                }
            }

            object.put("language", language);

            return object.toJSONString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sends the request asynchronously. Nothing new is shown on failure, and the card keeps
     * whatever it last displayed.
     */
    public void requestWeather() {
        String param = getReqParams();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);

        Call<ResponseBody> call = WeatherClient.getInstance().getService().fetchWeather(requestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AnalyticsUtils.logInfo("weather_onFailure:%s", t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx statuses and missing bodies end here, leaving both the cache and the
                // views untouched.
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                try {
                    // string() reads the whole body once. An IOException from it is printed and
                    // ends the callback.
                    String string = response.body().string();
                    if (!TextUtils.isEmpty(string)) {
                        SettingsStore settingsStore = ServiceLocator.getInstance().getSessionStore();
                        // The raw body is cached only when it parses to a usable result. A reply
                        // with a non-200 code or bad JSON keeps the previous cache.
                        if (isUsableResponse(string)) {
                            settingsStore.setWeatherCache(string);
                        }
                        // The views are updated even when the body was not cached. parseResponse
                        // applies the same code 200 and non-null result checks, so such a body
                        // changes nothing on screen.
                        updateFromJson(WeatherView.this,string);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Static entry point that forwards to the given view's parseResponse.
     */
    public static void updateFromJson(WeatherView weatherView, String string) {
        weatherView.parseResponse(string);
    }

    /**
     * Same checks as parseResponse, but it returns false instead of printing a trace when the JSON
     * is malformed.
     */
    private static boolean isUsableResponse(String data) {
        try {
            WeatherResponse weatherResponse = JSON.parseObject(data, WeatherResponse.class);
            return weatherResponse != null && weatherResponse.getCode() == 200
                    && weatherResponse.getResult() != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Parses with fastjson into WeatherResponse. Any parse or view-update exception is printed and
     * swallowed, leaving the card as it was.
     */
    public final void parseResponse(String data) {
        try {
            WeatherResponse weatherResponse = JSON.parseObject(data, WeatherResponse.class);
            if (weatherResponse != null && weatherResponse.getCode() == 200) {
                WeatherResult weatherResult = weatherResponse.getResult();
                if (weatherResult == null) {
                    return;
                }
                updateViews(weatherResult);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Stores the result for the click handler first, then fills each part on its own. A missing
     * condition, city or aqi block leaves that part's earlier text and visibility in place, and
     * views are only ever made visible here.
     */
    public final void updateViews(WeatherResult weatherResult) {
        this.weatherResult = weatherResult;
        ConditionModel condition = weatherResult.getCondition();
        if (condition != null) {
            // Shown as the bare integer with no unit added by this code, so a temperature of 23
            // becomes the text 23.
            temperatureView.setText(String.valueOf(condition.getTemperature()));
            flagView.setVisibility(VISIBLE);
            conditionView.setVisibility(VISIBLE);
            // The condition text comes from WeatherTexts, keyed by the numeric cnweatherid, not
            // from the reply's weathertext string.
            conditionView.setText(WeatherTexts.getWeatherText(getContext(), condition.getCnweatherid()));
        }
        CityModel city = weatherResult.getCity();
        if (city != null) {
            cityView.setText(city.getName());
        }
        AqiModel aqi = weatherResult.getAqi();
        if (aqi != null) {
            String aqiText = aqi.getAqivaluetext();
            // The divider and the aqi view appear together, and only when the aqi text is
            // non-empty.
            if (!TextUtils.isEmpty(aqiText)) {
                divView.setVisibility(VISIBLE);
                aqiView.setVisibility(VISIBLE);
                aqiView.setText(aqiText);
            }

        }
    }
}
