package com.tellalin.commontools.glidemodel.videocoverloader;

import a7.e_2;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import app.key.TextKey;

import g7.l_2;
import g7.m_2;

import t7.c_2;

@Keep
public class VideoCoverLoader implements m_2<TextKey, Bitmap> {

    private final l_2<TextKey, TextKey> modelCache = new l_2<>(16L);

    @Override
    public m_2.a_2<Bitmap> buildLoadData(TextKey model, int width, int height, e_2 options) {
        // This reuses models the same way as the APK icon loader. Sizes are ignored and 0, 0 is
        // passed, so an earlier equal key instance replaces model.
        TextKey cached = modelCache.a(model, 0, 0);
        if (cached == null) {
            modelCache.b(model, 0, 0, model);
        } else {
            model = cached;
        }
        return new m_2.a_2<>(new c_2(model), new VideoCoverFetcher(model));
    }

    @Override
    public boolean handles(TextKey model) {
        return true;
    }
}
