/*
 * Resolves drawables through AppCompatResources first and falls back to ResourcesCompat with an
 * explicit theme. A missing class disables the AppCompat path for all later calls, but a missing
 * resource falls back for that one call only.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.view.ContextThemeWrapper;

public abstract class DrawableResources {
    // Switched off once the AppCompat path turns out to be missing at runtime.
    public static volatile boolean useAppCompat = true;

    public static Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
        return getDrawableSafely(context, context, resId, theme);
    }

    public static Drawable getDrawable(Context context, Context sourceContext, int resId) {
        return getDrawableSafely(context, sourceContext, resId, null);
    }

    public static Drawable getDrawableSafely(Context resourceContext, Context sourceContext, int resId, Resources.Theme theme) {
        try {
            if (useAppCompat) {
                return loadAppCompatDrawable(sourceContext, resId, theme);
            }
        } catch (NoClassDefFoundError unused) {
            useAppCompat = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException is retried through ContextCompat only when the two contexts
            // belong to different packages; for the same package it is rethrown.
            if (!resourceContext.getPackageName().equals(sourceContext.getPackageName())) {
                return ContextCompat.getDrawable(sourceContext, resId);
            }
            throw e;
        } catch (Resources.NotFoundException unused2) {
        }
        // This point is reached after a missing AppCompat class, a NotFoundException, or when the
        // flag is already off; with no theme given, the source context's own theme is used.
        return loadLegacyDrawable(sourceContext, resId, theme == null ? sourceContext.getTheme() : theme);
    }

    public static Drawable loadLegacyDrawable(Context context, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadAppCompatDrawable(Context context, int resId, Resources.Theme theme) {
        // A theme is applied by wrapping the context in a ContextThemeWrapper, so AppCompat
        // resolves theme attributes against that theme.
        return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, resId);
    }
}
