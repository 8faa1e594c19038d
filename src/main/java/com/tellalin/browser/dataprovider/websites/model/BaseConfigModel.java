package com.tellalin.browser.dataprovider.websites.model;

import androidx.annotation.Keep;

/**
 * Base of a remote config list: the version the server gives it, and a check that the parsed
 * content is usable.
 */
@Keep
public abstract class BaseConfigModel {

    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public abstract boolean isValid();
}
