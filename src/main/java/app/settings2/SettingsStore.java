/*
 * Persistent app settings: news sessions and categories, the weather toggle and cache, saved
 * coordinates, and per-key paging state with the time of the last request.
 */
package app.settings2;

import java.util.List;

public interface SettingsStore {

    String getNewsSession();

    String getNewsProcessSession();

    void setNewsSession(String newsSession);

    void setNewsCategories(List categories);

    List getNewsCategories();
    boolean isWeatherToggle();

    void setWeatherToggle(boolean toggle);

    String getWeatherCache();
    void setWeatherCache(String weatherCache);

    void setLongitude(String longitude);

    void setLatitude(String latitude);

    String getLongitude();

    String getLatitude();

    /**
     * The key string picks one paging counter; setPage and setRequestTime take the same key.
     */
    int getNextPage(String getLandMenus);

    void setPage(String getLandMenus, int i);

    void setRequestTime(String getLandMenus);
}
