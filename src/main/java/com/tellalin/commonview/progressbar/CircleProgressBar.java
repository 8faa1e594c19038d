/*
 * Draws a bitmap background with a white, anti-aliased 1 dp stroke arc on top of it, used as a
 * circular progress indicator. Nothing is drawn until both setBackground and setOvalBound have
 * supplied their values. The view is measured as a square the width of that bitmap. A progress
 * fraction is converted into a degree value that onDraw turns into the arc's sweep.
 */
package com.tellalin.commonview.progressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tellalin.commontools.utils.BitmapUtils;
import com.tellalin.commontools.utils.DisplayUtils;

/**
 * the circle progressbar
 */
public class CircleProgressBar extends View {
    /**
     * Sweep angle minus 90 degrees; onDraw adds 90 back, so -90 draws no arc and 270 draws a full
     * circle.
     */
    public int progress;
    public RectF ovalBound;
    public Paint paint;
    public Bitmap backgroundBitmap;
    public Context context;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(context, 1.0F));
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((backgroundBitmap == null) || (ovalBound == null) || (paint == null)) {
            return;
        }
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        // In canvas angles -90 is twelve o'clock, and a positive sweep runs clockwise from there.
        canvas.drawArc(ovalBound, -90, progress + 90, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (backgroundBitmap != null) {
            // The bitmap width is used for both dimensions, so the view is always square while a
            // bitmap is set.
            setMeasuredDimension(backgroundBitmap.getWidth(), backgroundBitmap.getWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setBackground(int resId) {
        try {
            BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(context, resId);
            backgroundBitmap = BitmapUtils.drawableToBitmap(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOvalBound(RectF rectF) {
        ovalBound = rectF;
    }

    public void setProgress(float progress) {
        progress = Math.max(0f, Math.min(1f, progress));
        // The fraction is shifted by a quarter turn, e.g. 0.5 gives 360 * 0.25 = 90, which onDraw
        // draws as a 180 degree half circle.
        int offsetProgress = (int) (360 * (progress - 0.25));
        setProgress(offsetProgress);
    }

    private void setProgress(int progress) {
        // Values are kept within -90 to 450; the float overload can produce at most 270.
        if (progress < -90) {
            progress = -90;
        }

        if (progress > 450) {
            progress = 450;
        }
        this.progress = progress;
        invalidate();
    }
}
