/*
 * Holds the app-wide ad configuration and decides whether a placement may show an ad. init creates
 * the repository, initialises the ad SDK and loads the cached config file, so resources are usable
 * before any network reply. fetchAdsConfig later posts the app config to the ads server; a valid
 * reply replaces adsData, adds its resources to the map and rewrites the cache file. The resources
 * map, keyed by placement, is shared by getResource, canShowAd and the two splash initialisers,
 * which each build their splash object at most once. init must run first, because every other path
 * uses context or adsRepository.
 */
package ads.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.metabrowser.ads.admob.AdmobSplashHotAds;
import com.tellalin.metabrowser.ads.api.UmeAdsApi;
import com.tellalin.metabrowser.ads.api.bean.UmeAdsData;
import com.tellalin.metabrowser.ads.api.bean.UmeAdsResource;
import com.tellalin.metabrowser.ads.api.bean.UmeAdsResourceItem;
import com.tellalin.metabrowser.ads.api.bean.UmeAdsResp;
import com.tellalin.metabrowser.ads.api.db.UmeAds;

import com.tellalin.metabrowser.ads.admob.AdmobSplashColdAds;
import app.ads2.AdMobInitializer;
import app.ads3.AppLovinInit;
import app.analytics.AnalyticsUtils;

import config.ConfigUtils;

import network.NetworkInitializer;

