package app.animation;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Shared interpolators for view animations.
 */
public final class Interpolators {
    /** Used when views open or enter: they come in fast and settle slowly. */
    public static final Interpolator OPEN_INTERPOLATOR = new LinearOutSlowInInterpolator();

    private Interpolators() {
    }
}
