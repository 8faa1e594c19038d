/*
 * Pulls per-device remote settings once init runs and spreads them across the browser's stores.
 * init saves the context, creates a RemoteConfigManager and, after a successful fetch, reads five
 * strings whose keys end in the device cid, passing each one to its loader. The whitelist,
 * search-engine and top-site loaders do their disk and database work on TaskExecutor. The settings
 * loader runs on the caller's thread, and the ad config is only forwarded as an event. Search
 * engines and top sites are stored only when their remote stamp differs from the one kept in
 * settings, and that stamp is then updated.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalin.browser.dataprovider.searchengine.SearchEngineBean;
import com.tellalin.browser.dataprovider.websites.model.WebSiteModel;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.commontools.utils.ThreadUtils;

import java.util.List;

import app.core.ServiceLocator;
import device.DeviceIdManager;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import app.task2.TaskExecutor;

public class ConfigLoader {
    /**
     * Public, static and non-final, so the shared instance can be replaced; getInstance returns
     * whatever it holds at the time.
     */
    public static ConfigLoader INSTANCE = new ConfigLoader();
    /**
     * Set by init and read later by loadWhiteList's background task to build the adblock path, so
     * init must run before any whitelist load.
     */
    public Context context;
    public RemoteConfigManager remoteConfig;

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Keys take the cid as a suffix, so a cid of 7 reads ad_config_7, top_sites_7 and so on. On a
     * failed fetch the callback does nothing, and all previously stored data stays in place.
     */
    public void init(Context context) {
        this.context = context;
        remoteConfig = new RemoteConfigManager();
        String cid = DeviceIdManager.getInstance().getCid();
        remoteConfig.fetchConfig(success -> {
            if (success) {
                loadAdConfig(remoteConfig.getString("ad_config_" + cid));
                loadTopSites(remoteConfig.getString("top_sites_" + cid));
                loadSearchEngines(remoteConfig.getString("search_engines_" + cid));
                loadWhiteList(remoteConfig.getString("white_list_" + cid));
                loadSettingsConfig(remoteConfig.getString("settings_config_" + cid));
            }
        });
    }

    /**
     * Semicolons become line breaks, so "x;y" is written as two lines. A null or empty list writes
     * a single space in place of the rules.
     */
    public final void loadWhiteList(final String whiteListStr) {
        // 写入白名单
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils2.writeFileText(PathUtils.getAdblockPath(context) + "adwhitedomainrules.dat",
                        !TextUtils.isEmpty(whiteListStr) ? whiteListStr.replace(";", "\n") : " " );
            }
        });
    }

    /**
     * Only the weather_toggle key is read; when it is absent the stored toggle is left unchanged.
     */
    public final void loadSettingsConfig(String settingConfigStr) {
        if (!TextUtils.isEmpty(settingConfigStr)) {
            // Weather
            JSONObject jsons = JSON.parseObject(settingConfigStr);
            if (jsons.containsKey("weather_toggle")) {
                ServiceLocator.getInstance().getSessionStore().setWeatherToggle(jsons.getBooleanValue("weather_toggle"));
            }
        }
    }

    public final void loadSearchEngines(final String searchEnginesStr) {
        if (!TextUtils.isEmpty(searchEnginesStr)) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SearchEngineBean searchEngineBean = JSON.parseObject(searchEnginesStr, SearchEngineBean.class);
                        if (searchEngineBean != null) {
                            long version = ServiceLocator.getInstance().getSettings().getSearchEnginesTimestamp();
                            // Uses inequality rather than greater-than: a stored stamp of 100
                            // skips a remote 100 but saves both a remote 90 and a remote 110.
                            if (searchEngineBean.getTimestamp() != version) {
                                saveEngines(searchEngineBean.getEngines());
                                // The stamp is written only after saveEngines returns, so if
                                // saving throws, the old stamp stays and the next fetch tries
                                // again.
                                ServiceLocator.getInstance().getSettings().setSearchEnginesTimestamp(searchEngineBean.getTimestamp());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public final void saveEngines(List engines) {
                    ServiceLocator.getInstance().getHelper().saveEngines(engines);
                    // After new engines are saved, the default server engine, when one is set,
                    // becomes the selected search engine.
                    String searchEngineByName = ServiceLocator.getInstance().getSettings().getDefaultServerEngine();
                    if (!TextUtils.isEmpty(searchEngineByName)) {
                        ServiceLocator.getInstance().getSettings().setSearch(searchEngineByName);
                    }
                }
            });
        }
    }

    public final void loadTopSites(final String topSitesStr) {
        if (TextUtils.isEmpty(topSitesStr)) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    WebSiteModel webSiteModel = JSON.parseObject(topSitesStr, WebSiteModel.class);
                    if (webSiteModel != null) {
                        int version = ServiceLocator.getInstance().getSettings().getWebsiteRemoteVersion();
                        // Same stamp rule as the search engines: any version different from the
                        // stored one replaces the sites, whether it is older or newer.
                        if (webSiteModel.getVersion() != version) {
                            saveTopSites(webSiteModel.getTopsites());
                            ServiceLocator.getInstance().getSettings().setWebsiteRemoteVersion(webSiteModel.getVersion());
                            // Event 514 is posted on the main thread 100 ms after the new sites
                            // and their version are stored.
                            ThreadUtils.postToMainDelayed(() -> EventBus.getDefault().post(new BusEvent(514)),
                                    100L);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public final void saveTopSites(List topSites) {
                ServiceLocator.getInstance().getDatabase().insertOrReplaceWebsites(topSites);
            }
        });
    }

    /**
     * Unlike the other loaders, this one neither checks for an empty string nor parses it; it
     * forwards the raw string with event 275 on the main thread after one second.
     */
    public static void loadAdConfig(String adConfigStr) {
        ThreadUtils.postToMainDelayed(() -> EventBus.getDefault().post(new BusEvent(275, adConfigStr)), 1000L);
    }

}
