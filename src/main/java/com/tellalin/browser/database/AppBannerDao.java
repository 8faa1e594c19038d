/*
 * Maps AppBanner entities to the APP_BANNER table for greenDAO. The table has fifteen columns that
 * mix nullable text, NOT NULL integers and a boolean stored as an integer. createTable and
 * dropTable manage the schema, the two bindValues overloads write an entity into a prepared
 * statement with 1-based indexes, and the readEntity and readKey methods rebuild entities from a
 * cursor starting at a column offset. Null text fields are skipped when binding, so they stay
 * NULL, and they read back as null through isNull checks. After an insert, updateKeyAfterInsert
 * stores the row id in the entity.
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

public class AppBannerDao extends AbstractDao<AppBanner, Long> {

    public static final String TABLENAME = "APP_BANNER";

    /**
     * Ordinals follow column order, and a property's bind index is its ordinal plus one; for
     * example, Channel is ordinal 8, bound at index 9 and read at offset + 8.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ClickUrl = new Property(2, String.class, "clickUrl", false, "CLICK_URL");
        public final static Property ClickUrlType = new Property(3, int.class, "clickUrlType", false, "CLICK_URL_TYPE");
        public final static Property Pos = new Property(4, int.class, "pos", false, "POS");
        public final static Property StartTime = new Property(5, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(6, long.class, "endTime", false, "END_TIME");
        /**
         * Declared boolean but stored in an INTEGER column as 0 or 1.
         */
        public final static Property Toggle = new Property(7, boolean.class, "toggle", false, "TOGGLE");
        public final static Property Channel = new Property(8, String.class, "channel", false, "CHANNEL");
        public final static Property Version = new Property(9, String.class, "version", false, "VERSION");
        public final static Property Expand01 = new Property(10, String.class, "expand01", false, "EXPAND01");
        public final static Property Expand02 = new Property(11, String.class, "expand02", false, "EXPAND02");
        public final static Property Expand03 = new Property(12, String.class, "expand03", false, "EXPAND03");
        public final static Property Expand04 = new Property(13, int.class, "expand04", false, "EXPAND04");
        public final static Property Expand05 = new Property(14, long.class, "expand05", false, "EXPAND05");
    }


    public AppBannerDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of making the statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_BANNER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IMAGE_URL\" TEXT," + // 1: imageUrl
                "\"CLICK_URL\" TEXT," + // 2: clickUrl
                "\"CLICK_URL_TYPE\" INTEGER NOT NULL ," + // 3: clickUrlType
                "\"POS\" INTEGER NOT NULL ," + // 4: pos
                "\"START_TIME\" INTEGER NOT NULL ," + // 5: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 6: endTime
                "\"TOGGLE\" INTEGER NOT NULL ," + // 7: toggle
                "\"CHANNEL\" TEXT," + // 8: channel
                "\"VERSION\" TEXT," + // 9: version
                "\"EXPAND01\" TEXT," + // 10: expand01
                "\"EXPAND02\" TEXT," + // 11: expand02
                "\"EXPAND03\" TEXT," + // 12: expand03
                "\"EXPAND04\" INTEGER NOT NULL ," + // 13: expand04
                "\"EXPAND05\" INTEGER NOT NULL );"); // 14: expand05
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is absent; dropping removes every stored banner.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_BANNER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AppBanner entity) {
        // Clearing the bindings lets skipped null fields go in as NULL; without it, a reused
        // statement would keep the previous entity's values in those slots.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }

        String clickUrl = entity.getClickUrl();
        if (clickUrl != null) {
            stmt.bindString(3, clickUrl);
        }
        stmt.bindLong(4, entity.getClickUrlType());
        stmt.bindLong(5, entity.getPos());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getEndTime());
        // true binds 1 and false binds 0.
        stmt.bindLong(8, entity.getToggle() ? 1L : 0L);

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(10, version);
        }

        String expand01 = entity.getExpand01();
        if (expand01 != null) {
            stmt.bindString(11, expand01);
        }

        String expand02 = entity.getExpand02();
        if (expand02 != null) {
            stmt.bindString(12, expand02);
        }

        String expand03 = entity.getExpand03();
        if (expand03 != null) {
            stmt.bindString(13, expand03);
        }
        // expand04 and expand05 are primitives that are always bound, so they store 0 rather than
        // NULL when never set.
        stmt.bindLong(14, entity.getExpand04());
        stmt.bindLong(15, entity.getExpand05());
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's Database wrapper; both must bind the
     * same indexes in the same way.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AppBanner entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }

        String clickUrl = entity.getClickUrl();
        if (clickUrl != null) {
            stmt.bindString(3, clickUrl);
        }
        stmt.bindLong(4, entity.getClickUrlType());
        stmt.bindLong(5, entity.getPos());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getEndTime());
        stmt.bindLong(8, entity.getToggle() ? 1L : 0L);

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(10, version);
        }

        String expand01 = entity.getExpand01();
        if (expand01 != null) {
            stmt.bindString(11, expand01);
        }

        String expand02 = entity.getExpand02();
        if (expand02 != null) {
            stmt.bindString(12, expand02);
        }

        String expand03 = entity.getExpand03();
        if (expand03 != null) {
            stmt.bindString(13, expand03);
        }
        stmt.bindLong(14, entity.getExpand04());
        stmt.bindLong(15, entity.getExpand05());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppBanner readEntity(Cursor cursor, int offset) {
        // Each value comes from offset plus the property ordinal; with offset 3, for example,
        // channel is read from column 11.
        AppBanner entity = new AppBanner(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clickUrl
                cursor.getInt(offset + 3), // clickUrlType
                cursor.getInt(offset + 4), // pos
                cursor.getLong(offset + 5), // startTime
                cursor.getLong(offset + 6), // endTime
                cursor.getShort(offset + 7) != 0, // toggle
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // channel
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // version
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // expand01
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expand02
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // expand03
                cursor.getInt(offset + 13), // expand04
                cursor.getLong(offset + 14) // expand05
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place with the same column mapping, including setting null
     * for NULL text columns.
     */
    @Override
    public void readEntity(Cursor cursor, AppBanner entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClickUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClickUrlType(cursor.getInt(offset + 3));
        entity.setPos(cursor.getInt(offset + 4));
        entity.setStartTime(cursor.getLong(offset + 5));
        entity.setEndTime(cursor.getLong(offset + 6));
        entity.setToggle(cursor.getShort(offset + 7) != 0);
        entity.setChannel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExpand01(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpand02(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExpand03(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExpand04(cursor.getInt(offset + 13));
        entity.setExpand05(cursor.getLong(offset + 14));
    }

    @Override
    public final Long updateKeyAfterInsert(AppBanner entity, long rowId) {
        // Storing the row id makes hasKey true for this entity and lets later updates target its
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppBanner entity) {
        // Accepts a null entity and returns null for it.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppBanner entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
