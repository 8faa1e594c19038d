package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tellalin.commontools.glidemodel.CustomGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class that Glide's annotation processor would generate for the app's AppGlideModule; the
 * build runs no processor, so it is written out here. Glide looks this class up by name when it
 * first starts and hands the app module its builder and registry, which is how CustomGlideModule's
 * APK-icon and video-cover loaders get registered.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CustomGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new CustomGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
