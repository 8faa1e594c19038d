/*
 * Declares a closeable SQLite database handle. It covers metadata such as version, page size, path
 * and write-ahead logging, and row-level insert, update and delete with a conflict algorithm and
 * where arguments. It also covers raw and SupportSQLiteQuery queries, optionally cancellable, and
 * explicit transaction control. Compiled SQL is handed out as SqlStatement objects.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public interface SqlDatabase extends Closeable {

    int getVersion();

    void setForeignKeysEnabled(boolean enabled);

    long getMaximumSize();

    long getPageSize();

    void releaseMemory();

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    long setMaximumSize(long numBytes);

    Cursor query(SupportSQLiteQuery query);

    boolean isReadOnly();

    Cursor rawQuery(String sql);

    long insert(String table, int conflictAlgorithm, ContentValues values);

    /**
     * Transactions are driven by beginTransaction, setTransactionSuccessful and endTransaction,
     * while inTransaction and isDbLockedByCurrentThread report the current state.
     */
    void beginTransaction();

    SqlStatement compileStatement(String sql);

    int delete(String table, String whereClause, Object[] whereArgs);

    void endTransaction();

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    boolean needUpgrade(int newVersion);

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    List getAttachedDbs();

    void setMaxSqlCacheSize(int cacheSize);

    boolean isWriteAheadLogging();

    void setLocale(Locale locale);

    String getPath();

    void setTransactionSuccessful();

    boolean yieldIfContendedSafely();

    Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    void setVersion(int version);

    void setPageSize(long numBytes);

    boolean isInMemory();
}
