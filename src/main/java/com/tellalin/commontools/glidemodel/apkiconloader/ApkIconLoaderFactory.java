/*
 * Factory that Glide calls to create the ApkIcon loader; each build gives the new loader the
 * PackageManager of the stored context. teardown releases nothing, because the factory holds only
 * that context.
 */
package com.tellalin.commontools.glidemodel.apkiconloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

@Keep
public class ApkIconLoaderFactory implements ModelLoaderFactory<ApkIcon, Drawable> {

    private Context context;

    public ApkIconLoaderFactory(Context context) {
        this.context = context;
    }

    public void teardown() {
    }

    public ModelLoader<ApkIcon, Drawable> build(MultiModelLoaderFactory multiFactory) {
        return new ApkIconLoader(context.getPackageManager());
    }
}
