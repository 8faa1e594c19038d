/*
 * Static pass-through that fills outValue from Resources.getValueForDensity instead of returning
 * it.
 */
package compat;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ResourceHelper {

    public static void getValueForDensity(Resources resources, int id, int density, TypedValue outValue, boolean resolveRefs) {
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }

}
