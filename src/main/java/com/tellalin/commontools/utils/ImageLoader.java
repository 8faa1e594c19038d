/*
 * Loads images into ImageView targets through Glide, plus one method that decodes a PNG from the
 * assets synchronously. Each Glide method returns quietly when the view is null, and the string
 * and Uri variants also return when the source is empty or null. Requests are built on the
 * application context, so Glide ties them to the application lifecycle rather than to an activity.
 * The variants differ in scaling (centerCrop, fitCenter or a fixed override size), placeholder,
 * rounded corners and disk cache strategy.
 */
package com.tellalin.commontools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import app.key.TextKey;

import com.tellalin.commontools.glidemodel.apkiconloader.ApkIcon;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;

public abstract class ImageLoader {
    // Loads "<str>/<str2 without extension>.png" (lower-cased) from the assets.
    public static Bitmap loadAssetBitmap(Context context, String str, String str2) {
        InputStream inputStream = null;
        // An empty or null file name returns null without opening the assets.
        if (!TextUtils.isEmpty(str2)) {
            if (str2.contains(".")) {
                // Only the text before the first dot is kept, so "icon.v2.jpg" becomes "icon.png"
                // and a name with no dot just gets ".png" added.
                str2 = str2.split("\\.")[0] + ".png";
            } else {
                str2 = str2 + ".png";
            }
            try {
                if (!TextUtils.isEmpty(str)) {
                    // An empty folder opens the file from the assets root.
                    str2 = str + "/" + str2;
                }
                // The whole path is lower-cased, folder included: folder "Flags" and name "DE"
                // open "flags/de.png".
                inputStream = context.getApplicationContext().getResources().getAssets().open(str2.toLowerCase());
                // decodeStream returns null for data it cannot decode, and a missing asset lands
                // in the catch below, so callers must handle null either way.
                return BitmapFactory.decodeStream(inputStream);
            } catch (Exception ignored) {
                return null;
            } finally {
                // Runs after the decode has returned its bitmap, so the stream is closed on
                // success and on failure.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only the view is checked; the resource id i is passed to Glide unchanged.
     */
    public static void loadResource(Context context, int i, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context.getApplicationContext()).load(i).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * i and i2 are the target width and height for override, so Glide decodes the image at that
     * size instead of measuring the view.
     */
    public static void loadUri(Context context, Uri uri, int i, int i2, ImageView imageView) {
        if (uri == null || imageView == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(uri).override(i, i2).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadUrl(Context context, String str, ImageView imageView) {
        if (TextUtils.isEmpty(str) || imageView == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(str).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadUrlRoundedCorners(Context context, String str, ImageView imageView, int i) {
        if (TextUtils.isEmpty(str) || imageView == null) {
            return;
        }
        // The two transforms run in the order listed, and i goes to RoundedCorners only.
        Glide.with(context.getApplicationContext()).load(str).centerCrop().apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(i))).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * The drawable resource i is shown while the URL loads.
     */
    public static void loadUrlWithPlaceholder(Context context, String str, int i, ImageView imageView) {
        if (TextUtils.isEmpty(str) || imageView == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(str).centerCrop().dontAnimate().placeholder(i).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Argument order differs from loadUrlRoundedCorners: i is the placeholder and i2 the corner
     * radius, and cropping comes only from the CenterCrop in the transform list.
     */
    public static void loadUrlRounded(Context context, String str, int i, ImageView imageView, int i2) {
        if (TextUtils.isEmpty(str) || imageView == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(str).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(i2))).dontAnimate().placeholder(i).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * The TextKey is handed to Glide as the model as it is; Glide can only fetch it if a
     * ModelLoader for that type is registered.
     */
    public static void loadModelWithPlaceholder(Context context, TextKey textKey, int i, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context.getApplicationContext()).load(textKey).centerCrop().dontAnimate().placeholder(i).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Same as loadModelWithPlaceholder but with an ApkIcon model; the icon itself is not
     * null-checked here.
     */
    public static void loadApkIcon(Context context, ApkIcon apkIcon, int i, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context.getApplicationContext()).load(apkIcon).centerCrop().dontAnimate().placeholder(i).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * String counterpart of loadUri: the image is decoded at i by i2 pixels with no crop.
     */
    public static void loadUrlResized(Context context, String str, int i, int i2, ImageView imageView) {
        if (TextUtils.isEmpty(str) || imageView == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).load(str).override(i, i2).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * asGif makes Glide decode the source as an animated GIF, so a source that is not a GIF fails
     * to load.
     */
    public static void loadThumbnailSized(Context context, String str, int i, int i2, ImageView imageView) {
        if (TextUtils.isEmpty(str) || imageView == null) {
            return;
        }
        // The thumbnail loaders use DiskCacheStrategy.RESOURCE, while the other loaders use
        // DiskCacheStrategy.ALL.
        Glide.with(context.getApplicationContext()).asGif().load(str).fitCenter().override(i, i2).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Without override the GIF is sized to fit the view through fitCenter.
     */
    public static void loadThumbnail(Context context, String str, ImageView imageView) {
        if (TextUtils.isEmpty(str) || imageView == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).asGif().load(str).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }
}
