package com.tellalin.browser.database;

/**
 * A search keyword typed by the user; created is the time it was last used.
 */
public class SearchHistory {

    private Long id;
    private String keyword;
    private Long created;

    public SearchHistory() {
    }

    public SearchHistory(Long id, String keyword, Long created) {
        this.id = id;
        this.keyword = keyword;
        this.created = created;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }
}
