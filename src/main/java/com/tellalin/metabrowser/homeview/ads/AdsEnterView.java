/*
 * Makes an image view that the user can drag around inside its parent and that slides to a side
 * edge when released. A press records the raw finger position and the parent's size. Each move
 * shifts the view by the finger's delta since the previous event, clamped so the view stays inside
 * the parent. A release away from an edge animates x to the left or right edge over 500 ms.
 * isAtEdge decides whether an event also reaches the image view's default touch handling, which
 * happens only while the view rests at an edge and is not being dragged.
 */
package com.tellalin.metabrowser.homeview.ads;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class AdsEnterView extends AppCompatImageView {

    // 父容器获取到的高度和宽度
    public int parentWidth;
    /**
     * Parent size is read on each press, so both stay 0 until the first press; moves are ignored
     * while the height is not positive or the width is 0.
     */
    public int parentHeight;
    /**
     * Raw screen position of the last handled pointer event; each move resets it, so a move
     * applies only the delta since the previous one.
     */
    public int touchStartX;
    public int touchStartY;
    /**
     * True only while a move with a known parent size and a nonzero distance is in progress.
     */
    public boolean isMove;

    public AdsEnterView(Context context) {
        super(context);
    }

    public AdsEnterView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public AdsEnterView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }

    /**
     * True only when no drag is in progress and x sits exactly at 0 or at the right limit
     * parentWidth - getWidth().
     */
    public final boolean isAtEdge() {
        return !isMove && (getX() == 0 || getX() == (parentWidth - getWidth()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventaction = event.getAction();
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int xx = 0;
        int yy = 0;
        switch (eventaction & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                // 按下
                setPressed(true);
                // 重置是否为滑动状态
                isMove = false;
                // 阻止父容器拦截滑动事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // 获取到手指按下时的横坐标与纵坐标
                touchStartX = x ;
                touchStartY = y ;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 滑动
                if(parentHeight<=0 || parentWidth==0){
                    isMove = false;
                    break;
                } else {
                    isMove = true;
                }
                // 滑动的横坐标
                xx = x - touchStartX;
                // 滑动的纵坐标
                yy = y - touchStartY;
                // 移动距离偏移量的长度
                int moveDistance = (int) Math.sqrt((Math.pow(xx, 2) + Math.pow(yy, 2)));
                // 如果偏移量为0，则认为未移动
                if (moveDistance == 0) {
                    // Deltas are whole pixels, so the distance is 0 only when both deltas are 0.
                    isMove = false;
                    break;
                }
                // 如果移动了，则计算view需要偏移到的x，y坐标
                float toX = getX() + xx;
                float toY = getY() + yy;
                // 起始位置小于边界，设置x坐标为边界值
                if (toX < 0) {
                    toX = 0;
                } else if (toX > parentWidth - getWidth()) {
                    // 终点位置超出边界，设置x坐标为边界差值
                    toX = (parentWidth - getWidth());
                }
                // 目标位置超出上边界时Y坐标置为0，超出下边界时置为下边界值
                if (toY < 0) {
                    toY = 0;
                } else if (toY + getHeight() > parentHeight) {
                    toY = parentHeight - getHeight();
                }
                // 为view设置在x/y轴的移动偏移量
                setX(toX);
                setY(toY);
                // 触摸的x/y坐标等于移动后的坐标
                touchStartX = x ;
                // Only the delta since this event counts on the next move.
                touchStartY = y ;
                break;
            case MotionEvent.ACTION_UP:
                // 松手
                if(isAtEdge()){
                    // A release while resting at an edge, with no drag, keeps the pressed state
                    // and starts no animation.
                    break;
                }
                setPressed(false);
                // 松手位置在右半边时，吸附到右边缘
                if (x >= parentWidth /2) {
                    // The side is chosen from the finger's raw x against half the parent width,
                    // and xBy moves by the remaining distance: parent 1080, view 200, view x 300
                    // gives a shift of 580, ending at 880.
                    animate().setInterpolator(new DecelerateInterpolator())
                            .setDuration(500)
                            .xBy(parentWidth - getWidth() - getX())
                            .start();
                } else {
                    // 为view设置x轴方向的向左移动动画并开始
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                    // Animates the x property from its current value to 0.
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(500);
                    animator.start();
                }
                break;
        }
        // Checked after the switch, so a release that starts a slide consumes the event, while a
        // release at an edge goes to the default handling.
        return !isAtEdge() || super.onTouchEvent(event);
    }
}
