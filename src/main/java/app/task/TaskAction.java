/*
 * Base for a unit of work that carries a fixed type and flags pair; subclasses implement execute
 * against a SqlDatabase.
 */
package app.task;

import app.database.SqlDatabase;

public abstract class TaskAction {

    public final int type;
    public final int flags;

    public TaskAction(int type, int flags) {
        this.type = type;
        this.flags = flags;
    }

    public abstract void execute(SqlDatabase adapter);

}
