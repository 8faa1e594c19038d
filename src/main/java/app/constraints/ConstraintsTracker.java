/*
 * Aggregates seven constraint controllers and tells a WorkConstraintsCallback which work spec ids
 * have every constraint satisfied. Callers load ids with replaceWorkSpecs, which also attaches
 * this object as each controller's callback. The controllers then call onConstraintMet or
 * onConstraintNotMet, and the met path re-checks each id against all controllers through
 * allConstraintsMet. Every public operation synchronizes on one lock, so checks, resets and
 * replacements never interleave.
 */
package app.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.Logger;

public class ConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    /**
     * May be null; both callbacks then still run their checks but report nothing.
     */
    public final WorkConstraintsCallback tracker;   // store passed in by caller
    public final ConstraintController[] controllers;   // seven constraints
    /**
     * Guards every use of the controllers. Java monitors are reentrant, so onConstraintMet can
     * call allConstraintsMet while it already holds this lock.
     */
    public final Object lock;

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback tracker) {
        Context appContext = context.getApplicationContext();
        this.tracker = tracker;
        controllers = new ConstraintController[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
        };
        lock = new Object();
    }

    @Override
    public void onConstraintMet(List workSpecs) {
        synchronized (lock) {
            List<String> met = new ArrayList<>();

            for (String id : (List<String>) workSpecs) {
                if (allConstraintsMet(id)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", id));
                    met.add(id);
                }
            }
            if (tracker != null) {
                tracker.onAllConstraintsMet(met);
            }
        }
    }

    @Override
    public void onConstraintNotMet(List workSpecs) {
        synchronized (lock) {
            if (tracker != null) {
                // The list is forwarded unchanged, because one unmet constraint is enough to block
                // each id in it.
                tracker.onAllConstraintsNotMet(workSpecs);
            }
        }
    }

    /**
     * Iterate over each controller and look for a constraint not met. If one is found, determine and log the unmet
     * constraint.
     *
     * @param workSpecId The WorkSpec id to look at
     * @return {@code false} If any of the constraint controllers have a constraint not met, while {@code true} if all
     * constraints have been met
     */
    public boolean allConstraintsMet(String workSpecId) {
        synchronized (lock) {
            // Array order decides which controller gets logged. An id constrained by both charging
            // and network is reported as BatteryChargingController, and the loop stops there.
            for (ConstraintController controller : controllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(
                            TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public void reset() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                controller.reset();
            }
        }
    }

    public void replaceWorkSpecs(Iterable workSpecs) {
        synchronized (lock) {
            // Detach the callback while the work specs are replaced
            for (ConstraintController controller : controllers) {
                controller.setCallback(null);
            }

            // Callbacks are reattached only after every controller holds the new ids, so a later
            // re-check in onConstraintMet never sees a mix of old and new lists.
            for (ConstraintController controller : controllers) {
                controller.replace(workSpecs);
            }

            for (ConstraintController controller : controllers) {
                controller.setCallback(this);
            }
        }
    }
}
