package com.tellalin.commontools.utils;

import java.io.Closeable;

public abstract class IOUtils {
    /**
     * Closes the stream if it is not null; an exception from close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