import repository.AdsRepository;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsManager {
    /**
     * getInstance hands out this single shared object.
     */
    public static final AdsManager instance = new AdsManager();

    public Context context;
    public AdsRepository adsRepository;
    public AdmobSplashHotAds hotSplashAd;
    public AdmobSplashColdAds coldSplashAd;
    /**
     * Set through setHotSplashOverride and combined by OR with the showing state in
     * shouldShowHotSplash.
     */
    public boolean hotSplashOverride;

    public UmeAdsData adsData;
    /**
     * Keys are resource pos strings. Entries are only added or overwritten, so a placement missing
     * from a later config keeps its earlier entry.
     */
    public HashMap resources = new HashMap();

    public static AdsManager getInstance() {
        return instance;
    }

    /**
     * context must be the Application object, because the splash initialisers cast it to
     * Application. It is stored before initSdk and loadLocalConfig because both read it.
     */
    public void init(Context context) {
        this.context = context;
        adsRepository = new AdsRepository(NetworkInitializer.instance.getAdsDao());
        initSdk();
        loadLocalConfig();
    }

    public void setRequestLimit(int limit) {
        adsRepository.setLimit(limit);
    }

    /**
     * The call is asynchronous, so adsData and resources change only later, on the Retrofit
     * callback thread.
     */
    public void fetchAdsConfig() {
        JSONObject json;
        String platform;
        String config_txt = ConfigUtils.readConfig(context);
        platform = "";
        try {
            json = JSON.parseObject(config_txt);
            json.put("platform", "1");
            platform = JSON.toJSONString(json);
        } catch (Exception eerr) {
            eerr.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
            platform);
        UmeAdsApi.getInstance().getAdsProxy()
            .postAdsConfig(body)
            .enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    AnalyticsUtils.logInfo("AdsConfig_Error_Fail: %s", t.getMessage());
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx reply or an empty body is dropped without logging.
                    if (response.isSuccessful() && response.body() != null) {
                        String adsConfig = "";
                        try {
                            adsConfig = response.body().string();
                            AnalyticsUtils.logInfo("adsConfig: %s", adsConfig);
                            if (!TextUtils.isEmpty(adsConfig)) {
                                UmeAdsResp umeAdsData = JSON.parseObject(adsConfig, UmeAdsResp.class);
                                if (umeAdsData != null) {
                                    if (umeAdsData.isValid()) {
                                        // adsData is replaced before the resources and the file
                                        // are updated. If a later step throws, adsData already
                                        // holds the new data but the cache file keeps the old one.
                                        UmeAdsData adsDataValue = storeAdsData(umeAdsData.getData());
                                        updateResources(adsDataValue.getResult());
                                        saveConfig(adsDataValue);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors and errors from the splash setup end here and are only
                            // logged.
                            AnalyticsUtils.logInfo("AdsConfig_Error: %s", e.getMessage());
                        }
                    }
                }
            });
    }

    /**
     * Skips the call when the SDK reports it is already initialised, so calling this repeatedly
     * does no harm.
     */
    public final void initSdk() {
        if (!AdMobInitializer.isInitialized()) {
            AdMobInitializer.initialize(context);
        }
    }

    private UmeAdsData storeAdsData(UmeAdsData data) {
        this.adsData = data;
        return data;
    }

    /**
     * Returns false until a config has been loaded from the file or from the server.
     */
    public boolean isHotSplashEnabled() {
        return adsData != null ? adsData.isHotSplashAdToggle() : false;
    }

    public void showSplash(Activity activity) {
        AppLovinInit.initialize(activity);
    }

    public boolean shouldShowHotSplash() {
        return this.hotSplashOverride || AdmobSplashHotAds.isAdShowing();
    }

    public void setHotSplashOverride(boolean value) {
       this.hotSplashOverride = value;
    }

    /**
     * Returns null for a null or empty id and for a placement with no entry.
     */
    public UmeAdsResource getResource(String id) {
        if (!TextUtils.isEmpty(id) && resources != null) {
            return resources.containsKey(id) ? (UmeAdsResource) resources.get(id) : null;
        }
        return null;
    }

    public AdmobSplashColdAds getColdSplashAd() {
        return this.coldSplashAd;
    }

    /**
     * Any placement not listed returns Integer.MAX_VALUE. In canShowAd, resource.getMax() >
     * Integer.MAX_VALUE can never be true, so such a placement is refused whenever a day record
     * exists.
     */
    public final int getAdCountByPlacement(String placement, UmeAds adsByDay) {
        if ("splash_hot".equals(placement)) {
            return adsByDay.getSplash();
        } else if ("openurl".equals(placement)) {
            return adsByDay.getOpenUrl();
        } else if ("video_download".equals(placement)) {
            return adsByDay.getVideoDownload();
        } else if ("splash_cold".equals(placement)) {
            return adsByDay.getPlayer();
        }

        return Integer.MAX_VALUE;
    }

    /**
     * The resource must be present, toggled on and valid. With no day record an ad is allowed.
     * With max 3, a count of 2 allows one (3 > 2) and a count of 3 refuses it.
     */
    public boolean canShowAd(String placement) {
        UmeAdsResource resource = getResource(placement);

        if (resource != null && resource.isToggle() && resource.isValid()) {
            UmeAds adsByDay = adsRepository.getAds();
            if (adsByDay == null) {
                return true;
            }

            int currCount = getAdCountByPlacement(placement, adsByDay);
            if (resource.getMax() > currCount) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty list leaves the map and both splash objects unchanged. When two entries
     * share a pos, the later one wins.
     */
    public void updateResources(List<UmeAdsResource> result) {
        if (result != null && !result.isEmpty()) {
            for (UmeAdsResource res : result) {
                resources.put(res.getPos(), res);
            }

            initColdSplash();
            initHotSplash();
        }
    }

    /**
     * Only the first source item is consulted; an empty source list throws
     * IndexOutOfBoundsException to the caller. Once created, coldSplashAd is never rebuilt, even
     * when a later config carries a different id.
     */
    public final void initColdSplash() {
        if (resources.containsKey("splash_cold")) {
            UmeAdsResource coldRes = (UmeAdsResource) resources.get("splash_cold");
            if (coldRes != null && coldRes.isValid() &&
                "app_open".equals(coldRes.getType())) {
                UmeAdsResourceItem adItem = coldRes.getSource().get(0);
                if ("google".equals(adItem.getName())) {
                    if (coldSplashAd == null) {
                        coldSplashAd = new AdmobSplashColdAds((Application) context, adItem.getId());
                    }
                }
            }
        }
    }

    /**
     * Same rules as initColdSplash, applied to the "splash_hot" resource and hotSplashAd.
     */
    public final void initHotSplash() {
        if (resources.containsKey("splash_hot")) {
            UmeAdsResource coldRes = (UmeAdsResource) resources.get("splash_hot");
            if (coldRes != null && coldRes.isValid() &&
                "app_open".equals(coldRes.getType())) {
                UmeAdsResourceItem adItem = coldRes.getSource().get(0);
                if ("google".equals(adItem.getName())) {
                    if (hotSplashAd == null) {
                        hotSplashAd = new AdmobSplashHotAds((Application) context, adItem.getId());
                    }
                }
            }
        }
    }

    /**
     * An empty file or an invalid config is ignored. Read and parse errors are printed, and the
     * manager then waits for fetchAdsConfig.
     */
    public final void loadLocalConfig() {
        try {
            UmeAdsData data;
            String config_txt;
            config_txt = FileUtils2.readFileText(PathUtils.getAdsPath(context) + "ads_config.json");
            if (!TextUtils.isEmpty(config_txt)) {
                data = JSON.parseObject(config_txt, UmeAdsData.class);
                if (data != null && data.isValid()) {
                    adsData = data;
                    updateResources(data.getResult());
                }
            }
        } catch (Exception eerr) {
            eerr.printStackTrace();
        }
    }

    /**
     * Overwrites the file that loadLocalConfig reads on the next start. Write errors are printed
     * and not rethrown.
     */
    public final void saveConfig(UmeAdsData adsData) {
        try {
            FileUtils2.writeFileText(PathUtils.getAdsPath(context) + "ads_config.json", JSON.toJSONString(adsData));
        } catch (Exception eerr) {
            eerr.printStackTrace();
        }
    }
}
