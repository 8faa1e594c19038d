/*
 * Mutable holder for a URL to load plus an optional raw header map, which stays null until a
 * caller sets it.
 */
package app.tab;

import java.util.HashMap;

public class LoadUrlParams {


    public String url;


    public HashMap headers;


    public LoadUrlParams(String url) {
        this.url = url;
    }

    public HashMap getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public void setHeaders(HashMap headers) {
        this.headers = headers;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
