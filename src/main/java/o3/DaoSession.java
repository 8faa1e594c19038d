package o3;

import java.util.Map;

import com.tellalin.browser.core.db.AdblockWhitelist;
import com.tellalin.browser.core.db.AdblockWhitelistDao;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BookmarkDao;
import com.tellalin.browser.core.db.Geolocation;
import com.tellalin.browser.core.db.GeolocationDao;
import com.tellalin.browser.core.db.JavaScript;
import com.tellalin.browser.core.db.JavaScriptDao;
import com.tellalin.browser.core.db.SslException;
import com.tellalin.browser.core.db.SslExceptionDao;
import com.tellalin.browser.core.db.UserAgent;
import com.tellalin.browser.core.db.UserAgentDao;
import com.tellalin.browser.core.db.WebsiteConfig;
import com.tellalin.browser.core.db.WebsiteConfigDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session of the DaoMaster schema: one DAO per entity, sharing the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookmarkDaoConfig;
    private final DaoConfig sslExceptionDaoConfig;
    private final DaoConfig geolocationDaoConfig;
    private final DaoConfig userAgentDaoConfig;
    private final DaoConfig javaScriptDaoConfig;
    private final DaoConfig adblockWhitelistDaoConfig;
    private final DaoConfig websiteConfigDaoConfig;

    private final BookmarkDao bookmarkDao;
    private final SslExceptionDao sslExceptionDao;
    private final GeolocationDao geolocationDao;
    private final UserAgentDao userAgentDao;
    private final JavaScriptDao javaScriptDao;
    private final AdblockWhitelistDao adblockWhitelistDao;
    private final WebsiteConfigDao websiteConfigDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).clone();
        bookmarkDaoConfig.initIdentityScope(type);

        sslExceptionDaoConfig = daoConfigMap.get(SslExceptionDao.class).clone();
        sslExceptionDaoConfig.initIdentityScope(type);

        geolocationDaoConfig = daoConfigMap.get(GeolocationDao.class).clone();
        geolocationDaoConfig.initIdentityScope(type);

        userAgentDaoConfig = daoConfigMap.get(UserAgentDao.class).clone();
        userAgentDaoConfig.initIdentityScope(type);

        javaScriptDaoConfig = daoConfigMap.get(JavaScriptDao.class).clone();
        javaScriptDaoConfig.initIdentityScope(type);

        adblockWhitelistDaoConfig = daoConfigMap.get(AdblockWhitelistDao.class).clone();
        adblockWhitelistDaoConfig.initIdentityScope(type);

        websiteConfigDaoConfig = daoConfigMap.get(WebsiteConfigDao.class).clone();
        websiteConfigDaoConfig.initIdentityScope(type);

        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);
        sslExceptionDao = new SslExceptionDao(sslExceptionDaoConfig, this);
        geolocationDao = new GeolocationDao(geolocationDaoConfig, this);
        userAgentDao = new UserAgentDao(userAgentDaoConfig, this);
        javaScriptDao = new JavaScriptDao(javaScriptDaoConfig, this);
        adblockWhitelistDao = new AdblockWhitelistDao(adblockWhitelistDaoConfig, this);
        websiteConfigDao = new WebsiteConfigDao(websiteConfigDaoConfig, this);

        registerDao(Bookmark.class, bookmarkDao);
        registerDao(SslException.class, sslExceptionDao);
        registerDao(Geolocation.class, geolocationDao);
        registerDao(UserAgent.class, userAgentDao);
        registerDao(JavaScript.class, javaScriptDao);
        registerDao(AdblockWhitelist.class, adblockWhitelistDao);
        registerDao(WebsiteConfig.class, websiteConfigDao);
    }

    public void clear() {
        bookmarkDaoConfig.clearIdentityScope();
        sslExceptionDaoConfig.clearIdentityScope();
        geolocationDaoConfig.clearIdentityScope();
        userAgentDaoConfig.clearIdentityScope();
        javaScriptDaoConfig.clearIdentityScope();
        adblockWhitelistDaoConfig.clearIdentityScope();
        websiteConfigDaoConfig.clearIdentityScope();
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

    public SslExceptionDao getSslExceptionDao() {
        return sslExceptionDao;
    }

    public GeolocationDao getGeolocationDao() {
        return geolocationDao;
    }

    public UserAgentDao getUserAgentDao() {
        return userAgentDao;
    }

    public JavaScriptDao getJavaScriptDao() {
        return javaScriptDao;
    }

    public AdblockWhitelistDao getAdblockWhitelistDao() {
        return adblockWhitelistDao;
    }

    public WebsiteConfigDao getWebsiteConfigDao() {
        return websiteConfigDao;
    }

}
