package com.tellalin.browser.database;

/**
 * Ad elements the user marked on one host: rules is a JSON array of element rules, total its size,
 * and block how many marked elements have been hidden so far.
 */
public class AdblockMarkAd {

    private Long id;
    private String host;
    private String rules;
    private long time;
    private int block;
    private int total;

    public AdblockMarkAd() {
    }

    public AdblockMarkAd(Long id, String host, String rules, long time, int block, int total) {
        this.id = id;
        this.host = host;
        this.rules = rules;
        this.time = time;
        this.block = block;
        this.total = total;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
