package app.task2;

import com.tellalin.commontools.utils.ThreadUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The dispatcher TaskExecutor starts with: background work on a small thread pool, main-thread
 * work through ThreadUtils' main-looper Handler.
 */
public class DefaultTaskDispatcher extends TaskDispatcher {

    private final ExecutorService diskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private final AtomicInteger threadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("task_thread_" + threadId.getAndIncrement());
            return t;
        }
    });

    @Override
    public void execute(Runnable command) {
        diskIO.execute(command);
    }

    @Override
    public void postToMain(Runnable command) {
        ThreadUtils.postToMain(command);
    }

    @Override
    public boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }
}
