package filter;

/**
 * Clears the web data that pages leave behind, one kind per call.
 */
public interface ContentFilter {

    void clearHttpAuth();

    void clearAllCache();

    void clearUsernamePassword();

    void clearFormData();

    void clearGeolocation();

    void clearHistory();
}
