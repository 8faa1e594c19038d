/*
 * greenDAO data access object mapping PlayInfo entities to the eight-column PLAY_INFO table.
 * Properties, the CREATE TABLE statement, the bind indexes and the cursor offsets all share one
 * column order: id, title, url, extension, pos, time, extra1, extra2. AbstractDao calls bindValues
 * to fill insert and update statements. It calls readKey and readEntity to build entities from
 * query rows, and updateKeyAfterInsert to give a new entity its row id. Changing a column means
 * changing every one of these places together.
 */
package com.tellalin.tools.player.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import dao.DaoSession;

public class PlayInfoDao extends AbstractDao<PlayInfo, Long> {

    public static final String TABLENAME = "PLAY_INFO";

    /**
     * Properties of entity PlayInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which is also its cursor offset; id maps to
         * the _id column and is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Extension = new Property(3, String.class, "extension", false, "EXTENSION");
        public final static Property Pos = new Property(4, long.class, "pos", false, "POS");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property Extra1 = new Property(6, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(7, String.class, "extra2", false, "EXTRA2");
    }


    public PlayInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"URL\" TEXT," + // 2: url
                "\"EXTENSION\" TEXT," + // 3: extension
                "\"POS\" INTEGER NOT NULL ," + // 4: pos
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"EXTRA1\" TEXT," + // 6: extra1
                "\"EXTRA2\" TEXT);"); // 7: extra2
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PlayInfo entity) {
        // Clearing first means a null field leaves its parameter unbound and therefore NULL,
        // rather than keeping a value bound for a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Bind indexes are the property ordinal plus one; a null id stays unbound so AUTOINCREMENT
        // picks the key on insert.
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
 
        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(4, extension);
        }
        // pos and time are primitive and their columns are NOT NULL, so they are bound every time
        // with no null check.
        stmt.bindLong(5, entity.getPos());
        stmt.bindLong(6, entity.getTime());
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(7, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(8, extra2);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PlayInfo entity) {
        // Same binding as the DatabaseStatement overload but on a raw SQLiteStatement; the two
        // must stay in step.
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
 
        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(4, extension);
        }
        stmt.bindLong(5, entity.getPos());
        stmt.bindLong(6, entity.getTime());
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(7, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(8, extra2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PlayInfo readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; pos and time skip the null check because
        // their columns are NOT NULL.
        PlayInfo entity = new PlayInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // extension
            cursor.getLong(offset + 4), // pos
            cursor.getLong(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // extra1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // extra2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PlayInfo entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExtension(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPos(cursor.getLong(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setExtra1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtra2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PlayInfo entity, long rowId) {
        // Example: an insert that returns row id 42 sets the entity's id to 42, so later updates
        // find the row by that key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PlayInfo entity) {
        // Returns null for a null entity; hasKey below has no such check and needs a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PlayInfo entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
