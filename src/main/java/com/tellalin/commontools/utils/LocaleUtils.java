/*
 * Turns short language codes into Locale objects and wraps a Context so its resources resolve in
 * that locale. createLocalizedContext chains the two and falls back to the context it was given
 * when the code is unknown or wrapping throws.
 */
package com.tellalin.commontools.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public abstract class LocaleUtils {
    public static Context createLocalizedContext(Context context, String str) {
        try {
            Locale locale = parseLocale(str);
            // parseLocale returns null for unknown codes and for null, which leaves the original
            // context.
            if (locale != null) {
                context = withLocale(context, locale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }

    /**
     * Codes mix plain languages ("en"), language-region pairs ("tr-TR") and resource-qualifier
     * forms ("hu-rHU", "ko-rKR"); each match is exact and case-sensitive, so "hu-HU" or "EN"
     * return null.
     */
    public static Locale parseLocale(String str) {
        if ("en".equals(str)) {
            return Locale.ENGLISH;
        }
        if ("de".equals(str)) {
            return Locale.GERMAN;
        }
        if ("id".equals(str)) {
            return new Locale(str);
        }
        if ("it".equals(str)) {
            return Locale.ITALIAN;
        }
        if ("fr".equals(str)) {
            return Locale.FRENCH;
        }
        if ("es".equals(str)) {
            return new Locale("es");
        }
        if ("ms".equals(str)) {
            return new Locale("ms");
        }
        if ("pt".equals(str)) {
            // An empty country gives the same locale as new Locale("pt"), with no region.
            return new Locale("pt", "");
        }
        if ("tr-TR".equals(str)) {
            return new Locale("tr", "TR");
        }
        if ("pl-PL".equals(str)) {
            return new Locale("pl", "PL");
        }
        if ("ru-RU".equals(str)) {
            return new Locale("ru", "RU");
        }
        if ("bn-BD".equals(str)) {
            return new Locale("bn", "BD");
        }
        if ("hi-IN".equals(str)) {
            return new Locale("hi", "IN");
        }
        if ("ar".equals(str)) {
            return new Locale("ar");
        }
        if ("hu-rHU".equals(str)) {
            return new Locale("hu", "HU");
        }
        // "th" and "vi" carry no region in the code but get one here: "vi" yields vi_VN.
        if ("th".equals(str)) {
            return new Locale("th", "TH");
        }
        if ("vi".equals(str)) {
            return new Locale("vi", "VN");
        }
        if ("ko-rKR".equals(str)) {
            return new Locale("ko", "KR");
        }
        if ("ja".equals(str)) {
            return Locale.JAPANESE;
        }
        // Locale.TRADITIONAL_CHINESE is zh_TW and Locale.SIMPLIFIED_CHINESE is zh_CN, matching the
        // codes tested.
        if ("zh-TW".equals(str)) {
            return Locale.TRADITIONAL_CHINESE;
        }
        if ("zh-CN".equals(str)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return null;
    }

    public static Context withLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        // Copies the configuration so that setting the locale does not change the source context's
        // own resources.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Returns a new context; callers must use the returned value, since the passed context is
        // left as it was.
        return context.createConfigurationContext(configuration);
    }
}
