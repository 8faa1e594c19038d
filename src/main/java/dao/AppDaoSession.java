package dao;

import java.util.Map;

import com.tellalin.browser.database.AdblockMarkAd;
import com.tellalin.browser.database.AdblockMarkAdDao;
import com.tellalin.browser.database.AppBanner;
import com.tellalin.browser.database.AppBannerDao;
import com.tellalin.browser.database.AppRecommend;
import com.tellalin.browser.database.AppRecommendDao;
import com.tellalin.browser.database.HotWord;
import com.tellalin.browser.database.HotWordDao;
import com.tellalin.browser.database.OfflinePage;
import com.tellalin.browser.database.OfflinePageDao;
import com.tellalin.browser.database.SearchHistory;
import com.tellalin.browser.database.SearchHistoryDao;
import com.tellalin.browser.database.Website;
import com.tellalin.browser.database.WebsiteDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session of the AppDaoMaster schema: one DAO per entity, sharing the session's identity scope.
 */
public class AppDaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig websiteDaoConfig;
    private final DaoConfig offlinePageDaoConfig;
    private final DaoConfig adblockMarkAdDaoConfig;
    private final DaoConfig appRecommendDaoConfig;
    private final DaoConfig hotWordDaoConfig;
    private final DaoConfig appBannerDaoConfig;

    private final SearchHistoryDao searchHistoryDao;
    private final WebsiteDao websiteDao;
    private final OfflinePageDao offlinePageDao;
    private final AdblockMarkAdDao adblockMarkAdDao;
    private final AppRecommendDao appRecommendDao;
    private final HotWordDao hotWordDao;
    private final AppBannerDao appBannerDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        websiteDaoConfig = daoConfigMap.get(WebsiteDao.class).clone();
        websiteDaoConfig.initIdentityScope(type);

        offlinePageDaoConfig = daoConfigMap.get(OfflinePageDao.class).clone();
        offlinePageDaoConfig.initIdentityScope(type);

        adblockMarkAdDaoConfig = daoConfigMap.get(AdblockMarkAdDao.class).clone();
        adblockMarkAdDaoConfig.initIdentityScope(type);

        appRecommendDaoConfig = daoConfigMap.get(AppRecommendDao.class).clone();
        appRecommendDaoConfig.initIdentityScope(type);

        hotWordDaoConfig = daoConfigMap.get(HotWordDao.class).clone();
        hotWordDaoConfig.initIdentityScope(type);

        appBannerDaoConfig = daoConfigMap.get(AppBannerDao.class).clone();
        appBannerDaoConfig.initIdentityScope(type);

        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        websiteDao = new WebsiteDao(websiteDaoConfig, this);
        offlinePageDao = new OfflinePageDao(offlinePageDaoConfig, this);
        adblockMarkAdDao = new AdblockMarkAdDao(adblockMarkAdDaoConfig, this);
        appRecommendDao = new AppRecommendDao(appRecommendDaoConfig, this);
        hotWordDao = new HotWordDao(hotWordDaoConfig, this);
        appBannerDao = new AppBannerDao(appBannerDaoConfig, this);

        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(Website.class, websiteDao);
        registerDao(OfflinePage.class, offlinePageDao);
        registerDao(AdblockMarkAd.class, adblockMarkAdDao);
        registerDao(AppRecommend.class, appRecommendDao);
        registerDao(HotWord.class, hotWordDao);
        registerDao(AppBanner.class, appBannerDao);
    }

    public void clear() {
        searchHistoryDaoConfig.clearIdentityScope();
        websiteDaoConfig.clearIdentityScope();
        offlinePageDaoConfig.clearIdentityScope();
        adblockMarkAdDaoConfig.clearIdentityScope();
        appRecommendDaoConfig.clearIdentityScope();
        hotWordDaoConfig.clearIdentityScope();
        appBannerDaoConfig.clearIdentityScope();
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public WebsiteDao getWebsiteDao() {
        return websiteDao;
    }

    public OfflinePageDao getOfflinePageDao() {
        return offlinePageDao;
    }

    public AdblockMarkAdDao getAdblockMarkAdDao() {
        return adblockMarkAdDao;
    }

    public AppRecommendDao getAppRecommendDao() {
        return appRecommendDao;
    }

    public HotWordDao getHotWordDao() {
        return hotWordDao;
    }

    public AppBannerDao getAppBannerDao() {
        return appBannerDao;
    }

}
