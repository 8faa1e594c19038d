package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import executors.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * Gives two paths: getMainExecutor posts work to the main looper, while execute hands it to the
 * SerialExecutor built around the given background executor.
 */
public class MainThreadExecutor implements MainExecutorProvider {
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            postToMain(command);
        }
    };
    public final SerialExecutor serialExecutor;

    public MainThreadExecutor(Executor bgExcuter) {
        this.serialExecutor = new SerialExecutor(bgExcuter);
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public void execute(final Runnable command) {
        // Never runs on the main thread; use getMainExecutor for UI work.
        serialExecutor.execute(command);
    }

    @Override
    public SerialExecutor getSerialExecutor() {
        return serialExecutor;
    }

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
