/*
 * Reads text stored as raw DEFLATE data, with no zlib header or checksum, from a stream, a file
 * path or a raw resource, and decodes it as UTF-8. The file and resource readers only open the
 * source and pass it to inflateToString, which takes ownership of the stream and closes it. Each
 * entry point returns an empty string instead of throwing when an exception occurs.
 */
package com.tellalin.commontools.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public abstract class VideoJSUtils {

    public static String inflateToString(InputStream inputStream) {
        String result = "";
        InflaterInputStream inflater = null;
        InputStreamReader reader = null;
        Inflater rawInflater = null;
        try {
            // true selects nowrap mode, so the input must be bare DEFLATE; zlib-wrapped data fails
            // and yields an empty string.
            rawInflater = new Inflater(true);
            inflater = new InflaterInputStream(inputStream, rawInflater);
            reader = new InputStreamReader(inflater, Charset.forName("utf-8"));
            JsWriter writer = new JsWriter();
            char[] buffer = new char[4 << 10];
            for (int n; (n = reader.read(buffer)) != -1; )
                writer.write(buffer, 0, n);
            // result is set only after the whole stream has been read, so a failure midway
            // discards the partial text.
            result = writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inflater);
            IOUtils.closeQuietly(reader);
            IOUtils.closeQuietly(inputStream);
            // end frees the Inflater's native memory; closing an InflaterInputStream does not end
            // an Inflater that was passed in to it.
            if (rawInflater != null)
                rawInflater.end();
        }
        return result;
    }

    public static String readInflatedFile(String path) {
        try {
            File file = new File(path);
            // A missing path or a directory skips reading and falls through to the empty string.
            if (file.exists() && file.isFile())
                return inflateToString(new FileInputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String readInflatedRawResource(Context context, int resId) {
        try {
            return inflateToString(context.getResources().openRawResource(resId));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Writer that keeps everything in a StringBuilder; close and flush do nothing, and write
     * ignores a null array or string.
     */
    public static class JsWriter extends Writer implements Serializable, AutoCloseable {

        private final StringBuilder builder;

        public JsWriter() {
            builder = new StringBuilder();
        }

        @Override
        public String toString() {
            return builder.toString();
        }

        @Override
        public void close() throws IOException {
        }

        @Override
        public void flush() throws IOException {
        }

        @Override
        public void write(char[] cs, int i, int i1) throws IOException {
            if (cs != null)
                builder.append(cs, i, i1);
        }

        public void write(String string) throws IOException {
            if (string != null)
                builder.append(string);
        }

        public Writer append(CharSequence charSequence) throws IOException {
            builder.append(charSequence);
            return this;
        }

        public Writer append(CharSequence charSequence, int i, int i1) throws IOException {
            builder.append(charSequence, i, i1);
            return this;
        }

        public Writer append(char c) throws IOException {
            builder.append(c);
            return this;
        }
    }

}
