/*
 * Draws a horizontal or vertical slider with a rounded track, a filled progress part, optional
 * tick marks and a thumb. Orientation 0 is horizontal, and any other value is vertical. All parts
 * are laid out in coordinates centred on the view. onMeasure feeds the size into layoutTrack,
 * which builds the rectangles and re-applies the current value. Touches move the thumb through
 * moveThumb, and updateProgress turns the thumb centre back into an integer value and reports it
 * to the listener. applyProgress is the programmatic path, optionally animated, and is ignored
 * while the user presses or drags. progressToPosition and positionToProgress convert between value
 * and pixel position.
 */
package com.tellalin.commonview.seekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import app.res3.TintStyleables;

public class CustomSeekBar extends View {
    /**
     * Moves the thumb during animated applyProgress calls; it is created once and reused.
     */
    public ValueAnimator thumbAnimator;
    /**
     * Animates thumbScale between 1 and thumbScaleFactor; it is created on first use and reused.
     */
    public ValueAnimator progressAnimator;
    public Paint progressPaint;
    public Paint thumbPaint;
    /**
     * Last measured size; onDraw and onTouchEvent use half of each to move the origin to the view
     * centre.
     */
    public int height;
    public int width;
    public Rect backgroundRect;
    public Rect progressRect;
    public Rect sectionRect;
    public Rect thumbRect;
    public GradientDrawable backgroundDrawable;
    public GradientDrawable progressDrawable;
    /**
     * Thumb travel in pixels: the view length minus room for the thumb at both ends, so positions
     * run from -trackLength/2 to +trackLength/2.
     */
    public int trackLength;
    /**
     * Extra hit margin around the thumb and the track; layoutTrack sets it to thumbRadius.
     */
    public int touchSlop;
    public int orientation = 0;
    /**
     * Current value within minValue..maxValue; lastProgress holds the value last reported to the
     * listener, which suppresses duplicate callbacks.
     */
    public int progress;
    public int lastProgress;
    public int backgroundColor = 0xffdddddd;
    public int progressColor = 0xff28aae5;
    public int thumbPointColor = 0xff28aae5;
    public int sectionRadius = 6;
    public boolean sectionEnabled = false;
    public int thumbRadius = 18;
    public int minValue = 0;
    public int maxValue = 100;
    public int progressCorner = 2;
    public int progressHeight = 2;
    public boolean overspreadEnabled = false;
    public Drawable thumbDrawable = null;
    public boolean dragging = false;
    public boolean pressed = false;
    /**
     * Set by moveThumb when a position falls past either end, so updateProgress keeps the exact
     * end value instead of recomputing it from the int thumb centre; it is cleared at the end of
     * each updateProgress.
     */
    public boolean atLimit = false;
    /**
     * True only while the listener callback runs from updateProgress, or from applyProgress when
     * fromUser is set.
     */
    public boolean notifying = false;
    public boolean thumbEnabled = true;
    public OnProgressChangedListener onProgressChangedListener;

    public boolean thumbScaleEnabled = false;
    public float thumbScaleFactor = 1.4f;
    /**
     * Current thumb scale; only the painted circle in drawThumb uses it.
     */
    public float thumbScale = 1f;

