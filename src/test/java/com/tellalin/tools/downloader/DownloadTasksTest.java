package com.tellalin.tools.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tellalin.tools.downloader.db.DownloadInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import download.DownloadExecutor;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** Pause and resume, failure and retry, and HLS playlists, run by DownloadService from a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadTasksTest {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final MockWebServer server = new MockWebServer();
    private ServiceController<DownloadService> service;
    private volatile byte[] body;
    private volatile int errorCode;
    private volatile boolean slow;
    private volatile String lastRange;
    private File dir;

    @Before
    public void setUp() throws Exception {
        DownloadManager.instance = new DownloadManager();
        DownloadManager.getInstance().init(RuntimeEnvironment.getApplication());
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl");
        dir.mkdirs();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (errorCode != 0) {
                    return new MockResponse().setResponseCode(errorCode);
                }
                String range = request.getHeader("Range");
                lastRange = range;
                Matcher m = range == null ? null : RANGE.matcher(range);
                int start = m != null && m.matches() ? Integer.parseInt(m.group(1)) : 0;
                MockResponse r = new MockResponse().setResponseCode(206)
                        .setHeader("Accept-Ranges", "bytes")
                        .setHeader("Content-Range", "bytes " + start + "-" + (body.length - 1) + "/" + body.length)
                        .setBody(new Buffer().write(body, start, body.length - start));
                return slow ? r.throttleBody(8 * 1024, 100, TimeUnit.MILLISECONDS) : r;
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // An initialized manager would keep this test's context for the next test.
        DownloadManager.instance = new DownloadManager();
        if (service != null) {
            service.destroy();
        }
        server.shutdown();
    }

    private long add(DownloadTaskBuilder builder) {
        long id = DownloadManager.getInstance().addTask(builder.setSavePath(dir.getAbsolutePath() + "/"));
        if (service == null) {
            service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        }
        return id;
    }

    /** Waits for a finished status, letting the main looper run the receiver's delayed retries. */
    private DownloadInfo await(long id) throws Exception {
        DownloadInfo info = null;
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            info = DownloadManager.getInstance().getDownload(id);
            if (DownloadStatus.StatusChecker.isFinished(info.getStatus())
                    && !DownloadStatus.StatusChecker.isPaused(info.getStatus())) {
                return info;
            }
            Thread.sleep(100);
        }
        return info;
    }

    @Test
    public void pausedDownloadResumesFromWhereItStopped() throws Exception {
        body = new byte[256 * 1024];
        new Random(3).nextBytes(body);
        slow = true;
        long id = add(new DownloadTaskBuilder().setUrl(server.url("/v.bin").toString()).setFileName("v.bin"));
        DownloadManager dm = DownloadManager.getInstance();
        for (int i = 0; i < 600 && dm.getDownload(id).getCurrentBytes() < 32 * 1024; i++) {
            Thread.sleep(50);
        }
        dm.pauseDownload(id);
        // The service's queue loop hands the pause on to the task; its threads end once they see it.
        ThreadPoolExecutor pool = DownloadExecutor.getInstance().pool;
        for (int i = 0; i < 600 && pool.getActiveCount() > 0; i++) {
            Thread.sleep(50);
        }
        long stoppedAt = dm.getDownload(id).getCurrentBytes();
        assertEquals(193, dm.getDownload(id).getStatus());
        assertTrue(stoppedAt > 0 && stoppedAt < body.length);

        slow = false;
        dm.retryDownload(id);
        DownloadInfo info = await(id);
        assertEquals(DownloadStatus.COMPLETED, info.getStatus());
        assertEquals("bytes=" + stoppedAt + "-", lastRange);
        assertArrayEquals(body, Files.readAllBytes(new File(info.getFullSaveFilePath()).toPath()));
    }

    @Test
    public void serverErrorFailsTheDownloadAndRetryCompletesIt() throws Exception {
        body = "the body after the server recovered\n".getBytes("UTF-8");
        errorCode = 500;
        long id = add(new DownloadTaskBuilder().setUrl(server.url("/e.txt").toString()).setFileName("e.txt"));
        DownloadInfo info = await(id);
        assertEquals(500, info.getStatus());
        assertTrue(DownloadStatus.StatusChecker.isError(info.getStatus()));

        errorCode = 0;
        DownloadManager.getInstance().retryDownload(id);
        info = await(id);
        assertEquals(DownloadStatus.COMPLETED, info.getStatus());
        assertArrayEquals(body, Files.readAllBytes(new File(info.getFullSaveFilePath()).toPath()));
    }

    /** Serves a two-segment playlist, each segment encrypted with AES-128 under its sequence-number IV when key is set. */
    private byte[] hls(String name, byte[] key) throws Exception {
        byte[][] segs = new byte[2][];
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        Random random = new Random(name.length());
        for (int i = 0; i < 2; i++) {
            segs[i] = new byte[20000 + i * 333];
            random.nextBytes(segs[i]);
            joined.write(segs[i]);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    if (path.endsWith(".m3u8")) {
                        return new MockResponse().setBody("#EXTM3U\n#EXT-X-MEDIA-SEQUENCE:0\n"
                                + (key == null ? "" : "#EXT-X-KEY:METHOD=AES-128,URI=\"k.key\"\n")
                                + "#EXTINF:2.0,\ns0.ts\n#EXTINF:2.0,\ns1.ts\n#EXT-X-ENDLIST\n");
                    }
                    if (path.endsWith("k.key")) {
                        return new MockResponse().setBody(new Buffer().write(key));
                    }
                    int i = path.endsWith("s0.ts") ? 0 : 1;
                    byte[] data = segs[i];
                    if (key != null) {
                        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                                new IvParameterSpec(ByteBuffer.allocate(16).putLong(8, i).array()));
                        data = c.doFinal(data);
                    }
                    return new MockResponse().setBody(new Buffer().write(data));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        long id = add(new DownloadTaskBuilder().setUrl(server.url("/hls/" + name + ".m3u8").toString())
                .setFileName(name + ".ts").setIsM3u8(true));
        DownloadInfo info = await(id);
        assertEquals(DownloadStatus.COMPLETED, info.getStatus());
        assertEquals(2, info.getFinishedTs());
        assertArrayEquals(joined.toByteArray(), Files.readAllBytes(new File(info.getFullSaveFilePath()).toPath()));
        return joined.toByteArray();
    }

    @Test
    public void hlsPlaylistSegmentsAreFetchedAndJoined() throws Exception {
        hls("plain", null);
        hls("secret", "0123456789abcdef".getBytes("UTF-8"));
    }
}
