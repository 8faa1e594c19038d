// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config, not
// served): one remote-config value. No caller reads it.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
}
