/*
 * Glide decoder that treats any input as a Drawable and wraps it unchanged in a DrawableResource,
 * ignoring the requested width, height and options. handles casts before returning true, so
 * non-Drawable data raises ClassCastException instead of returning false, and decode yields null
 * for a null source.
 */
package app.drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder {
    @Override // com.bumptech.glide.load.ResourceDecoder
    public boolean handles(Object data, Options options) {
        return isSupported((Drawable) data, options);
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public Resource decode(Object source, int width, int height, Options options) {
        return decodeDrawable((Drawable) source, width, height, options);
    }

    public Resource decodeDrawable(Drawable source, int width, int height, Options options) {
        return DrawableResource.create(source);
    }

    public boolean isSupported(Drawable source, Options options) {
        return true;
    }
}
