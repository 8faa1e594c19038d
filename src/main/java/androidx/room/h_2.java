package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Gives access to the SupportSQLiteOpenHelper that the implementer holds.
 */
public interface h_2 {
    SupportSQLiteOpenHelper getDelegate();
}
