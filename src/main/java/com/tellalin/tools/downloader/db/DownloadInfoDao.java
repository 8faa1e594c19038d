/*
 * Maps DownloadInfo objects to rows of the DOWNLOAD_INFO SQLite table and back for the greenDAO
 * base DAO. Properties, createTable, the two bindValues overloads and both readEntity methods
 * share one column order. A field's Property ordinal is its cursor offset, and that ordinal plus
 * one is its statement bind index. Writes clear the statement, bind each field in that order, and
 * hand the new row id back to the entity through updateKeyAfterInsert. Reads either build a new
 * entity or refill an existing one from a cursor, starting at a given offset. The thread list is
 * kept in a single text column through threadInfoConverter.
 */
package com.tellalin.tools.downloader.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import dao.DaoSession;

/**
 * Keys rows by the Long id held in the "_id" column. A null id marks an entity that has no row yet
 * (see hasKey).
 */
public class DownloadInfoDao extends AbstractDao<DownloadInfo, Long> {

    /**
     * Must match the table name written out in the CREATE TABLE text below, which spells the name
     * out instead of using this constant.
     */
    public static final String TABLENAME = "DOWNLOAD_INFO";

    /**
     * Column metadata used to build queries. The first argument is the column's position, the
     * boolean marks the primary key, and the last argument is the SQL column name.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property SavePath = new Property(3, String.class, "savePath", false, "SAVE_PATH");
        public final static Property Cookie = new Property(4, String.class, "cookie", false, "COOKIE");
        public final static Property UserAgent = new Property(5, String.class, "userAgent", false, "USER_AGENT");
        public final static Property Referer = new Property(6, String.class, "referer", false, "REFERER");
        public final static Property MimeType = new Property(7, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property AllowNetworkType = new Property(8, int.class, "allowNetworkType", false, "ALLOW_NETWORK_TYPE");
        public final static Property Tag = new Property(9, String.class, "tag", false, "TAG");
        public final static Property TotalBytes = new Property(10, long.class, "totalBytes", false, "TOTAL_BYTES");
        public final static Property CurrentBytes = new Property(11, long.class, "currentBytes", false, "CURRENT_BYTES");
        public final static Property Speed = new Property(12, long.class, "speed", false, "SPEED");
        public final static Property Status = new Property(13, int.class, "status", false, "STATUS");
        public final static Property CreateDate = new Property(14, long.class, "createDate", false, "CREATE_DATE");
        public final static Property RetryCount = new Property(15, int.class, "retryCount", false, "RETRY_COUNT");
        public final static Property Deleted = new Property(16, boolean.class, "deleted", false, "DELETED");
        public final static Property Notify = new Property(17, boolean.class, "notify", false, "NOTIFY");
        public final static Property IsM3u8 = new Property(18, boolean.class, "isM3u8", false, "IS_M3U8");
        public final static Property TotalTs = new Property(19, int.class, "totalTs", false, "TOTAL_TS");
        public final static Property FinishedTs = new Property(20, int.class, "finishedTs", false, "FINISHED_TS");
        public final static Property ThreadCount = new Property(21, int.class, "threadCount", false, "THREAD_COUNT");
        /**
         * Backed by one TEXT column that holds the list as serialized by threadInfoConverter, not
         * by a child table.
         */
        public final static Property ThreadInfos = new Property(22, String.class, "threadInfos", false, "THREAD_INFOS");
        public final static Property Privacy = new Property(23, boolean.class, "privacy", false, "PRIVACY");
        public final static Property Type = new Property(24, String.class, "type", false, "TYPE");
        public final static Property WebUrl = new Property(25, String.class, "webUrl", false, "WEB_URL");
        public final static Property Extra1 = new Property(26, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(27, String.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(28, String.class, "extra3", false, "EXTRA3");
    }

    /**
     * One converter per DAO instance. Both bindValues overloads use it to turn the thread list
     * into the THREAD_INFOS string, and both readEntity methods use it to turn that string back
     * into a list.
     */
    public final DownloadInfo.ThreadInfoConverter threadInfoConverter = new DownloadInfo.ThreadInfoConverter();

    /**
     * Passes both arguments straight to AbstractDao; apart from threadInfoConverter this class
     * keeps no state of its own.
     */
    public DownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing if the table already exists. When it is false, creating over an existing table
        // makes SQLite fail.
        String constraint = ifNotExists? "IF NOT EXISTS \"DOWNLOAD_INFO\"": "\"DOWNLOAD_INFO\"";
        // Column order here must match Properties, the bind indices and the read offsets. Every
        // primitive field gets NOT NULL, including the booleans stored as INTEGER 0 or 1, while
        // object fields stay nullable. The _id column uses AUTOINCREMENT, so an insert with no
        // bound id gets a new key that is never reused.
        db.execSQL("CREATE TABLE " + constraint + " (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"FILE_NAME\" TEXT," + // 2: fileName
                "\"SAVE_PATH\" TEXT," + // 3: savePath
                "\"COOKIE\" TEXT," + // 4: cookie
                "\"USER_AGENT\" TEXT," + // 5: userAgent
                "\"REFERER\" TEXT," + // 6: referer
                "\"MIME_TYPE\" TEXT," + // 7: mimeType
                "\"ALLOW_NETWORK_TYPE\" INTEGER NOT NULL ," + // 8: allowNetworkType
                "\"TAG\" TEXT," + // 9: tag
                "\"TOTAL_BYTES\" INTEGER NOT NULL ," + // 10: totalBytes
                "\"CURRENT_BYTES\" INTEGER NOT NULL ," + // 11: currentBytes
                "\"SPEED\" INTEGER NOT NULL ," + // 12: speed
                "\"STATUS\" INTEGER NOT NULL ," + // 13: status
                "\"CREATE_DATE\" INTEGER NOT NULL ," + // 14: createDate
                "\"RETRY_COUNT\" INTEGER NOT NULL ," + // 15: retryCount
                "\"DELETED\" INTEGER NOT NULL ," + // 16: deleted
                "\"NOTIFY\" INTEGER NOT NULL ," + // 17: notify
                "\"IS_M3U8\" INTEGER NOT NULL ," + // 18: isM3u8
                "\"TOTAL_TS\" INTEGER NOT NULL ," + // 19: totalTs
                "\"FINISHED_TS\" INTEGER NOT NULL ," + // 20: finishedTs
                "\"THREAD_COUNT\" INTEGER NOT NULL ," + // 21: threadCount
                "\"THREAD_INFOS\" TEXT," + // 22: threadInfos
                "\"PRIVACY\" INTEGER NOT NULL ," + // 23: privacy
                "\"TYPE\" TEXT," + // 24: type
                "\"WEB_URL\" TEXT," + // 25: webUrl
                "\"EXTRA1\" TEXT," + // 26: extra1
                "\"EXTRA2\" TEXT," + // 27: extra2
                "\"EXTRA3\" TEXT);"); // 28: extra3
    }

