/*
 * Wraps a native filtering library that is loaded when the class first loads. initFilters loads
 * the rule and exception files once, and only if the rules file exists; it records success in the
 * shared initialized flag. shouldBlock asks the native matcher about a URL and hostname, and
 * answers false until initialization has succeeded or whenever the call throws.
 */
package com.tellalin.browser.adblock;

import android.content.Context;

import java.io.File;

public abstract class AdblockEngine {
    public static volatile boolean initialized = false;

    private static native boolean init(Context context, String rulesPath, String exceptionRulesPath);
    private static native boolean matches(String hostname, String url);

    static {
        System.loadLibrary("adblock");
    }

    public static boolean initFilters(Context context, String rulesFilePath, String exceptionPath) {
        if (!initialized) {
            try {
                File cFile = new File(rulesFilePath);
                if (cFile.exists()) {
                    initialized = init(context, rulesFilePath, exceptionPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return initialized;
    }

    public static boolean shouldBlock(String urlString, String hostname) {
        try {
            if (initialized) {
                return matches(hostname, urlString);
            }
        } catch (Exception ex) {
        }

        return false;
    }
}
