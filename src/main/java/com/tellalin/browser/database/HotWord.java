package com.tellalin.browser.database;

/**
 * A trending search word, with an optional link and its order.
 */
public class HotWord {

    private Long id;
    private String word;
    private String url;
    private int sort;

    public HotWord() {
    }

    public HotWord(Long id, String word, String url, int sort) {
        this.id = id;
        this.word = word;
        this.url = url;
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
