/*
 * Plain data holder for one search engine entry, filled from server JSON by fastjson and read back
 * through its getters. It does no validation, so any key missing from the JSON leaves its field
 * null, or false for the default flag. @Keep keeps the class and members from being stripped or
 * renamed, which reflection-based mapping needs.
 */
package com.tellalin.browser.dataprovider.searchengine;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @Description Search engine model
 */
@Keep
public class SearchEngine {

    private boolean defaultEngine; // 是否默认搜索引擎
    private String domain; // 域名
    private String encoding; // 搜索编码
    /**
     * fastjson maps the snake_case JSON key favicon_uri onto this field; the unannotated fields
     * keep their Java names as keys.
     */
    @JSONField(name = "favicon_uri")
    private String faviconUri; // 图标Uri
    /**
     * Read from search_engine_name, so a payload that only carries a key called name leaves this
     * null.
     */
    @JSONField(name = "search_engine_name")
    private String name; // 搜索引擎名字
    private String searchIcon; // 搜索引擎图标,可以做搜索框那边的icon
    private String searchLogo;  // 搜索引擎Logo
    /**
     * Filled from search_uri; this class never checks it is set before callers read it.
     */
    @JSONField(name = "search_uri")
    private String searchUri;
    @JSONField(name = "suggest_uri")
    private String suggestUri; // suggAPI

    public String getDomain() {
        return domain;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getFaviconUri() {
        return faviconUri;
    }

    public String getName() {
        return name;
    }

    public String getSearchIcon() {
        return searchIcon;
    }

    public String getSearchLogo() {
        return searchLogo;
    }

    public String getSearchUri() {
        return searchUri;
    }

    public String getSuggestUri() {
        return suggestUri;
    }

    /**
     * fastjson treats the boolean getter isDefaultEngine as property defaultEngine, so that is the
     * JSON key.
     */
    public boolean isDefaultEngine() {
        return defaultEngine;
    }

    public void setDefaultEngine(boolean defaultEngine) {
        this.defaultEngine = defaultEngine;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setFaviconUri(String faviconUri) {
        this.faviconUri = faviconUri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchIcon(String searchIcon) {
        this.searchIcon = searchIcon;
    }

    public void setSearchLogo(String searchLogo) {
        this.searchLogo = searchLogo;
    }

    public void setSearchUri(String searchUri) {
        this.searchUri = searchUri;
    }

    public void setSuggestUri(String suggestUri) {
        this.suggestUri = suggestUri;
    }
}
