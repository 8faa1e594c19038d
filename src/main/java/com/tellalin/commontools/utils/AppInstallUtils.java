package com.tellalin.commontools.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Opening other apps: by deep link, by package name or by the system schemes the browser hands
 * on without asking.
 */
public abstract class AppInstallUtils {
    private static final String[] SYSTEM_SCHEMES = {"tel:", "mailto:", "sms:", "smsto:", "mms:", "geo:"};

    /**
     * Opens the link (a URI with a scheme, or an "intent:" URI) in the app that handles it.
     * Returns false when it is not a link or no app opened it.
     */
    public static boolean openDeepLink(Context context, String link) {
        if (context == null) {
            return false;
        }
        Intent intent = parseLink(link);
        return intent != null && MarketUtils.start(context, intent);
    }

    /**
     * Handles the part after "deeplink://": "link[,fallbackUrl]". The link opens its app; when
     * that fails the fallback URL (e.g. a store page) opens in the browser.
     */
    public static void handleDeepLink(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String[] parts = content.split(",");
        if (!openDeepLink(context, parts[0]) && parts.length > 1) {
            BrowserUtils.openUrl(context, parts[1], false);
        }
    }

    /**
     * Opens links that need no confirmation: the system schemes (tel:, mailto:, sms:, geo:) and
     * "market://" store links. Returns false for anything else, or when nothing opened.
     */
    public static boolean tryLaunchApp(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase(Locale.ROOT);
        if (lower.startsWith("market://")) {
            return MarketUtils.openMarket(context, url.trim().substring(9));
        }
        for (String scheme : SYSTEM_SCHEMES) {
            if (lower.startsWith(scheme)) {
                return MarketUtils.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
            }
        }
        return false;
    }

    private static Intent parseLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        String s = link.trim();
        try {
            if (s.startsWith("intent:")) {
                Intent intent = Intent.parseUri(s, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                return intent;
            }
            Uri uri = Uri.parse(s);
            if (TextUtils.isEmpty(uri.getScheme())) {
                return null;
            }
            return new Intent(Intent.ACTION_VIEW, uri);
        } catch (Exception e) {
            return null;
        }
    }
}
