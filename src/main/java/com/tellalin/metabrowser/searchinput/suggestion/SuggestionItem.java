/*
 * Wraps one URL suggestion as a list entry, carrying the view type the multi-type adapter uses to
 * pick a layout, plus an ordering based on that type.
 */
package com.tellalin.metabrowser.searchinput.suggestion;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import suggest.UrlSuggestion;

@Keep
public class SuggestionItem implements Comparable<SuggestionItem>, MultiItemEntity {
    private int itemType;
    private boolean expands = true;
    public static int SUGGESTION_URL = 0;
    private UrlSuggestion urlSuggestionItem;

    public UrlSuggestion getUrlSuggestionItem() {
        return urlSuggestionItem;
    }

    public void setUrlSuggestionItem(UrlSuggestion urlSuggestionItem) {
        this.urlSuggestionItem = urlSuggestionItem;
    }



    public void setExpands(boolean expands) {
        this.expands = expands;
    }

    public boolean isExpands() {
        return this.expands;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return this.itemType;
    }


    public int getSortNo() {
        return this.getItemType();
    }

    /**
     * Sorts by descending type: with this entry at type 0 and the other at type 1 the result is 1,
     * so this entry comes after.
     */
    public int compareTo(SuggestionItem news) {
        return news.getSortNo() - this.getSortNo();
    }

}
