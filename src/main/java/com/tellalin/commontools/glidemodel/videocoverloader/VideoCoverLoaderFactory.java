/*
 * Gives Glide a new VideoCoverLoader on each build; the factory holds no state, so teardown has
 * nothing to release.
 */
package com.tellalin.commontools.glidemodel.videocoverloader;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import app.key.TextKey;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

@Keep
public class VideoCoverLoaderFactory implements ModelLoaderFactory<TextKey, Bitmap> {

    @Override
    public ModelLoader<TextKey, Bitmap> build(MultiModelLoaderFactory multiFactory) {
        return new VideoCoverLoader();
    }

    @Override
    public void teardown() {
    }
}
