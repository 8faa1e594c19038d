/*
 * Reports the result of a load: a raw item list on success, or an HTTP code and message on
 * failure.
 */
package com.tellalin.metabrowser.homeview.news.network;

import java.util.List;

public interface LoadCallback {
    void onItemsLoaded(List items);
    void onError(int httpCode, String errorMessage);
}
