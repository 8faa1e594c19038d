/*
 * Slides a header up and down through its translationY in step with vertical nested scrolling,
 * keeping it between 0 (expanded) and minOffset (collapsed, negative). Upward content scrolls are
 * taken by the header until it reaches minOffset, and scroll that the content leaves unconsumed
 * while moving down pulls the header back toward 0. A fast upward fling from a NestedLinearLayout
 * goes to a ViewOffsetAnimator that runs the header to minOffset, and the raw touch stream
 * supplies the gesture direction. Each offset change goes through dispatchOffset to the
 * OffsetListener, and performLayout keeps weak references so the header can later be animated on
 * demand.
 */
package com.tellalin.metabrowser.homeview.behavior;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class HeaderBehavior extends ViewOffsetBehavior {

    public Context context;
    public OffsetListener listener;
    /**
     * Set while the fling animator reports a fling and cleared when it reports scroll end; blocks
     * new nested scrolls and moves from unconsumed scroll.
     */
    public boolean flinging;
    /**
     * When false, a header that is already collapsed ignores unconsumed scroll.
     */
    public boolean snapAllowed = true;
    /**
     * Most negative translation allowed; with the default of 0 the header cannot move up at all.
     */
    public int minOffset;
    /**
     * True when the finger's raw Y has moved up since the last press.
     */
    public boolean scrollingUp;
    /**
     * Collapse state at the end of the previous nested scroll, so onStopNestedScroll reports a new
     * collapse only on the transition; dispatchOffset also sets it.
     */
    public boolean collapsed;
    public int touchDeltaY;
    public float downRawY;
    public long downTime;
    public int touchSlop;
    public int minFlingVelocity;
    /**
     * Last offset passed to the listener; repeats of the same value are not dispatched.
     */
    public int lastOffset;

    public ViewOffsetAnimator.Listener callback;
    /**
     * Translation at the end of the previous nested scroll; onOffsetChanged fires only when the
     * new one differs.
     */
    public int lastTranslation = 0;
    public ViewOffsetAnimator flingHelper;
    /**
     * Held weakly so the behavior does not keep the layout or view alive; get() may return null
     * later.
     */
    public WeakReference layoutRef;
    public WeakReference viewRef;
    public boolean hasScrolled = false;

    public HeaderBehavior() {
        super();
        initTouchConfig();
    }


    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTouchConfig();
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int nestedScrollAxes, int type) {

        // 仅接受竖直方向的嵌套滚动
        final boolean started = (nestedScrollAxes & 2) != 0 && !flinging;
        // Bit 2 is the vertical axis flag; scrolls are also refused while a fling animation runs.
        return started;
    }



    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Type 0 is a touch scroll and 1 the non-touch scroll, as in ViewCompat's nested scroll
        // types.
        dispatchOffset(type, (int) child.getTranslationY());

        boolean afterCollapsed = isHeaderCollapsed();

        if (!collapsed && afterCollapsed && listener != null) {
            listener.onCollapsed();
        }
        collapsed = afterCollapsed;

        if(listener!=null) {
            if (lastTranslation != child.getTranslationY()) {
                listener.onOffsetChanged((int) child.getTranslationY(), type, hasScrolled);
            }
        }

        // 触摸滚动结束
        if(type == 0){
            // Only the end of a touch scroll clears hasScrolled; the end of a non-touch scroll
            // leaves it set.
            hasScrolled = false;
        }

        lastTranslation = (int) child.getTranslationY();

    }

    @Override
    public void performLayout(CoordinatorLayout parent, View child, int layoutDirection) {
        super.performLayout(parent, child, layoutDirection);
        layoutRef = new WeakReference(parent);
        viewRef = new WeakReference(child);
    }


    public final boolean canScrollBy(View view, float deltaY) {
        // Example: translation -100, deltaY 50, minOffset -300 gives -150, which lies within
        // [-300, 0], so the move is allowed.
        int offset = (int) (view.getTranslationY() - deltaY);
        return offset >= getMinOffset() && offset <= 0;
    }

    public void animateToMinOffset() {
        if (layoutRef != null && viewRef != null) {
            CoordinatorLayout parent = (CoordinatorLayout) layoutRef.get();
            View child = (View) viewRef.get();
            // Does nothing before the first layout; here the animator has no nested target view.
            ensureFlingHelper(parent, child);
            flingHelper.setTarget(null);
            flingHelper.animateOffsetTo(minOffset);
        }
    }

    public final void ensureFlingHelper(CoordinatorLayout parent, View child) {
        // Created once and bound to the parent and child of the first call, which later calls
        // reuse; settling at the target reports onCollapsed and settling at the start reports
        // onExpanded.
        if (flingHelper == null) {
            flingHelper = new ViewOffsetAnimator(parent, child);
            flingHelper.setListener(new ViewOffsetAnimator.Listener() {
                @Override
                public void onSettledAtTarget() {
                    if (callback != null) {
                        callback.onSettledAtTarget();
                    }
                    if(listener != null){
                        listener.onCollapsed();
                    }
                }

                @Override
                public void onSettledAtStart() {
                    if (callback != null) {
                        callback.onSettledAtStart();
                    }
                    if(listener != null){
                        listener.onExpanded();
                    }
                }

                @Override
                public void onFling(View child, View target, float velocityX, float velocityY) {
                    flinging = true;
                    if (callback != null) {
                        callback.onFling(child, target, velocityX, velocityY);
                    }
                }

                @Override
                public void onScrollEnd() {
                    flinging = false;
                    if (callback != null) {
                        callback.onScrollEnd();
                    }
                }
            });
        }
    }

    public int getMinOffset() {
        return minOffset;
    }

    public final void initTouchConfig() {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        final int action = ev.getAction();

        boolean isCollapse = isHeaderCollapsed();

        // Matched against the unmasked action, so multi-pointer actions that carry an index fall
        // through.
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                downTime = SystemClock.currentThreadTimeMillis();
                downRawY = ev.getRawY();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up or cancel within 10 ms of thread time after the press returns false
                // without reaching the default handling.
                if (SystemClock.currentThreadTimeMillis() - downTime < 10) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchDeltaY = (int) (ev.getRawY() - downRawY);
                break;
        }


        // Computed after every event, so on a press it still holds the previous gesture's delta
        // until the first move.
        scrollingUp = touchDeltaY < 0;

        if(ev.getAction() == MotionEvent.ACTION_UP){
            Math.abs(touchDeltaY);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }


    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        hasScrolled = true;

        boolean collapsed = isCollapsed(child);
        // Only upward gestures faster than the system minimum fling velocity, coming from a
        // NestedLinearLayout, are taken.
        if (scrollingUp && Math.abs(velocityY) > minFlingVelocity && isNestedLayout(target)) {
            ensureFlingHelper(coordinatorLayout, child);
            flingHelper.setTarget(target);
            // Example: minOffset -300 with translation -100 flings the header through -200 px;
            // returning true consumes the fling so the target does not fling itself.
            int offset = (int) (getMinOffset() - child.getTranslationY());
            flingHelper.fling(offset, velocityX, velocityY);
            return true;
        }

        return false;
    }

    public final boolean isCollapsed(View child) {
        return child.getTranslationY() <= getMinOffset();
    }

    public final boolean isNestedLayout(View view) {
        return view instanceof NestedLinearLayout;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed, int type) {

        // Downward scrolls go to the content first; the header comes back only through
        // onNestedScroll, with whatever the content leaves unconsumed.
        if (dy < 0) {
            return;
        }
        // Example with minOffset -300: at -280, a dy of 50 would give -330, so the header snaps to
        // -300 and consumes nothing, leaving the full dy to the content.
        if (canScrollBy(child, dy)) {
            float translationY = child.getTranslationY() - dy;
            child.setTranslationY(translationY);
            dispatchOffset(type, (int) translationY);
            consumed[1] = dy;
        } else {
            int offset = getMinOffset();
            if (child.getTranslationY() != offset) {
                child.setTranslationY(offset);
                dispatchOffset(type, offset);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Skipped while a fling runs, for leftover upward scroll, and for a collapsed header when
        // snapping is off.
        if ((!snapAllowed && isCollapsed(child)) ||
                //正在fling
                flinging ||
                dyUnconsumed > 0) {
            return;
        }

        // dyUnconsumed is 0 or negative here: a translation of -300 with -40 left over gives -260,
        // and the result is capped at 0.
        float offset = child.getTranslationY() - dyUnconsumed;
        if (offset > 0) {
            offset = 0;
        }

        if (child.getTranslationY() != offset) {
            dispatchOffset(type, (int) offset);
            child.setTranslationY(offset);
        }
    }

    /**
     * Calls run in this order: onExpanded at 0, then onScrolled, then onCollapsed at or beyond
     * minOffset; with minOffset 0, an offset of 0 fires both.
     */
    public final void dispatchOffset(int type, int offset) {
        if (listener != null && lastOffset != offset) {

                if (offset == 0) {
                    listener.onExpanded();
                }
                listener.onScrolled(scrollingUp,offset, type);
                lastOffset = offset;

                if (offset <= minOffset) {
                    listener.onCollapsed();
                    collapsed = true;
                }

        }
    }


    public void setListener(OffsetListener listener) {
        this.listener = listener;
    }

    /**
     * False until the first layout has stored the view.
     */
    public boolean isHeaderCollapsed() {
        if (viewRef != null) {
            return isCollapsed((View) viewRef.get());
        }
        return false;
    }

    /**
     * Sends the header back to its start position through the same animator; does nothing before
     * the first layout.
     */
    public void cancelAnimation() {
        if (layoutRef != null && viewRef != null) {
            CoordinatorLayout parent = (CoordinatorLayout) layoutRef.get();
            View child = (View) viewRef.get();
            ensureFlingHelper(parent, child);
            flingHelper.setTarget(null);
            flingHelper.animateToStart();
        }
    }

    public void setLastTranslation(int lastTranslation) {
        this.lastTranslation = lastTranslation;
    }

    public interface OffsetListener {

        void onOffsetChanged(int offset, int type, boolean hasScrolled);

        void onScrolled(boolean scrolledUp, int offset, int type);

        void onExpanded();

        void onCollapsed();

    }

    public void setSnapAllowed(boolean snapAllowed) {
        this.snapAllowed = snapAllowed;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

}
