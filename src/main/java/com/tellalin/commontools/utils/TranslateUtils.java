package com.tellalin.commontools.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public abstract class TranslateUtils {
    /**
     * A "javascript:" URL that, loaded into the current page, adds the Google Translate element and
     * translates the page into the app's language.
     */
    public static String getTranslateUrl(Context context) {
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        String lang = locale.getLanguage();
        if ("zh".equals(lang)) {
            lang = "TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) ? "zh-TW" : "zh-CN";
        }
        return "javascript:(function(){"
                + "var lang='" + lang + "';"
                + "window.googleTranslateElementInit=function(){"
                + "new google.translate.TranslateElement({pageLanguage:'auto',includedLanguages:lang,autoDisplay:true},"
                + "'google_translate_element');"
                + "var t=setInterval(function(){var c=document.querySelector('select.goog-te-combo');"
                + "if(c){clearInterval(t);c.value=lang;c.dispatchEvent(new Event('change'));}},300);};"
                + "if(!document.getElementById('google_translate_element')){"
                + "var d=document.createElement('div');d.id='google_translate_element';"
                + "document.body.insertBefore(d,document.body.firstChild);}"
                + "var s=document.createElement('script');"
                + "s.src='https://translate.google.com/translate_a/element.js?cb=googleTranslateElementInit';"
                + "document.body.appendChild(s);})()";
    }
}
