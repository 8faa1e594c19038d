package m3u8;

import android.text.TextUtils;

import com.tellalin.tools.downloader.task.StopRequestException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import download.HttpClientHolder;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HLS helpers of M3u8Task: loads a playlist (a master playlist is followed to its variant with
 * the highest bandwidth), loads the AES-128 keys it names, and merges the downloaded segments.
 */
public final class M3u8Utils {

    private static final int MAX_VARIANT_DEPTH = 3;

    private M3u8Utils() {
    }

    public static Playlist loadPlaylist(HttpClientHolder client, String url, String userAgent,
                                        String referer, String cookie) throws StopRequestException, IOException {
        return loadPlaylist(client, url, userAgent, referer, cookie, 0);
    }

    private static Playlist loadPlaylist(HttpClientHolder client, String url, String userAgent,
                                         String referer, String cookie, int depth) throws StopRequestException, IOException {
        String text = new String(fetch(client, url, userAgent, referer, cookie), "UTF-8");
        String[] lines = text.split("\r?\n");
        Playlist playlist = new Playlist(url);

        String bestVariant = null;
        long bestBandwidth = -1;
        long pendingBandwidth = -1;
        boolean expectVariant = false;
        long mediaSequence = 0;
        String keyMethod = null;
        String keyUri = null;
        byte[] keyIv = null;
        int index = 0;

        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#")) {
                if (line.startsWith("#EXT-X-STREAM-INF:")) {
                    Map<String, String> attrs = parseAttributes(line.substring("#EXT-X-STREAM-INF:".length()));
                    pendingBandwidth = parseLong(attrs.get("BANDWIDTH"), 0);
                    expectVariant = true;
                } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                    mediaSequence = parseLong(line.substring("#EXT-X-MEDIA-SEQUENCE:".length()).trim(), 0);
                } else if (line.startsWith("#EXT-X-KEY:")) {
                    Map<String, String> attrs = parseAttributes(line.substring("#EXT-X-KEY:".length()));
                    keyMethod = attrs.get("METHOD");
                    String uri = attrs.get("URI");
                    keyUri = TextUtils.isEmpty(uri) ? null : resolve(url, uri);
                    keyIv = parseIv(attrs.get("IV"));
                }
                continue;
            }
            if (expectVariant) {
                expectVariant = false;
                if (pendingBandwidth > bestBandwidth) {
                    bestBandwidth = pendingBandwidth;
                    bestVariant = resolve(url, line);
                }
                continue;
            }
            playlist.addSegment(new Segment(index, resolve(url, line), mediaSequence + index,
                    keyMethod, keyUri, keyIv));
            index++;
        }

        if (bestVariant != null && !playlist.isValid() && depth < MAX_VARIANT_DEPTH) {
            return loadPlaylist(client, bestVariant, userAgent, referer, cookie, depth + 1);
        }
        return playlist;
    }

    /** Loads every AES-128 key the playlist's segments name (16 bytes each). */
    public static void loadKey(HttpClientHolder client, Playlist playlist, String userAgent,
                               String referer, String cookie) throws StopRequestException, IOException {
        if (playlist == null) {
            return;
        }
        for (Segment segment : playlist.getSegments()) {
            if (!segment.isEncrypted() || playlist.hasKey(segment.getKeyUri())) {
                continue;
            }
            byte[] key = fetch(client, segment.getKeyUri(), userAgent, referer, cookie);
            if (key.length != 16) {
                throw new StopRequestException(491, "invalid AES-128 key length " + key.length);
            }
            playlist.putKey(segment.getKeyUri(), key);
        }
    }

    /** Writes the segment files of saveDir, in playlist order, into outPath. */
    public static boolean mergeSegments(Playlist playlist, String saveDir, String outPath) {
        if (playlist == null || !playlist.isValid() || saveDir == null) {
            return false;
        }
        File outFile = new File(outPath);
        boolean ok = false;
        try (OutputStream out = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[32 * 1024];
            for (Segment segment : playlist.getSegments()) {
                File ts = new File(saveDir, segment.getName());
                if (!ts.isFile()) {
                    return false;
                }
                try (InputStream in = new FileInputStream(ts)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
            ok = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (!ok) {
                outFile.delete();
            }
        }
        return ok;
    }

    private static byte[] fetch(HttpClientHolder client, String url, String userAgent, String referer,
                                String cookie) throws StopRequestException, IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (!TextUtils.isEmpty(userAgent)) {
            builder.addHeader("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(referer)) {
            builder.addHeader("Referer", referer);
        }
        if (!TextUtils.isEmpty(cookie)) {
            builder.addHeader("cookie", cookie);
        }
        Response response;
        try {
            response = client.getClient().newCall(builder.build()).execute();
        } catch (IOException e) {
            throw new StopRequestException(495, e.getMessage());
        }
        try {
            if (!response.isSuccessful() || response.body() == null) {
                StopRequestException.throwUnhandledHttpError(response.code(), response.message());
            }
            return response.body().bytes();
        } finally {
            response.close();
        }
    }

    private static String resolve(String base, String ref) {
        HttpUrl baseUrl = HttpUrl.parse(base);
        if (baseUrl != null) {
            HttpUrl resolved = baseUrl.resolve(ref);
            if (resolved != null) {
                return resolved.toString();
            }
        }
        try {
            return URI.create(base).resolve(ref).toString();
        } catch (Exception e) {
            return ref;
        }
    }

    /** Parses an attribute list such as METHOD=AES-128,URI="k.key",IV=0x0A. */
    private static Map<String, String> parseAttributes(String list) {
        Map<String, String> attrs = new HashMap<>();
        int i = 0;
        int n = list.length();
        while (i < n) {
            int eq = list.indexOf('=', i);
            if (eq < 0) {
                break;
            }
            String name = list.substring(i, eq).trim();
            int j = eq + 1;
            String value;
            if (j < n && list.charAt(j) == '"') {
                int close = list.indexOf('"', j + 1);
                if (close < 0) {
                    close = n;
                }
                value = list.substring(j + 1, close);
                j = close + 1;
                int comma = list.indexOf(',', j);
                j = comma < 0 ? n : comma + 1;
            } else {
                int comma = list.indexOf(',', j);
                int end = comma < 0 ? n : comma;
                value = list.substring(j, end).trim();
                j = comma < 0 ? n : comma + 1;
            }
            attrs.put(name.toUpperCase(java.util.Locale.US), value);
            i = j;
        }
        return attrs;
    }

    private static byte[] parseIv(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String hex = value.startsWith("0x") || value.startsWith("0X") ? value.substring(2) : value;
        if (hex.length() > 32) {
            return null;
        }
        byte[] iv = new byte[16];
        // right-aligned, so a short value is zero-padded on the left
        for (int i = hex.length() - 1, b = 15; i >= 0; i -= 2, b--) {
            int lo = Character.digit(hex.charAt(i), 16);
            int hi = i > 0 ? Character.digit(hex.charAt(i - 1), 16) : 0;
            if (lo < 0 || hi < 0) {
                return null;
            }
            iv[b] = (byte) (hi * 16 + lo);
        }
        return iv;
    }

    private static long parseLong(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
