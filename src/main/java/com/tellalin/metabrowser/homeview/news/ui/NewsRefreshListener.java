/*
 * Callback that news pages use to report that a refresh happened.
 */
package com.tellalin.metabrowser.homeview.news.ui;

public interface NewsRefreshListener {
    void onNewsRefresh();
}
