package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

/**
 * Reply of RestInterface's POST search_engines/v1; no file reads its content.
 */
@Keep
public class SearchEngineConfig extends BaseModel {
}
