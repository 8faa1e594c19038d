// Stands in for a remote attribution/tracking SDK helper (the registry does not serve it). It
// records nothing remote; calls are accepted and dropped.
package tracking;

import android.app.Activity;

public final class TrackingHelper {
    private static final TrackingHelper INSTANCE = new TrackingHelper();

    private TrackingHelper() {
    }

    public static void init(Activity activity) {
    }

    public static TrackingHelper getInstance() {
        return INSTANCE;
    }

    public void start() {
    }

    public void setAdvertisingId(String advertisingId) {
    }
}
