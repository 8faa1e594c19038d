package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app database schema ("appdb"): search history, speed-dial websites, offline
 * pages, marked ads, app recommendations, hot words and banners.
 */
public class AppDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SearchHistoryDao.createTable(db, ifNotExists);
        WebsiteDao.createTable(db, ifNotExists);
        OfflinePageDao.createTable(db, ifNotExists);
        AdblockMarkAdDao.createTable(db, ifNotExists);
        AppRecommendDao.createTable(db, ifNotExists);
        HotWordDao.createTable(db, ifNotExists);
        AppBannerDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + SearchHistoryDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + WebsiteDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + OfflinePageDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + AdblockMarkAdDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + AppRecommendDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + HotWordDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + AppBannerDao.TABLENAME + "\"");
    }

    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(WebsiteDao.class);
        registerDaoClass(OfflinePageDao.class);
        registerDaoClass(AdblockMarkAdDao.class);
        registerDaoClass(AppRecommendDao.class);
        registerDaoClass(HotWordDao.class);
        registerDaoClass(AppBannerDao.class);
    }

    @Override
    public AppDaoSession newSession() {
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
}
