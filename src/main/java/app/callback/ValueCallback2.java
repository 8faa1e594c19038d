/*
 * Callback with separate paths for an error message and for a named, fetched remote-config value.
 */
package app.callback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public interface ValueCallback2 {
    void onError(String message);

    void onFetchSuccess(String name, FirebaseRemoteConfigValue value);
}
