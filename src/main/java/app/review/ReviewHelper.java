/*
 * Asks Google Play for its in-app review dialog half a second after being called, running the work
 * on the main thread.
 */
package app.review;

import android.app.Activity;

import com.tellalin.commontools.utils.ThreadUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import analytics.Analytics;

public abstract class ReviewHelper {

    public static void requestReview(final Activity activity) {
        ThreadUtils.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Failures during setup are caught and printed instead of propagating out of
                    // the posted task.
                    ReviewManager manager = ReviewManagerFactory.create(activity.getApplicationContext());
                    Task<ReviewInfo> request = manager.requestReviewFlow();
                    // The review flow is fetched asynchronously. It is launched against the
                    // activity only on success, and the launch result is ignored.
                    request.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            try {
                                // We can get the ReviewInfo object
                                ReviewInfo reviewInfo = task.getResult();
                                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(t -> {
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Logged as soon as the request is issued, before the listener knows whether
                    // it succeeded.
                    Analytics.logEvent("app_review");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, 500);
    }
}
