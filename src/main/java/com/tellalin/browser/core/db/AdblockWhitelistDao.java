package com.tellalin.browser.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import o3.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping between AdblockWhitelist and the ADBLOCK_WHITELIST table.
 */
public class AdblockWhitelistDao extends AbstractDao<AdblockWhitelist, Long> {

    public static final String TABLENAME = "ADBLOCK_WHITELIST";

    /**
     * Each ordinal is the column position in createTable, the bind index minus one and the
     * cursor offset in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Domain = new Property(1, String.class, "domain", false, "DOMAIN");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }


    public AdblockWhitelistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADBLOCK_WHITELIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOMAIN\" TEXT," + // 1: domain
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADBLOCK_WHITELIST\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AdblockWhitelist entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(2, domain);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdblockWhitelist entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(2, domain);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdblockWhitelist readEntity(Cursor cursor, int offset) {
        AdblockWhitelist entity = new AdblockWhitelist( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // domain
                cursor.getLong(offset + 2) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdblockWhitelist entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDomain(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(AdblockWhitelist entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdblockWhitelist entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdblockWhitelist entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
