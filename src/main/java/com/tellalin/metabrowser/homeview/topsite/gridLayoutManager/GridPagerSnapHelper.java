/*
 * Snaps a PagerGridLayoutManager to page boundaries after a fling or drag. Candidates are the
 * attached children whose adapter position is a multiple of the page size, i.e. the first item of
 * each page. The code chooses among one, two or three of them by comparing an item edge with the
 * centre of the layout. findTargetSnapPosition turns a fling into a target position, findSnapView
 * picks a view when scrolling settles, and calculateDistanceToFinalSnap gives the offset that the
 * PagerSmoothScroller from createScroller then scrolls. Any other layout manager gets null,
 * NO_POSITION or a zero distance.
 */
package com.tellalin.metabrowser.homeview.topsite.gridLayoutManager;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

import app.pager.PagerSmoothScroller;

public class GridPagerSnapHelper extends SnapHelper {

    /**
     * Shared scratch list: collectCandidates refills it and both find methods clear it before
     * returning, so it holds no views between calls.
     */
    public final List candidates = new ArrayList(2);
    /**
     * Set by attachToRecyclerView; createScroller returns null while it is unset.
     */
    public RecyclerView recyclerView;

    public GridPagerSnapHelper() {
    }

    /**
     * Returns 0 unless canScrollHorizontally() holds. For example, getLayoutEnd 1080 and rect.left 200 give 880.
     */
    public static int getOffsetX(PagerGridLayoutManager layoutManager, Rect rect) {
        if (!layoutManager.canScrollHorizontally()) {
            return 0;
        }
        int start = getLayoutEnd(layoutManager);
        return start - rect.left;
    }

    /**
     * The vertical counterpart of getOffsetX: 0 unless the manager scrolls vertically, otherwise
     * layout end minus rect.top, e.g. end 1800 and top 600 give 1200.
     */
    public static int getOffsetY(PagerGridLayoutManager layoutManager, Rect rect) {
        if (!layoutManager.canScrollVertically()) {
            return 0;
        }
        int start = getLayoutEnd(layoutManager);
        return start - rect.top;
    }

    /**
     * Midpoint of the padded area along the scroll axis, e.g. a 1080-wide horizontal layout with
     * 40 padding on each side gives 40 + 1000 / 2 = 540.
     */
    public static int getCenter(RecyclerView.LayoutManager layoutManager) {
        return getLayoutStart(layoutManager) + getLayoutSize(layoutManager) / 2;
    }

    public static int getLayoutEnd(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? layoutManager.getWidth() - layoutManager.getPaddingRight()
                : layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    public static int getLayoutStart(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? layoutManager.getPaddingStart()
                : layoutManager.getPaddingTop();
    }

    public static int getLayoutSize(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? layoutManager.getWidth() - layoutManager.getPaddingStart() - layoutManager.getPaddingEnd()
                : layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    /**
     * This helper and getDecoratedStart choose the axis from canScrollHorizontally, giving x
     * values on a horizontal pager and y values otherwise.
     */
    public static int getDecoratedEnd(RecyclerView.LayoutManager layoutManager, View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.canScrollHorizontally()
                ? layoutManager.getDecoratedRight(view) - lp.rightMargin
                : layoutManager.getDecoratedBottom(view) - lp.bottomMargin;
    }

    public static int getDecoratedStart(RecyclerView.LayoutManager layoutManager, View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.canScrollHorizontally()
                ? layoutManager.getDecoratedLeft(view) - lp.leftMargin
                : layoutManager.getDecoratedTop(view) - lp.topMargin;
    }

    /**
     * Only a positive velocity on the scroll axis counts as forward; zero counts as backward.
     */
    private boolean isForward(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return layoutManager.canScrollHorizontally()
                ? velocityX > 0
                : velocityY > 0;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // A null argument detaches the helper and also clears the stored view.
        this.recyclerView = recyclerView;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];

        // The position is used only to report onSnapped.
        int position = layoutManager.getPosition(targetView);
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager pagerLayoutManager = (PagerGridLayoutManager) layoutManager;
            int center = getCenter(pagerLayoutManager);
            int start = getDecoratedStart(pagerLayoutManager, targetView);
            Rect mainDirRect = new Rect();
            layoutManager.getDecoratedBoundsWithMargins(targetView, mainDirRect);

            int distanceX;
            int distanceY;
            // A target whose start lies at or before the centre is aligned to the manager's start
            // snap rect, and one past the centre is moved by its offset from the layout end; with
            // centre 540, a start of 300 takes the first branch and 700 the second.
            if (start <= center) {
                Rect startRect = pagerLayoutManager.getStartSnapRect();
                distanceX = PagerSmoothScroller.calculateStartDx(pagerLayoutManager, startRect, mainDirRect);
                distanceY = PagerSmoothScroller.calculateStartDy(pagerLayoutManager, startRect, mainDirRect);
            } else {
                // The negation makes the distance rect.left minus the layout end, e.g. a rect at
                // 1200 with end 1080 gives 120.
                distanceX = -getOffsetX(pagerLayoutManager, mainDirRect);
                distanceY = -getOffsetY(pagerLayoutManager, mainDirRect);
            }

            out[0] = distanceX;
            out[1] = distanceY;
            // already in place, no scroll will follow
            if (distanceX == 0 && distanceY == 0) {
                pagerLayoutManager.onSnapped(position);
            }
        }
        return out;
    }

