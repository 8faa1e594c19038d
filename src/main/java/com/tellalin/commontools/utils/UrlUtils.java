package com.tellalin.commontools.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Tells typed or received text that is a URL from text that is not (a search term), and completes
 * URLs without a scheme.
 * <ul>
 * <li>A URL is text without spaces that either starts with a known scheme (http, https, ftp,
 * rtsp, file, content, data, javascript, about, meta) followed by something, or is a web address
 * without a scheme: a host ("example.com", "www.example.co.uk", "localhost", an IPv4 address or a
 * bracketed IPv6 address), an optional ":port" and an optional path, query or fragment. A host
 * name needs at least two labels and a top-level label of two or more letters, so "hello",
 * "3.14" or "a.b" are not URLs.</li>
 * <li>A web URL is such a URL with the scheme http or https, or a web address without a
 * scheme.</li>
 * <li>A valid URL is a URL that is not blank ("about:blank").</li>
 * <li>normalizeUrl/toUrl put "http://" in front of text that has no scheme.</li>
 * </ul>
 */
public abstract class UrlUtils {
    private static final String[] KNOWN_SCHEMES = {
            "http://", "https://", "ftp://", "rtsp://", "file://", "content://", "meta://",
            "data:", "javascript:", "about:"};

    private static final Pattern SCHEME_PREFIX = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.\\-]*://");

    private static final Pattern PORT = Pattern.compile("^[0-9]{1,5}$");

    private static final Pattern IPV4 = Pattern.compile(
            "^(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])(\\.(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])){3}$");

    private static final Pattern IPV6 = Pattern.compile("^\\[[0-9a-fA-F:.]+\\]$");

    /** One host-name label: letters (also non-ASCII), digits and inner hyphens. */
    private static final Pattern LABEL = Pattern.compile(
            "^[\\p{L}\\p{N}]([\\p{L}\\p{N}\\-]{0,61}[\\p{L}\\p{N}])?$");

    /** The top-level label: two or more letters, or punycode. */
    private static final Pattern TOP_LABEL = Pattern.compile("^(\\p{L}{2,63}|xn--[a-zA-Z0-9\\-]{1,59})$");

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    public static boolean isBlankUrl(String url) {
        return url == null || url.trim().isEmpty() || "about:blank".equalsIgnoreCase(url.trim());
    }

    public static boolean isBlank(String url) {
        return isBlankUrl(url);
    }

    public static boolean isHttps(String url) {
        return url != null && url.trim().regionMatches(true, 0, "https://", 0, 8);
    }

    public static boolean isUrl(String text) {
        String s = prepare(text);
        if (s == null) {
            return false;
        }
        String scheme = knownScheme(s);
        if (scheme != null) {
            return s.length() > scheme.length();
        }
        if (SCHEME_PREFIX.matcher(s).find()) {
            return false;
        }
        return isWebAddress(s);
    }

    public static boolean isWebUrl(String text) {
        String s = prepare(text);
        if (s == null) {
            return false;
        }
        String lower = s.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return s.length() > (lower.startsWith("https://") ? 8 : 7);
        }
        if (knownScheme(s) != null || SCHEME_PREFIX.matcher(s).find()) {
            return false;
        }
        return isWebAddress(s);
    }

    public static boolean isValidUrl(String url) {
        return isUrl(url) && !isBlankUrl(url);
    }

    public static boolean isValid(String url) {
        return isValidUrl(url);
    }

    /**
     * Trims the text and puts "http://" in front when it has no scheme; null stays null.
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String s = url.trim();
        if (s.isEmpty() || knownScheme(s) != null || SCHEME_PREFIX.matcher(s).find()) {
            return s;
        }
        return "http://" + s;
    }

    public static String toUrl(String url) {
        return normalizeUrl(url);
    }

    private static String prepare(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        if (s.isEmpty()) {
            return null;
        }
        for (int i = 0; i < s.length(); i++) {
            if (Character.isWhitespace(s.charAt(i))) {
                return null;
            }
        }
        return s;
    }

    private static String knownScheme(String s) {
        for (String scheme : KNOWN_SCHEMES) {
            if (s.regionMatches(true, 0, scheme, 0, scheme.length())) {
                return scheme;
            }
        }
        return null;
    }

    /** host[:port][/path][?query][#fragment] without a scheme. */
    private static boolean isWebAddress(String s) {
        int end = s.length();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                end = i;
                break;
            }
        }
        String authority = s.substring(0, end);
        String host = authority;
        int colon = authority.lastIndexOf(':');
        if (colon >= 0 && authority.indexOf(']', colon) < 0) {
            String port = authority.substring(colon + 1);
            if (!PORT.matcher(port).matches() || Integer.parseInt(port) > 65535) {
                return false;
            }
            host = authority.substring(0, colon);
        }
        return isHost(host);
    }

    private static boolean isHost(String host) {
        if (host.isEmpty()) {
            return false;
        }
        if ("localhost".equalsIgnoreCase(host) || IPV4.matcher(host).matches() || IPV6.matcher(host).matches()) {
            return true;
        }
        String[] labels = host.split("\\.", -1);
        if (labels.length < 2) {
            return false;
        }
        for (String label : labels) {
            if (!LABEL.matcher(label).matches()) {
                return false;
            }
        }
        return TOP_LABEL.matcher(labels[labels.length - 1]).matches();
    }
}
