/*
 * Wraps the Firebase Remote Config singleton. The constructor limits fetches to at most one an
 * hour, fetchConfig reports through FetchListener whether fetch-and-activate completed, and
 * getString reads an activated value.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigManager {
    public FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

    public interface FetchListener {
        void onFetched(boolean success);
    }

    public RemoteConfigManager() {
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
        config.setConfigSettingsAsync(settings);
    }

    public void fetchConfig(final FetchListener listener) {
        if (config == null || listener == null) {
            return;
        }
        config.fetchAndActivate().addOnCompleteListener(task -> {
            try {
                // getResult() throws for a failed task, so it is only read for a successful one
                boolean successful = task.isSuccessful();
                Object result = successful ? task.getResult() : null;
                // A Boolean false result is still non-null, so a successful task reports true;
                // only a failed task or a null result reports false.
                listener.onFetched(successful && result != null);
            } catch (Exception e) {
            }
        });
    }

    public String getString(String key) {
        if (config == null) {
            return "";
        }
        return config.getString(key);
    }
}
