/*
 * Room database implementation for the single ume_ads table. createOpenHelper wraps a
 * SchemaDelegate in a RoomOpenHelper, which uses it to create, validate, drop and open the schema
 * and to keep the identity hash in room_master_table. getUmeAdsDao lazily builds one shared DAO
 * under double-checked locking. clearAllTables empties the table in a transaction and then
 * compacts the file. Schema text, validation map and hash must change together whenever the UmeAds
 * fields change.
 */
package com.tellalin.metabrowser.ads.api.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import adsdb.UmeAdsDao;
import adsdb.UmeAdsDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UmeAdsDatabase_Impl extends UmeAdsDatabase {

    /**
     * Volatile so a thread taking the lock-free fast path in getUmeAdsDao sees a fully constructed
     * DAO.
     */
    public volatile UmeAdsDao umeAdsDao;

    // Creates, drops and validates the ume_ads schema
    public class SchemaDelegate extends RoomOpenHelper.Delegate {
        /**
         * The version is supplied by createOpenHelper, which passes 1.
         */
        public SchemaDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase sqLiteDatabase) {
            // Column names, types and NOT NULL flags must match the expected TableInfo in
            // onValidateSchema, or validation fails on every open.
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ume_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `splash` INTEGER NOT NULL, `openUrl` INTEGER NOT NULL, `videoDownload` INTEGER NOT NULL, `bookmark` INTEGER NOT NULL, `history` INTEGER NOT NULL, `fileManager` INTEGER NOT NULL, `privateFolder` INTEGER NOT NULL, `search` INTEGER NOT NULL, `player` INTEGER NOT NULL, `reserved` INTEGER NOT NULL, `reserved2` INTEGER NOT NULL, `reserved3` INTEGER NOT NULL, `reserved4` TEXT, `reserved5` TEXT)");
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 is the single identity row; this hash must equal the one passed to
            // RoomOpenHelper in createOpenHelper.
            sqLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d5d56adcbbb5079a687ff3c168c69e4')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase sqLiteDatabase) {
            // Dropping happens before callbacks run, so onDestructiveMigration listeners see the
            // table already gone.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `ume_ads`");
            if (UmeAdsDatabase_Impl.this.mCallbacks != null) {
                int size = UmeAdsDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    UmeAdsDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(sqLiteDatabase);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase sqLiteDatabase) {
            if (UmeAdsDatabase_Impl.this.mCallbacks != null) {
                int size = UmeAdsDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    UmeAdsDatabase_Impl.this.mCallbacks.get(i).onCreate(sqLiteDatabase);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase sqLiteDatabase) {
            // The database reference is stored and the invalidation tracker started before user
            // callbacks run, so callbacks can query through this instance.
            UmeAdsDatabase_Impl.this.mDatabase = sqLiteDatabase;
            UmeAdsDatabase_Impl.this.internalInitInvalidationTracker(sqLiteDatabase);
            if (UmeAdsDatabase_Impl.this.mCallbacks != null) {
                int size = UmeAdsDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    UmeAdsDatabase_Impl.this.mCallbacks.get(i).onOpen(sqLiteDatabase);
                }
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase sqLiteDatabase) {
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase sqLiteDatabase) {
            // Removes any FTS sync triggers before migration changes the tables.
            DBUtil.dropFtsSyncTriggers(sqLiteDatabase);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sqLiteDatabase) {
            // Column arguments are name, type, notNull, primary key position, default value and
            // creation source. For example, id is ("INTEGER", false, 1), meaning nullable and
            // first in the primary key, while splash is ("INTEGER", true, 0), meaning NOT NULL and
            // not part of the key.
            HashMap hashMap = new HashMap(16);
            hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
            hashMap.put("splash", new TableInfo.Column("splash", "INTEGER", true, 0, null, 1));
            hashMap.put("openUrl", new TableInfo.Column("openUrl", "INTEGER", true, 0, null, 1));
            hashMap.put("videoDownload", new TableInfo.Column("videoDownload", "INTEGER", true, 0, null, 1));
            hashMap.put("bookmark", new TableInfo.Column("bookmark", "INTEGER", true, 0, null, 1));
            hashMap.put("history", new TableInfo.Column("history", "INTEGER", true, 0, null, 1));
            hashMap.put("fileManager", new TableInfo.Column("fileManager", "INTEGER", true, 0, null, 1));
            hashMap.put("privateFolder", new TableInfo.Column("privateFolder", "INTEGER", true, 0, null, 1));
            hashMap.put("search", new TableInfo.Column("search", "INTEGER", true, 0, null, 1));
            hashMap.put("player", new TableInfo.Column("player", "INTEGER", true, 0, null, 1));
            hashMap.put("reserved", new TableInfo.Column("reserved", "INTEGER", true, 0, null, 1));
            hashMap.put("reserved2", new TableInfo.Column("reserved2", "INTEGER", true, 0, null, 1));
            hashMap.put("reserved3", new TableInfo.Column("reserved3", "INTEGER", true, 0, null, 1));
            hashMap.put("reserved4", new TableInfo.Column("reserved4", "TEXT", false, 0, null, 1));
            hashMap.put("reserved5", new TableInfo.Column("reserved5", "TEXT", false, 0, null, 1));
            // Empty foreign key and index sets: an on-disk table with any index or foreign key
            // fails the equality check.
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            TableInfo expected = new TableInfo("ume_ads", hashMap, hashSet, hashSet2);
            TableInfo existing = TableInfo.read(sqLiteDatabase, "ume_ads");
            if (expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // An invalid result makes RoomOpenHelper reject the database, using this
            // expected-versus-found text as the error.
            return new RoomOpenHelper.ValidationResult(false, "ume_ads(com.tellalin.metabrowser.ads.api.db.UmeAds).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
    }

    @Override
    public UmeAdsDao getUmeAdsDao() {
        UmeAdsDao umeAdsDao;
        // Fast path without locking once the DAO exists.
        if (this.umeAdsDao != null) {
            return this.umeAdsDao;
        }
        synchronized (this) {
            // Re-checked under the lock so two racing threads still create only one DAO.
            if (this.umeAdsDao == null) {
                this.umeAdsDao = new UmeAdsDaoImpl(this);
            }
            umeAdsDao = this.umeAdsDao;
        }
        return umeAdsDao;
    }

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread because the delete, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ume_ads`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletion into the main
            // file, and VACUUM runs only outside any enclosing transaction, since SQLite rejects
            // VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Tracks only ume_ads, with no shadow tables or views to map.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ume_ads");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; the first hash must match the value inserted into room_master_table,
        // and the second is Room's legacy hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaDelegate(1), "4d5d56adcbbb5079a687ff3c168c69e4", "263a56d1007bbf0bcad255b6e84a26a0");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        // RoomOpenHelper is the callback, so create, upgrade and open events reach the
        // SchemaDelegate.
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are defined, so version changes need manual migrations or a
        // destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO implementation reports which type converters it needs, and Room checks that they
        // were provided.
        hashMap.put(UmeAdsDao.class, UmeAdsDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
