package com.tellalin.commontools.glidemodel.apkiconloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import g7.m_2;
import g7.n_2;
import g7.q_2;

@Keep
public class ApkIconLoaderFactory implements n_2<ApkIcon, Drawable> {

    private Context context;

    public ApkIconLoaderFactory(Context context) {
        this.context = context;
    }

    public void teardown() {
    }

    public m_2<ApkIcon, Drawable> build(q_2 multiFactory) {
        // Each build gets a new loader with its own modelCache, using the PackageManager of the
        // stored context.
        return new ApkIconLoader(context.getPackageManager());
    }
}