    /**
     * Posted by updateThumbScale one second after release to shrink the thumb back.
     */
    public Runnable scaleResetRunnable = new Runnable() {
        @Override
        public void run() {
            animateThumbScale(false);
        }
    };

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final int dpToPx(Context context, float id) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half up, e.g. 2 dp at density 2.75 gives 5.5 + 0.5 = 6 px.
        return (int) (id * scale + 0.5f);
    }

    public final void drawProgress(Canvas canvas) {
        canvas.save();
        progressDrawable.setBounds(progressRect);
        progressDrawable.setCornerRadius(progressCorner);
        progressDrawable.draw(canvas);
        canvas.restore();
    }

    public final void drawBackground(Canvas canvas) {
        canvas.save();
        backgroundDrawable.setBounds(backgroundRect);
        backgroundDrawable.setCornerRadius(progressCorner);
        backgroundDrawable.draw(canvas);
        canvas.restore();
    }

    public final void drawSections(Canvas canvas) {
        canvas.save();
        // Draws one tick per integer value, so a range of 0 to 100 draws 101 ticks, each coloured
        // by whether it lies in the filled part.
        for (int i = minValue; i <= maxValue; i++) {
            float pos = progressToPosition(i);
            if (orientation == 0) {
                // Horizontal ticks are twice sectionRadius/4 wide, using integer division, so 18
                // px gives 4 + 4 = 8 px; their height keeps the ±sectionRadius set in layoutTrack.
                sectionRect.left = (int) (pos - sectionRadius / 4);
                sectionRect.right = (int) (pos + sectionRadius / 4);
                if (pos <= progressRect.right) {
                    progressPaint.setColor(progressColor);
                } else {
                    progressPaint.setColor(backgroundColor);
                }
            } else {
                sectionRect.top = (int) (pos - sectionRadius);
                sectionRect.bottom = (int) (pos + sectionRadius);
                // Vertical progress fills from the bottom up to progressRect.top, so ticks at or
                // below that edge (larger y) count as filled.
                if (pos >= progressRect.top) {
                    progressPaint.setColor(progressColor);
                } else {
                    progressPaint.setColor(backgroundColor);
                }
            }
            RectF r = new RectF();
            r.left = sectionRect.left;
            r.top = sectionRect.top;
            r.right = sectionRect.right;
            r.bottom = sectionRect.bottom;
            canvas.drawRoundRect(r, 2, 2, progressPaint);
        }
        canvas.restore();
    }

    public final void drawThumb(Canvas canvas) {
        canvas.save();
        if (thumbDrawable != null) {
            // A drawable thumb fills thumbRect unscaled; thumbScale changes only the circle drawn
            // below.
            thumbDrawable.setBounds(thumbRect);
            thumbDrawable.draw(canvas);
        } else {
            thumbPaint.setColor(thumbPointColor);
            // The circle's radius is half the thumb square times thumbScale, e.g. 36 px * 1.4 / 2
            // = 25.2 px while enlarged.
            canvas.drawCircle(thumbRect.centerX(), thumbRect.centerY(), thumbRect.width() * thumbScale / 2, thumbPaint);
        }
        canvas.restore();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, TintStyleables.CustomSeekBar);
            // Attribute defaults are scaled by density here; without attrs, the field initialisers
            // stay as raw pixel counts.
            progressHeight = a.getDimensionPixelSize(TintStyleables.CustomSeekBar_csb_progress_height, dpToPx(context, 2));
            progressCorner = a.getDimensionPixelSize(TintStyleables.CustomSeekBar_csb_progress_corner, dpToPx(context, 2));
            thumbRadius = a.getDimensionPixelSize(TintStyleables.CustomSeekBar_csb_thumb_radius, dpToPx(context, 18));
            thumbDrawable = a.getDrawable(TintStyleables.CustomSeekBar_csb_thumb_point);
            sectionRadius = a.getDimensionPixelSize(TintStyleables.CustomSeekBar_csb_section_radius, dpToPx(context, 6));
            sectionEnabled = a.getBoolean(TintStyleables.CustomSeekBar_csb_section_enable, false);

            backgroundColor = a.getColor(TintStyleables.CustomSeekBar_csb_background_color, 0xffdddddd);
            progressColor = a.getColor(TintStyleables.CustomSeekBar_csb_progress_color, 0xff28aae5);
            thumbPointColor = a.getColor(TintStyleables.CustomSeekBar_csb_section_point_color, 0xff28aae5);
            minValue = a.getInt(TintStyleables.CustomSeekBar_csb_min_value, 0);
            maxValue = a.getInt(TintStyleables.CustomSeekBar_csb_max_value, 100);
            overspreadEnabled = a.getBoolean(TintStyleables.CustomSeekBar_csb_overspread_enable, false);
            thumbScaleEnabled = a.getBoolean(TintStyleables.CustomSeekBar_csb_thumb_scale_enable, false);
            orientation = a.getInt(TintStyleables.CustomSeekBar_csb_orientation, 0);
            a.recycle();
        }
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setAntiAlias(true);

        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setColor(backgroundColor);

        progressDrawable = new GradientDrawable();
        progressDrawable.setShape(GradientDrawable.RECTANGLE);
        progressDrawable.setColor(progressColor);

        backgroundRect = new Rect();
        progressRect = new Rect();
        sectionRect = new Rect();
        thumbRect = new Rect();
        // Starts at the minimum; the thumb is placed for this value when layoutTrack runs during
        // measurement.
        progress = minValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Every rectangle is centred on the origin, so the origin moves to the view centre first;
        // drawing the thumb last keeps it on top.
        canvas.translate(width / 2, height / 2);
        drawBackground(canvas);
        drawProgress(canvas);
        if (sectionEnabled) {
            drawSections(canvas);
        }
        drawThumb(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // wrap_content (AT_MOST) takes the size offered, as EXACTLY does.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            width = widthSize;
        } else {
            // Under UNSPECIFIED the current size is reused, which is 0 before the first layout, so
            // layoutTrack then leaves the geometry untouched.
            width = getWidth();
        }
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            height = heightSize;
        } else {
            height = getHeight();
        }
        layoutTrack(width, height);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // coordinates relative to the view's center
        float x = event.getX() - width / 2;
        float y = event.getY() - height / 2;
        ViewParent parent = getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!thumbEnabled) {
                    // With the thumb disabled, no press state is set, so the later move and up
                    // events change nothing here.
                    return super.onTouchEvent(event);
                }
                // A touch on the thumb, within touchSlop, starts a drag and stops the parent from
                // intercepting the gesture. A touch elsewhere on the track only marks a press, so
                // the thumb jumps to the release point.
                if (isOnThumb(x, y)) {
                    updateThumbScale(true);
                    dragging = true;
                    pressed = true;
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                } else if (isInBackground(x, y)) {
                    updateThumbScale(true);
                    pressed = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Only a drag follows the finger; finished=false reports changes without
                    // snapping.
                    moveThumb(orientation == 0 ? x : y);
                    updateProgress(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                updateThumbScale(false);
                dragging = false;
                if (pressed) {
                    pressed = false;
                    // The release point becomes the final value; updateProgress(true) then snaps
                    // the thumb to that value's exact position and always notifies.
                    moveThumb(orientation == 0 ? x : y);
                    updateProgress(true);
                }
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture clears the press without reporting a value, leaving the
                // thumb where the last move put it.
                updateThumbScale(false);
                dragging = false;
                pressed = false;
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every case except a down event with the thumb disabled returns true, so the view
        // receives the rest of the gesture.
        return true;
    }

    public final void layoutTrack(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        if (orientation == 0) {
            if (thumbScaleEnabled) {
                // With thumb scaling the margin fits the enlarged thumb, e.g. width 300, radius 18
                // and factor 1.4 give 300 - 50.4 = 249.6, truncated to 249.
                trackLength = (int) (width - thumbRadius * 2 * thumbScaleFactor);
            } else {
                trackLength = width - thumbRadius * 2;
            }
            // Sets top to -progressHeight and bottom to its negation, so the bar is 2 *
            // progressHeight thick and centred on y = 0.
            backgroundRect.bottom = -(backgroundRect.top = -progressHeight);
            // Overspread stretches the background and the start of the progress to the view edges,
            // while the thumb still travels only across trackLength.
            backgroundRect.left = (overspreadEnabled ? -width : -trackLength) / 2;
            backgroundRect.right = overspreadEnabled ? width / 2 : trackLength / 2;

            progressRect.bottom = -(progressRect.top = -progressHeight);
            progressRect.left = -(overspreadEnabled ? width : trackLength) / 2;
            // Progress starts empty at the left end of the travel; moveThumb moves this right
            // edge.
            progressRect.right = -trackLength / 2;

            thumbRect.top = -thumbRadius;
            thumbRect.bottom = +thumbRadius;
            thumbRect.left = -trackLength / 2 - thumbRadius;
            thumbRect.right = -trackLength / 2 + thumbRadius;
        } else { //Vertical
            if (thumbScaleEnabled) {
                trackLength = (int) (height - thumbRadius * 2 * thumbScaleFactor);
            } else {
                trackLength = height - thumbRadius * 2;
            }
            backgroundRect.top = (overspreadEnabled ? -height : -trackLength) / 2;
            backgroundRect.bottom = overspreadEnabled ? height / 2 : trackLength / 2;
            backgroundRect.left = -progressHeight;
            backgroundRect.right = progressHeight;

            // Vertical progress grows upward, so its top starts at the bottom end of the travel
            // and moveThumb raises it.
            progressRect.top = trackLength / 2;
            progressRect.bottom = overspreadEnabled ? height / 2 : trackLength / 2;
            progressRect.left = -progressHeight;
            progressRect.right = progressHeight;

            thumbRect.top = -trackLength / 2 - thumbRadius;
            thumbRect.bottom = -trackLength / 2 + thumbRadius;
            thumbRect.left = -thumbRadius;
            thumbRect.right = +thumbRadius;
        }
        // Ticks start as a square of ±sectionRadius; drawSections overwrites the two edges along
        // the track for each tick.
        sectionRect.top = -sectionRadius;
        sectionRect.bottom = sectionRadius;
        sectionRect.left = -sectionRadius;
        sectionRect.right = sectionRadius;
        touchSlop = thumbRadius;
        setThumbDrawable(thumbDrawable);
        // Re-applies the current value so the thumb and progress fit the new track length. This
        // goes through applyProgress, so it is skipped while the thumb is disabled or the user is
        // touching.
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Unanimated and not marked as from the user; applyProgress decides whether the call is
        // ignored.
        applyProgress(progress, false, false);
    }

    public void setMinProgress(int min) {
        minValue = min;
        // Raises only the stored value; the thumb stays put until the next layoutTrack or
        // applyProgress.
        if (this.progress < min) {
            this.progress = min;
        }
    }

    public void setMaxProgress(int max) {
        // Only the bound changes; a value above the new maximum stays until the next applyProgress
        // clamps it.
        maxValue = max;
    }

    public int getLastProgress() {
        return lastProgress;
    }

    public boolean isIdle() {
        return !pressed && !dragging;
    }

    public final void moveThumb(float x) {
        // x is a position along the track axis relative to the centre: the x coordinate when
        // horizontal and the y coordinate when vertical.
        int trackMax = trackLength / 2;
        if (x > trackMax) {
            atLimit = true;
            // Past the right or lower end, horizontal gives the maximum and vertical the minimum,
            // since vertical values grow upward.
            progress = orientation == 0 ? maxValue : minValue;
            x = trackMax;
        } else if (x < -trackMax) {
            atLimit = true;
            progress = orientation == 0 ? minValue : maxValue;
            x = -trackMax;
        }
        if (orientation == 0) {
            thumbRect.left = (int) (x - thumbRadius);
            thumbRect.right = (int) (x + thumbRadius);
            // The progress edge follows the thumb centre; the int cast truncates toward zero.
            progressRect.right = (int) x;
        } else {
            thumbRect.top = (int) (x - thumbRadius);
            thumbRect.bottom = (int) (x + thumbRadius);
            progressRect.top = (int) x;
        }
        invalidate();
    }

    public final int positionToProgress(int position) {
        // Uses the same end mapping as moveThumb.
        if (position > trackLength / 2) {
            return orientation == 0 ? maxValue : minValue;
        }
        if (position < -trackLength / 2) {
            return orientation == 0 ? minValue : maxValue;
        }
        int progressRange;
        if (orientation == 0) {
            // Example: trackLength 200, range 0..100 and position -50 give round(50 * 100 / 200) =
            // 25; the vertical case measures from the bottom end instead.
            progressRange = Math.round((position + trackLength / 2f) * (maxValue - minValue) / trackLength);
        } else {
            progressRange = Math.round((trackLength / 2f - position) * (maxValue - minValue) / trackLength);
        }
        return progressRange + minValue;
    }

    public final void updateProgress(boolean finished) {
        // Inside the track the value is recomputed from the thumb centre; at the ends, moveThumb
        // has already set it.
        if (!atLimit) {
            if (orientation == 0) {
                progress = positionToProgress(thumbRect.centerX());
            } else {
                progress = positionToProgress(thumbRect.centerY());
            }
        }
        // A final update reports even an unchanged value, so listeners see finished=true on every
        // release.
        if (lastProgress != progress || finished) {
            if (onProgressChangedListener != null) {
                this.notifying = true;
                onProgressChangedListener.onProgressChanged(this, true, finished);
                this.notifying = false;
            }
            // lastProgress is updated even when no listener is set.
            lastProgress = progress;
        }
        if (finished) {
            // Snaps the thumb, e.g. a release at 47% of a 0..10 range rounds to 5, and the thumb
            // moves to the 50% position.
            moveThumb(progressToPosition(progress));
        }
        atLimit = false;
    }

    public final float progressToPosition(int progress) {
        float position;
        if (orientation == 0) {
            // Inverse of positionToProgress: the minimum lies at -trackLength/2 horizontally and
            // at the bottom end vertically. E.g. 25 in 0..100 over 200 px gives 50 - 100 = -50.
            position = ((float) trackLength * (progress - minValue) / (maxValue - minValue)) - (trackLength / 2f);
        } else {
            position = (trackLength / 2) - ((float) trackLength * (progress - minValue) / (maxValue - minValue));
        }
        return position;
    }

    public void applyProgress(int progress, final boolean animate, final boolean fromUser) {
        if (!thumbEnabled) {
            return;
        }
        // Programmatic changes are dropped while the user presses or drags, so they cannot fight
        // the finger.
        if (!isIdle()) {
            return;
        }
        if (progress <= minValue) {
            progress = minValue;
        } else if (progress >= maxValue) {
            progress = maxValue;
        }
        moveToProgress(animate, progress);
        if (onProgressChangedListener != null) {
            // Only changed values are reported, always with finished=true; lastProgress is updated
            // here only when a listener is set.
            if (lastProgress != this.progress) {
                this.notifying = fromUser;
                onProgressChangedListener.onProgressChanged(this, fromUser, true);
                this.notifying = false;
            }
            lastProgress = this.progress;
        }
    }

    public final void moveToProgress(boolean animate, int progress) {
        if (animate) {
            // The start is taken from the old value before it is overwritten; progress takes the
            // target at once, so getProgress returns it while the thumb is still moving.
            float startPosition = clampToTrack(progressToPosition(this.progress));
            float endPosition = clampToTrack(progressToPosition(progress));
            this.progress = progress;
            if (thumbAnimator == null) {
                thumbAnimator = new ValueAnimator();
                thumbAnimator.setDuration(400);
                thumbAnimator.setInterpolator(new DecelerateInterpolator());
                thumbAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        moveThumb(value);
                    }
                });
            } else {
                // Stops the reused animator before it gets new values, so two runs never drive
                // moveThumb at once.
                thumbAnimator.cancel();
            }
            thumbAnimator.setFloatValues(startPosition, endPosition);
            thumbAnimator.start();
        } else {
            this.progress = progress;
            moveThumb(clampToTrack(progressToPosition(progress)));
        }
    }

    public final float clampToTrack(float value) {
        // trackLength/2 uses integer division, so a 201 px track clamps to ±100.
        if (value > trackLength / 2) {
            return trackLength / 2;
        }
        if (value < -trackLength / 2) {
            return -trackLength / 2;
        }
        return value;
    }

    public void setProgressBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundDrawable.setColor(backgroundColor);
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressDrawable.setColor(progressColor);
    }

    public void setThumbPointColor(int thumbPointColor) {
        this.thumbPointColor = thumbPointColor;
        thumbPaint.setColor(thumbPointColor);
    }

    public void setThumbDrawable(Drawable thumbPoint) {
        // A null argument is ignored, so the call in layoutTrack keeps the current drawable, and
        // this method cannot switch back to the painted circle.
        if (thumbPoint == null) {
            return;
        }
        thumbDrawable = thumbPoint;
    }

    public void setSectionEnable(boolean sectionEnable) {
        sectionEnabled = sectionEnable;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    public void setThumbEnable(boolean thumbEnable) {
        this.thumbEnabled = thumbEnable;
    }

    public final boolean isOnThumb(float x, float y) {
        // The hit box is the thumb square grown by touchSlop on every side, e.g. radius 18 gives a
        // 72 px square; an empty rectangle never matches.
        if ((thumbRect.left < thumbRect.right) && (thumbRect.top < thumbRect.bottom) &&
                (x >= thumbRect.left - touchSlop) && (x <= thumbRect.right + touchSlop) &&
                (y >= thumbRect.top - touchSlop) && (y <= thumbRect.bottom + touchSlop)) {
            return true;
        }
        return false;
    }

    public final boolean isInBackground(float x, float y) {
        return (backgroundRect.left < backgroundRect.right) && (backgroundRect.top < backgroundRect.bottom) &&
                (x >= backgroundRect.left - touchSlop) && (x <= backgroundRect.right + touchSlop) &&
                (y >= backgroundRect.top - touchSlop) && (y <= backgroundRect.bottom + touchSlop);
    }

    public final void updateThumbScale(boolean scaled) {
        if (!thumbScaleEnabled) {
            return;
        }
        if (scaled) {
            // Cancels any pending shrink, so a new touch within the one-second delay keeps the
            // thumb enlarged.
            removeCallbacks(scaleResetRunnable);
            animateThumbScale(true);
        } else {
            removeCallbacks(scaleResetRunnable);
            postDelayed(scaleResetRunnable, 1000);
        }
    }

    public final void animateThumbScale(boolean scaled) {
        // Starts from the current scale, so an interrupted animation continues without a jump;
        // each run lasts 200 ms with deceleration.
        float start = thumbScale;
        float end = scaled ? thumbScaleFactor : 1f;
        if (progressAnimator == null) {
            progressAnimator = new ValueAnimator();
            progressAnimator.setDuration(200);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    thumbScale = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        } else {
            progressAnimator.cancel();
        }
        progressAnimator.setFloatValues(start, end);
        progressAnimator.start();
    }

    public interface OnProgressChangedListener {
        /**
         * fromUser is true for touch updates; finished is true on release and on every
         * applyProgress report.
         */
        void onProgressChanged(CustomSeekBar bar, boolean fromUser, boolean finished);
    }
}
