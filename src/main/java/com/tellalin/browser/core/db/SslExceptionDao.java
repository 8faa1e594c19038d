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
 * greenDAO mapping between SslException and the SSL_EXCEPTION table.
 */
public class SslExceptionDao extends AbstractDao<SslException, Long> {

    public static final String TABLENAME = "SSL_EXCEPTION";

    /**
     * Each ordinal is the column position in createTable, the bind index minus one and the
     * cursor offset in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Authority = new Property(1, String.class, "authority", false, "AUTHORITY");
        public final static Property Reason = new Property(2, int.class, "reason", false, "REASON");
        public final static Property Allow = new Property(3, boolean.class, "allow", false, "ALLOW");
    }


    public SslExceptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SSL_EXCEPTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUTHORITY\" TEXT," + // 1: authority
                "\"REASON\" INTEGER NOT NULL ," + // 2: reason
                "\"ALLOW\" INTEGER NOT NULL );"); // 3: allow
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SSL_EXCEPTION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SslException entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String authority = entity.getAuthority();
        if (authority != null) {
            stmt.bindString(2, authority);
        }
        stmt.bindLong(3, entity.getReason());
        stmt.bindLong(4, entity.getAllow() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SslException entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String authority = entity.getAuthority();
        if (authority != null) {
            stmt.bindString(2, authority);
        }
        stmt.bindLong(3, entity.getReason());
        stmt.bindLong(4, entity.getAllow() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SslException readEntity(Cursor cursor, int offset) {
        SslException entity = new SslException( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // authority
                cursor.getInt(offset + 2), // reason
                cursor.getShort(offset + 3) != 0 // allow
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SslException entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuthority(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReason(cursor.getInt(offset + 2));
        entity.setAllow(cursor.getShort(offset + 3) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(SslException entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SslException entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SslException entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
