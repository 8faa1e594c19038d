/*
 * Makes every builder it hands out an ImageRequestBuilder and every options object it stores an
 * ImageRequestOptions. i creates the builder directly, and the other builder methods cast the
 * superclass result to that type.
 */
package app.imageload;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.g_2;
import com.bumptech.glide.request.f_2;

import o7.h_2;
import o7.l_2;

public class ImageRequestManager extends g_2 {

    public ImageRequestManager(@NonNull com.bumptech.glide.c_2 glide, @NonNull h_2 lifecycle, @NonNull l_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void w(@NonNull f_2 options) {
        // Options already of this type pass through. Any other options are copied into a fresh
        // ImageRequestOptions with a(), so the superclass always receives that type.
        if (options instanceof ImageRequestOptions) {
            super.w(options);
        } else {
            super.w(new ImageRequestOptions().a(options));
        }
    }

    @Override
    @NonNull
    public ImageRequestBuilder i(@NonNull Class resourceClass) {
        // Uses the inherited fields a and b together with this manager, matching the builder's
        // four-argument constructor.
        return new ImageRequestBuilder(this.a, this, resourceClass, this.b);
    }

    @Override
    @NonNull
    public ImageRequestBuilder j() {
        // The cast holds only when the superclass builds its result through i above, which always
        // returns an ImageRequestBuilder.
        return (ImageRequestBuilder) super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder q(@Nullable Uri uri) {
        return (ImageRequestBuilder) super.q(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder r(@Nullable Integer resourceId) {
        return (ImageRequestBuilder) super.r(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder s(@Nullable Object model) {
        return (ImageRequestBuilder) super.s(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder t(@Nullable String string) {
        return (ImageRequestBuilder) super.t(string);
    }
}
