package adsdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tellalin.metabrowser.ads.api.db.UmeAds;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UmeAdsDao on the ume_ads table.
 */
public final class UmeAdsDaoImpl implements UmeAdsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UmeAds> __insertionAdapterOfUmeAds;

    private final EntityDeletionOrUpdateAdapter<UmeAds> __updateAdapterOfUmeAds;

    public UmeAdsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUmeAds = new EntityInsertionAdapter<UmeAds>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ume_ads` (`id`,`date`,`splash`,`openUrl`,`videoDownload`,`bookmark`,`history`,`fileManager`,`privateFolder`,`search`,`player`,`reserved`,`reserved2`,`reserved3`,`reserved4`,`reserved5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UmeAds value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                stmt.bindLong(3, value.getSplash());
                stmt.bindLong(4, value.getOpenUrl());
                stmt.bindLong(5, value.getVideoDownload());
                stmt.bindLong(6, value.getBookmark());
                stmt.bindLong(7, value.getHistory());
                stmt.bindLong(8, value.getFileManager());
                stmt.bindLong(9, value.getPrivateFolder());
                stmt.bindLong(10, value.getSearch());
                stmt.bindLong(11, value.getPlayer());
                stmt.bindLong(12, value.getReserved());
                stmt.bindLong(13, value.getReserved2());
                stmt.bindLong(14, value.getReserved3());
                if (value.getReserved4() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getReserved4());
                }
                if (value.getReserved5() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getReserved5());
                }
            }
        };
        this.__updateAdapterOfUmeAds = new EntityDeletionOrUpdateAdapter<UmeAds>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ume_ads` SET `id` = ?,`date` = ?,`splash` = ?,`openUrl` = ?,`videoDownload` = ?,`bookmark` = ?,`history` = ?,`fileManager` = ?,`privateFolder` = ?,`search` = ?,`player` = ?,`reserved` = ?,`reserved2` = ?,`reserved3` = ?,`reserved4` = ?,`reserved5` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UmeAds value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                stmt.bindLong(3, value.getSplash());
                stmt.bindLong(4, value.getOpenUrl());
                stmt.bindLong(5, value.getVideoDownload());
                stmt.bindLong(6, value.getBookmark());
                stmt.bindLong(7, value.getHistory());
                stmt.bindLong(8, value.getFileManager());
                stmt.bindLong(9, value.getPrivateFolder());
                stmt.bindLong(10, value.getSearch());
                stmt.bindLong(11, value.getPlayer());
                stmt.bindLong(12, value.getReserved());
                stmt.bindLong(13, value.getReserved2());
                stmt.bindLong(14, value.getReserved3());
                if (value.getReserved4() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getReserved4());
                }
                if (value.getReserved5() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getReserved5());
                }
                if (value.getId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getId());
                }
            }
        };
    }

    @Override
    public long insert(final UmeAds ads) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfUmeAds.insertAndReturnId(ads);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final UmeAds ads) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUmeAds.handle(ads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UmeAds getAdsByDate(final String date) {
        final String _sql = "SELECT * FROM ume_ads WHERE date = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "splash");
            final int _cursorIndexOfOpenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "openUrl");
            final int _cursorIndexOfVideoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownload");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
            final int _cursorIndexOfFileManager = CursorUtil.getColumnIndexOrThrow(_cursor, "fileManager");
            final int _cursorIndexOfPrivateFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "privateFolder");
            final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "player");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
            final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
            final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
            final int _cursorIndexOfReserved5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved5");
            final UmeAds _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                final String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                final int _tmpSplash = _cursor.getInt(_cursorIndexOfSplash);
                final int _tmpOpenUrl = _cursor.getInt(_cursorIndexOfOpenUrl);
                final int _tmpVideoDownload = _cursor.getInt(_cursorIndexOfVideoDownload);
                final int _tmpBookmark = _cursor.getInt(_cursorIndexOfBookmark);
                final int _tmpHistory = _cursor.getInt(_cursorIndexOfHistory);
                final int _tmpFileManager = _cursor.getInt(_cursorIndexOfFileManager);
                final int _tmpPrivateFolder = _cursor.getInt(_cursorIndexOfPrivateFolder);
                final int _tmpSearch = _cursor.getInt(_cursorIndexOfSearch);
                final int _tmpPlayer = _cursor.getInt(_cursorIndexOfPlayer);
                final int _tmpReserved = _cursor.getInt(_cursorIndexOfReserved);
                final int _tmpReserved2 = _cursor.getInt(_cursorIndexOfReserved2);
                final int _tmpReserved3 = _cursor.getInt(_cursorIndexOfReserved3);
                final String _tmpReserved4 = _cursor.isNull(_cursorIndexOfReserved4) ? null : _cursor.getString(_cursorIndexOfReserved4);
                final String _tmpReserved5 = _cursor.isNull(_cursorIndexOfReserved5) ? null : _cursor.getString(_cursorIndexOfReserved5);
                _result = new UmeAds(_tmpId, _tmpDate, _tmpSplash, _tmpOpenUrl, _tmpVideoDownload, _tmpBookmark, _tmpHistory, _tmpFileManager, _tmpPrivateFolder, _tmpSearch, _tmpPlayer, _tmpReserved, _tmpReserved2, _tmpReserved3, _tmpReserved4, _tmpReserved5);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
