// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not
// served). There is no remote-config server offline: the values are the ones it was given
// through setDefaultsAsync (by the app or a test); fetchAndActivate succeeds at once and makes
// them the active values; getString returns the active value of a key, or "" as the SDK does.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * The values this stand-in hands out, by key; a value is kept as its text.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * Activates the given values; the result is true as after a fetch whose values were activated.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        active.clear();
        active.putAll(defaults);
        return Tasks.forResult(Boolean.TRUE);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }
}
