/*
 * Holds a response made of a list of ContentData entries, a FrontStrategy and a session string,
 * exposed through plain getters and setters that do no checks. @Keep stops code shrinking from
 * removing or renaming these classes and their members.
 */
package com.tellalin.metabrowser.homeview.news.infohub.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class InfohubResponse {
    private List<ContentData> ads;
    private FrontStrategy frontStrategy;
    private String session;

    public List<ContentData> getAds() {
        return ads;
    }

    public void setAds(List<ContentData> ads) {
        this.ads = ads;
    }

    public FrontStrategy getFrontStrategy() {
        return frontStrategy;
    }

    public void setFrontStrategy(FrontStrategy frontStrategy) {
        this.frontStrategy = frontStrategy;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * FrontStrategy is a non-static inner class, so each instance is tied to an enclosing
     * InfohubResponse.
     */
    @Keep
    public class FrontStrategy {
        /**
         * Stored as an int rather than a boolean; no value range is enforced here.
         */
        private int isFloat;
        private String taboolaContents;

        public int getIsFloat() {
            return isFloat;
        }

        public void setIsFloat(int isFloat) {
            this.isFloat = isFloat;
        }

        public String getTaboolaContents() {
            return taboolaContents;
        }

        public void setTaboolaContents(String taboolaContents) {
            this.taboolaContents = taboolaContents;
        }
    }
}
