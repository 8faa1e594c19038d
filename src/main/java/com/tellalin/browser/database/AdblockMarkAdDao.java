/*
 * Maps AdblockMarkAd entities to rows of the ADBLOCK_MARK_AD table for greenDAO. createTable
 * builds the schema, the two bindValues overloads write an entity into an insert or update
 * statement, and the readEntity and readKey methods rebuild entities from a cursor starting at a
 * given column offset. After an insert, the new row id is stored back in the entity so that later
 * updates and deletes can find it.
 */
package com.tellalin.browser.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import dao.AppDaoSession;

public class AdblockMarkAdDao extends AbstractDao<AdblockMarkAd, Long> {

    public static final String TABLENAME = "ADBLOCK_MARK_AD";

    /**
     * Each property's ordinal is its cursor column relative to the read offset and one less than
     * its bind index; for example, Host is column 1 and bind index 2.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Host = new Property(1, String.class, "host", false, "HOST");
        public final static Property Rules = new Property(2, String.class, "rules", false, "RULES");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Block = new Property(4, int.class, "block", false, "BLOCK");
        public final static Property Total = new Property(5, int.class, "total", false, "TOTAL");
    }


    public AdblockMarkAdDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched instead of making the
        // statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADBLOCK_MARK_AD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HOST\" TEXT NOT NULL ," + // 1: host
                "\"RULES\" TEXT NOT NULL ," + // 2: rules
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"BLOCK\" INTEGER NOT NULL ," + // 4: block
                "\"TOTAL\" INTEGER NOT NULL );"); // 5: total
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdblockMarkAd entity) {
        // Clearing first makes an unset id bind as NULL instead of keeping a value from the
        // statement's previous use.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Host and rules are NOT NULL columns and are bound without checks, so the entity must
        // hold non-null strings for both.
        stmt.bindString(2, entity.getHost());
        stmt.bindString(3, entity.getRules());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getBlock());
        stmt.bindLong(6, entity.getTotal());
    }

    /**
     * Binds the same values for greenDAO's Database abstraction; both overloads must keep the same
     * indexes.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AdblockMarkAd entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getHost());
        stmt.bindString(3, entity.getRules());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getBlock());
        stmt.bindLong(6, entity.getTotal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdblockMarkAd readEntity(Cursor cursor, int offset) {
        // Host and rules are read without null checks because the schema forbids NULL in those
        // columns.
        AdblockMarkAd entity = new AdblockMarkAd(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // host
                cursor.getString(offset + 2), // rules
                cursor.getLong(offset + 3), // time
                cursor.getInt(offset + 4), // block
                cursor.getInt(offset + 5) // total
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdblockMarkAd entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHost(cursor.getString(offset + 1));
        entity.setRules(cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setBlock(cursor.getInt(offset + 4));
        entity.setTotal(cursor.getInt(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(AdblockMarkAd entity, long rowId) {
        // rowId is either the id SQLite generated or the id that was bound, and it becomes the
        // entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdblockMarkAd entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdblockMarkAd entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
