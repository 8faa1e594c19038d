/*
 * Bridges page content to the download pipeline. loadVideoInfo injects a cached page script into
 * the web view and then asks it for video info, while handleDownloadRequest filters an intercepted
 * request by extension, MIME type, isBlockedUrl and DownloadQueue before handing a MediaFile to
 * VideoUtils.fetchDownloadInfo.
 */
package app.video;

import app.browser.RawRes;
import app.browser.webview.SystemWebView;
import app.webview.BrowserWebView;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;

import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.commontools.utils.VideoJSUtils;

import media.MediaFile;

public abstract class VideoInfoLoader {

    /**
     * Kept for the process once loaded; an empty value triggers another load on the next call.
     */
    public static String videoInfoScript;

    public static void loadVideoInfo(final Context context, final BrowserWebView webView) {
        try {
            if (!MediaUtils.isBlockedUrl(webView.getUrl())) {
                // prefer the downloaded script, fall back to the bundled one
                if (TextUtils.isEmpty(videoInfoScript)) {
                    videoInfoScript = VideoJSUtils.readInflatedFile(PathUtils.getVideoPath(context) + "get_video.dat");
                    if (TextUtils.isEmpty(videoInfoScript)) {
                        videoInfoScript = VideoJSUtils.readInflatedRawResource(context, RawRes.get_video);
                    }
                }
                final boolean webkit = (webView instanceof SystemWebView);
                // getVideoInfo is invoked only from the completion callback of the script
                // evaluation, so it runs after the script itself; the webkit flag goes to both
                // calls.
                webView.evaluateScript(videoInfoScript, true, webkit, (ValueCallback<String>) result -> {
                    webView.evaluateScript("getVideoInfo(document.URL)", true, webkit, null);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleDownloadRequest(final String url, final String origin, final String referrer) {
        try {
            if (!MediaUtils.isBlockedUrl(origin)) {
                // The extension and the duplicate check use referrer, not url; an unknown
                // extension gives a null MIME type, leaving the decision to the extension list.
                String extension = MediaUtils.getExtension(referrer);
                String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (MediaUtils.isMediaType(mimetype, extension)) {
                    if (!MediaUtils.isBlockedUrl(referrer)) {
                        if (!DownloadQueue.contains(referrer)) {
                            VideoUtils.fetchDownloadInfo(new MediaFile(url, origin, 0, referrer, mimetype, extension));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