    /**
     * Fills a reusable insert or update statement from the entity through greenDAO's Database
     * wrapper. The overload below does the same for a raw Android SQLiteStatement, so any column
     * change has to be made in both.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DownloadInfo entity) {
        // The statement is reused between rows, so old bindings must be dropped first. Otherwise a
        // field that is null now would keep the previous row's value.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so column offset 0 binds at index 1. A null id is left
        // unbound, which means NULL, and AUTOINCREMENT then picks the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable text field follows this pattern: skipping the bind leaves the parameter
        // NULL after clearBindings.
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(4, savePath);
        }
 
        String cookie = entity.getCookie();
        if (cookie != null) {
            stmt.bindString(5, cookie);
        }
 
        String userAgent = entity.getUserAgent();
        if (userAgent != null) {
            stmt.bindString(6, userAgent);
        }
 
        String referer = entity.getReferer();
        if (referer != null) {
            stmt.bindString(7, referer);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(9, entity.getAllowNetworkType());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(10, tag);
        }
        // Byte counts and the creation time are longs and are bound unchanged, since SQLite
        // INTEGER holds the full 64-bit range.
        stmt.bindLong(11, entity.getTotalBytes());
        stmt.bindLong(12, entity.getCurrentBytes());
        stmt.bindLong(13, entity.getSpeed());
        stmt.bindLong(14, entity.getStatus());
        stmt.bindLong(15, entity.getCreateDate());
        stmt.bindLong(16, entity.getRetryCount());
        // Booleans become 1 or 0; for example, a deleted entry binds 1L. readEntity maps any
        // non-zero value back to true.
        stmt.bindLong(17, entity.getDeleted() ? 1L: 0L);
        stmt.bindLong(18, entity.getNotify() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsM3u8() ? 1L: 0L);
        stmt.bindLong(20, entity.getTotalTs());
        stmt.bindLong(21, entity.getFinishedTs());
        stmt.bindLong(22, entity.getThreadCount());
 
        // The whole list goes into one text column. A null list leaves THREAD_INFOS NULL, whereas
        // an empty list is still passed to the converter and stored as whatever string it returns.
        List<DownloadThreadInfo> threadInfos = entity.getThreadInfos();
        if (threadInfos != null) {
            stmt.bindString(23, threadInfoConverter.serializeThreadInfos(threadInfos));
        }
        // Privacy sits between threadInfos and type because it follows the column order, not the
        // grouping of the other booleans.
        stmt.bindLong(24, entity.getPrivacy() ? 1L: 0L);
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(25, type);
        }
 
        String webUrl = entity.getWebUrl();
        if (webUrl != null) {
            stmt.bindString(26, webUrl);
        }
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(27, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(28, extra2);
        }
 
        // This is the last column, at offset 28, so the highest bind index is 29.
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(29, extra3);
        }
    }

    /**
     * Same mapping as the overload above, for a plain SQLiteStatement; the indices and null
     * handling must stay identical between the two.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DownloadInfo entity) {
        // Cleared for the same reason as above: without this, leftover values from the previous
        // row would be written for null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(4, savePath);
        }
 
        String cookie = entity.getCookie();
        if (cookie != null) {
            stmt.bindString(5, cookie);
        }
 
        String userAgent = entity.getUserAgent();
        if (userAgent != null) {
            stmt.bindString(6, userAgent);
        }
 
        String referer = entity.getReferer();
        if (referer != null) {
            stmt.bindString(7, referer);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
        stmt.bindLong(9, entity.getAllowNetworkType());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(10, tag);
        }
        stmt.bindLong(11, entity.getTotalBytes());
        stmt.bindLong(12, entity.getCurrentBytes());
        stmt.bindLong(13, entity.getSpeed());
        stmt.bindLong(14, entity.getStatus());
        stmt.bindLong(15, entity.getCreateDate());
        stmt.bindLong(16, entity.getRetryCount());
        stmt.bindLong(17, entity.getDeleted() ? 1L: 0L);
        stmt.bindLong(18, entity.getNotify() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsM3u8() ? 1L: 0L);
        stmt.bindLong(20, entity.getTotalTs());
        stmt.bindLong(21, entity.getFinishedTs());
        stmt.bindLong(22, entity.getThreadCount());
 
        List<DownloadThreadInfo> threadInfos = entity.getThreadInfos();
        if (threadInfos != null) {
            // Same converter call as above, so both write paths store identical text.
            stmt.bindString(23, threadInfoConverter.serializeThreadInfos(threadInfos));
        }
        stmt.bindLong(24, entity.getPrivacy() ? 1L: 0L);
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(25, type);
        }
 
        String webUrl = entity.getWebUrl();
        if (webUrl != null) {
            stmt.bindString(26, webUrl);
        }
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(27, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(28, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(29, extra3);
        }
    }

    /**
     * Reads only the id column at the entity's start offset. A NULL there yields null instead of
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the cursor row, where offset marks the column where this table's
     * values start. For example, offset is 0 for a plain query, or higher when the row carries
     * other columns before these. Values are passed to the all-arguments constructor in column
     * order.
     */
    @Override
    public DownloadInfo readEntity(Cursor cursor, int offset) {
        // Text columns and the id map NULL to null. Primitive columns are read directly, since the
        // schema forbids NULL there.
        DownloadInfo entity = new DownloadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // savePath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cookie
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userAgent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // referer
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mimeType
            cursor.getInt(offset + 8), // allowNetworkType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tag
            cursor.getLong(offset + 10), // totalBytes
            cursor.getLong(offset + 11), // currentBytes
            cursor.getLong(offset + 12), // speed
            cursor.getInt(offset + 13), // status
            cursor.getLong(offset + 14), // createDate
            cursor.getInt(offset + 15), // retryCount
            cursor.getShort(offset + 16) != 0, // deleted
            cursor.getShort(offset + 17) != 0, // notify
            cursor.getShort(offset + 18) != 0, // isM3u8
            cursor.getInt(offset + 19), // totalTs
            cursor.getInt(offset + 20), // finishedTs
            cursor.getInt(offset + 21), // threadCount
            cursor.isNull(offset + 22) ? null : threadInfoConverter.parseThreadInfos(cursor.getString(offset + 22)), // threadInfos
            cursor.getShort(offset + 23) != 0, // privacy
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // type
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // webUrl
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // extra1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // extra2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // extra3
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place through its setters, using the same offsets as the
     * constructor-based readEntity; keep the two in step.
     */
    @Override
    public void readEntity(Cursor cursor, DownloadInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSavePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCookie(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserAgent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReferer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAllowNetworkType(cursor.getInt(offset + 8));
        entity.setTag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTotalBytes(cursor.getLong(offset + 10));
        entity.setCurrentBytes(cursor.getLong(offset + 11));
        entity.setSpeed(cursor.getLong(offset + 12));
        entity.setStatus(cursor.getInt(offset + 13));
        entity.setCreateDate(cursor.getLong(offset + 14));
        entity.setRetryCount(cursor.getInt(offset + 15));
        entity.setDeleted(cursor.getShort(offset + 16) != 0);
        entity.setNotify(cursor.getShort(offset + 17) != 0);
        entity.setIsM3u8(cursor.getShort(offset + 18) != 0);
        entity.setTotalTs(cursor.getInt(offset + 19));
        entity.setFinishedTs(cursor.getInt(offset + 20));
        entity.setThreadCount(cursor.getInt(offset + 21));
        // A NULL THREAD_INFOS column leaves the list null; only non-null text reaches the
        // converter.
        entity.setThreadInfos(cursor.isNull(offset + 22) ? null : threadInfoConverter.parseThreadInfos(cursor.getString(offset + 22)));
        entity.setPrivacy(cursor.getShort(offset + 23) != 0);
        entity.setType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setWebUrl(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setExtra1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setExtra2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setExtra3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /**
     * Called after an insert with SQLite's row id. Because _id is INTEGER PRIMARY KEY, the row id
     * is the same value, so writing it onto the entity lets later updates and deletes find the
     * row.
     */
    @Override
    public final Long updateKeyAfterInsert(DownloadInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Accepts a null entity and returns null for it.
     */
    @Override
    public Long getKey(DownloadInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as having a key only when its id is set. Unlike getKey, this calls getId
     * without a null check, so the entity must not be null.
     */
    @Override
    public boolean hasKey(DownloadInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true; DownloadInfo has setters, which the in-place readEntity and
     * updateKeyAfterInsert depend on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
