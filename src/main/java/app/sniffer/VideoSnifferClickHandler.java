/*
 * Makes a view the click target that opens a VideoDialog for the current tab. The constructor
 * registers the handler on the view and unbind removes it; bindCallback and showBadge make the
 * view visible. A click uses the tab's navigation history when it has entries, and otherwise falls
 * back to tab calls where pausing depends on a bound callback.
 */
package app.sniffer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;

import java.util.List;

import app.tab.Tab;

import media.MediaFile;

import app.dialog.VideoDialog;

import analytics.Analytics;

public class VideoSnifferClickHandler implements View.OnClickListener {

    public final Context context;

    public final TabModelSelector tabModel;

    public final View view;

    /**
     * Set by bindCallback; onClick only checks that it is non-null.
     */
    public MediaFile sniffCallback;


    public VideoSnifferClickHandler(Context ctx, TabModelSelector tabModelSelector, View v) {
        context = ctx;
        tabModel = tabModelSelector;
        view = v;
        if (v != null) {
            v.setOnClickListener(this);
        }
    }


    public void unbind() {
        if (view != null) {
            view.setOnClickListener(null);
        }
    }


    /**
     * The url argument is not used; only the view is made visible.
     */
    public void showBadge(String url) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void bindCallback(MediaFile callback) {
        sniffCallback = callback;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The context must be an Activity; a failed cast or any error from building or showing the
     * dialog is caught and printed.
     */
    public void showVideoDialog(List mediaRequests) {
        try {
            new VideoDialog((Activity) context, mediaRequests).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view1) {
        Tab tab = tabModel.getCurrentTab();
        if (tab == null) {
            return;
        }
        List navHistory = tab.getNavigationHistory();
        if (navHistory != null && !navHistory.isEmpty()) {
            // The dialog needs an Activity that is not finishing; otherwise the click does nothing
            // in this branch.
            if ((context instanceof Activity)) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing()) {
                    new VideoDialog(activity, navHistory).show();
                    Analytics.logEvent("video_sniffer", "video_dialog");
                }
            }
        } else {
            tab.onLowMemory();
            if (sniffCallback != null) {
                tab.setPaused(true);
                Analytics.logEvent("video_sniffer", "video_list");
            }
        }
    }
}
