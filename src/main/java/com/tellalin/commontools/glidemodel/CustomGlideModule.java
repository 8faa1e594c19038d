/*
 * Plugs two custom loaders into Glide so that ApkIcon models load as Drawable icons and TextKey
 * models load as Bitmap video frames. Glide calls registerComponents while it builds its instance,
 * and applyOptions leaves the builder at its defaults.
 */
package com.tellalin.commontools.glidemodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import app.key.TextKey;

import com.tellalin.commontools.glidemodel.apkiconloader.ApkIcon;
import com.tellalin.commontools.glidemodel.apkiconloader.ApkIconLoaderFactory;
import com.tellalin.commontools.glidemodel.videocoverloader.VideoCoverLoaderFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 类描述：glide配置类
 */

@Keep
public class CustomGlideModule extends AppGlideModule {

    /**
     * glide
     * 配置参数
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    /**
     * 注册modelloader
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append places each factory after any loaders already registered for the same model and
        // data classes.
        registry.append(ApkIcon.class, Drawable.class, new ApkIconLoaderFactory(context));
        registry.append(TextKey.class, Bitmap.class, new VideoCoverLoaderFactory());
    }

}
