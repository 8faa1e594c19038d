package com.tellalin.commontools.utils;

import android.content.Context;

public abstract class HistoryUtils {
    /**
     * Called after the search-history view has reloaded itself (SearchInputView.refreshHistory).
     * Nothing else in the app holds a copy of the search history to refresh, so there is nothing
     * more to do here.
     */
    public static void refresh(Context context) {
    }
}
