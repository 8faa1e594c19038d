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
 * greenDAO mapping between Bookmark and the BOOKMARK table (bookmarks, folders and history),
 * keyed by the Long id stored in _id.
 */
public class BookmarkDao extends AbstractDao<Bookmark, Long> {

    public static final String TABLENAME = "BOOKMARK";

    /**
     * Each ordinal is the column position in createTable, the bind index minus one and the
     * cursor offset in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Visits = new Property(3, int.class, "visits", false, "VISITS");
        public final static Property Date = new Property(4, long.class, "date", false, "DATE");
        public final static Property Created = new Property(5, long.class, "created", false, "CREATED");
        public final static Property Bookmark = new Property(6, boolean.class, "bookmark", false, "BOOKMARK");
        public final static Property Favicon = new Property(7, byte[].class, "favicon", false, "FAVICON");
        public final static Property FolderId = new Property(8, long.class, "folderId", false, "FOLDER_ID");
        public final static Property SortId = new Property(9, int.class, "sortId", false, "SORT_ID");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
        public final static Property Reserved = new Property(11, int.class, "reserved", false, "RESERVED");
        public final static Property Reserved2 = new Property(12, boolean.class, "reserved2", false, "RESERVED2");
        public final static Property Reserved3 = new Property(13, String.class, "reserved3", false, "RESERVED3");
        public final static Property Reserved4 = new Property(14, String.class, "reserved4", false, "RESERVED4");
        public final static Property Reserved5 = new Property(15, int.class, "reserved5", false, "RESERVED5");
    }


    public BookmarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOKMARK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"URL\" TEXT," + // 2: url
                "\"VISITS\" INTEGER NOT NULL ," + // 3: visits
                "\"DATE\" INTEGER NOT NULL ," + // 4: date
                "\"CREATED\" INTEGER NOT NULL ," + // 5: created
                "\"BOOKMARK\" INTEGER NOT NULL ," + // 6: bookmark
                "\"FAVICON\" BLOB," + // 7: favicon
                "\"FOLDER_ID\" INTEGER NOT NULL ," + // 8: folderId
                "\"SORT_ID\" INTEGER NOT NULL ," + // 9: sortId
                "\"TYPE\" INTEGER NOT NULL ," + // 10: type
                "\"RESERVED\" INTEGER NOT NULL ," + // 11: reserved
                "\"RESERVED2\" INTEGER NOT NULL ," + // 12: reserved2
                "\"RESERVED3\" TEXT," + // 13: reserved3
                "\"RESERVED4\" TEXT," + // 14: reserved4
                "\"RESERVED5\" INTEGER NOT NULL );"); // 15: reserved5
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOKMARK\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Bookmark entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        stmt.bindLong(4, entity.getVisits());
        stmt.bindLong(5, entity.getDate());
        stmt.bindLong(6, entity.getCreated());
        stmt.bindLong(7, entity.isBookmark() ? 1L : 0L);

        byte[] favicon = entity.getFavicon();
        if (favicon != null) {
            stmt.bindBlob(8, favicon);
        }
        stmt.bindLong(9, entity.getFolderId());
        stmt.bindLong(10, entity.getSortId());
        stmt.bindLong(11, entity.getType());
        stmt.bindLong(12, entity.getReserved());
        stmt.bindLong(13, entity.getReserved2() ? 1L : 0L);

        String reserved3 = entity.getReserved3();
        if (reserved3 != null) {
            stmt.bindString(14, reserved3);
        }

        String reserved4 = entity.getReserved4();
        if (reserved4 != null) {
            stmt.bindString(15, reserved4);
        }
        stmt.bindLong(16, entity.getReserved5());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Bookmark entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        stmt.bindLong(4, entity.getVisits());
        stmt.bindLong(5, entity.getDate());
        stmt.bindLong(6, entity.getCreated());
        stmt.bindLong(7, entity.isBookmark() ? 1L : 0L);

        byte[] favicon = entity.getFavicon();
        if (favicon != null) {
            stmt.bindBlob(8, favicon);
        }
        stmt.bindLong(9, entity.getFolderId());
        stmt.bindLong(10, entity.getSortId());
        stmt.bindLong(11, entity.getType());
        stmt.bindLong(12, entity.getReserved());
        stmt.bindLong(13, entity.getReserved2() ? 1L : 0L);

        String reserved3 = entity.getReserved3();
        if (reserved3 != null) {
            stmt.bindString(14, reserved3);
        }

        String reserved4 = entity.getReserved4();
        if (reserved4 != null) {
            stmt.bindString(15, reserved4);
        }
        stmt.bindLong(16, entity.getReserved5());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Bookmark readEntity(Cursor cursor, int offset) {
        Bookmark entity = new Bookmark( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.getInt(offset + 3), // visits
                cursor.getLong(offset + 4), // date
                cursor.getLong(offset + 5), // created
                cursor.getShort(offset + 6) != 0, // bookmark
                cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7), // favicon
                cursor.getLong(offset + 8), // folderId
                cursor.getInt(offset + 9), // sortId
                cursor.getInt(offset + 10), // type
                cursor.getInt(offset + 11), // reserved
                cursor.getShort(offset + 12) != 0, // reserved2
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // reserved3
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // reserved4
                cursor.getInt(offset + 15) // reserved5
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Bookmark entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVisits(cursor.getInt(offset + 3));
        entity.setDate(cursor.getLong(offset + 4));
        entity.setCreated(cursor.getLong(offset + 5));
        entity.setBookmark(cursor.getShort(offset + 6) != 0);
        entity.setFavicon(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setFolderId(cursor.getLong(offset + 8));
        entity.setSortId(cursor.getInt(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
        entity.setReserved(cursor.getInt(offset + 11));
        entity.setReserved2(cursor.getShort(offset + 12) != 0);
        entity.setReserved3(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReserved4(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setReserved5(cursor.getInt(offset + 15));
    }

    @Override
    public final Long updateKeyAfterInsert(Bookmark entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Bookmark entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Bookmark entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
