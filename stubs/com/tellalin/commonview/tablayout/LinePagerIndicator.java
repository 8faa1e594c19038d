// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// only the members the app calls, written from the callers.
package com.tellalin.commonview.tablayout;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigator.TabIndicator;
import navigator.TabPosition;

/**
 * A rounded line at the bottom of the strip, under the current tab. While the pager scrolls its
 * left edge moves by the start interpolator and its right edge by the end interpolator, and its
 * colour blends between the colours of the two tabs.
 */
public class LinePagerIndicator extends View implements TabIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has the width set by setLineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private List<TabPosition> positions = new ArrayList<>();
    private List<Integer> colors;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        if (colors != null && !colors.isEmpty()) {
            int currentColor = colors.get(Math.abs(position) % colors.size());
            int nextColor = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        TabPosition current = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        TabPosition next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));

        float currentLeft;
        float nextLeft;
        float currentRight;
        float nextRight;
        if (mode == MODE_EXACTLY) {
            currentLeft = current.left + (current.width() - lineWidth) / 2;
            currentRight = currentLeft + lineWidth;
            nextLeft = next.left + (next.width() - lineWidth) / 2;
            nextRight = nextLeft + lineWidth;
        } else if (mode == MODE_WRAP_CONTENT) {
            currentLeft = current.contentLeft;
            currentRight = current.contentRight;
            nextLeft = next.contentLeft;
            nextRight = next.contentRight;
        } else {
            currentLeft = current.left;
            currentRight = current.right;
            nextLeft = next.left;
            nextRight = next.right;
        }
        lineRect.left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(positionOffset);
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<TabPosition> dataList) {
        positions = dataList;
    }

    /** One of MODE_MATCH_EDGE, MODE_WRAP_CONTENT, MODE_EXACTLY. */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /** The line's colour, per tab index in turn. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        if (!this.colors.isEmpty()) {
            paint.setColor(this.colors.get(0));
        }
    }
}
