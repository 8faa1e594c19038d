package listener;

/**
 * Scroll-change listener handed to the web views through setOnScrollChangedListener. The views
 * take it but call nothing on it.
 */
public interface ScrollListener {
}
