/*
 * Smooth scroller for a paged grid layout that ends each scroll with the target item's edge lined
 * up on a snap rectangle supplied by the layout manager. When RecyclerView reaches the target
 * view, onTargetFound uses the scroll direction to choose start or end alignment, measures the
 * offset with the static edge helpers and passes it to the action with a decelerating
 * interpolator. Scroll speed and the cap on duration both come from the layout manager, so the
 * manager sets how fast and how long a page turn runs.
 */
package app.pager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.metabrowser.homeview.topsite.gridLayoutManager.PagerGridLayoutManager;

public class PagerSmoothScroller extends LinearSmoothScroller {

    public final RecyclerView recyclerView;
    /**
     * Gives the speed and the maximum duration; onTargetFound works with the manager from
     * getLayoutManager instead of this field.
     */
    public final PagerGridLayoutManager layoutManager;

    public PagerSmoothScroller(RecyclerView recyclerView, PagerGridLayoutManager layoutManager) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    /**
     * Offset that moves the child's left or right edge onto the parent's. It is 0 whenever
     * helper.canScrollHorizontally() is false.
     */
    public static int calculateDx(PagerGridLayoutManager helper, Rect parentRect, Rect childRect, boolean isStart) {
        if (!helper.canScrollHorizontally()) {
            return 0;
        }
        int dx = 0;
        if (isStart) {
            // 对齐左边
            dx = childRect.left - parentRect.left;
        } else {
            // 对齐右边
            dx = childRect.right - parentRect.right;
        }
        return dx;
    }

    /**
     * Vertical counterpart of calculateDx, e.g. child top 300 and parent top 100 give 200, which
     * moves the content up by 200 so the two tops meet.
     */
    public static int calculateDy(PagerGridLayoutManager helper, Rect parentRect, Rect childRect, boolean isStart) {
        if (!helper.canScrollVertically()) {
            return 0;
        }

        int dy = 0;
        if (isStart) {
            dy = childRect.top - parentRect.top;
        } else {
            dy = childRect.bottom - parentRect.bottom;
        }
        return dy;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per inch divided by dpi gives milliseconds per pixel, e.g. 100 ms per inch
        // at 400 dpi is 0.25 ms per pixel.
        return layoutManager.getMillisecondsPerInch() / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // Caps the base class's linear time at the manager's maximum so long jumps across many
        // pages stay within that bound; the deceleration time used in onTargetFound is derived
        // from this capped value.
        return Math.min(layoutManager.getMaxScrollDuration(), super.calculateTimeForScrolling(dx));

    }

    /**
     * Start-only form of calculateDx, with no end case.
     */
    public static int calculateStartDx(PagerGridLayoutManager helper, Rect parentRect, Rect childRect) {
        if (!helper.canScrollHorizontally()) {
            return 0;
        }
        // 起始对齐时左边对齐
        return childRect.left - parentRect.left;
    }

    /**
     * Start-only form of calculateDy; 0 when the manager does not scroll vertically.
     */
    public static int calculateStartDy(PagerGridLayoutManager helper, Rect parentRect, Rect childRect) {
        if (!helper.canScrollVertically()) {
            return 0;
        }
        return childRect.top - parentRect.top;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (manager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager layoutManager = (PagerGridLayoutManager) manager;
            int targetPosition = layoutManager.getPosition(targetView);
            PointF vector = computeScrollVectorForPosition(targetPosition);
            if (vector != null) {
                // A positive component means the target lies after the current position, to the
                // right or below, so its start edge goes to the start snap rect; otherwise its end
                // edge goes to the end snap rect.
                boolean isStart = (vector.x > 0 || vector.y > 0);
                Rect targetRect = isStart ? layoutManager.getStartSnapRect() : layoutManager.getEndSnapRect();
                Rect viewRect = new Rect();
                // Bounds include item decorations and margins, so spacing around the item is part
                // of the edge that is aligned.
                manager.getDecoratedBoundsWithMargins(targetView, viewRect);
                int dx = calculateDx(layoutManager, targetRect, viewRect, isStart);
                int dy = calculateDy(layoutManager, targetRect, viewRect, isStart);
                // The larger offset sets the duration, e.g. dx -360 and dy 0 give a distance of
                // 360.
                final int distance = Math.max(Math.abs(dx), Math.abs(dy));
                final int time = calculateTimeForDeceleration(distance);
                // When time is 0, as with a distance of 0, the action is left as it was.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        }
    }
}
