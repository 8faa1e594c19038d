package app.task2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The dispatcher TaskExecutor starts with: background work on a small thread pool, main-thread
 * work through a Handler on the main looper.
 */
public class DefaultTaskDispatcher extends TaskDispatcher {

    private final Object lock = new Object();
    private final ExecutorService diskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private final AtomicInteger threadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("task_thread_" + threadId.getAndIncrement());
            return t;
        }
    });
    private volatile Handler mainHandler;

    @Override
    public void execute(Runnable command) {
        diskIO.execute(command);
    }

    @Override
    public void postToMain(Runnable command) {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(command);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
