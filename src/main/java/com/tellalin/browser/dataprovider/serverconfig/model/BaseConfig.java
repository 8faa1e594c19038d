package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

/**
 * A config reply: the envelope of BaseModel plus a check that the parsed content is usable.
 */
@Keep
public abstract class BaseConfig extends BaseModel {

    public abstract boolean isValid();
}
