/*
 * Lays out a content view below the header whose id equals headerId and moves it with the header's
 * vertical translation. The header may slide up until only contentOffset pixels of it remain, and
 * the content stops there too. Measurement treats the header as that much shorter, so the content
 * is sized to fill the space it gains. The header is found only once headerId matches its id.
 */
package com.tellalin.metabrowser.homeview.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public class ContentBehavior extends HeaderScrollingViewBehavior {

    public int headerId;
    public int contentOffset;

    public ContentBehavior() {
        super();
    }

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View findHeader(List dependencies) {
        for (int i = 0, size = dependencies.size(); i < size; ++i) {
            View view = (View) dependencies.get(i);
            if (isHeader(view)) {
                return view;
            }
        }
        return null;
    }

    @Override
    public int measureChildHeight(View child) {
        if (isHeader(child)) {
            // Example: a header 600 px tall with contentOffset 150 counts as 450; the result never
            // drops below 0.
            return Math.max(0, child.getMeasuredHeight() - getContentOffset());
        }
        return super.measureChildHeight(child);
    }

    public final int getContentOffset() {
        return contentOffset;
    }

    public final boolean isHeader(View child) {
        return child != null && child.getId() == headerId;
    }

    public final void updateTranslation(CoordinatorLayout parent, View child,
                                   View dependency) {
        float header = dependency.getTranslationY();
        // Lowest translation allowed: with height 600 and offset 150 it is -450, so a header at
        // -500 puts the content at -450.
        float min = -(dependency.getHeight() - getContentOffset());
        int offset = (int) (header < min ? min : header);
        child.setTranslationY(offset);
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public void setContentOffset(int contentOffset) {
        this.contentOffset = contentOffset;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isHeader(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        updateTranslation(parent, child, dependency);
        // Returns false even though the child moves, which tells CoordinatorLayout the child's
        // position did not change.
        return false;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

}
