/*
 * Response wrapper that adds one AdsModel payload, under the key data, to the fields inherited
 * from BaseModel.
 */
package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

@Keep
public class AdsResp extends BaseModel {

    private AdsModel data;

    public AdsModel getData() {
        return data;
    }

    public void setData(AdsModel data) {
        this.data = data;
    }

    /**
     * AdsModel is an inner, non-static class, so building one in Java needs an enclosing AdsResp
     * instance.
     */
    @Keep
    public class AdsModel {

        /**
         * Underscore names such as img_url keep the JSON keys matched by name.
         */
        private String gaid;
        private String img_url;
        private String url;

        public String getGaid() {
            return gaid;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }

        public void setGaid(String gaid) {
            this.gaid = gaid;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
