/*
 * Bridges page JavaScript in a BrowserWebView to native code through @JavascriptInterface methods,
 * which WebView calls on a background thread rather than the main thread. Scripts report sniffed
 * media, ad-block marks, found images and video lists. Video lists are parsed by VideoUtils,
 * stripped of non-remote items, sorted, handed to callback and announced on the default EventBus.
 * Image reports hop to the main thread before DownloadLauncher is started. The context and
 * callback fields set at construction are the only state the methods share.
 */
package bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import app.webview.BrowserWebView;

import app.download2.DownloadLauncher;

import app.video.DownloadQueue;
import app.video.MediaUtils;
import app.video.VideoUtils;

import adblock.AdblockManager;

import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.UrlUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import media.MediaFile;
import media.MediaItem;

import events.BusEvent;
import org.greenrobot.eventbus.EventBus;

public class WebBridge {

    /**
     * Receives every non-empty, filtered and sorted video list from onVideoFound and
     * onVideoInfoReady.
     */
    public final BrowserWebView callback;

    /**
     * downloadImage does nothing unless this is an Activity.
     */
    public final Context context;

    public WebBridge(Context context, BrowserWebView callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Gives up, in this order, on a null videoUrl, a videoUrl already in DownloadQueue, or a
     * blocked finderUrl. Any exception is swallowed, so the script never sees a failure.
     */
    @JavascriptInterface
    public void findSnifferResources(String snifferLocation, String finderUrl, int type, String videoUrl) {
        if (videoUrl == null) return;
        if (DownloadQueue.contains(videoUrl)) return;
        if (MediaUtils.isBlockedUrl(finderUrl)) return;
        try {
            // Extension and MIME come from finderUrl, not videoUrl; MimeTypeMap returns null for
            // an unknown extension, so mime may reach MediaFile as null.
            String ext = MediaUtils.getExtension(finderUrl);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (UrlUtils.isValidUrl(videoUrl)) {
                MediaFile media = new MediaFile(snifferLocation, finderUrl, 0, videoUrl, mime, ext);
                VideoUtils.fetchDownloadInfo(media);
            }
        } catch (Exception ignore) {}
    }

    /**
     * Builds language-country, e.g. "en-US"; when the default locale has no country, getCountry is
     * empty and the result ends in a hyphen, e.g. "en-".
     */
    @JavascriptInterface
    public String getLocale() {
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        String country = locale.getCountry();
        return lang + "-" + country;
    }

    @JavascriptInterface
    public void logger(String message) {
    }

    /**
     * Hands the page's marked rule to the AdblockManager singleton.
     */
    @JavascriptInterface
    public void markAdBlockRule(String url, String rule) {
        AdblockManager.getInstance().loadMarkAd(url, rule);
    }

    @JavascriptInterface
    public void onBlockAdComplete(String url, int status) {
        AdblockManager.getInstance().updateMarkAdStatus(url, status);
    }

    /**
     * The JSON only gates the call: an empty imageJson stops here, otherwise only imageUrl is
     * used. The catch covers posting only; a failure inside downloadImage happens later on the
     * main thread.
     */
    @JavascriptInterface
    public void onImageInfoReady(String locationUrl, String imageUrl, String imageJson) {
        if (TextUtils.isEmpty(imageJson)) {
            return;
        }
        try {
            ThreadUtils.postToMain(() -> {
                downloadImage(imageUrl);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onVideoInfoReadyTwitter(String locationUrl, String postUrl, String dataJsonArray) {

    }

    /**
     * indexFileUrl goes through the same parser as resultJson in onVideoInfoReady. Non-remote
     * items are dropped through the iterator, since removing from the list inside a for-each would
     * throw ConcurrentModificationException.
     */
    @JavascriptInterface
    public void onVideoFound(String locationUrl, String url, String indexFileUrl) {
        if (TextUtils.isEmpty(indexFileUrl) || MediaUtils.isBlockedUrl(url)) {
            return;
        }
        try {
            List<MediaItem> videoList = VideoUtils.parseVideoList(indexFileUrl);
            if (videoList == null || videoList.isEmpty()) {
                return;
            }
            Iterator<MediaItem> it = videoList.iterator();
            while (it.hasNext()) {
                MediaItem item = it.next();
                if (!item.isRemote()) {
                    it.remove();
                }
            }
            // If filtering removed every item, stop before the callback or the event sees an empty
            // list.
            if (videoList.isEmpty()) {
                return;
            }
            // Relies on MediaItem's natural ordering; the event here carries the page url, not the
            // list.
            Collections.sort(videoList);
            callback.setVideos(videoList);
            EventBus.getDefault().post(new BusEvent(1282, url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onVideoInfoReady(String locationUrl, String url, String resultJson) {
        if (TextUtils.isEmpty(resultJson) || MediaUtils.isBlockedUrl(url)) {
            return;
        }
        try {
            List<MediaItem> videoList = VideoUtils.parseVideoList(resultJson);
            if (videoList == null || videoList.isEmpty()) return;
            Iterator<MediaItem> it = videoList.iterator();
            while (it.hasNext()) {
                MediaItem item = it.next();
                if (!item.isRemote()) {
                    it.remove();
                }
            }
            Collections.sort(videoList);
            callback.setVideos(videoList);
            // The posted list is the same object given to callback, so event listeners and the web
            // view share it.
            EventBus.getDefault().post(new BusEvent(1283, videoList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only posts the event; whatever listens for 1286 does the reloading.
     */
    @JavascriptInterface
    public void reload() {
        EventBus.getDefault().post(new BusEvent(1286));
    }

    /**
     * Passes empty type, filename and folder and a fixed "image/jpeg" MIME type whatever the image
     * really is.
     */
    public final void downloadImage(String imageUrl) {
        if (context instanceof Activity) {
            String filename = "";
            String folder = "";
            String type = "";
            String mime = "image/jpeg";
            DownloadLauncher.startDownload(context, imageUrl, type, filename, mime, 0L, folder, null);
        }
    }

}
