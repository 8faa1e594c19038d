/*
 * Base for behaviors that lay out a scrolling child directly under a header that findHeader picks
 * from its dependencies. For a child with MATCH_PARENT or WRAP_CONTENT height, measuring gives it
 * the parent's height less the header's measured height plus measureChildHeight(header).
 * Subclasses override that hook to let the child take back part of the header's space. Layout then
 * places the child from the header's bottom by its gravity, pulls it up by getOverlap, and records
 * headOffset; with no header, both steps fall back to the default behavior.
 */
package com.tellalin.metabrowser.homeview.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.GravityCompat;

import java.util.List;

public abstract class HeaderScrollingViewBehavior extends ViewOffsetBehavior<View> {
    /**
     * Reused on every layout instead of allocating new rectangles.
     */
    public final Rect childBounds = new Rect();

    public final Rect resultBounds = new Rect();

    /**
     * Gap between the child's top, before overlap, and the header's bottom; it equals the top
     * margin for top gravity and is 0 when there is no header.
     */
    public int headOffset = 0;

    /**
     * Most pixels the child is pulled up over the header; 0 turns overlap off.
     */
    public int overlapRange;

    public HeaderScrollingViewBehavior() {}

    public HeaderScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void performLayout(CoordinatorLayout parent, View child, int layoutDirection) {
        final View header = findHeader(parent.getDependencies(child));
        if (header != null) {
            final CoordinatorLayout.LayoutParams lp =
                    (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect available = childBounds;
            // The area starts at the header's bottom and is as tall as the padded parent, so it
            // runs below the parent by the header's bottom: a parent 2000 high with header bottom
            // 400 and no padding or margins gives 400 to 2400.
            available.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + header.getBottom()
                            - parent.getPaddingBottom()
                            - lp.bottomMargin);

            final Rect out = resultBounds;
            GravityCompat.apply(
                    defaultGravity(lp.gravity),
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    available,
                    out,
                    layoutDirection);

            // With the default ratio of 1, the child moves up by the full overlapRange.
            final int overlap = getOverlap(header);
            child.layout(
                    out.left,
                    out.top - overlap,
                    out.right,
                    out.bottom - overlap);
            headOffset = out.top - header.getBottom();
        } else {
            super.performLayout(parent, child, layoutDirection);
            headOffset = 0;
        }
    }

    @Override
    public boolean onMeasureChild(
            CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Fixed heights are left to the parent's own measuring.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final View header = findHeader(parent.getDependencies(child));
            if (header != null) {
                // When the header fits system windows and the child does not, the child is made to
                // fit too; this pass then ends with a relayout request and returns true without
                // measuring the child.
                if (ViewCompat.getFitsSystemWindows(header) && !ViewCompat.getFitsSystemWindows(child)) {
                    ViewCompat.setFitsSystemWindows(child, true);
                    if (ViewCompat.getFitsSystemWindows(child)) {
                        child.requestLayout();
                        return true;
                    }
                }

                final int availableHeight =
                        View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // Example: 2000 available, header measured at 600, measureChildHeight 450 gives
                // 1850; a size of 0, as with an unspecified spec, falls back to the parent's
                // current height.
                final int height =
                        (availableHeight == 0
                                ? parent.getHeight()
                                : availableHeight)
                                - header.getMeasuredHeight()
                                + measureChildHeight(header);

                final int heightMeasureSpec;
                // MATCH_PARENT gets exactly that height, and WRAP_CONTENT gets at most that
                // height.
                if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                } else {
                    heightMeasureSpec =
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
                }
                parent.onMeasureChild(
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        heightMeasureSpec,
                        heightUsed);

                return true;
            }
        }
        return false;
    }

    public final int getOverlap(View dependency) {
        if (overlapRange == 0) {
            return 0;
        }
        // Example: ratio 0.5 with range 100 gives 50; the result stays within 0 to overlapRange.
        return clamp(Math.round(getOverlapRatio(dependency) * overlapRange), 0,
                overlapRange);
    }

    /**
     * Height the header counts for when sizing the child; subclasses return less to make the child
     * taller.
     */
    public int measureChildHeight(View child) {
        return child.getMeasuredHeight();
    }


    public float getOverlapRatio(View view) {
        return 1f;
    }

    public abstract View findHeader(List dependencies);

    public final int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    private static int defaultGravity(int g) {
        // Children without gravity sit at top-start.
        return g == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : g;
    }
}
