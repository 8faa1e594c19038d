package com.tellalin.commontools.glidemodel.apkiconloader;

import a7.b_2;
import a7.e_2;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import g7.l_2;
import g7.m_2;

import java.io.File;
import java.security.MessageDigest;

import t7.c_2;

@Keep
public class ApkIconLoader implements m_2<ApkIcon, Drawable> {

    private PackageManager packageManager;
    private final l_2<ApkIcon, ApkIcon> modelCache;

    public ApkIconLoader(PackageManager packageManager) {
        this.packageManager = packageManager;
        this.modelCache = new l_2(16L);
    }

    public boolean handles(ApkIcon model) {
        return true;
    }

    /**
     * Width, height and options do not affect the result; entries are kept by model alone, with 0,
     * 0 passed.
     */
    public m_2.a_2<Drawable> buildLoadData(ApkIcon model, int width, int height, e_2 options) {
        // When a returns nothing, the model is stored through b. Otherwise the earlier equal
        // instance replaces model.
        ApkIcon cached = (ApkIcon) this.modelCache.a(model, 0, 0);
        if (cached == null) {
            this.modelCache.b(model, 0, 0, model);
        } else {
            model = cached;
        }
        return new m_2.a_2<>(new c_2(model), new ApkIconFetcher(packageManager, model));
    }

    @Keep
    public static class ApkIconSignature implements b_2 {

        private final File file;
        private StringBuilder stringBuilder;

        public ApkIconSignature(String path) {
            this.file = new File(path);
            this.stringBuilder = new StringBuilder();
        }

        /**
         * The key mixes last-modified time with absolute path, so replacing the file changes the
         * key. A missing file gives time 0, e.g. "0/sdcard/x.apk".
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            try {
                stringBuilder.append(file.lastModified())
                        .append(file.getAbsolutePath());
                byte[] bytes = stringBuilder.toString().getBytes();
                messageDigest.update(bytes, 0, bytes.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
