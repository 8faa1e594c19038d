/*
 * Static helpers that read bundled app data: raw resources and assets can be copied to a file,
 * decoded into images or read as text. Each method opens its own stream, closes it in finally
 * through IOUtils.closeQuietly, and turns exceptions into a plain return value (false, null or an
 * empty string) instead of throwing.
 */
package com.tellalin.commontools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class AssetUtils {

    public static boolean copyRawResourceToFile(Context context, int resId, String path) {

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getResources().openRawResource(resId);
            // FileOutputStream truncates an existing file; if the copy fails midway, the method
            // returns false and the file may hold a partial copy.
            outputStream = new FileOutputStream(new File(path));
            byte[] buffer = new byte[4096];
            int length;
            // Copies in 4096-byte chunks; read returns -1 only at the end of the stream, and on
            // the last pass length can be shorter than the buffer.
            while ((length = inputStream.read(buffer)) != -1)
                outputStream.write(buffer, 0, length);
            outputStream.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(outputStream);
        }
    }

    public static Drawable loadDrawableFromAssets(Context context, String name) {

        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(name);
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(inputStream));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    public static Bitmap loadBitmapFromAssets(Context context, String name) {

        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(name);
            // Returns null both when the asset can't be opened and when decodeStream can't decode
            // its bytes.
            return BitmapFactory.decodeStream(inputStream);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    public static String readAssetText(Context context, String name) {

        InputStreamReader streamReader = null;
        BufferedReader br = null;
        try {
            // InputStreamReader here uses the platform default charset.
            streamReader = new InputStreamReader(context.getResources().getAssets().open(name));
            br = new BufferedReader(streamReader);
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine drops line terminators and lines are joined with nothing between them, so
            // lines "a" and "b" come back as "ab".
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            IOUtils.closeQuietly(streamReader);
            IOUtils.closeQuietly(br);
        }
    }

    public static String readRawResourceText(Context context, int resId) {

        InputStreamReader streamReader = null;
        BufferedReader br = null;
        try {
            streamReader = new InputStreamReader(context.getResources().openRawResource(resId));
            br = new BufferedReader(streamReader);
            String line;
            StringBuilder builder = new StringBuilder();
            // Same joining as readAssetText: line breaks in the raw resource are lost.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            IOUtils.closeQuietly(streamReader);
            IOUtils.closeQuietly(br);
        }
    }

}
