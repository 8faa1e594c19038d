/*
 * Exposes NavBase's performRefresh as a public, final refresh call.
 */
package ui.nav;

public final class ViewRefresher extends NavBase {
    public final void refresh() {
        performRefresh();
    }
}
