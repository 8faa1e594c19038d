/*
 * A compiled SQL program with bindings, executed plainly, as an insert or update/delete, or for
 * one string or long.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement extends SupportSQLiteProgram {
    String simpleQueryForString();

    void execute();

    long executeInsert();

    int executeUpdateDelete();

    long simpleQueryForLong();
}
