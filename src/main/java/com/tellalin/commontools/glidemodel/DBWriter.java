/*
 * Collects everything written to it in memory and returns it as one string from toString. close
 * and flush do nothing, so writing can go on after close.
 */
package com.tellalin.commontools.glidemodel;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

public class DBWriter extends Writer implements Serializable, AutoCloseable {

    private final StringBuilder builder;

    public DBWriter() {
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

    /**
     * i is the start offset and i1 the count, so write(cs, 2, 3) appends cs[2], cs[3] and cs[4]; a
     * null array is skipped.
     */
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

    /**
     * Unlike write, the last argument is an exclusive end index: append("abcdef", 1, 3) adds "bc".
     */
    public Writer append(CharSequence charSequence, int i, int i1) throws IOException {
        builder.append(charSequence, i, i1);
        return this;
    }

    public Writer append(char c) throws IOException {
        builder.append(c);
        return this;
    }
}
