/*
 * Runs download work on one shared thread pool sized from the download manager's parallel-task and
 * threads-per-task settings. getInstance builds the single instance on first use, the constructor
 * sizes the pool, and execute hands Runnables to it. Threads come from NonDaemonThreadFactory, so
 * they are named and non-daemon. Work that the pool can neither queue nor give a thread goes to
 * RejectedTaskHandler, which drops it.
 */
package download;

import com.tellalin.tools.downloader.DownloadManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 有名称的下载工作线程
 */
public class DownloadExecutor {
    public final ThreadPoolExecutor pool;
    // 静态单例（延迟初始化）
    public static DownloadExecutor INSTANCE;

    public DownloadExecutor() {
        // 根据最大并发数 * 每任务线程数 推导线程池大小
        DownloadManager dm = DownloadManager.getInstance();
        int maxParallel = dm.getMaxParallel();
        int minThreads = maxParallel * dm.getThreadsPerTask();

        // Example: 3 parallel tasks with 2 threads each give minThreads 6, so the pool keeps 12
        // core threads and may grow to 24; if either setting is 0 both sizes are 0 and the
        // ThreadPoolExecutor constructor throws IllegalArgumentException.
        int corePoolSize = minThreads * 2;
        int maxPoolSize = minThreads * 4;

        // Threads beyond the core count start only once the 128-slot queue is full, and such extra
        // threads end after 30 idle seconds.
        this.pool = new ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(128), // 任务队列容量
                new NonDaemonThreadFactory(),
                new RejectedTaskHandler()
        );
    }

    // 外部获取实例的入口
    public static DownloadExecutor getInstance() {
        // The pool size is fixed when the instance is first built, so later changes to the
        // manager's settings do not resize it.
        if (INSTANCE == null) {
            INSTANCE = new DownloadExecutor();
        }
        return INSTANCE;
    }

    /**
     * 执行一个下载调度（向线程池提交 Runnable）
     *
     * @param task 实现类 Runnable，通常是 DownloadTask
     */
    public void execute(Runnable task) {
        pool.execute(task);
    }

    /**
     * 线程工厂：创建非守护、带自定义名称的线程
     * 线程命名：创建的线程自动带上名称前缀和递增的编号
     * 设置守护线程标志：确保线程不是守护线程（isDaemon为false）
     */
    public static class NonDaemonThreadFactory implements ThreadFactory {

        /**
         * 线程池的编号（从1开始递增）
         */
        public final AtomicInteger poolNumber = new AtomicInteger(1);
        /**
         * 线程编号（从1开始递增）
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        /**
         * 线程组
         */
        public final ThreadGroup group;

        /**
         * 名称的前缀
         */
        public final String namePrefix;

        public NonDaemonThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // 如果存在安全管理器，使用它的线程组；否则使用当前线程的线程组
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // 生成线程名称前缀，例如：puredownloader-pool-1-thread-
            namePrefix = "puredownloader-pool-" + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // 创建新线程，名称格式为"puredownloader-pool-x-thread-y"
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // 确保线程不是守护线程
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            // 设置线程优先级为默认
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

    /**
     * 拒绝策略：队列满 + 线程数达到上限时的处理
     * 场景说明：
     * 队列已满：工作队列已无空间
     * 线程数达上限：活跃线程数已达到 maximumPoolSize
     * <p>
     * 处理逻辑：
     * 不执行任务，也不抛出异常
     */
    public static class RejectedTaskHandler implements RejectedExecutionHandler {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // The rejected task is neither run nor queued and no exception reaches the caller of
            // execute; the toString results are discarded.
            r.toString();
            executor.toString();
        }
    }
}
