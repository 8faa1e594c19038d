/*
 * Makes an image view draggable by its own touch listener. A press records where the view sits
 * relative to the finger; moves keep it inside the parent's bounds; release either counts as a
 * click or snaps the view to the nearest parent edge. The down position and offsets are stored in
 * fields, shared by the move and up cases.
 */
package com.tellalin.commonview.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class FloatResourceButton extends AppCompatImageView implements View.OnTouchListener {
    public boolean isDragging;
    public float offsetX;
    public float offsetY;
    public float downRawX;
    public float downRawY;

    public FloatResourceButton(Context context) {
        this(context, null);
    }

    public FloatResourceButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatResourceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The offset keeps the grab point fixed under the finger: view x 100, finger raw x
                // 300 gives offset −200, so a finger at 350 places the view at 150.
                offsetX = v.getX() - downRawX;
                offsetY = v.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                // 处理拖动
                int width = v.getWidth();
                int height = v.getHeight();
                View parent = (View) v.getParent();
                int parentWidth = parent.getWidth();
                int parentHeight = parent.getHeight();
                // Clamped to [0, parentWidth − width]: for a parent 1080 wide and a view 100 wide,
                // x stays within 0 to 980.
                float x1 = Math.min(parentWidth - width, Math.max(0, event.getRawX() + offsetX));
                float y1 = Math.min(parentHeight - height, Math.max(0, event.getRawY() + offsetY));
                // A zero duration moves the view at once, following the finger.
                v.animate().x(x1).y(y1).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                float dX = upRawX - downRawX;
                float dY = upRawY - downRawY;

                // A release within 10 px of the press on both axes is treated as a click if
                // `performClick` returns true; otherwise the view snaps to an edge.
                if (Math.abs(dX) < 10 && Math.abs(dY) < 10 && performClick()) {
                    return true;
                } else {
                    final int padding = 15;
                    float x = v.getX();
                    float y = v.getY();
                    View parentView = (View) v.getParent();
                    float verticalMargin = Math.min(v.getY(), parentView.getHeight() - v.getY());
                    // Margins are measured from the view's top-left corner. The smaller margin
                    // picks the edge: in a 1080×1920 parent, a view at (500, 100) has vertical
                    // margin 100 and horizontal margin 500, so it snaps to the top at y = 15 and
                    // keeps x = 500.
                    float horizontalMargin = Math.min(v.getX(), parentView.getWidth() - v.getX());
                    // 处理吸附边
                    if (horizontalMargin > verticalMargin) {
                        // 吸附上下
                        if (v.getY() > parentView.getHeight() / 2) {
                            // 吸底
                            y = parentView.getHeight() - v.getHeight() - padding;
                        } else {
                            // 吸顶
                            y = padding;
                        }
                        // 防超出左边
                        if (v.getX() < padding) {
                            // Holds the view 15 px in from the left edge while snapped to top or
                            // bottom.
                            x = padding;
                        }
                        // 防超出右边
                        if (parentView.getWidth() - v.getX() - v.getWidth() < padding) {
                            // Holds the view 15 px in from the right edge.
                            x = parentView.getWidth() - v.getWidth() - padding;
                        }
                    } else {
                        // 吸附左右
                        if (v.getX() > parentView.getWidth() / 2) {
                            // 吸右边
                            x = Math.max(0, parentView.getWidth() - v.getWidth()) - padding;
                        } else {
                            // 吸左边
                            x = Math.min(parentView.getWidth() - v.getWidth(), 0) + padding;
                        }
                        //防吸顶
                        if (v.getY() < padding) {
                            // When snapped to a side, the view is pushed down to at least 15 px
                            // from the top.
                            y = padding;
                        }
                        //防吸底
                        if (parentView.getHeight() - v.getY() - v.getHeight() < padding) {
                            // The view is pulled up so its bottom sits 15 px above the parent's
                            // bottom.
                            y = parentView.getHeight() - v.getHeight() - padding;
                        }
                    }
                    // The snap is animated over 400 ms.
                    v.animate().x(x).y(y).setDuration(400).start();
                }
                return false;
            default:
                break;
        }
        // Actions other than down, move and up are passed to the view's own `onTouchEvent`.
        return super.onTouchEvent(event);

    }
}
