/*
 * Base Glide Resource that holds a Drawable, rejected if null. get returns a new instance from the
 * drawable's constant state when one exists, so callers don't share per-instance state such as
 * bounds; otherwise it returns the same instance.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableWrapper implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override // com.bumptech.glide.load.engine.Initializable
    public void initialize() {
        Drawable drawable = this.drawable;
        // The bitmap behind a BitmapDrawable, or a GifDrawable's first frame, is warmed with
        // prepareToDraw; other drawable types are skipped.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
