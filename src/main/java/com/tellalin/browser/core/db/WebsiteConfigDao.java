/*
 * Maps WebsiteConfig objects to rows of the WEBSITE_CONFIG table for greenDAO. Properties fixes
 * the column order: property ordinal k is cursor column offset + k when reading and statement
 * parameter k + 1 when binding. Booleans are stored as 0/1 integers. Nullable strings and the id
 * are left unbound when null, so they are written as SQL NULL. After an insert the new row id is
 * copied back onto the entity, so later updates and deletes can find it by key.
 */
package com.tellalin.browser.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import o3.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WebsiteConfigDao extends AbstractDao<WebsiteConfig, Long> {

    public static final String TABLENAME = "WEBSITE_CONFIG";

    /**
     * Column metadata used by queries such as Url, Host and Enable. The ordinal must equal the
     * column's position in createTable and in every read and bind below. The fourth argument marks
     * Id as the primary key, stored in column "_id".
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Host = new Property(3, String.class, "host", false, "HOST");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property Enable = new Property(5, boolean.class, "enable", false, "ENABLE");
        public final static Property UaIndex = new Property(6, int.class, "uaIndex", false, "UA_INDEX");
        public final static Property UaTitle = new Property(7, String.class, "uaTitle", false, "UA_TITLE");
        public final static Property UaValue = new Property(8, String.class, "uaValue", false, "UA_VALUE");
        public final static Property Adblock = new Property(9, boolean.class, "adblock", false, "ADBLOCK");
        public final static Property JavaScript = new Property(10, boolean.class, "javaScript", false, "JAVA_SCRIPT");
        public final static Property BlockImage = new Property(11, boolean.class, "blockImage", false, "BLOCK_IMAGE");
        public final static Property IncognitoMode = new Property(12, boolean.class, "incognitoMode", false, "INCOGNITO_MODE");
        public final static Property BlockThirdApp = new Property(13, boolean.class, "blockThirdApp", false, "BLOCK_THIRD_APP");
        public final static Property AcceptCookies = new Property(14, boolean.class, "acceptCookies", false, "ACCEPT_COOKIES");
        public final static Property Reserved = new Property(15, String.class, "reserved", false, "RESERVED");
        public final static Property Reserved2 = new Property(16, String.class, "reserved2", false, "RESERVED2");
        public final static Property Reserved3 = new Property(17, int.class, "reserved3", false, "RESERVED3");
    }


    /**
     * Receives its table configuration and owning session from the session that creates it.
     */
    public WebsiteConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so rerunning it on
        // an existing table is harmless. Primitive fields get NOT NULL columns, object fields stay
        // nullable, and the id autoincrements.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEBSITE_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"URL\" TEXT," + // 2: url
                "\"HOST\" TEXT," + // 3: host
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"ENABLE\" INTEGER NOT NULL ," + // 5: enable
                "\"UA_INDEX\" INTEGER NOT NULL ," + // 6: uaIndex
                "\"UA_TITLE\" TEXT," + // 7: uaTitle
                "\"UA_VALUE\" TEXT," + // 8: uaValue
                "\"ADBLOCK\" INTEGER NOT NULL ," + // 9: adblock
                "\"JAVA_SCRIPT\" INTEGER NOT NULL ," + // 10: javaScript
                "\"BLOCK_IMAGE\" INTEGER NOT NULL ," + // 11: blockImage
                "\"INCOGNITO_MODE\" INTEGER NOT NULL ," + // 12: incognitoMode
                "\"BLOCK_THIRD_APP\" INTEGER NOT NULL ," + // 13: blockThirdApp
                "\"ACCEPT_COOKIES\" INTEGER NOT NULL ," + // 14: acceptCookies
                "\"RESERVED\" TEXT," + // 15: reserved
                "\"RESERVED2\" TEXT," + // 16: reserved2
                "\"RESERVED3\" INTEGER NOT NULL );"); // 17: reserved3
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WebsiteConfig entity) {
        // Statements are reused between rows. Clearing first makes every skipped null field write
        // NULL instead of the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns the next autoincrement key on insert.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(4, host);
        }
        stmt.bindLong(5, entity.getTime());
        // Parameter index is ordinal plus one: Enable has ordinal 5 and binds at 6, as 1 for true
        // and 0 for false.
        stmt.bindLong(6, entity.getEnable() ? 1L : 0L);
        stmt.bindLong(7, entity.getUaIndex());

        String uaTitle = entity.getUaTitle();
        if (uaTitle != null) {
            stmt.bindString(8, uaTitle);
        }

        String uaValue = entity.getUaValue();
        if (uaValue != null) {
            stmt.bindString(9, uaValue);
        }
        stmt.bindLong(10, entity.getAdblock() ? 1L : 0L);
        stmt.bindLong(11, entity.getJavaScript() ? 1L : 0L);
        stmt.bindLong(12, entity.getBlockImage() ? 1L : 0L);
        stmt.bindLong(13, entity.getIncognitoMode() ? 1L : 0L);
        stmt.bindLong(14, entity.getBlockThirdApp() ? 1L : 0L);
        stmt.bindLong(15, entity.getAcceptCookies() ? 1L : 0L);

        String reserved = entity.getReserved();
        if (reserved != null) {
            stmt.bindString(16, reserved);
        }

        String reserved2 = entity.getReserved2();
        if (reserved2 != null) {
            stmt.bindString(17, reserved2);
        }
        stmt.bindLong(18, entity.getReserved3());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WebsiteConfig entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(4, host);
        }
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getEnable() ? 1L : 0L);
        stmt.bindLong(7, entity.getUaIndex());

        String uaTitle = entity.getUaTitle();
        if (uaTitle != null) {
            stmt.bindString(8, uaTitle);
        }

        String uaValue = entity.getUaValue();
        if (uaValue != null) {
            stmt.bindString(9, uaValue);
        }
        stmt.bindLong(10, entity.getAdblock() ? 1L : 0L);
        stmt.bindLong(11, entity.getJavaScript() ? 1L : 0L);
        stmt.bindLong(12, entity.getBlockImage() ? 1L : 0L);
        stmt.bindLong(13, entity.getIncognitoMode() ? 1L : 0L);
        stmt.bindLong(14, entity.getBlockThirdApp() ? 1L : 0L);
        stmt.bindLong(15, entity.getAcceptCookies() ? 1L : 0L);

        String reserved = entity.getReserved();
        if (reserved != null) {
            stmt.bindString(16, reserved);
        }

        String reserved2 = entity.getReserved2();
        if (reserved2 != null) {
            stmt.bindString(17, reserved2);
        }
        stmt.bindLong(18, entity.getReserved3());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, which start at offset in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WebsiteConfig readEntity(Cursor cursor, int offset) {
        // Column k is read at offset + k, so a joined query can place this table's columns after
        // others. Nullable columns are checked with isNull before reading. NOT NULL columns are
        // read directly, and any nonzero integer counts as true.
        WebsiteConfig entity = new WebsiteConfig( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // host
                cursor.getLong(offset + 4), // time
                cursor.getShort(offset + 5) != 0, // enable
                cursor.getInt(offset + 6), // uaIndex
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uaTitle
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uaValue
                cursor.getShort(offset + 9) != 0, // adblock
                cursor.getShort(offset + 10) != 0, // javaScript
                cursor.getShort(offset + 11) != 0, // blockImage
                cursor.getShort(offset + 12) != 0, // incognitoMode
                cursor.getShort(offset + 13) != 0, // blockThirdApp
                cursor.getShort(offset + 14) != 0, // acceptCookies
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // reserved
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reserved2
                cursor.getInt(offset + 17) // reserved3
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WebsiteConfig entity, int offset) {
        // Refreshes an existing instance in place with the same column positions as the
        // constructor path, keeping object identity for cached entities.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHost(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setEnable(cursor.getShort(offset + 5) != 0);
        entity.setUaIndex(cursor.getInt(offset + 6));
        entity.setUaTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUaValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAdblock(cursor.getShort(offset + 9) != 0);
        entity.setJavaScript(cursor.getShort(offset + 10) != 0);
        entity.setBlockImage(cursor.getShort(offset + 11) != 0);
        entity.setIncognitoMode(cursor.getShort(offset + 12) != 0);
        entity.setBlockThirdApp(cursor.getShort(offset + 13) != 0);
        entity.setAcceptCookies(cursor.getShort(offset + 14) != 0);
        entity.setReserved(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReserved2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReserved3(cursor.getInt(offset + 17));
    }

    @Override
    public final Long updateKeyAfterInsert(WebsiteConfig entity, long rowId) {
        // Stores the database-assigned row id on the entity so it now has a key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WebsiteConfig entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WebsiteConfig entity) {
        // A false result means the entity has not been inserted yet, because the id is only set
        // after an insert or a read.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows rows of this table to be changed through update calls, not only inserted and
        // deleted.
        return true;
    }

}
