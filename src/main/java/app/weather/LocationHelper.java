/*
 * Requests one current location fix from the fused location provider and reports it through a
 * callback with a success flag. A null location or a failed task reports false with coordinates 0,
 * 0.
 */
package app.weather;

import android.content.Context;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationTokenSource;

import app.analytics.AnalyticsUtils;

public abstract class LocationHelper {

    public interface LocationCallback {
        void onLocation(boolean success, double lat, double lon);
    }

    public static void requestLocation(Context context, boolean highAccuracy, LocationCallback callback) {
        // 100: high accuracy, 102: balanced power accuracy
        int priority = highAccuracy ? 100 : 102;
        try {
            // The fresh token source is never cancelled, so the request runs to completion. If
            // setup throws, the exception is only printed and the callback is never invoked.
            LocationServices.getFusedLocationProviderClient(context)
                    .getCurrentLocation(priority, new CancellationTokenSource().getToken())
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            callback.onLocation(true, location.getLatitude(), location.getLongitude());
                        } else {
                            callback.onLocation(false, 0, 0);
                        }
                    })
                    .addOnFailureListener(e -> {
                        AnalyticsUtils.logInfo("get last location failed %s", e.getMessage());
                        callback.onLocation(false, 0, 0);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
