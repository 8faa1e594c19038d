package filter;

/**
 * The browser's cookie store: the cookies sent to a URL (downloads pass them on) and clearing
 * all cookies.
 */
public interface AdFilter {

    String getCookie(String url);

    void clearCookies();
}
