/*
 * Keeps the settings in a private SharedPreferences file, writing each value through one shared
 * editor with apply. Building an instance resets session state: the news session is removed so it
 * reads "init" again, a new short process session is written, and the suv id is created only when
 * none is stored yet. Paging keeps a counter and a request time per key, so the next page
 * continues only after a recent request.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SharedPrefsSettings implements SettingsStore {

    private static final String SETTINGS_NAME = "new_settings";

    public final Context context;
    public final SharedPreferences preferences;
    /**
     * One editor is reused by every setter, and each apply commits whatever it has pending.
     */
    public final SharedPreferences.Editor editor;

    public SharedPrefsSettings(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();

        // After removal getNewsSession returns its default until a session is set again.
        clearNewsSession();

        initSuv();
        initProcessSession();
    }

    @Override
    public String getNewsSession() {
        return preferences.getString("news_session", "init");
    }

    @Override
    public String getNewsProcessSession() {
        return preferences.getString("news_process_session", "");
    }

    @Override
    public void setNewsSession(String newsSession) {
        editor.putString("news_session", newsSession).apply();
    }

    @Override
    public void setWeatherCache(String weatherCache) {
        editor.putString("weather_cache", weatherCache).apply();
    }

    @Override
    public void setNewsCategories(List categories) {
        // The list is stored as one JSON array string and read back as strings.
        String strConfig = JSON.toJSONString(categories);
        editor.putString("news_category_config", strConfig).apply();
    }

    @Override
    public List getNewsCategories() {
        String strConfig = preferences.getString("news_category_config", "");
        List categories = new ArrayList();
        if (!TextUtils.isEmpty(strConfig)) {
            // An empty or missing value yields an empty list rather than null.
            categories.addAll(JSON.parseArray(strConfig, String.class));
        }
        return categories;
    }

    @Override
    public boolean isWeatherToggle() {
        return preferences.getBoolean("weather_toggle", true);
    }

    @Override
    public void setWeatherToggle(boolean weatherToggle) {
        editor.putBoolean("weather_toggle", weatherToggle).apply();
    }

    @Override
    public String getWeatherCache() {
        return preferences.getString("weather_cache", "");
    }

    @Override
    public void setLongitude(String longitude) {
        editor.putString("longitude", longitude).apply();
    }

    @Override
    public void setLatitude(String latitude) {
        editor.putString("latitude", latitude).apply();
    }

    @Override
    public String getLongitude() {
        // Coordinates are kept as text and read "0.0" when never set.
        return preferences.getString("longitude", "0.0");
    }

    @Override
    public String getLatitude() {
        return preferences.getString("latitude", "0.0");
    }

    @Override
    public int getNextPage(String type) {
        long requestTime = preferences.getLong(type + "_time", 0);
        int initPage = 1;
        // Within five minutes (300000 ms) of the last request the stored page plus one is
        // returned, e.g. page 3 saved two minutes ago gives 4; otherwise, or when no time is
        // stored, paging restarts at 1.
        if (System.currentTimeMillis() - requestTime < 5 * 60 * 1000) {
            initPage = preferences.getInt(type + "_page", 1) + 1;
        }
        return initPage;
    }

    @Override
    public void setPage(String type, int page) {
        editor.putInt(type + "_page", page).apply();
    }

    @Override
    public void setRequestTime(String type) {
        editor.putLong(type + "_time", System.currentTimeMillis()).apply();
    }

    public String getNewsSuv() {
        return preferences.getString("news_suv", "");
    }

    public final void initSuv() {
        String suv = getNewsSuv();
        if (TextUtils.isEmpty(suv)) {
            // Current time in milliseconds followed by the first 7 hex characters of a random UUID
            // with its dashes removed.
            suv = System.currentTimeMillis() + UUID.randomUUID().toString().replace("-", "").substring(0, 7);
            setNewsSuv(suv);
        }
    }

    public final void initProcessSession() {
        // Regenerated for every instance, so each construction writes a new 7-character session.
        String session = UUID.randomUUID().toString().replace("-", "");
        String processSession = session.substring(0, 7);
        setNewsProcessSession(processSession);
    }

    public final void clearNewsSession() {
        editor.remove("news_session").apply();
    }

    public void setNewsProcessSession(String processSession) {
        editor.putString("news_process_session", processSession).apply();
    }

    public void setNewsSuv(String suv) {
        editor.putString("news_suv", suv).apply();
    }
}
