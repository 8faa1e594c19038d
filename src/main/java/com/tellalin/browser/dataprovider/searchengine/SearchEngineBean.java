/*
 * Wraps a list of SearchEngine entries with a default_engine number and a timestamp. The
 * snake_case getter and setter names keep default_engine as the JSON key.
 */
package com.tellalin.browser.dataprovider.searchengine;

import androidx.annotation.Keep;

import java.util.List;

/**
 * @Description: 搜索引擎模型
 */
@Keep
public class SearchEngineBean {

    /**
     * Stays 0 when the JSON omits it; nothing in this class ties it to an entry of engines.
     */
    private int default_engine;
    private List<SearchEngine> engines;
    private long timestamp;

    public int getDefault_engine() {
        return default_engine;
    }

    public List<SearchEngine> getEngines() {
        return engines;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDefault_engine(int default_engine) {
        this.default_engine = default_engine;
    }

    public void setEngines(List<SearchEngine> engines) {
        this.engines = engines;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
