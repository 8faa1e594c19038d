/*
 * Maps each TextKey to load data that is keyed by the TextKey itself and served by a
 * VideoCoverFetcher. The 16-entry ModelCache, looked up at size 0 by 0, swaps in an earlier equal
 * TextKey, so repeated requests at different target sizes reuse one instance.
 */
package com.tellalin.commontools.glidemodel.videocoverloader;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import app.key.TextKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

@Keep
public class VideoCoverLoader implements ModelLoader<TextKey, Bitmap> {

    private final ModelCache<TextKey, TextKey> modelCache = new ModelCache<>(16L);

    @Override
    public ModelLoader.LoadData<Bitmap> buildLoadData(TextKey model, int width, int height, Options options) {
        TextKey cached = modelCache.get(model, 0, 0);
        if (cached == null) {
            modelCache.put(model, 0, 0, model);
        } else {
            model = cached;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(model), new VideoCoverFetcher(model));
    }

    @Override
    public boolean handles(TextKey model) {
        return true;
    }
}
