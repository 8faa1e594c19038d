package app.database;

/**
 * Compiled statement from SqlDatabase.compileStatement; simpleQuery methods return a single value.
 */
public interface SqlStatement extends SqlProgram {
    String simpleQueryForString();

    void execute();

    long executeInsert();

    int executeUpdateDelete();

    long simpleQueryForLong();
}
