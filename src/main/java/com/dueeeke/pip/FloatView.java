/*
 * Draggable frame for a view shown through a WindowManager. Once a touch travels past the system
 * touch slop, it is taken from the child views and each move repositions the window. The down
 * event records the finger's screen point and its offset within the view, so the grabbed point
 * stays under the finger. windowManager and layoutParams must be set before a drag or a removal.
 */
package com.dueeeke.pip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tellalin.commontools.utils.DisplayUtils;

@SuppressLint("ViewConstructor")
public class FloatView extends FrameLayout {

    public WindowManager windowManager;

    /**
     * Returns false without doing anything when no manager is set or the view is not attached, so
     * it can be called more than once.
     */
    public boolean removeFromWindow() {
        if (windowManager == null || !isAttachedToWindow()) {
            return false;
        }
        windowManager.removeViewImmediate(this);
        return true;
    }

    public int touchDownRawX;
    public int touchDownRawY;
    public int touchOffsetX;
    public int touchOffsetY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownRawX = (int) ev.getRawX();
                touchDownRawY = (int) ev.getRawY();
                touchOffsetX = (int) ev.getX();
                // The status bar height is added to the in-view y, so it is also subtracted when
                // the window's y is computed.
                touchOffsetY = (int) (ev.getY() + DisplayUtils.getStatusBarHeight(getContext()));
                break;
            case MotionEvent.ACTION_MOVE:
                // Take over the gesture once the finger moved beyond the touch slop
                float xOffset = Math.abs(ev.getRawX() - touchDownRawX);
                float yOffset = Math.abs(ev.getRawY() - touchDownRawY);
                return xOffset > ViewConfiguration.get(getContext()).getScaledTouchSlop() ||
                        yOffset > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        return false;
    }

    public WindowManager.LayoutParams layoutParams;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // Example: a down at raw (500, 800) and in-view (40, 30) with a status bar of 60
                // gives offsets (40, 90); a move to raw (520, 850) then puts the window at (480,
                // 760).
                layoutParams.x = x - touchOffsetX;
                layoutParams.y = y - touchOffsetY;
                windowManager.updateViewLayout(this, layoutParams);
                break;
        }
        return super.onTouchEvent(event);
    }

    protected FloatView(Context context) {
        super(context);
    }
}
