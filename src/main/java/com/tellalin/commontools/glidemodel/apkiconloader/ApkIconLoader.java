/*
 * Turns each ApkIcon request into Glide load data whose cache key is the model itself and whose
 * fetcher reads the icon out of the archive through the PackageManager. A 16-entry ModelCache,
 * looked up with width and height fixed at 0, lets repeated requests reuse one model instance
 * whatever the target size. ApkIconSignature is a separate Key that digests a file's last-modified
 * time and absolute path, so a rewritten file gets a new disk cache key.
 */
package com.tellalin.commontools.glidemodel.apkiconloader;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.security.MessageDigest;

@Keep
public class ApkIconLoader implements ModelLoader<ApkIcon, Drawable> {

    private PackageManager packageManager;
    private final ModelCache<ApkIcon, ApkIcon> modelCache;

    public ApkIconLoader(PackageManager packageManager) {
        this.packageManager = packageManager;
        this.modelCache = new ModelCache<>(16L);
    }

    public boolean handles(ApkIcon model) {
        // Every ApkIcon is accepted; an archive that can't be read is reported later by the
        // fetcher through onLoadFailed.
        return true;
    }

    public ModelLoader.LoadData<Drawable> buildLoadData(ApkIcon model, int width, int height, Options options) {
        // When get returns nothing, the model is stored through put. Otherwise the earlier equal
        // instance replaces model.
        ApkIcon cached = this.modelCache.get(model, 0, 0);
        if (cached == null) {
            this.modelCache.put(model, 0, 0, model);
        } else {
            model = cached;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ApkIconFetcher(packageManager, model));
    }

    @Keep
    public static class ApkIconSignature implements Key {

        private final File file;
        private StringBuilder stringBuilder;

        public ApkIconSignature(String path) {
            this.file = new File(path);
            this.stringBuilder = new StringBuilder();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            try {
                // The builder is reused across calls, so it is cleared first; a missing file has
                // lastModified 0, so /x/a.apk digests as "0/x/a.apk".
                stringBuilder.setLength(0);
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
