package app.webview;

/**
 * Told when the web view behind a page changes (the cached view is swapped).
 */
public interface CacheChangeListener {

    void onCacheChanged();
}
