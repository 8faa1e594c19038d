package push;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.AnalyticsUtils;

/**
 * Sets up Firebase Cloud Messaging at process start, when the app carries a Firebase
 * configuration. Messages are shown by tracking.AnalyticsManager.
 */
public class PushManager {
    public static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        // Without the google-services values there is no Firebase app and so no messaging.
        FirebaseApp app = FirebaseApp.getApps(application).isEmpty()
                ? FirebaseApp.initializeApp(application) : FirebaseApp.getInstance();
        if (app == null) {
            AnalyticsUtils.logInfo("fcm: no firebase configuration");
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                AnalyticsUtils.logInfo("fcm_token=%s", task.getResult());
            } else {
                AnalyticsUtils.logInfo("fcm_token_fail=%s", String.valueOf(task.getException()));
            }
        });
    }
}
