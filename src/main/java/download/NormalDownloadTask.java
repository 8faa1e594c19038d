/*
 * Downloads one file over HTTP, optionally split into byte ranges that are fetched in parallel
 * into the same file. run() first decides whether the size and range support must be probed.
 * fetchFileInfo() sends a probe request, sets acceptRange, the thread count, the mime type and the
 * total size, and saves the record. startDownloadThreads() then either splits the file into new
 * ranges or reuses stored ones, hands each unfinished range to a DownloadThread on the executor,
 * and waits on a latch for them. Workers share the DownloadInfo and write progress and status into
 * it, and run() turns the final status into completion, a retry or a failure.
 */
package download;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;

import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.db.DownloadDatabaseHelper;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.tellalin.tools.downloader.db.DownloadThreadInfo;
import com.tellalin.tools.downloader.task.StopRequestException;
import com.tellalin.tools.downloader.utils.FileUtils;
import logging.Logger;
import com.tellalin.commontools.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Response;

public class NormalDownloadTask extends DownloadTask {

    /**
     * Whether byte-range requests may be used. It starts true, fetchFileInfo() narrows it, and
     * each worker gets it as its resume flag, so false makes every worker fetch the whole body
     * from offset 0.
     */
    public boolean acceptRange;

    public NormalDownloadTask(Context context, DownloadInfo downloadInfo) {
        super(context, downloadInfo);
        this.acceptRange = true;
    }

    /**
     * Probes the server with a request from byte 0 with no end. 200 and 206 keep ranges allowed,
     * and 406 and 416 turn them off but carry on. 412 stops with status 489, 500 and 503 stop with
     * that code, and any other code goes through throwUnhandledHttpError.
     */
    public final void fetchFileInfo() throws StopRequestException, IOException {
        final Response response = executeRequest(info, true, 0, -1, httpClient);
        final int statusCode = response.code();
        if (statusCode != 200 && statusCode != 206) {
            if (statusCode == 406) {
                acceptRange = false;
            } else {
                if (statusCode == 412) {
                    response.close();
                    throwStopRequest(info, 489, "Precondition failed");
                    return;
                } else if (statusCode == 416) {
                    acceptRange = false;
                } else if (statusCode == 500 || statusCode == 503) {
                    response.close();
                    throwStopRequest(info, statusCode, response.message());
                    return;
                } else {
                    response.close();
                    StopRequestException.throwUnhandledHttpError(statusCode, response.message());
                    acceptRange = true;
                }
            }
        } else {
            acceptRange = true;
        }

        final String contentLength = response.header("Content-length");
        final String mimeType = Intent.normalizeMimeType(response.header("Content-Type"));
        final String contentRange = response.header("Content-Range");
        final String acceptRanges = response.header("Accept-Ranges");
        // Only the headers of the probe are used; closing it frees the connection.
        response.close();
        Logger.debug("executeConnection: contentLength=%s mimeType=%s contentRange=%s acceptRanges=%s",
                contentLength, mimeType, contentRange, acceptRanges);

        // Ranges stay on only if Accept-Ranges is "bytes" in any letter case and a Content-Range
        // header is present and checked valid. A missing Content-Range leaves contentRangeMatches
        // false and so turns ranges off.
        boolean acceptRanges1 = "bytes".equalsIgnoreCase(acceptRanges);
        long contentLength2 = parseLongSafe(contentLength);

        boolean contentRangeMatches = false;
        if (!TextUtils.isEmpty(contentRange)) {
            final long total = parseTotalLength(contentRange);
            // The larger of Content-length and the total parsed from Content-Range wins; for
            // example, Content-length 100 with a parsed total of 5000 gives 5000.
            contentLength2 = Math.max(contentLength2, total);
            contentRangeMatches = isValidContentRange(contentRange, 0, contentLength2);
        }
        acceptRange = acceptRange && acceptRanges1 && contentRangeMatches;
        if (!acceptRange) {
            // Without ranges every worker writes from offset 0, so any partial file from an
            // earlier attempt is removed.
            FileUtils.deleteFile(info.getFullSaveFilePath());
        }
        Logger.debug("executeConnection: acceptRange=%b", acceptRange);

        // Only a range-capable file larger than 2 * 1024 * 1024 = 2,097,152 bytes is split over
        // the manager's per-task thread count; a smaller file, or one without ranges, uses one
        // thread.
        if (acceptRange && contentLength2 > 2 * 1024 * 1024) {
            final int threadCount = DownloadManager.getInstance().getThreadsPerTask();
            info.setThreadCount(threadCount);
        } else {
            info.setThreadCount(1);
        }
        info.setMimeType(mimeType);
        info.setTotalBytes(contentLength2);
        // Saving here lets a later run() skip the probe while the total size, the thread count and
        // the stored ranges still agree.
        dbHelper.update(info);
    }

