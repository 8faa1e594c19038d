// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config,
// not served): the fetch settings. The stand-in never fetches, so none is kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
