/*
 * Decides whether a scrolling view is at its top or bottom edge, asking delegate first when one is
 * set and otherwise SmartUtil with the stored touch point. canLoadMore also passes enabled on,
 * which canRefresh does not use.
 */
package touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 触摸 坐标
 * @Description:  判断列表是否到达最顶部 和最底部
 */
public class TouchScrollChecker implements ScrollBoundaryDecider {
    public boolean enabled = true;


    /**
     * 优先使用的边界判断，为空时按触摸点判断
     */
    public ScrollBoundaryDecider delegate;




    /**
     * 判断是否到达列表最顶部
     */
    @Override
    public boolean canRefresh(View view) {
        if (this.delegate != null) {
            return this.delegate.canRefresh(view);
        }
        // touchPoint is null until a caller assigns it, and is passed on as it is.
        return SmartUtil.canRefresh(view, touchPoint);
    }














    /**
     * 判断是否到达列表最底部
     */
    @Override
    public boolean canLoadMore(View view) {
        if (this.delegate != null) {
            return this.delegate.canLoadMore(view);
        }
        return SmartUtil.canLoadMore(view, this.touchPoint, this.enabled);
    }




    /**
     * 触摸点
     */
    public PointF touchPoint;
}
