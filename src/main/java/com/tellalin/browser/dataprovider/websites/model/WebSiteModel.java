/*
 * Wraps the topsites list of Website rows from a config response; isValid rejects both a missing
 * list and an empty one.
 */
package com.tellalin.browser.dataprovider.websites.model;

import androidx.annotation.Keep;

import com.tellalin.browser.database.Website;

import java.util.List;

@Keep
public class WebSiteModel extends BaseConfigModel {

    private List<Website> topsites;

    public List<Website> getTopsites() {
        return topsites;
    }

    @Override
    public boolean isValid() {
        // A null list or [] gives false; a list with one or more entries gives true.
        return topsites==null || topsites.isEmpty()? false:true;
    }

    public void setTopsites(List<Website> topsites) {
        this.topsites = topsites;
    }
}
