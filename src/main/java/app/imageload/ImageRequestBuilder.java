/*
 * Narrows the return type of the inherited chain methods so callers keep an ImageRequestBuilder
 * across a chain of calls. Every override calls the same superclass method with its arguments
 * unchanged and casts the result, adding no logic of its own. ImageRequestManager.i creates
 * instances, and its other builder methods also cast to this type. Each cast succeeds only if the
 * superclass returns an instance of this class; otherwise the call throws ClassCastException.
 */
package app.imageload;

import a7.d_2;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.h_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.e_2;

public class ImageRequestBuilder extends f_2 implements Cloneable {

    /**
     * Passes all four arguments to the superclass unchanged.
     */
    public ImageRequestBuilder(@NonNull com.bumptech.glide.c_2 glide, @NonNull g_2 requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The listener may be null; the result is cast like every other override.
     */
    @Override
    public ImageRequestBuilder p0(@Nullable e_2 requestListener) {
        return (ImageRequestBuilder) super.p0(requestListener);
    }

    @Override
    public ImageRequestBuilder a(@NonNull com.bumptech.glide.request.a_2 requestOptions) {
        return (ImageRequestBuilder) super.a(requestOptions);
    }

    @Override
    @NonNull
    public ImageRequestBuilder c() {
        return (ImageRequestBuilder) super.c();
    }

    /**
     * Cloneable is declared here so the inherited clone can copy a builder; the copy is cast back
     * to this type.
     */
    @Override
    @NonNull
    public ImageRequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    @NonNull
    public ImageRequestBuilder e(@NonNull Class resourceClass) {
        return (ImageRequestBuilder) super.e(resourceClass);
    }

    @Override
    @NonNull
    public ImageRequestBuilder f(@NonNull h_2 diskCacheStrategy) {
        return (ImageRequestBuilder) super.f(diskCacheStrategy);
    }

    /**
     * CheckResult makes lint flag calls whose result is dropped, so keep chaining on the returned
     * builder.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder g() {
        return (ImageRequestBuilder) super.g();
    }

    @Override
    @NonNull
    public ImageRequestBuilder h(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.h(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder i() {
        return (ImageRequestBuilder) super.i();
    }

    /**
     * C0 through F0 take a Uri, a drawable or raw resource id, any object or a string, and each
     * may be null.
     */
    @Override
    @NonNull
    public ImageRequestBuilder C0(@Nullable Uri resourceUri) {
        return (ImageRequestBuilder) super.C0(resourceUri);
    }

    @Override
    @NonNull
    public ImageRequestBuilder D0(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (ImageRequestBuilder) super.D0(resourceId);
    }

    @Override
    @NonNull
    public ImageRequestBuilder E0(@Nullable Object model) {
        return (ImageRequestBuilder) super.E0(model);
    }

    @Override
    @NonNull
    public ImageRequestBuilder F0(@Nullable String string) {
        return (ImageRequestBuilder) super.F0(string);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder O() {
        return (ImageRequestBuilder) super.O();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder Q() {
        return (ImageRequestBuilder) super.Q();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder R() {
        return (ImageRequestBuilder) super.R();
    }

    /**
     * Width and height pass through without any range check here.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder U(int overrideWidth, int overrideHeight) {
        return (ImageRequestBuilder) super.U(overrideWidth, overrideHeight);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder V(@DrawableRes int placeholderId) {
        return (ImageRequestBuilder) super.V(placeholderId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder W(@NonNull Priority priority) {
        return (ImageRequestBuilder) super.W(priority);
    }

    /**
     * Option and value are non-null only by annotation; this override makes no check.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder c0(@NonNull d_2 option, @NonNull Object value) {
        return (ImageRequestBuilder) super.c0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder d0(@NonNull a7.b_2 signature) {
        return (ImageRequestBuilder) super.d0(signature);
    }

    /**
     * The 0 to 1 range is a lint annotation, not a runtime check.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder e0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestBuilder) super.e0(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder f0(boolean skipMemoryCache) {
        return (ImageRequestBuilder) super.f0(skipMemoryCache);
    }


    /**
     * a7.h_2 is written in full because the name h_2 is already imported from the engine package.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder h0(@NonNull a7.h_2 transformation) {
        return (ImageRequestBuilder) super.h0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder o0(boolean isTransformationRequired) {
        return (ImageRequestBuilder) super.o0(isTransformationRequired);
    }
}
