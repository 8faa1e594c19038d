package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The server's news categories (channel titles).
 */
@Keep
public class NewsCategoryModel extends BaseModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
