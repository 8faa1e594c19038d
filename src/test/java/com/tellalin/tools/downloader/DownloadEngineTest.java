package com.tellalin.tools.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tellalin.tools.downloader.db.DownloadInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/** A download added to the manager runs through DownloadService into its file, from a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadEngineTest {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final MockWebServer server = new MockWebServer();
    private ServiceController<DownloadService> service;
    private int rangedRequests;

    @Before
    public void setUp() throws Exception {
        DownloadManager.instance = new DownloadManager();
        DownloadManager.getInstance().init(RuntimeEnvironment.getApplication());
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        server.shutdown();
    }

    /** Serves the body whole, or the slice a Range header asks for. */
    private void serve(byte[] body) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                Matcher m = range == null ? null : RANGE.matcher(range);
                if (m == null || !m.matches()) {
                    return new MockResponse().setBody(new Buffer().write(body));
                }
                synchronized (DownloadEngineTest.this) {
                    rangedRequests++;
                }
                int start = Integer.parseInt(m.group(1));
                int end = m.group(2).isEmpty() ? body.length - 1 : Integer.parseInt(m.group(2));
                return new MockResponse().setResponseCode(206)
                        .setHeader("Accept-Ranges", "bytes")
                        .setHeader("Content-Range", "bytes " + start + "-" + end + "/" + body.length)
                        .setBody(new Buffer().write(body, start, end - start + 1));
            }
        });
    }

    private File download(String name, byte[] body) throws Exception {
        serve(body);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl");
        dir.mkdirs();
        long id = DownloadManager.getInstance().addTask(new DownloadTaskBuilder()
                .setUrl(server.url("/files/" + name).toString())
                .setFileName(name)
                .setSavePath(dir.getAbsolutePath()));
        service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);

        DownloadInfo info = null;
        for (int i = 0; i < 300; i++) {
            info = DownloadManager.getInstance().getDownload(id);
            if (DownloadStatus.StatusChecker.isFinished(info.getStatus())) {
                break;
            }
            Thread.sleep(100);
        }
        assertEquals(DownloadStatus.COMPLETED, info.getStatus());
        return new File(info.getFullSaveFilePath());
    }

    @Test
    public void smallFileDownloadsWhole() throws Exception {
        byte[] body = "plain text body of a small download\n".getBytes("UTF-8");
        File file = download("small.txt", body);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void largeFileDownloadsInRangesAndJoinsThem() throws Exception {
        byte[] body = new byte[3 * 1024 * 1024 + 17];
        new Random(7).nextBytes(body);
        File file = download("large.bin", body);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        // The probe plus one request per thread beyond it.
        assertTrue(rangedRequests > 2);
    }
}
