/*
 * Maps Website objects to the WEBSITE table for greenDAO. It creates the table, binds all fourteen
 * fields to statement parameters for inserts and updates, and rebuilds objects from cursor rows
 * for queries. Every step uses the same column order: property ordinal n goes to statement index n
 * + 1 and to cursor position offset + n. For example, url has ordinal 2, so it is bound at index 3
 * and read at offset + 2. Booleans are stored as the integers 1 or 0. AppDatabase uses the Url and
 * Sort properties for lookups and ordering.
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

public class WebsiteDao extends AbstractDao<Website, Long> {

    public static final String TABLENAME = "WEBSITE";

    /**
     * These ordinals fix the positions used by the bind and read methods and by the CREATE TABLE
     * column order; changing one means changing all of them.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property IconUrl = new Property(3, String.class, "iconUrl", false, "ICON_URL");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property Editable = new Property(5, boolean.class, "editable", false, "EDITABLE");
        public final static Property Deleteable = new Property(6, boolean.class, "deleteable", false, "DELETEABLE");
        public final static Property BgColor = new Property(7, String.class, "bgColor", false, "BG_COLOR");
        public final static Property Visit = new Property(8, int.class, "visit", false, "VISIT");
        public final static Property AddByUser = new Property(9, boolean.class, "addByUser", false, "ADD_BY_USER");
        public final static Property IsNew = new Property(10, boolean.class, "isNew", false, "IS_NEW");
        public final static Property IsAd = new Property(11, boolean.class, "isAd", false, "IS_AD");
        public final static Property Privacy = new Property(12, boolean.class, "privacy", false, "PRIVACY");
        public final static Property Reserved = new Property(13, String.class, "reserved", false, "RESERVED");
    }


    public WebsiteDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Only _id, BG_COLOR and RESERVED allow NULL. Every other column is NOT NULL, which matches
     * the primitive fields and the unguarded string binds below. With ifNotExists true, an
     * existing table is left alone.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEBSITE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT NOT NULL ," + // 1: title
                "\"URL\" TEXT NOT NULL ," + // 2: url
                "\"ICON_URL\" TEXT NOT NULL ," + // 3: iconUrl
                "\"SORT\" INTEGER NOT NULL ," + // 4: sort
                "\"EDITABLE\" INTEGER NOT NULL ," + // 5: editable
                "\"DELETEABLE\" INTEGER NOT NULL ," + // 6: deleteable
                "\"BG_COLOR\" TEXT," + // 7: bgColor
                "\"VISIT\" INTEGER NOT NULL ," + // 8: visit
                "\"ADD_BY_USER\" INTEGER NOT NULL ," + // 9: addByUser
                "\"IS_NEW\" INTEGER NOT NULL ," + // 10: isNew
                "\"IS_AD\" INTEGER NOT NULL ," + // 11: isAd
                "\"PRIVACY\" INTEGER NOT NULL ," + // 12: privacy
                "\"RESERVED\" TEXT);"); // 13: reserved
    }

    public final void bindSQLiteWebsite(SQLiteStatement stmt, Website entity) {
        // Clearing first matters because a statement may be reused. A skipped bind then leaves the
        // parameter NULL instead of the previous row's value, and for id that lets SQLite assign a
        // new row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Title, url and iconUrl are bound with no null check, and Android's bindString throws
        // IllegalArgumentException on null, so these three must be set.
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getUrl());
        stmt.bindString(4, entity.getIconUrl());
        stmt.bindLong(5, entity.getSort());
        // true binds 1 and false binds 0; the read methods turn any non-zero value back into true.
        stmt.bindLong(6, entity.getEditable() ? 1L : 0L);
        stmt.bindLong(7, entity.getDeleteable() ? 1L : 0L);

        // bgColor is optional: null skips the bind, so the column stays NULL.
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(8, bgColor);
        }
        stmt.bindLong(9, entity.getVisit());
        stmt.bindLong(10, entity.getAddByUser() ? 1L : 0L);
        stmt.bindLong(11, entity.getIsNew() ? 1L : 0L);
        stmt.bindLong(12, entity.getIsAd() ? 1L : 0L);
        stmt.bindLong(13, entity.getPrivacy() ? 1L : 0L);

        String reserved = entity.getReserved();
        if (reserved != null) {
            stmt.bindString(14, reserved);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Website entity) {
        bindSQLiteWebsite(stmt, entity);
    }

    /**
     * Same field-to-index mapping as bindSQLiteWebsite, for greenDAO's Database statement wrapper;
     * the two must change together.
     */
    public final void bindDatabaseWebsite(DatabaseStatement stmt, Website entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getUrl());
        stmt.bindString(4, entity.getIconUrl());
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getEditable() ? 1L : 0L);
        stmt.bindLong(7, entity.getDeleteable() ? 1L : 0L);

        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(8, bgColor);
        }
        stmt.bindLong(9, entity.getVisit());
        stmt.bindLong(10, entity.getAddByUser() ? 1L : 0L);
        stmt.bindLong(11, entity.getIsNew() ? 1L : 0L);
        stmt.bindLong(12, entity.getIsAd() ? 1L : 0L);
        stmt.bindLong(13, entity.getPrivacy() ? 1L : 0L);

        String reserved = entity.getReserved();
        if (reserved != null) {
            stmt.bindString(14, reserved);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Website entity) {
        bindDatabaseWebsite(stmt, entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Website readEntity(Cursor cursor, int offset) {
        // The arguments follow the Website constructor's order, which is the column order. Only
        // id, bgColor and reserved are checked for NULL because the other columns cannot hold it,
        // and each boolean reads a stored 1 as true and 0 as false.
        Website entity = new Website(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // title
                cursor.getString(offset + 2), // url
                cursor.getString(offset + 3), // iconUrl
                cursor.getInt(offset + 4), // sort
                cursor.getShort(offset + 5) != 0, // editable
                cursor.getShort(offset + 6) != 0, // deleteable
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bgColor
                cursor.getInt(offset + 8), // visit
                cursor.getShort(offset + 9) != 0, // addByUser
                cursor.getShort(offset + 10) != 0, // isNew
                cursor.getShort(offset + 11) != 0, // isAd
                cursor.getShort(offset + 12) != 0, // privacy
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // reserved
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object from the row, so a reloaded entity matches the
     * database without a new instance.
     */
    public void readWebsiteInto(Cursor cursor, Website entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setUrl(cursor.getString(offset + 2));
        entity.setIconUrl(cursor.getString(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setEditable(cursor.getShort(offset + 5) != 0);
        entity.setDeleteable(cursor.getShort(offset + 6) != 0);
        entity.setBgColor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVisit(cursor.getInt(offset + 8));
        entity.setAddByUser(cursor.getShort(offset + 9) != 0);
        entity.setIsNew(cursor.getShort(offset + 10) != 0);
        entity.setIsAd(cursor.getShort(offset + 11) != 0);
        entity.setPrivacy(cursor.getShort(offset + 12) != 0);
        entity.setReserved(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    public void readEntity(Cursor cursor, Website entity, int offset) {
        readWebsiteInto(cursor, entity, offset);
    }

    @Override
    public final Long updateKeyAfterInsert(Website entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Website entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Website entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
