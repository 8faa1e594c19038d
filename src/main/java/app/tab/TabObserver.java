/*
 * Callbacks a Tab sends to every registered observer for selection, loading progress, URL, index,
 * closing and destruction events.
 */
package app.tab;

public interface TabObserver {
    void onTabIndexChanged(Tab tab, int toIndex);

    void onTabCreated(Tab tab);

    void onTabClosing(Tab tab);

    void onTabWillChange(Tab tab);

    void onTabUpdated(Tab tab);

    void onProgressChanged(Tab tab, int progress);

    void onTabReady(Tab tab);

    void onTabSelected(Tab tab);

    void onTabDestroyed(Tab tab);

    void onClosingChanged(Tab tab, boolean closing);

    void onUrlChanged(Tab tab, String url);

    void onTabDeselected(Tab tab);
}
