/*
 * Callback taking a download's URL, user agent, content disposition, MIME type and length.
 */
package app.webview;

public interface DownloadListener2 {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