    @Override
    public void run() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            checkNetwork(context, info.getAllowNetworkType());
            final int threadCount = info.getThreadCount();
            final List<DownloadThreadInfo> threadInfoList = info.getThreadInfos();
            //not set thread count or thread info lost from db or thread count not matched with db
            final boolean needFetchFileInfo = info.getTotalBytes() <= 0
                    || info.getThreadCount() <= 0
                    || threadInfoList == null
                    || threadInfoList.size() != threadCount;
            // When the probe is skipped, the stored range list is non-null and matches the thread
            // count, so startDownloadThreads() resumes those ranges instead of splitting the file
            // again.
            if (needFetchFileInfo) {
                fetchFileInfo();
            }
            // Returns after every started worker has counted down the latch, so the status read
            // below includes what the workers set.
            startDownloadThreads();

        } catch (StopRequestException e) {
            info.setStatus(e.getFinalStatus());
            dbHelper.update(info);
            Logger.error(e, "NormalTask StopRequestException url=%s", info.getUrl());
        } catch (Exception e) {
            // Any failure other than a StopRequestException is recorded as status 491.
            info.setStatus(491);
            dbHelper.update(info);
            Logger.error(e, "NormalTask Exception url=%s", info.getUrl());
        }
        int status = info.getStatus();
        Logger.debug("download finish status=" + status + " retryCount= " + info.getRetryCount());
        // Status 193 (paused) and 490 (canceled), which the workers set from checkStatus(), skip
        // the result handling and only post progress.
        if (status != 193 && status != 490) {
            if (status == DownloadStatus.RUNNING) {
                final long totalBytes = info.getTotalBytes();
                final long currentBytes = info.getCurrentBytes();
                Logger.debug("download finish fileName=%s, totalBytes=%d,  currentBytes=%d",
                        info.getFileName(), totalBytes, currentBytes);
                // If the status is still RUNNING once the workers return, none of them recorded a
                // failure. With an unknown size (0 or less), or with all bytes counted, the
                // download is marked COMPLETED.
                if (totalBytes <= 0 || currentBytes >= totalBytes) {
                    info.setStatus(DownloadStatus.COMPLETED);
                    dbHelper.update(info);
                    notifyStatusListener();
                    return;
                }

                // Bytes are still missing here. The retry count is compared against
                // getDefaultThreads(): below it, the count goes up and the status becomes 194;
                // otherwise status 495 is saved and the progress listeners are told.
                if (info.getRetryCount() < DownloadManager.getInstance().getDefaultThreads()) {
                    info.increaseRetryCount();
                    info.setStatus(194);
                    dbHelper.update(info);

                } else {
                    info.setStatus(495);
                    dbHelper.update(info);
                    notifyProgressListener();
                }
                return;
            }
            // Client-error statuses notify the progress listeners directly, and every other status
            // falls through to postProgress().
            if (DownloadStatus.StatusChecker.isClientError(status)) {
                notifyProgressListener();
                return;
            }
        }
        postProgress();
    }

    /**
     * Needs the thread count and total size to be set already, because a missing range list is
     * rebuilt from them.
     */
    public final void startDownloadThreads() {
        CountDownLatch latch = null;
        final List<DownloadThreadInfo> threadInfoList = info.getThreadInfos();
        if (threadInfoList == null) {
            final int threadCount = info.getThreadCount();
            latch = new CountDownLatch(threadCount);
            final List<DownloadThreadInfo> items = new ArrayList<>(threadCount);
            info.setThreadInfos(items);
            final long totalSize = info.getTotalBytes();
            // Splits the size evenly, and the last range ends at totalSize so it takes the
            // remainder. For totalSize 10 and 3 threads, block is 3 and the ranges are 0-2, 3-5
            // and 6-10, with only the last flagged 1.
            long block = totalSize / threadCount;
            for (int i = 0; i < threadCount; i++) {
                boolean last = i == threadCount - 1;
                long start = block * i;
                long end = last ? totalSize : start + block - 1;
                DownloadThreadInfo threadInfo = new DownloadThreadInfo(start, end, last ? 1 : 0);
                items.add(threadInfo);
            }
            // The list is complete before a thread starts: a running thread sums all its entries
            // for the progress, which fails while entries are still being added.
            for (DownloadThreadInfo threadInfo : items) {
                executor.execute(new DownloadThread(this, info, threadInfo, acceptRange, httpClient,
                        latch, dbHelper));
            }

        } else {
            // Resuming: a range counts as unfinished while its progress is below end - start, so
            // for range 3-5 a progress of 2 is finished and a progress of 1 is not. This first
            // pass sizes the latch to match the workers started below.
            int uncompletedCount = 0;
            for (DownloadThreadInfo t : threadInfoList) {
                long progress = t.getProgress();
                if (progress < (t.getEnd() - t.getStart())) {
                    uncompletedCount++;
                }
            }
            // If every range is already finished, no latch is created and nothing is awaited.
            if (uncompletedCount > 0) {
                latch = new CountDownLatch(uncompletedCount);
                for (int i = 0, size = threadInfoList.size(); i < size; i++) {
                    DownloadThreadInfo t = threadInfoList.get(i);
                    long progress = t.getProgress();
                    if (progress < (t.getEnd() - t.getStart())) {
                        executor.execute(new DownloadThread(this, info, t, acceptRange, httpClient,
                                latch, dbHelper));
                    }
                }
            }
        }
        if (latch != null) {
            try {
                // If the wait is interrupted, the trace is printed and the method returns without
                // waiting any further.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Worker for one byte range. It writes into the shared file at its own offset and reports back
     * through the shared DownloadInfo and the latch.
     */
    public static class DownloadThread implements Runnable {
        public final NormalDownloadTask task;
        public final DownloadInfo downloadInfo;
        public final DownloadThreadInfo threadInfo;
        public final HttpClientHolder store;
        public final DownloadDatabaseHelper dbHelper;
        public final boolean resume;
        public final CountDownLatch latch;

        public DownloadThread(NormalDownloadTask task,
                              DownloadInfo downloadInfo,
                              DownloadThreadInfo threadInfo,
                              boolean resume,
                              HttpClientHolder store,
                              CountDownLatch latch,
                              DownloadDatabaseHelper dbHelper) {
            this.task = task;
            this.downloadInfo = downloadInfo;
            this.threadInfo = threadInfo;
            this.resume = resume;
            this.store = store;
            this.latch = latch;
            this.dbHelper = dbHelper;
        }

        @Override
        public void run() {
            InputStream in = null;
            RandomAccessFile out = null;
            long rangeStart = 0;
            long rangeEnd = 0;
            try {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                checkNetwork(task.context, downloadInfo.getAllowNetworkType());

                if (resume) {//resume downloading
                    //rangeStart和rangeEnd用于设置HTTP请求的请求头，在断点续传必须从上次终止时的位置继续下载，否则会数据不完整
                    rangeStart = threadInfo.getStart() + threadInfo.getProgress();
                    // The last range asks with an end of 0 so that it reads to the end of the
                    // body. For example, range 3-5 with progress 1 requests bytes 4 to 5.
                    rangeEnd = threadInfo.isLast() ? 0 : threadInfo.getEnd();

                } else {//first download
                    // Without ranges the whole body is fetched, so earlier progress is discarded
                    // and -1 asks for no range.
                    threadInfo.setProgress(0);
                    rangeStart = -1;
                    rangeEnd = -1;

                }

                final Response response = task.executeRequest(downloadInfo, resume, rangeStart, rangeEnd, store);
                final int status = response.code();
                // 406 and 416 are accepted here and their body is written. 412 becomes status 489,
                // 500 and 503 stop with that code, and other codes go through
                // throwUnhandledHttpError.
                if (status != 200 && status != 206 && status != 406) {
                    if (status == 412) {
                        response.close();
                        throw new StopRequestException(489, "Precondition failed");
                    }
                    if (status != 416) {
                        response.close();
                        if (status == 500 || status == 503) {
                            throw new StopRequestException(status, response.message());
                        }
                        StopRequestException.throwUnhandledHttpError(status, response.message());
                    }
                }
                in = response.body().byteStream();
                out = new RandomAccessFile(downloadInfo.getFullSaveFilePath(), "rw");
                // a first download writes from the beginning of the file
                out.seek(resume ? rangeStart : 0);
                writeStream(in, out);
                final long totalBytes = downloadInfo.getTotalBytes();
                //totalBytes may be changed during multithread downloading
                //update totalBytes with the most largest value
                if (totalBytes > 0) {
                    // A ranged worker leaves a known total alone, while a single whole-body read
                    // raises the total to the bytes it actually received.
                    if (!resume) {
                        if (totalBytes < threadInfo.getProgress()) {
                            downloadInfo.setTotalBytes(threadInfo.getProgress());
                        }
                    }
                } else {
                    // An unknown total (0 or less) takes this worker's byte count.
                    downloadInfo.setTotalBytes(threadInfo.getProgress());
                }

            } catch (StopRequestException e) {
                // The worker's error becomes the shared status, overwriting any status another
                // worker set, and run() reads it once the latch opens.
                downloadInfo.setStatus(e.getFinalStatus());
                Logger.error(e, "workthread StopRequestException filename= " + downloadInfo.getFileName() + " rangeStart=" + rangeStart + " rangeEnd=" + rangeEnd);
            } catch (IOException e) {
                downloadInfo.setStatus(492);
                Logger.error(e, "workthread IOException url=%s", downloadInfo.getUrl());
            } catch (Exception e) {
                downloadInfo.setStatus(491);
                Logger.error(e, "workthread Exception url=%s", downloadInfo.getUrl());
            } finally {
                // Runs on every exit: the record is saved, both streams are closed and the latch
                // is counted down, without which startDownloadThreads() would wait forever.
                dbHelper.update(downloadInfo);
                IOUtils.closeQuietly(in);
                IOUtils.closeQuietly(out);
                latch.countDown();
            }
        }

        /**
         * Copies the body in 32 KiB chunks. It checks for pause and cancel before each read, and
         * adds each chunk to the range progress, the file's byte count and the speed figure.
         */
        public final void writeStream(InputStream in, RandomAccessFile out) throws StopRequestException {
            byte buffer[] = new byte[32768];
            while (true) {
                checkStatus();
                int len = -1;
                try {
                    len = in.read(buffer);
                } catch (IOException e) {
                    Logger.error(e, "Failed reading response url=%s", downloadInfo.getUrl());
                    // The network check runs first, so if it throws, its stop replaces the 495
                    // one.
                    checkNetwork(task.context, downloadInfo.getAllowNetworkType());
                    throwStopRequest(downloadInfo, 495, "Failed reading response: " + e.getMessage());
                    return;
                }
                // The end of the body, or a finished status set elsewhere, ends the copy without
                // an error; a chunk read just before a finished status is seen is not written.
                if (len == -1 || isStopped()) {
                    break;
                }
                try {
                    out.write(buffer, 0, len);
                    threadInfo.increaseProgress(len);
                    downloadInfo.increaseCurrentBytes(len);
                    task.updateSpeed();

                } catch (Exception e) {
                    Logger.error(e, "writeFile write error url=%s", downloadInfo.getUrl());
                    // A failed write or progress update stops the worker with status 492.
                    throwStopRequest(downloadInfo, 492, e.getMessage());
                    return;
                }
            }
        }

        public final boolean isStopped() {
            return DownloadStatus.StatusChecker.isFinished(downloadInfo.getStatus());
        }

        /**
         * Turns a pause (193), a cancel (490) or the deleted flag on the shared record into a
         * StopRequestException. Holding the record's monitor makes the check wait for any other
         * code synchronized on the same DownloadInfo.
         */
        public final void checkStatus() throws StopRequestException {
            synchronized (downloadInfo) {
                int status = downloadInfo.getStatus();
                if (status == 193) {
                    throw new StopRequestException(193, "download paused by owner");
                }
                if (status == 490 || downloadInfo.getDeleted()) {
                    throw new StopRequestException(490, "download canceled");
                }
            }
        }
    }

}
