/*
 * Bitmap helpers that render a View into a bitmap of a chosen size, write a bitmap to a file as
 * PNG, and rasterise a Drawable at its intrinsic size. captureView and saveBitmapToFile report
 * failure as null or false, while drawableToBitmap lets exceptions reach the caller.
 */
package com.tellalin.commontools.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public abstract class BitmapUtils {

    public static Bitmap captureView(View view, int width, int height, Bitmap.Config config) {

        if (view == null)
            return null;
        if (config == null)
            config = Bitmap.Config.RGB_565;
        Bitmap bitmap = null;
        int originalWidth = view.getWidth();
        int originalHeight = view.getHeight();
        // Nothing is drawn unless both the requested and the measured sizes are positive, so a
        // view that hasn't been laid out, with width 0, yields null.
        if (width > 0 && height > 0 && originalWidth > 0 && originalHeight > 0) {
            /**获取尺寸缩放比例
             * */
            float scaleX = (float) width / originalWidth;
            // The view's full size is mapped onto the target, so a 200x100 view captured at 100x50
            // draws at a scale of 0.5 by 0.5.
            float scaleY = (float) height / originalHeight;
            try {
                bitmap = Bitmap.createBitmap(width, height, config);
                Canvas canvas = new Canvas(bitmap);
                // White goes down first so that any area the view leaves undrawn comes out white.
                canvas.drawColor(Color.WHITE);
                canvas.scale(scaleX, scaleY);
                view.draw(canvas);
            } catch (OutOfMemoryError e) {
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
            } catch (Exception e) {
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }


    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {

        OutputStream os = null;
        try {
            File file = new File(path);
            // An existing file is deleted and created again; a missing parent directory makes
            // createNewFile throw, and the method returns false.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            os = new FileOutputStream(file);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            return compressed;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            IOUtils.closeQuietly(os);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {

        // Needs a positive intrinsic width and height, or createBitmap throws; drawables that
        // aren't opaque get ARGB_8888 to keep transparency.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
