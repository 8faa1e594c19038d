/*
 * Draws a solid-color dash that sweeps repeatedly across the loaded part of a toolbar progress
 * bar. Two value animators, forward then back, run in sequence inside one AnimatorSet, and both
 * feed ProgressUpdateListener, which calls applyFrame to turn the current fraction into a
 * horizontal scale (the dash length in pixels) and a translation (its center). setProgress sets
 * the width the dash travels over, start2 starts the cycle and reset stops and hides it. After the
 * back animator ends, the set starts again with a 1 s delay, and durations are recomputed from the
 * current width each time.
 */
package com.tellalin.metabrowser.toolbar.progressbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellalin.commontools.utils.ResourceUtils;

import animation.CurveInterpolator;

public class ToolbarProgressBarAnimatingView extends AppCompatImageView {

    /**
     * Filled by the first isRtlLayout call from that context's configuration and then reused by
     * every instance.
     */
    public static Boolean rtlCache;

    public final AnimatorSet animatorSet;
    public final ValueAnimator forwardAnimator;
    public final ValueAnimator backAnimator;

    public final ColorDrawable colorDrawable;

    public ProgressUpdateListener updateListener;
    public final CurveInterpolator interpolator = CurveInterpolator.TRANSFORM_CURVE;
    public float progress = 0f;
    public float fraction;
    public float density;
    public boolean isStopped;
    public boolean rtl;

    public ValueAnimator currentAnimator;

    public ToolbarProgressBarAnimatingView(Context context, FrameLayout.LayoutParams lp) {
        super(context);
        setLayoutParams(lp);
        rtl = isRtlLayout(context);

        density = getResources().getDisplayMetrics().density;

        colorDrawable = new ColorDrawable(Color.WHITE);
        setImageDrawable(colorDrawable);

        updateListener = new ProgressUpdateListener();


        animatorSet = new AnimatorSet();
        forwardAnimator = new ValueAnimator();
        forwardAnimator.setFloatValues(0, 1);
        forwardAnimator.addUpdateListener(updateListener);

        backAnimator = new ValueAnimator();
        backAnimator.setFloatValues(0, 1);
        backAnimator.addUpdateListener(updateListener);

        // At this point progress is 0, so updateTiming returns at once and both animators keep
        // ValueAnimator's default duration until a width is known.
        updateTiming();

        animatorSet.playSequentially(forwardAnimator, backAnimator);
        // The listener runs when either animator ends, but only the end of the back animator
        // restarts the set. reset sets isStopped before cancelling, so the end callbacks that
        // follow a cancel do nothing.
        Animator.AnimatorListener animationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (!isStopped) {
                    animatorSet.setStartDelay(1000);
                    updateTiming();
                    if (animator == backAnimator) {
                        animatorSet.start();
                    }
                }
            }
        };
        forwardAnimator.addListener(animationListener);
        backAnimator.addListener(animationListener);
    }

    /**
     * Records which animator produced the frame, so that setProgress can redraw with the same
     * animator and fraction when the width changes mid-sweep.
     */
    public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {

            currentAnimator = animator;
            fraction = animator.getAnimatedFraction();
            applyFrame(currentAnimator, fraction);
        }
    }

    /**
     * The layout direction is read once and cached, so later configuration changes do not reach
     * this method.
     */
    public static boolean isRtlLayout(Context context) {
        if (rtlCache == null) {
            Configuration conf = context.getResources().getConfiguration();
            rtlCache = ResourceUtils.getLayoutDirection(conf) == View.LAYOUT_DIRECTION_RTL;
        }
        return rtlCache.booleanValue();
    }

    public void reset() {
        // Must be set before animatorSet.cancel so the end listener does not restart the set and
        // applyFrame ignores any last frame.
        isStopped = true;

        animatorSet.cancel();
        setScaleX(0f);
        setTranslationX(0);
        animate().cancel();
        setAlpha(0);

        fraction = 0;
        progress = 0;
    }

    public boolean isRunning() {
        return animatorSet.isStarted();
    }

    public void start2() {
        isStopped = false;
        // A second call while the set runs only clears isStopped. Scale 0 hides the dash until the
        // first frame, and alpha then fades to 1 over 500 ms.
        if (!animatorSet.isStarted()) {
            updateTiming();
            animatorSet.setStartDelay(0);

            setScaleX(0);
            setTranslationX(0);
            animatorSet.start();
            animate().alpha(1f).setDuration(500L).setInterpolator(CurveInterpolator.FADE_IN_CURVE);
        }
    }


    public void setProgress(float progress) {
        this.progress = progress;
        applyFrame(currentAnimator, fraction);
    }

    private static final float LEVEL_INITIAL_ANIMATION = 0.6f;
    private static final float SLOW_LOADING_RATIO = 0.1f;
    private static final float INITIAL_LOADING_RATIO = 0.30f;

    public final void applyFrame(ValueAnimator animator, float fraction) {
        if (isStopped) {
            return;
        }
        float actualAnimationProgress = interpolator.getInterpolation(fraction);
        // The dash is kept inside [0, progress] for LTR and inside [-progress, 0] for RTL.
        float start = rtl ? -progress : 0;
        float end = rtl ? 0 : progress;
        // During the first 60% of the forward pass the dash grows from 10% to 30% of the width,
        // e.g. fraction 0.3 gives 0.1 + 0.5 * 0.2 = 0.2. After that, and during the whole back
        // pass, it stays at 30%.
        float loadingRatio = animator == forwardAnimator && fraction <= LEVEL_INITIAL_ANIMATION
                ? SLOW_LOADING_RATIO + fraction / LEVEL_INITIAL_ANIMATION * (INITIAL_LOADING_RATIO - SLOW_LOADING_RATIO)
                : INITIAL_LOADING_RATIO;
        // Example with progress 1000 and density 2: the cap is 800, so at ratio 0.2 the dash is
        // 200. Travel covers width plus dash, so an interpolated 0.5 gives 600 and a center of
        // 500. That dash spans 400..600 and needs no clipping.
        float dashLength = Math.min(5 * 80f * density, (progress * loadingRatio));
        float travel = actualAnimationProgress * (progress + dashLength);
        float travelCenter = travel - dashLength / 2f;
        if (rtl) travelCenter *= -1;
        float travelEnd = travelCenter + dashLength / 2f;
        float travelStart = travelCenter - dashLength / 2f;
        // Shrink the dash so it stays inside the progressed region
        if (travelEnd > end) {
            float delta = travelEnd - end;
            dashLength -= Math.abs(delta);
            travelCenter -= Math.abs(delta) / 2f;
        } else if (travelStart < start) {
            float delta = travelStart - start;
            dashLength -= Math.abs(delta);
            travelCenter += Math.abs(delta) / 2f;
        }
        setScaleX(dashLength);
        setTranslationX(travelCenter);
    }

    private static final long TIME_GAP = 260;

    // Animation durations grow with the natural log of the bar width in dp
    public final void updateTiming() {
        if (progress <= 0) return;
        double ln = Math.log(progress / density);
        // Dividing by ln(e) = 1 leaves the value unchanged.
        ln /= Math.log(Math.E);
        long timeMS = ((long) ln) * TIME_GAP;
        // Widths of e dp or less truncate to 0 or less, so the previous durations are kept.
        if (timeMS > 0) {
            forwardAnimator.setDuration((long) (LEVEL_INITIAL_ANIMATION * timeMS));
            backAnimator.setStartDelay((long) (0.02f * timeMS));
            backAnimator.setDuration((long) (timeMS * 0.38f));
        }
    }

    public void setColor(int color) {
        colorDrawable.setColor(color);
    }
}
