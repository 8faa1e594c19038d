/*
 * Downloads the segments of an m3u8 playlist in parallel, then hands them to
 * M3u8Utils.mergeSegments to build the final file. run loads the playlist and its key, and
 * downloadSegments runs one SegmentWorker per segment on a fixed pool and blocks until the pool
 * terminates. Workers share the DownloadInfo (status, segment count, byte totals) and the task's
 * resumedLength, which they update under the task's lock. When a worker fails, it sets a status on
 * info and calls handleSegmentError, which stops the whole pool. Afterwards run reads the final
 * status to decide whether to merge, persist progress or report an error.
 */
package download;

import android.content.Context;
import android.os.Process;

import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.DownloadStatus.StatusChecker;
import com.tellalin.tools.downloader.db.DownloadDatabaseHelper;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.tellalin.tools.downloader.task.StopRequestException;
import com.tellalin.tools.downloader.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

import okhttp3.Request;
import okhttp3.Response;

import logging.Logger;
import m3u8.M3u8Utils;
import m3u8.Playlist;
import m3u8.Segment;
import com.tellalin.commontools.utils.IOUtils;

public class M3u8Task extends DownloadTask {

    /**
     * Segment paths are formed by string concatenation, so unless this ends in a separator, every
     * segment path falls outside it and isInsideDir rejects it.
     */
    public String saveDir;
    /**
     * Null until downloadSegments runs, and shutdownExecutor allows for that.
     */
    public ExecutorService threadPool;
    /**
     * Size of the first segment finished in this run, used as the per-segment size estimate; zero
     * until then and guarded by the task's lock.
     */
    public long resumedLength;
    public Playlist playlist;

    public M3u8Task(Context context, DownloadInfo downloadInfo) {
        super(context, downloadInfo);
    }

    @Override
    public void run() {
        try {
            // Background priority keeps the transfer from competing with the UI thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            checkNetwork(context, info.getAllowNetworkType());

            // The playlist and its key must both load before any segment starts; an exception here
            // skips downloadSegments and lands in a catch below.
            playlist = M3u8Utils.loadPlaylist(httpClient, info.getUrl(), info.getUserAgent(), info.getReferer(), info.getCookie());
            M3u8Utils.loadKey(httpClient, playlist, info.getUserAgent(),
                    info.getReferer(), info.getCookie());
            downloadSegments(playlist);
        } catch (StopRequestException e) {
            // The exception carries the status to end with, such as 193 or 490 from
            // checkStopStatus.
            info.setStatus(e.getFinalStatus());
            dbHelper.update(info);
            Logger.error(e, "M3u8Task StopRequestException url=%s", info.getUrl());
        } catch (Exception e) {
            info.setStatus(491);
            dbHelper.update(info);
            Logger.error(e, "M3u8Task Exception url=%s", info.getUrl());
        }

        // check status to decide persisting progress (193: paused, 490: canceled, 192: running)
        int status = info.getStatus();
        if (status == 193 ||
                status == 490) {
            persistProgress();
        } else if (status == DownloadStatus.RUNNING) {
            int total = info.getTotalTs();
            if (info.getFinishedTs() < total ||
                    !M3u8Utils.mergeSegments(playlist, saveDir, info.getFullSaveFilePath())) {
                info.setStatus(495);
                dbHelper.update(info);
                notifyProgressListener();
            } else {
                info.setStatus(DownloadStatus.COMPLETED);
                dbHelper.update(info);
                notifyStatusListener();
                // The segment folder is removed only after a successful merge, so after a failure
                // the existing segment files can be reused on the next run.
                FileUtils.deleteFolder(saveDir);
            }
        } else if (StatusChecker.isClientError(status)) {
            dbHelper.update(info);
            notifyProgressListener();
        } else {
            persistProgress();
        }
    }

