// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX SDK): what the SDK hands
// its initialization listener. applovin-sdk 13.1.0 does not run under Robolectric offline (its ad
// loads throw inside the SDK), so the AppLovin classes the code uses are stand-ins.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
