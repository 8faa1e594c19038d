/*
 * Maps AdUsage objects to and from the AD_USAGE table for greenDAO. Property ordinal i, cursor
 * column offset + i and statement bind index i + 1 all refer to the same column, and createTable,
 * bindValues, readEntity and the Properties constants must stay in that shared order. Inserts bind
 * every field, leaving the id unbound when null so SQLite assigns one, and updateKeyAfterInsert
 * then copies the new row id back into the entity. Only id and reserved may be null; the other
 * columns are NOT NULL and are read without null checks.
 */
package com.tellalin.browser.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AD_USAGE".
*/
public class AdUsageDao extends AbstractDao<AdUsage, Long> {

    /**
     * Unquoted table name; createTable quotes it in its SQL.
     */
    public static final String TABLENAME = "AD_USAGE";

    /**
     * Properties of entity AdUsage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property; its column is "_id", not "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Splash = new Property(2, int.class, "splash", false, "SPLASH");
        public final static Property OpenUrl = new Property(3, int.class, "openUrl", false, "OPEN_URL");
        public final static Property Download = new Property(4, int.class, "download", false, "DOWNLOAD");
        public final static Property News = new Property(5, int.class, "news", false, "NEWS");
        public final static Property NewsDetail = new Property(6, int.class, "newsDetail", false, "NEWS_DETAIL");
        public final static Property Reserved = new Property(7, String.class, "reserved", false, "RESERVED");
        public final static Property Reserved2 = new Property(8, int.class, "reserved2", false, "RESERVED2");
        public final static Property Reserved3 = new Property(9, int.class, "reserved3", false, "RESERVED3");
    }


    public AdUsageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and is a no-op
        // when the table is already there; with false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, which is why a NULL id on insert gets a
        // generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"AD_USAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE\" TEXT NOT NULL ," + // 1: date
                "\"SPLASH\" INTEGER NOT NULL ," + // 2: splash
                "\"OPEN_URL\" INTEGER NOT NULL ," + // 3: openUrl
                "\"DOWNLOAD\" INTEGER NOT NULL ," + // 4: download
                "\"NEWS\" INTEGER NOT NULL ," + // 5: news
                "\"NEWS_DETAIL\" INTEGER NOT NULL ," + // 6: newsDetail
                "\"RESERVED\" TEXT," + // 7: reserved
                "\"RESERVED2\" INTEGER NOT NULL ," + // 8: reserved2
                "\"RESERVED3\" INTEGER NOT NULL );"); // 9: reserved3
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdUsage entity) {
        // Bindings persist on a reused statement, so clearing first keeps a skipped null id or
        // reserved as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the insert passes NULL and SQLite picks the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check; Android's bindString rejects null, so a null date fails
        // here.
        stmt.bindString(2, entity.getDate());
        stmt.bindLong(3, entity.getSplash());
        stmt.bindLong(4, entity.getOpenUrl());
        stmt.bindLong(5, entity.getDownload());
        stmt.bindLong(6, entity.getNews());
        stmt.bindLong(7, entity.getNewsDetail());
 
        String reserved = entity.getReserved();
        // Skipped when null so the nullable RESERVED column receives NULL.
        if (reserved != null) {
            stmt.bindString(8, reserved);
        }
        stmt.bindLong(9, entity.getReserved2());
        stmt.bindLong(10, entity.getReserved3());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AdUsage entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's Database abstraction; both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getDate());
        stmt.bindLong(3, entity.getSplash());
        stmt.bindLong(4, entity.getOpenUrl());
        stmt.bindLong(5, entity.getDownload());
        stmt.bindLong(6, entity.getNews());
        stmt.bindLong(7, entity.getNewsDetail());
 
        String reserved = entity.getReserved();
        if (reserved != null) {
            stmt.bindString(8, reserved);
        }
        stmt.bindLong(9, entity.getReserved2());
        stmt.bindLong(10, entity.getReserved3());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdUsage readEntity(Cursor cursor, int offset) {
        // With offset 0, column 1 feeds date, columns 2 to 6 the five counters, column 7 reserved
        // (null-checked) and columns 8 and 9 reserved2 and reserved3.
        AdUsage entity = new AdUsage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // date
            cursor.getInt(offset + 2), // splash
            cursor.getInt(offset + 3), // openUrl
            cursor.getInt(offset + 4), // download
            cursor.getInt(offset + 5), // news
            cursor.getInt(offset + 6), // newsDetail
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reserved
            cursor.getInt(offset + 8), // reserved2
            cursor.getInt(offset + 9) // reserved3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AdUsage entity, int offset) {
        // Refills an existing instance with the same column-to-field mapping as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.getString(offset + 1));
        entity.setSplash(cursor.getInt(offset + 2));
        entity.setOpenUrl(cursor.getInt(offset + 3));
        entity.setDownload(cursor.getInt(offset + 4));
        entity.setNews(cursor.getInt(offset + 5));
        entity.setNewsDetail(cursor.getInt(offset + 6));
        entity.setReserved(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReserved2(cursor.getInt(offset + 8));
        entity.setReserved3(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AdUsage entity, long rowId) {
        // Writes the SQLite row id back so later updates or deletes of this object can find its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AdUsage entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AdUsage entity) {
        // Unlike getKey, assumes a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO this entity type may be updated in place.
        return true;
    }
    
}
