/*
 * Reduces a search engine result URL to the query it holds, such as turning a results page URL
 * back into the words that were searched.
 */
package com.tellalin.metabrowser.searchinput;

import android.text.TextUtils;

import java.net.URLDecoder;

public abstract class SearchKeywordParser {
    // Pulls the search term out of a known search engine result URL; other input is returned unchanged.
    public static String extractKeyword(String keyword) {
        String queryArg;
        if (!TextUtils.isEmpty(keyword)) {
            // Google needs both its domain and "search?q=", Bing and sm.cn match on their search
            // path, Baidu uses "word=" and Toutiao uses "keyword="; any other text has no
            // parameter and is returned unchanged.
            if ((keyword.contains("google.com") && keyword.contains("search?q=")) || keyword.contains("bing.com/search") || keyword.contains("yz.m.sm.cn/s")) {
                queryArg = "q=";
            } else if (keyword.contains("baidu.com/")) {
                queryArg = "word=";
            } else {
                queryArg = keyword.contains("so.toutiao.com") ? "keyword=" : null;
            }
            if (!TextUtils.isEmpty(queryArg)) {
                int idx = keyword.indexOf(queryArg);
                if (idx > -1) {
                    String value = keyword.substring(idx + queryArg.length());

                    int end = value.indexOf('&');
                    if (end >= 0) {
                        value = value.substring(0, end);
                    }

                    try {
                        keyword = URLDecoder.decode(value, "UTF-8");
                    } catch (Exception e) {
                        // The original text is kept when decoding fails.
                    }
                }
            }
            return keyword;
        }
        return keyword;
    }
}
