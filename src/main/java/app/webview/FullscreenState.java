package app.webview;

/**
 * Whether a page is shown fullscreen, handed to BrowserWebClient.onFullscreenChanged.
 */
public enum FullscreenState {
    ENTERED,
    EXITED
}
