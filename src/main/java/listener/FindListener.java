package listener;

/**
 * Receives the results of a find-in-page search: the active match, the number of matches and
 * whether the search is done.
 */
public interface FindListener {

    void onFindResultReceived(int activeMatch, int matchCount, boolean isDone);
}
