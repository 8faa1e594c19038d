/*
 * A CoordinatorLayout behavior that lets the parent lay the child out normally, then reapplies
 * offsets through a ViewOffsetHelper created for the child on its first layout. Offsets stored in
 * the pending fields before then are applied after that layout and cleared.
 */
package com.tellalin.metabrowser.homeview.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ui.offset.ViewOffsetHelper;

public class ViewOffsetBehavior <V extends View> extends CoordinatorLayout.Behavior<V> {

    public ViewOffsetHelper offsetHelper;
    public int pendingTopBottomOffset = 0;
    public int pendingLeftRightOffset = 0;


    public ViewOffsetBehavior() {
        super();
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses can override this to replace the default parent layout that runs before the
     * offset step.
     */
    public void performLayout(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // 调用 CoordinatorLayout 的默认布局方法
        performLayout(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        // 记录视图的初始布局offset
        offsetHelper.onViewLayout();
        // 应用垂直方向offset
        if (pendingTopBottomOffset != 0) {
            // A pending value of 0 counts as nothing pending, so a requested offset of zero is
            // never applied here.
            offsetHelper.setTopOffset(pendingTopBottomOffset);
            pendingTopBottomOffset = 0;
        }
        // 应用水平方向offset
        if (pendingLeftRightOffset != 0) {
            offsetHelper.setLeftOffset(pendingLeftRightOffset);
            pendingLeftRightOffset = 0;
        }
        // Returning true tells CoordinatorLayout the child is already laid out, so it skips its
        // own layout of this child.
        return true;
    }
}
