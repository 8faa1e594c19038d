/*
 * Maps SearchHistory objects to the SEARCH_HISTORY table for greenDAO. It creates the table, binds
 * an entity's fields to statement parameters for writes and turns cursor rows back into entities
 * for reads. All of these steps share one column order: id, keyword, created. They sit at
 * statement indexes 1 to 3 and at cursor positions offset to offset + 2.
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

public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Property ordinals match the column positions used below; AppDatabase filters by Keyword and
     * orders by Created.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Created = new Property(2, Long.class, "created", false, "CREATED");
    }


    public SearchHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, an existing table is left alone instead of causing an error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEYWORD\" TEXT NOT NULL ," + // 1: keyword
                "\"CREATED\" INTEGER);"); // 2: created
    }

    public final void bindSQLiteEntity(SQLiteStatement stmt, SearchHistory entity) {
        // Clearing first matters because a statement may be reused. A null id or created then
        // leaves that parameter NULL rather than the previous entity's value, and a NULL id lets
        // SQLite assign the row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Keyword is bound with no null check into a NOT NULL column, and Android's bindString
        // rejects null with IllegalArgumentException, so every stored entity needs a keyword.
        stmt.bindString(2, entity.getKeyword());

        Long created = entity.getCreated();
        if (created != null) {
            stmt.bindLong(3, created);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        bindSQLiteEntity(stmt, entity);
    }

    /**
     * Same mapping as bindSQLiteEntity, for greenDAO's Database statement wrapper; change both
     * together.
     */
    public final void bindDatabaseEntity(DatabaseStatement stmt, SearchHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getKeyword());

        Long created = entity.getCreated();
        if (created != null) {
            stmt.bindLong(3, created);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        bindDatabaseEntity(stmt, entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Cursor columns count from offset starting at zero, so the key is at offset and created
        // at offset + 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        SearchHistory entity = new SearchHistory(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // keyword
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // created
        );
        return entity;
    }

    /**
     * Overwrites all three fields of an entity that is already held, so a reloaded object matches
     * its row.
     */
    public void readEntityInto(Cursor cursor, SearchHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.getString(offset + 1));
        entity.setCreated(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        readEntityInto(cursor, entity, offset);
    }

    @Override
    public final Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