    @Nullable
    @Override
    public RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Null for other managers or before attachment, so SnapHelper then has no scroller to run.
        return layoutManager instanceof PagerGridLayoutManager
                ? (this.recyclerView != null
                    ? new PagerSmoothScroller(this.recyclerView, (PagerGridLayoutManager) layoutManager)
                    : null)
                : null;
    }

    @Nullable
    @Override
    public View findSnapView(@NonNull final RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager pagerLayoutManager = (PagerGridLayoutManager) layoutManager;
            // After this call the list holds at most one view per page, in child order.
            this.collectCandidates(pagerLayoutManager);
            int size = this.candidates.size();
            View chosenView = null;
            switch (size) {
                case 1:
                    chosenView = (View) this.candidates.get(0);
                    break;
                // With two candidates, the second one's start is compared with the centre: past it
                // the first page is kept, otherwise the second wins, e.g. centre 540 and start 700
                // choose the first.
                case 2:
                    int center = getCenter(pagerLayoutManager);
                    View firstView = (View) this.candidates.get(0);
                    View secondView = (View) this.candidates.get(1);
                    Rect firstOpenGLRect = new Rect();
                    pagerLayoutManager.getDecoratedBoundsWithMargins(secondView, firstOpenGLRect);
                    int startX = getDecoratedStart(pagerLayoutManager, secondView);
                    chosenView = startX > center ? firstView : secondView;
                    break;
                // With three, the middle one is chosen; zero or more than three candidates give
                // null.
                case 3:
                    chosenView = (View) this.candidates.get(1);
            }

            this.candidates.clear();
            return chosenView;
        } else {
            return null;
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Gives NO_POSITION when getItemCount() or getChildCount() is zero, the manager is not a pager grid, or there are
        // no pages.
        if (layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        } else if (layoutManager.getChildCount() == 0) {
            return RecyclerView.NO_POSITION;
        } else if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        } else {
            PagerGridLayoutManager pagerLayoutManager = (PagerGridLayoutManager) layoutManager;
            if (pagerLayoutManager.getPagerState().pageCount == 0) {
                return RecyclerView.NO_POSITION;
            }  else {
                // calculateScrollDistance is SnapHelper's estimate of how far the fling would
                // travel, as {x, y}.
                int[] distances = calculateScrollDistance(velocityX, velocityY);
                
                int passDistance;
                if (pagerLayoutManager.canScrollHorizontally()) {
                    passDistance = distances[0];
                } else {
                    passDistance = distances[1];
                }// real collide distance

                boolean forward = isForward(pagerLayoutManager, velocityX, velocityY);
                int targetPos = -1;
                int center = getCenter(pagerLayoutManager);
                this.collectCandidates(pagerLayoutManager);
                int itemCount = this.candidates.size();
                View ajustView;
                View beforeView;

                // Each case starts from a candidate's position and may step back by one page
                // start; a result below 0 becomes NO_POSITION.
                switch (itemCount) {
                    // One candidate, forward: its position is kept unless a short fling would
                    // leave its start past the centre, e.g. centre 540, start 900 and distance 200
                    // give 700 > 540, so the target steps back.
                    case 1:
                        beforeView = (View) this.candidates.get(0);
                        targetPos = pagerLayoutManager.getPosition(beforeView);
                        if(forward) {
                            if(passDistance < center) { // subtract collide distance
                                int decoratedStart = getDecoratedStart(pagerLayoutManager, beforeView);
                                if((decoratedStart - passDistance) > center) {
                                    targetPos--;
                                    if (targetPos < 0) {
                                        targetPos = RecyclerView.NO_POSITION;
                                    }
                                }
                            }
                        } else {
                            // Backward: a short fling steps back only if the view's end plus the
                            // distance passes the centre, while a long one always steps back.
                            if(Math.abs(passDistance) < center) {
                                int end = getDecoratedEnd(pagerLayoutManager, beforeView);
                                if((end + Math.abs(passDistance)) > center) {
                                    targetPos--;
                                    if (targetPos < 0) {
                                        targetPos = RecyclerView.NO_POSITION;
                                    }
                                }
                            } else {
                                targetPos--;
                                if (targetPos < 0) {
                                    targetPos = RecyclerView.NO_POSITION;
                                }
                            }
                        }
                        break;
                    // Two candidates: the target starts at the second. The forward test uses the
                    // second view's start, and the backward test uses the first view's end and,
                    // unlike case 1, also steps back when the sum equals the centre.
                    case 2:
                        beforeView = (View) this.candidates.get(0);
                        pagerLayoutManager.getPosition(beforeView);

                        ajustView = (View) this.candidates.get(1);
                        targetPos = pagerLayoutManager.getPosition(ajustView);

                        if(forward) {
                            if(passDistance < center) { // subtract collide distance
                                int decoratedStart = getDecoratedStart(pagerLayoutManager, ajustView);
                                if((decoratedStart - passDistance) > center) {
                                    targetPos--;
                                    if (targetPos < 0) {
                                        targetPos = RecyclerView.NO_POSITION;
                                    }
                                }
                            }
                        } else {
                            if(Math.abs(passDistance) < center) {
                                int end = getDecoratedEnd(pagerLayoutManager, beforeView);
                                if((end + Math.abs(passDistance)) >= center) {
                                    targetPos--;
                                    if (targetPos < 0) {
                                        targetPos = RecyclerView.NO_POSITION;
                                    }
                                }
                            } else {
                                targetPos--;
                                if (targetPos < 0) {
                                    targetPos = RecyclerView.NO_POSITION;
                                }
                            }
                        }
                        break;
                    // Three candidates pick the middle one with no velocity test; any other count
                    // leaves -1.
                    case 3:
                        targetPos = pagerLayoutManager.getPosition((View) this.candidates.get(1));
                }

                this.candidates.clear();
                return targetPos;
            }
        }
    }

    /**
     * getPageSize must be non-zero because it is the divisor; with 10 items per page, positions 0,
     * 10 and 20 qualify.
     */
    public final void collectCandidates(PagerGridLayoutManager layoutManager) {
        if (!this.candidates.isEmpty()) {
            this.candidates.clear();
        }

        int itemCount = layoutManager.getChildCount();
        for(int i = 0; i < itemCount; ++i) {
            View child = layoutManager.getChildAt(i);
            // keep only the first child of each page
            if (child != null && layoutManager.getPosition(child) % layoutManager.getPageSize() == 0) {
                this.candidates.add(child);
            }
        }
    }
}
