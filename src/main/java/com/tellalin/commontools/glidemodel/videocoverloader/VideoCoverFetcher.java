/*
 * Fetches a single frame of a video as a Bitmap for Glide, using the TextKey's text as the media
 * source. Each load reports exactly one callback: onDataReady with the frame, or onLoadFailed when
 * setup, retrieval or decoding fails. Whenever the MediaMetadataRetriever was created, it is
 * released after the callback, and errors from release are ignored.
 */
package com.tellalin.commontools.glidemodel.videocoverloader;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.Keep;

import app.key.TextKey;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.HashMap;

@Keep
public class VideoCoverFetcher implements DataFetcher<Bitmap> {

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
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Bitmap> callback) {
        MediaMetadataRetriever media = null;
        Bitmap bitmap;
        try {
            media = new MediaMetadataRetriever();
            // The empty map means no extra request headers go with the source.
            media.setDataSource(videoCover.text, new HashMap<>());
            bitmap = media.getFrameAtTime();
        } catch (Exception e) {
            callback.onLoadFailed(new Exception("load video cover failed"));
            if (media != null) {
                try {
                    media.release();
                } catch (Exception e1) {
                }
            }
            return;
        } catch (Throwable e) {
            callback.onLoadFailed(new Exception("load video cover failed"));
            if (media != null) {
                try {
                    media.release();
                } catch (Exception e1) {
                }
            }
            throw e;
        }
        // getFrameAtTime can return null when no frame decodes, which is reported through onLoadFailed.
        // Release follows the callback either way.
        if (bitmap != null) {
            callback.onDataReady(bitmap);
        } else
            callback.onLoadFailed(new Exception("load video cover failed"));
        try {
            media.release();
        } catch (Exception e) {
        }
    }
}
