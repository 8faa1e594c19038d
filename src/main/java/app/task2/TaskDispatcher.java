/*
 * Contract to run commands, post them to the main thread, and detect that thread.
 */
package app.task2;

public abstract class TaskDispatcher {

    public abstract void execute(Runnable command);

    public abstract void postToMain(Runnable command);

    public abstract boolean isMainThread();
}
