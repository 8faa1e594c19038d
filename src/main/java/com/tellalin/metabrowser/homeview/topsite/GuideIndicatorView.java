/*
 * A single page dot for the top-site pager. It draws nothing of its own and shows selection only
 * by swapping its background between a selected shape and a normal shape whenever setSelected
 * runs.
 */
package com.tellalin.metabrowser.homeview.topsite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.resources3.DrawableIds;

/**
 * 首页topsite底部显示的分页指示器.
 * 相当于单个指示器
 *
 */

public class GuideIndicatorView extends View {
    public GuideIndicatorView(Context context) {
        super(context);
    }

    public GuideIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void updateBackground() {
        if (isSelected()) {
            this.setBackgroundResource(DrawableIds.indicator_selected_shape);
        } else {
            this.setBackgroundResource(DrawableIds.indicator_normal_shape);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call must come first, because updateBackground reads isSelected to choose the
        // drawable.
        super.setSelected(selected);
        updateBackground();
        postInvalidate();
    }
}
