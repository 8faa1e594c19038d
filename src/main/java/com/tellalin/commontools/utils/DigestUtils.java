package com.tellalin.commontools.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public abstract class DigestUtils {
    /**
     * The MD5 of the UTF-8 text as hex, in upper case when asked. A length below 32 takes that
     * many characters from the middle (16 gives the usual "16-character MD5", characters 8 to 23).
     */
    public static String md5Hex(String text, boolean upperCase, int length) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            String hex = sb.toString();
            if (length > 0 && length < hex.length()) {
                int start = (hex.length() - length) / 2;
                hex = hex.substring(start, start + length);
            }
            return upperCase ? hex.toUpperCase(Locale.ROOT) : hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
