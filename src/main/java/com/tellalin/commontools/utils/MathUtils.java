/*
 * Interpolates linearly between two floats; fraction 0.25 from 10 to 20 gives 12.5.
 */
package com.tellalin.commontools.utils;

public abstract class MathUtils {
    public static float lerp(float start, float end, float fraction) {
        return start + ((end - start) * fraction);
    }
}
