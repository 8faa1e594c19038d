package com.tellalin.metabrowser.homeview.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that takes part in nested scrolling, so a fling that starts on it reaches the
 * CoordinatorLayout behaviours (HeaderBehavior tells it apart by its type).
 */
public class NestedLinearLayout extends LinearLayout {

    public NestedLinearLayout(Context context) {
        this(context, null);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
