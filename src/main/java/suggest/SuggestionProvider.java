package suggest;

/**
 * Looks up suggestions for a typed keyword and hands them to the callback.
 */
public interface SuggestionProvider {
    void fetch(String keyword, SuggestionCallback callback);

    /**
     * Drops any fetch still running; its results are not delivered.
     */
    void cancel();
}
