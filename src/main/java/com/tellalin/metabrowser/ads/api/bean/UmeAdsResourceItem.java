package com.tellalin.metabrowser.ads.api.bean;

import androidx.annotation.Keep;

import com.tellalin.metabrowser.ads.model.AdsConfig;

/**
 * One ad source of a placement: platform name ("google", "applovin"), ad unit id and type. The
 * fields are those of AdsConfig.SourceBean.
 */
@Keep
public class UmeAdsResourceItem extends AdsConfig.SourceBean {
}
