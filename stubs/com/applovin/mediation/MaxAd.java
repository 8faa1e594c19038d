// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX SDK): a loaded ad. The stand-ins never
// load one.
package com.applovin.mediation;

public interface MaxAd {
}
