package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

/**
 * Reply of RestInterface's POST site/v1/nav; no file reads its content.
 */
@Keep
public class TopsiteConfig extends BaseModel {
}
