/*
 * An options subclass whose overrides each call the same superclass method and cast the result
 * back to ImageRequestOptions, so chained option calls keep this type. The class is final and adds
 * no fields or logic. ImageRequestManager.w turns any other options object into this type by
 * calling a on a new instance. Each cast succeeds only if the superclass returns an instance of
 * this class.
 */
package app.imageload;

import a7.d_2;
import a7.h_2;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.f_2;

/**
 * Being final, no further subclass can override these methods again.
 */
public final class ImageRequestOptions extends f_2 implements Cloneable {

    @Override
    @NonNull
    public ImageRequestOptions N() {
        return (ImageRequestOptions) super.N();
    }

    @Override
    @NonNull
    public ImageRequestOptions O() {
        return (ImageRequestOptions) super.O();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions Q() {
        return (ImageRequestOptions) super.Q();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions R() {
        return (ImageRequestOptions) super.R();
    }

    /**
     * Width and height pass through unchanged.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions U(int overrideWidth, int overrideHeight) {
        return (ImageRequestOptions) super.U(overrideWidth, overrideHeight);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions V(@DrawableRes int placeholderId) {
        return (ImageRequestOptions) super.V(placeholderId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions W(@NonNull Priority priority) {
        return (ImageRequestOptions) super.W(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions c0(@NonNull d_2 option, @NonNull Object value) {
        return (ImageRequestOptions) super.c0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions d0(@NonNull a7.b_2 signature) {
        return (ImageRequestOptions) super.d0(signature);
    }

    /**
     * The 0 to 1 range is checked only by lint.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions e0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestOptions) super.e0(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions f0(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.f0(skipMemoryCache);
    }

    /**
     * Takes the a7 transformation type imported as h_2.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions h0(@NonNull h_2 transformation) {
        return (ImageRequestOptions) super.h0(transformation);
    }

    /**
     * Accepts several transformations at once; the annotation silences unchecked warnings on the
     * varargs parameter.
     */
    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public final ImageRequestOptions m0(@NonNull h_2... transformations) {
        return (ImageRequestOptions) super.m0(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions o0(boolean isTransformationRequired) {
        return (ImageRequestOptions) super.o0(isTransformationRequired);
    }

    /**
     * Called by ImageRequestManager.w on a fresh instance to bring another options object into
     * this type.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions a(@NonNull com.bumptech.glide.request.a_2 other) {
        return (ImageRequestOptions) super.a(other);
    }

    /**
     * Like every other override, returns the superclass result cast to this type.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    /**
     * Relies on the declared Cloneable; the copy is cast back to this type.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions e(@NonNull Class decodeClass) {
        return (ImageRequestOptions) super.e(decodeClass);
    }

    /**
     * Named in full because h_2 here already refers to the imported a7 type.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions f(@NonNull com.bumptech.glide.load.engine.h_2 diskCacheStrategy) {
        return (ImageRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions h(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.h(strategy);
    }
}
