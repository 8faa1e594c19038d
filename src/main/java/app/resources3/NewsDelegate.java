/*
 * Declares the callbacks a news home view uses to report expansion, loading, link, tab and menu
 * events, and to ask whether news is visible.
 */
package app.resources3;

public interface NewsDelegate {

    void onExpandChanged(boolean isExpand);

    void showMenu();

    void toggleMultiWindow();

    void onLinkOpened(String tag, String title);

    boolean isNewsVisible();

    void setLoading(boolean loading);

    void hideMultiWindow();

    void onTabSelected(String tag, int index);

    void clearNewsState();
}
