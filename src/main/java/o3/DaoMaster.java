package o3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the browser database schema ("bosebrowser"): bookmarks and history, SSL
 * exceptions, geolocation, user agents, JavaScript, ad-block whitelist and website configs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BookmarkDao.createTable(db, ifNotExists);
        SslExceptionDao.createTable(db, ifNotExists);
        GeolocationDao.createTable(db, ifNotExists);
        UserAgentDao.createTable(db, ifNotExists);
        JavaScriptDao.createTable(db, ifNotExists);
        AdblockWhitelistDao.createTable(db, ifNotExists);
        WebsiteConfigDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + BookmarkDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + SslExceptionDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + GeolocationDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + UserAgentDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + JavaScriptDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + AdblockWhitelistDao.TABLENAME + "\"");
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + WebsiteConfigDao.TABLENAME + "\"");
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BookmarkDao.class);
        registerDaoClass(SslExceptionDao.class);
        registerDaoClass(GeolocationDao.class);
        registerDaoClass(UserAgentDao.class);
        registerDaoClass(JavaScriptDao.class);
        registerDaoClass(AdblockWhitelistDao.class);
        registerDaoClass(WebsiteConfigDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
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
