package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * Gives two paths: getMainThreadExecutor posts work to the main looper, while executeOnBackgroundThread hands it to the
 * SerialExecutor built around the given background executor.
 */
public class MainThreadExecutor implements TaskExecutor {
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            postToMainThread(command);
        }
    };
    public final SerialExecutor serialExecutor;

    public MainThreadExecutor(Executor bgExcuter) {
        this.serialExecutor = new SerialExecutor(bgExcuter);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainExecutor;
    }

    @Override
    public void executeOnBackgroundThread(final Runnable command) {
        // Never runs on the main thread; use getMainThreadExecutor for UI work.
        serialExecutor.execute(command);
    }

    @Override
    public SerialExecutor getBackgroundExecutor() {
        return serialExecutor;
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
