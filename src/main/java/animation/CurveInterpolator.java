package animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Cubic-bezier timing curves of the Material motion spec.
 */
public final class CurveInterpolator implements Interpolator {
    /** Standard curve for moving or resizing: cubic-bezier(0.4, 0, 0.2, 1). */
    public static final CurveInterpolator TRANSFORM_CURVE = new CurveInterpolator(0.4f, 0f, 0.2f, 1f);

    /** Curve for views that fade in: cubic-bezier(0, 0, 0.2, 1). */
    public static final CurveInterpolator FADE_IN_CURVE = new CurveInterpolator(0f, 0f, 0.2f, 1f);

    private final PathInterpolator curve;

    private CurveInterpolator(float x1, float y1, float x2, float y2) {
        curve = new PathInterpolator(x1, y1, x2, y2);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
