/*
 * A GridLayoutManager whose child layout pass catches IndexOutOfBoundsException, prints its stack
 * trace and returns instead of rethrowing it; all other behaviour is inherited unchanged.
 */
package com.tellalin.commonview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager that swallows IndexOutOfBoundsException thrown while laying out children.
 */
public class FixedGridLayoutManager extends GridLayoutManager {

    public FixedGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FixedGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