    /**
     * Returns without touching status for a null or invalid playlist; otherwise it blocks until
     * every worker has ended or the pool has been shut down.
     */
    public final void downloadSegments(Playlist playlist) {
        if (playlist == null || !playlist.isValid()) {
            return;
        }

        prepareSaveDir();

        info.setTotalTs(playlist.getSegmentCount());
        // The count restarts at zero on every run, and workers add to it again, including for
        // segments already on disk.
        info.setFinishedTs(0);
        dbHelper.update(info);

        threadPool = Executors.newFixedThreadPool(DownloadManager.
                getInstance().getThreadsPerTask());
        ArrayList<Segment> segments = playlist.getSegments();
        for (Segment seg: segments) {
            threadPool.execute(new SegmentWorker(this, info, httpClient,
                    dbHelper, playlist, seg));
        }

        // shutdown lets queued workers still run, and the loop then polls each second; a
        // shutdownNow from handleSegmentError drops queued workers and interrupts running ones,
        // which ends the wait sooner.
        threadPool.shutdown();
        try {
            while(!threadPool.isTerminated()){
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the failed segment's partial file so a later run does not take it as finished, but
     * only after confirming the path lies inside saveDir.
     */
    public final void handleSegmentError(Segment segment) {
        Logger.debug("handler Error, showdown executor");
        if(segment != null && isInsideDir(saveDir, new File(saveDir + segment.getName()))) {
            FileUtils.deleteFile(saveDir + segment.getName());
        }
        shutdownExecutor();
    }

    /**
     * Compares canonical paths, so "../" parts and links are resolved first; with dir "/data/ts",
     * the file "/data/ts/../x.ts" resolves to "/data/x.ts" and is rejected.
     */
    private static boolean isInsideDir(String dir, File file) {
        try {
            String base = new File(dir).getCanonicalPath();
            // The trailing separator keeps a sibling such as "/data/ts2/a.ts" from matching the
            // prefix "/data/ts".
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside the directory.
            return false;
        }
    }

    public final void prepareSaveDir() {
        saveDir = info.getTsSavePath();
        FileUtils.createIfNotExist(saveDir);
    }

    public final void shutdownExecutor() {
        if (threadPool != null) {
            threadPool.shutdownNow();
        }
    }

    /**
     * Downloads one segment into saveDir under the segment's name, decrypting through the
     * playlist's cipher when the playlist is encrypted.
     */
    public static class SegmentWorker implements Runnable {

        public final M3u8Task task;
        public final DownloadInfo info;
        public final HttpClientHolder httpClient;
        public final DownloadDatabaseHelper dbHelper;
        public final Segment segment;
        public final Playlist playlist;

        public SegmentWorker(M3u8Task task, DownloadInfo info, HttpClientHolder httpClientHolder,
                      DownloadDatabaseHelper dbHelper, Playlist playlist, Segment segment) {
            this.task = task;
            this.info = info;
            this.httpClient = httpClientHolder;
            this.dbHelper = dbHelper;
            this.playlist = playlist;
            this.segment = segment;
        }

        public final void copyStream(InputStream in, OutputStream out) throws StopRequestException {
            // Copies in 16 KB chunks and checks for pause or cancel before each read, so a stop
            // takes effect within one chunk.
            byte[] buffer = new byte[16 * 1024];
            int count;
            while(true){
                checkStopStatus();
                try {
                    count = in.read(buffer);
                } catch (IOException e) {
                    // After a read failure the network is rechecked; if the status is finished by
                    // then, that status is reported, otherwise 495.
                    Logger.error(e, "Failed reading response: url=%s", info.getUrl());
                    checkNetwork(task.context, info.getAllowNetworkType());
                    if (isStopped()) {
                        throw new StopRequestException(info.getStatus(),
                                "download stopped");
                    }
                    throwStopRequest(info, 495,
                            "Failed reading response: " + e.getMessage());
                    break;
                }

                if (count == -1) {
                    break;
                }
                // Stops on any finished status, including one set by a failure in another worker,
                // since all workers share info.
                if (isStopped()) {
                    throw new StopRequestException(info.getStatus(),
                            "download stopped");
                }

                try {
                    out.write(buffer, 0, count);
                    task.updateSpeed();
                } catch (Exception e) {
                    Logger.error(e, "writeFile write error url=%s", info.getUrl());
                    checkNetwork(task.context, info.getAllowNetworkType());
                    throwStopRequest(info, 492,
                            e.getMessage());
                    break;
                }
            }
        }

        public final boolean isStopped() {
            return StatusChecker.isFinished(info.getStatus());
        }

        public final void checkStopStatus() throws StopRequestException {
            // Locks on info so the status and deleted flag are read together; pause maps to 193,
            // and cancel or deletion maps to 490.
            synchronized (info) {
                int status = info.getStatus();
                if (status == 193) {
                    throw new StopRequestException(193,
                            "download paused by owner");
                } else if (status == 490 || info.getDeleted()) {
                    throw new StopRequestException(490,
                            "download canceled");
                }
            }
        }

        @Override
        public void run() {
            Request.Builder request;
            Response response = null;
            InputStream in = null;
            FileOutputStream out = null;
            CipherOutputStream cipherOutputStream = null;

            try {
                String tsFileName = task.saveDir + segment.getName();
                File tsFile = new File(tsFileName);
                // Checked before anything is written, so a segment name that climbs out of saveDir
                // fails with 491 and creates no file.
                if (!isInsideDir(task.saveDir, tsFile)) {
                    throw new StopRequestException(491,
                            "invalid segment name");
                }
                // a segment file already on disk counts as downloaded
                if (tsFile.exists() && tsFile.length() > 10000) {
                    // Only files over 10000 bytes are taken as done; smaller ones are fetched
                    // again and overwritten, as FileOutputStream truncates. Skipped segments add
                    // to finishedTs but not to the byte counts.
                    segment.setLength(tsFile.length());
                    info.increaseFinishedTs();
                    return;
                }

                request = new Request.Builder().url(segment.getUrl());
                try {
                    response = httpClient.getClient().newCall(request.build()).execute();
                } catch (IOException e) {
                    checkNetwork(task.context, info.getAllowNetworkType());
                    if (!isStopped()) {
                        throwStopRequest(info, 495,
                                e.getMessage());
                    }
                }

                // Response is null only when the call threw; if the task has stopped meanwhile,
                // the worker returns and leaves the status as it is.
                if (response == null) {
                    if (isStopped()) {
                        return;
                    }
                    throwStopRequest(info, 491,
                            "unknown error");
                    return;
                }

                if (response.isSuccessful()) {
                    in = response.body().byteStream();
                } else {
                    Logger.debug("WorkThread response error code=" + response.code() +
                            " msg=" + response.message());
                    response.close();
                    // An HTTP failure becomes the stop status using the response code itself, for
                    // example 404.
                    throwStopRequest(info, response.code(), response.message());
                }

                out = new FileOutputStream(tsFile);
                // An encrypted segment passes every byte through its own cipher before reaching
                // the file.
                Cipher cipher = playlist.isEncrypted() ? playlist.getCipher(segment) : null;
                // Unencrypted segments are written straight to the file.
                if (cipher == null) {
                    copyStream(in, out);
                } else {
                    cipherOutputStream = new CipherOutputStream(out, cipher);
                    copyStream(in, cipherOutputStream);
                    // closing writes the final (padded) block before the size is read
                    cipherOutputStream.close();
                }

                // the first finished segment's size is used to estimate the total size
                long newLength = tsFile.length();
                // For example, with 100 segments and a first segment of 2,000,000 bytes,
                // totalBytes becomes 200,000,000; a later 1,900,000-byte segment adjusts it to
                // 199,900,000.
                synchronized (task) {
                    if (task.resumedLength <= 0 && newLength > 0) {
                        task.resumedLength = newLength;
                        info.setTotalBytes(playlist.getSegmentCount() * newLength);
                    } else {
                        info.setTotalBytes(newLength - task.resumedLength
                                + info.getTotalBytes());
                    }
                }

                segment.setLength(newLength);
                info.increaseCurrentBytes(newLength);
                info.increaseFinishedTs();

            } catch (StopRequestException e) {
                info.setStatus(e.getFinalStatus());
                Logger.error(e, "workthread StopRequestException url= ", info.getUrl());
                task.handleSegmentError(segment);
            } catch (IOException e) {
                info.setStatus(492);
                Logger.error(e, "workthread IOException url= ", info.getUrl());
                task.handleSegmentError(segment);
            } catch (Exception e) {
                info.setStatus(491);
                Logger.error(e, "workthread Exception url= ", info.getUrl());
                task.handleSegmentError(segment);
            } finally {
                // Runs on every exit, including the early returns, so info is saved and all
                // streams are closed even when the segment was skipped.
                dbHelper.update(info);
                IOUtils.closeQuietly(in);
                IOUtils.closeQuietly(out);
                IOUtils.closeQuietly(cipherOutputStream);
            }
        }
    }

}
