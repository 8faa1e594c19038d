/*
 * Formats durations and probes media URLs over HTTP. fetchDownloadInfo requests a candidate file
 * with the browser's user agent and cookie, keeps it when its size or playlist extension
 * qualifies, fills in type, disposition and a filename, posts a BusEvent and then adds it to
 * DownloadQueue. fetchContentLength reports a positive Content-Length to a callback, and
 * parseVideoList turns a JSON array into MediaItem objects.
 */
package app.video;

import android.text.TextUtils;

import app.browser.BrowserManager;

import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.ThreadUtils;


import events.BusEvent;
import org.greenrobot.eventbus.EventBus;

import media.MediaFile;
import media.MediaItem;

import download.HttpClientHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VideoUtils {

    /**
     * Pads only 0 to 9 with a leading zero; 12 stays "12" and -5 stays "-5".
     */
    public static String padTwoDigits(int t) {
        return (t >= 0 && t < 10 ? "0" : "") + t;
    }

    /**
     * Takes whole seconds as text. "75" gives 1 minute 15 seconds, "01:15"; "3725" is 62 minutes,
     * at least 60, so h=1, m=2, s=5 give "01:02:05". Zero or negative gives "00:00", non-numeric
     * text gives "", and hours above 99 print with three digits.
     */
    public static String formatDuration(String duration) {
        if (!TextUtils.isEmpty(duration)) {
            try {
                int t = Integer.valueOf(duration);
                if (t > 0) {
                    if (t / 60 < 60) {
                        int m = t / 60;
                        int s = t % 60;
                        return padTwoDigits(m) + ":" + padTwoDigits(s);
                    } else {
                        int h = (t / 60) / 60;
                        int m = (t / 60) % 60;
                        int s = t - h * 3600 - m * 60;
                        return padTwoDigits(h) + ":" + padTwoDigits(m) + ":" + padTwoDigits(s);
                    }
                }
                return "00:00";
            } catch (NumberFormatException e) {
                // not a number: fall through to an empty result
            }
        }
        return "";
    }

    public static void fetchContentLength(String url, final String userAgent, final String referrer, final String cookie, LengthCallback callback) {
        if (TextUtils.isEmpty(url))
            return;

        // Covers both http and https; any other scheme returns without a request or callback.
        if (!url.startsWith("http"))
            return;

        try {
            Request.Builder builder = new Request.Builder().url(url).get();
            if (userAgent != null) {
                builder.addHeader("User-Agent", userAgent);
            }
            if (referrer != null) {
                builder.addHeader("Referer", referrer);
            }
            if (cookie != null) {
                builder.addHeader("cookie", cookie);
            }
            // Asynchronous; a failed request, unsuccessful status, missing or unparseable header,
            // or a length of 0 or less ends silently without calling back.
            HttpClientHolder.getInstance().getClient().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (call.isCanceled() || !response.isSuccessful()) {
                        response.close();
                        return;
                    }

                    if (response.headers() == null)
                        return;

                    try {
                        String lengthValue = response.headers().get("content-length");
                        if (!TextUtils.isEmpty(lengthValue)) {
                            try {
                                long length = Long.parseLong(lengthValue);
                                if (length > 0 && callback != null) {
                                    // The callback is posted through ThreadUtils.postToMain
                                    // instead of running on the OkHttp callback thread.
                                    ThreadUtils.postToMain(() -> {
                                        callback.onLength(length);
                                    });
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        response.close();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * item.getArtist supplies the request URL and the cookie lookup key, item.getDisplayName the
     * Referer header.
     */
    public static void fetchDownloadInfo(final MediaFile item) {
        String userAgent = BrowserManager.getInstance().getWebSettings().getUserAgentString();
        String referrer = item.getDisplayName();
        Request.Builder builder = new Request.Builder().url(item.getArtist()).get();
        builder.addHeader("User-Agent", userAgent);
        builder.addHeader("Referer", referrer);
        String cookie = BrowserManager.getInstance().getAdFilter().getCookie(item.getArtist());
        if (cookie != null) {
            builder.addHeader("cookie", cookie);
        }

        HttpClientHolder.getInstance().getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (call.isCanceled() || !response.isSuccessful()) {
                    response.close();
                    return;
                }

                if (response.headers() == null)
                    return;

                try {
                    Headers headers = response.headers();
                    String lengthHeader = headers.get("content-length");
                    String disposition = headers.get("content-disposition");
                    String type = headers.get("content-type");
                    // Stays 0 when the header is absent or unparseable, which fails the size test
                    // below unless the extension is a playlist.
                    long length = 0;
                    if (!TextUtils.isEmpty(lengthHeader)) {
                        try {
                            length = Long.parseLong(lengthHeader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // playlists are always kept, other files only from 512 KiB on
                    if (MediaUtils.isM3u8(item.getExtension()) || length < 0 || length >= 524288L) {
                        item.setLastModified(length);
                        if (!TextUtils.isEmpty(disposition)) {
                            item.setPath(disposition);
                        }
                        if (!TextUtils.isEmpty(type)) {
                            item.setMimeType(type);
                        }
                        String filename = app.download.FileUtils2.guessFileName(item.getArtist(), disposition, item.getMimeType());
                        String title = item.getName();
                        // A title is used only when it doesn't start with "http": it is sanitized,
                        // every "m3u8" is removed, and past 64 characters it keeps the last 64, so
                        // an 80-character title keeps characters 16 to 79. With an extension from
                        // the guessed filename, "Movie" and "mp4" become "Movie.mp4".
                        if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                            title = FileUtils2.sanitizeFileName(title);
                            title = title.replace("m3u8", "");
                            if (title.length() > 64) {
                                title = title.substring(title.length() - 64);
                            }
                            String extension = app.download.FileUtils2.getFileExtension(filename);
                            if (extension != null && title.length() > 0) {
                                filename = title.concat(".").concat(extension);
                            }
                        }
                        item.setThumbnail(filename);

                        // The event is posted before enqueue, so with synchronous delivery
                        // subscribers run before the entry is in DownloadQueue; enqueue then skips
                        // the item if its getArtist value is already queued.
                        EventBus.getDefault().post(new BusEvent(1281, item));

                        DownloadQueue.enqueue(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Missing keys become empty strings through optString, and any parse error returns null
     * instead of a partial list.
     */
    public static List parseVideoList(String json) {
        try {
            JSONArray array = new JSONArray(json);
            final int count = array.length();
            final List<MediaItem> items = new ArrayList<>();
            for (int index = 0; index < count; index++) {
                JSONObject object = array.getJSONObject(index);
                MediaItem mediaItem = new MediaItem();
                mediaItem.setTitle(object.optString("title"));
                mediaItem.setType(object.optString("type"));
                mediaItem.setUrl(object.optString("url"));
                mediaItem.setImageUrl(object.optString("imageUrl"));
                mediaItem.setDuration(object.optString("duration"));
                mediaItem.setSize(object.optString("size"));
                items.add(mediaItem);
            }
            return items;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Receives a Content-Length greater than zero from fetchContentLength.
     */
    public interface LengthCallback {
        void onLength(long length);
    }

}
