package com.tellalin.commontools.glidemodel.videocoverloader;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import app.key.TextKey;

import g7.m_2;
import g7.n_2;
import g7.q_2;

@Keep
public class VideoCoverLoaderFactory implements n_2<TextKey, Bitmap> {

    @Override
    public m_2<TextKey, Bitmap> build(q_2 multiFactory) {
        // A new loader is made per build; teardown has nothing to release.
        return new VideoCoverLoader();
    }

    @Override
    public void teardown() {
    }
}
