package com.tellalin.commontools.glidemodel.videocoverloader;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.Keep;

import app.key.TextKey;

import b7.d_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.util.HashMap;

@Keep
public class VideoCoverFetcher implements d_2<Bitmap> {

    private final TextKey videoCover;

    public VideoCoverFetcher(TextKey videoCover) {
        this.videoCover = videoCover;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, d_2.a_2<? super Bitmap> callback) {
        MediaMetadataRetriever media = null;
        Bitmap bitmap;
        try {
            media = new MediaMetadataRetriever();
            // The path or URI from the key is passed with an empty header map.
            media.setDataSource(videoCover.text, new HashMap<>());
            bitmap = media.getFrameAtTime();
        } catch (Exception e) {
            callback.a(new Exception("load video cover failed"));
            if (media != null) {
                try {
                    media.release();
                } catch (Exception e1) {
                }
            }
            return;
        } catch (Throwable e) {
            callback.a(new Exception("load video cover failed"));
            if (media != null) {
                try {
                    media.release();
                } catch (Exception e1) {
                }
            }
            throw e;
        }
        // getFrameAtTime can return null when no frame decodes, which is reported through a.
        // Release follows the callback either way.
        if (bitmap != null) {
            callback.f(bitmap);
        } else
            callback.a(new Exception("load video cover failed"));
        try {
            media.release();
        } catch (Exception e) {
        }
    }
}
