/*
 * Keeps a view a fixed distance below the top of the header pager with id id_uc_news_header_pager
 * as the pager slides up, stopping at the status bar. The child's translation is the pager's
 * translation plus stickyBottom, which is the weather_height dimension plus the status bar height,
 * and it is never less than the status bar height. Example: weather 200, status bar 60, pager at
 * -300 gives 200 + 60 - 300 = -40, raised to 60.
 */
package com.tellalin.metabrowser.homeview.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tellalin.commontools.utils.DisplayUtils;

import java.lang.ref.WeakReference;

import app.analytics.AnalyticsUtils;
import app.resources3.DimenRes;
import app.resources3.ResourceIds;

public class SearchBehavior extends CoordinatorLayout.Behavior<View> {

    public WeakReference headerRef;

    public Context context;

    public int statusBarHeight;

    public int stickyBottom;

    public boolean pinned = true;

    public SearchBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        stickyBottom = this.context.getResources().getDimensionPixelOffset(DimenRes.weather_height);
        stickyBottom += statusBarHeight;
    }

    /**
     * stickyBottom is rebuilt from the new height, so the two stay consistent.
     */
    public void setStatusBarHeight(int statusBarHeight) {
        AnalyticsUtils.logInfo("HomeNews: SearchBehavior=%d",statusBarHeight);
        this.statusBarHeight = statusBarHeight;
        stickyBottom = context.getResources().getDimensionPixelOffset(DimenRes.weather_height);
        stickyBottom += this.statusBarHeight;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if(dependency!=null && dependency.getId() == ResourceIds.id_uc_news_header_pager) {
            headerRef = new WeakReference(dependency);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Truncated to whole pixels before the status bar floor is applied.
        int bottom = (int) (dependency.getTranslationY() + stickyBottom);
        AnalyticsUtils.logInfo("HomeNews: onDependentViewChanged=%d, %d",bottom, statusBarHeight);
        child.setTranslationY(Math.max(bottom, statusBarHeight));
        return false;
    }
}
