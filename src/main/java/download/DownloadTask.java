/*
 * Base for a download job that runs as a Runnable on the shared download pool and gathers what the
 * job needs: the HTTP client, the database helper, the listener and a main-thread Handler. Static
 * helpers test the active network against an allowed-type bit mask, parse Content-Range values and
 * turn request failures into StopRequestException with a status code. Instance methods run the
 * HTTP request, keep a smoothed byte rate, and push progress to the listener and database, either
 * directly or at most once a second on the main thread. schedule submits the job and then calls
 * onStart.
 */
package download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.db.DownloadDatabaseHelper;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.tellalin.tools.downloader.task.StopRequestException;

import java.io.IOException;
import java.net.ProtocolException;

import callback.DownloadListener2;
import logging.Logger;
import lombok.SneakyThrows;
import com.tellalin.commontools.utils.NetworkUtils;
import okhttp3.Request;
import okhttp3.Response;

public abstract class DownloadTask implements Runnable {
    public final Context context;
    public final DownloadInfo info;
    public final DownloadExecutor executor;
    public final HttpClientHolder httpClient;
    public final DownloadDatabaseHelper dbHelper;
    public final Handler mainHandler;
    public long lastUpdateTime = 0;
    public long speed = 0;
    public long lastSampleTime;
    public long lastSampleBytes;

    public final DownloadListener2 listener;

    /**
     * Executor, database helper and listener are read from the manager once here, so a listener
     * set on the manager later is not seen by this task.
     */
    public DownloadTask(Context context, DownloadInfo info) {
        this.context = context;
        this.info = info;
        this.executor = DownloadExecutor.getInstance();
        this.httpClient = HttpClientHolder.getInstance();
        this.dbHelper = DownloadManager.getInstance().getDbHelper();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listener = DownloadManager.getInstance().getListener();
    }

    // 网络类型转换为网络标志位：移动网络 1，WiFi 2
    public static int toNetworkFlag(int type) {
        // Flags form a bit mask: a mask of 3 allows WiFi and mobile, 2 only WiFi; any other
        // network type maps to 0 and never matches.
        if (type == ConnectivityManager.TYPE_WIFI) {
            return 2;
        }
        if (type == ConnectivityManager.TYPE_MOBILE) {
            return 1;
        }
        return 0;
    }

