package app.drawable;

import load.DecodeOptions;
import load.ResourceDecoder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Passes drawables through unchanged. The requested width and height are ignored.
 */
public class DrawableDecoder implements ResourceDecoder {
    @Override // load.ResourceDecoder
    public boolean handles(Object data, DecodeOptions options) {
        // Data that is not a Drawable throws ClassCastException here instead of returning false.
        return isSupported((Drawable) data, options);
    }

    @Override // load.ResourceDecoder
    public Resource decode(Object source, int width, int height, DecodeOptions options) {
        return decodeDrawable((Drawable) source, width, height, options);
    }

    public Resource decodeDrawable(Drawable source, int width, int height, DecodeOptions options) {
        return DrawableResource.create(source);
    }

    public boolean isSupported(Drawable source, DecodeOptions options) {
        // Every drawable is accepted, whatever the options.
        return true;
    }
}
