/*
 * A lazily created shared instance forwards every call to delegate, which starts as its own
 * DefaultTaskDispatcher. backgroundExecutor and foregroundExecutor adapt it to
 * java.util.concurrent.Executor, resolving getInstance per command, so they reach delegate.execute
 * and delegate.postToMain.
 */
package app.task2;

import java.util.concurrent.Executor;

/**
 * Singleton dispatcher that forwards all work to a delegate dispatcher.
 */
public class TaskExecutor extends TaskDispatcher {

    public volatile static TaskExecutor instance;
    public final TaskDispatcher defaultDispatcher;
    /**
     * Read on every forwarded call, so assigning another dispatcher redirects all later work.
     */
    public TaskDispatcher delegate;

    public TaskExecutor() {
        defaultDispatcher = new DefaultTaskDispatcher();
        delegate = defaultDispatcher;
    }

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check under the lock stops two racing first callers from each building
        // an instance; volatile lets the unlocked fast path see a fully constructed one.
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public static final Executor backgroundExecutor = command -> {
        getInstance().execute(command);
    };

    public static final Executor foregroundExecutor = command -> {
        getInstance().postToMain(command);
    };

    public static Executor getForegroundExecutor() {
        return foregroundExecutor;
    }

    @Override
    public void postToMain(Runnable command) {
        delegate.postToMain(command);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
