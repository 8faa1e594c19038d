package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

/**
 * Reply of RestInterface's POST ad_blocker/v1; no file reads its content.
 */
@Keep
public class AdblockerConfig extends BaseModel {
}