    public static long parseTotalLength(String contentRange) {
        if (!TextUtils.isEmpty(contentRange)) {
            // contentRange：bytes start-end/total
            String[] split = contentRange.split("/");
            if (split.length > 1) {
                try {
                    return Long.parseLong(split[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return -1;
                }
            }
        }
        return -1;
    }

    public static boolean isNetworkAllowed(Context context, int allowedNetworkTypes) {
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return false;
        }
        int flag = toNetworkFlag(info.getType());
        return (allowedNetworkTypes & flag) != 0;
    }


    /**
     * Blocks the calling thread on the call; on IOException it never returns normally, since
     * throwStopRequest throws on every path.
     */
    public Response executeRequest(final DownloadInfo info, boolean resume, long rangeStart, long rangeEnd, HttpClientHolder okHttpClient) {
        String userAgent = info.getUserAgent();
        String referer = info.getReferer();
        String cookie = info.getCookie();
        Request.Builder builder = new Request.Builder().url(info.getUrl());
        if (!TextUtils.isEmpty(userAgent)) {
            builder.addHeader("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(referer)) {
            builder.addHeader("Referer", referer);
        }
        if (!TextUtils.isEmpty(cookie)) {
            builder.addHeader("cookie", cookie);
        }
        // Example: rangeStart 100 with rangeEnd 199 gives bytes=100-199, while a rangeEnd of 100
        // or less gives the open range bytes=100-.
        if (resume && rangeStart >= 0) {
            StringBuilder rangeBuilder = new StringBuilder();
            rangeBuilder.append("bytes=").append(rangeStart).append("-");
            if (rangeEnd > rangeStart) {
                rangeBuilder.append(rangeEnd);
            }
            builder.addHeader("Range", rangeBuilder.toString());
        }
        Request request = builder.build();
        Response finalStatus = null;
        try {
            finalStatus = okHttpClient.getClient().newCall(request).execute();
        } catch (IOException e) {
            String detailMsg = e.getMessage();
            // A protocol error whose message starts with Unexpected status line is reported with
            // status 494 and every other IOException with 495; the first call throws, so the
            // second runs only when the condition fails.
            if (e instanceof ProtocolException && detailMsg != null && detailMsg.startsWith("Unexpected status line")) {
                throwStopRequest(info, 494, e.getMessage());
            }
            throwStopRequest(info, 495, e.getMessage());
        }
        return finalStatus;
    }

    /**
     * SneakyThrows lets StopRequestException leave this method without a throws clause.
     */
    @SneakyThrows
    public static void throwStopRequest(DownloadInfo info, int status, String msg) {
        Logger.debug("throwStopRequestException status=" + status + " message=" + msg);
        // A paused task, or one whose retry count is below the manager's default thread count,
        // gets status 194; only the second path raises the count, so with a default of 3, counts 0
        // to 2 are retried and count 3 passes the given status through.
        if (DownloadStatus.StatusChecker.isPaused(info.getStatus())) {
            // 重试逻辑
            throw new StopRequestException(194, "waiting for retry");
        } else {
            if (info.getRetryCount() < DownloadManager.getInstance().getDefaultThreads()) {
                info.increaseRetryCount();
                throw new StopRequestException(194, "waiting for retry");

            } else {
                throw new StopRequestException(status, msg);
            }
        }

    }

    /**
     * Only checks that the digits before the first "-" equal from and that a slash is present; for
     * from 100, "bytes 100-199/1000" passes.
     */
    public static boolean isValidContentRange(String contentRange, long from, long to) {
        // contentRange：bytes start-end/total
        if (TextUtils.isEmpty(contentRange) || !contentRange.contains("/")) {
            return false;
        }
        // Digits just before the first dash are taken as the start: in "bytes 100-199/1000" begin
        // walks back from index 9 to 6, giving "100".
        int dash = contentRange.indexOf('-');
        if (dash < 0) {
            return false;
        }
        int begin = dash;
        while (begin > 0 && Character.isDigit(contentRange.charAt(begin - 1))) {
            begin--;
        }
        return contentRange.substring(begin, dash).equals(String.valueOf(from));
    }

    /**
     * 解析长整数，为空或格式错误时返回 -1
     */
    public static long parseLongSafe(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    @SneakyThrows
    public static void checkNetwork(Context context, int allowedNetwork) {
        if (!isNetworkAllowed(context, allowedNetwork)) {
            // 网路状态不ok
            throw new StopRequestException(195, "wait for network");

        }
    }


    /**
     * A call 1000 ms or less after the last accepted one does nothing, so updates are dropped
     * rather than delayed.
     */
    public final void updateProgressThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastUpdateTime > 1000) {
            lastUpdateTime = now;
            if (listener != null) {
                listener.onDownloadUpdate(info);
            }
            dbHelper.update(info);
        }
    }


    /**
     * 通知 进度变化
     */
    public void notifyProgressListener() {
        if (listener != null) {
            listener.onDownloadUpdate(info);
        }
    }

    public void postProgress()  {
        // Posting to the main Looper makes the throttle check, listener call and database write
        // run on the main thread.
        mainHandler.post(this::updateProgressThrottled);
    }

    public void persistProgress() {
        notifyProgressListener();
        dbHelper.update(info);
    }

    public void  onStart() {

    }

    /**
     * 通知 状态变化
     */
    public void notifyStatusListener() {
        if (listener != null) {
            listener.onDownloadUpdate(info);
        }
    }



    /**
     * 启动任务
     */
    public void schedule() {
        executor.execute(this);
        // onStart runs after submission, so a pool thread may already be inside run when it is
        // called.
        onStart();
    }

    public void updateSpeed() {
        long now = SystemClock.elapsedRealtime(); // 毫秒
        long currentBytes = info.getCurrentBytes(); // 当前累计下载字节
        // The first call only records a baseline and reports nothing.
        if (lastSampleTime == 0) {
            lastSampleTime = now;
            lastSampleBytes = currentBytes;
            return;
        }
        long deltaTime = now - lastSampleTime;
        // Example: 600000 bytes in 1500 ms gives 400000 bytes per second; with a previous speed of
        // 200000 the smoothed value is (200000*3+400000)/4 = 250000, and a speed of 0 is replaced
        // by the new sample outright.
        if (deltaTime > 1000) { // 超过1秒采样一次
            long deltaBytes = currentBytes - lastSampleBytes;
            long instantSpeed = (deltaBytes * 1000) / deltaTime; // 当前速度 bytes/sec
            if (speed == 0) {
                speed = instantSpeed;
            } else {
                // 平滑处理（滑动平均）
                speed = (speed * 3 + instantSpeed) / 4;
            }
            // 第一次采样不更新速度
            if (lastSampleTime != 0) {
                info.setSpeed(speed);
                postProgress();  // 在主线程更新
            }

            // The baseline moves only when a sample is taken, so calls within the second add up
            // into the next sample.
            lastSampleTime = now;
            lastSampleBytes = currentBytes;
        }
    }
}
