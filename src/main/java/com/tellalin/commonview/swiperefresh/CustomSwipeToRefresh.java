package com.tellalin.commonview.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container around a web page.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    public CustomSwipeToRefresh(Context context) {
        super(context);
    }

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
