package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

/**
 * Reply of RestInterface's POST video/v1/sniffer; no file reads its content.
 */
@Keep
public class VideoSnifferConfig extends BaseModel {
}
