package touch;

import android.graphics.PointF;
import android.view.View;

import scroll.ScrollBoundary;

import util.ScrollUtil;

/**
 * 触摸 坐标
 * @Description:  判断列表是否到达最顶部 和最底部
 */
public class TouchScrollChecker implements ScrollBoundary {
    public boolean enabled = true;


    /**
     * 优先使用的边界判断，为空时按触摸点判断
     */
    public ScrollBoundary delegate;




    /**
     * 判断是否到达列表最顶部
     */
    @Override
    public boolean canScrollUp(View view) {
        // A non-null delegate overrides the touch-point check in both directions.
        if (this.delegate != null) {
            return this.delegate.canScrollUp(view);
        }
        return ScrollUtil.canReachTop(view, touchPoint);
    }














    /**
     * 判断是否到达列表最底部
     */
    @Override
    public boolean canScrollDown(View view) {
        if (this.delegate != null) {
            return this.delegate.canScrollDown(view);
        }
        // The enabled flag is passed only to the bottom check; the top check ignores it.
        return ScrollUtil.canReachBottom(view, this.touchPoint, this.enabled);
    }




    /**
     * 触摸点
     */
    public PointF touchPoint;
}
