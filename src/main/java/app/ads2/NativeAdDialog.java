/*
 * Wraps an AppCompatDialog that shows a ready native ad view centred on screen with a close
 * button. show builds a new dialog on each call and keeps the given listener, which is called from
 * the close button, from a back-press cancel and from dismiss(). The activity is held weakly, and
 * show and dismiss return early once it is gone, finishing or destroyed.
 */
package app.ads2;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellalin.commontools.utils.DisplayUtils;

import ads.manager.LayoutResources;
import ads.manager.StyleResources;
import ads.manager.ViewIds;

import java.lang.ref.WeakReference;

public class NativeAdDialog {
    public WeakReference<Activity> activityRef;
    public AppCompatDialog dialog;
    public OnCloseListener closeListener;

    public NativeAdDialog(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void dismiss() {
        Activity activity = activityRef.get();
        // When the activity is gone, the close listener is not called either.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (closeListener != null) {
            closeListener.onDestroy();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show(View adView, OnCloseListener listener) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (adView == null) {
            return;
        }
        this.closeListener = listener;
        dialog = new AppCompatDialog(activity, StyleResources.NativeAdsDialogStyle);
        View dialogView = LayoutInflater.from(activity).inflate(LayoutResources.mises_dialog_navtive_ad, null);
        FrameLayout nativeAdRoot = dialogView.findViewById(ViewIds.nativeAdRoot);
        View closeView = dialogView.findViewById(ViewIds.nativeAdClose);
        // The ad view is placed as the only child of the root, matching its width and wrapping its
        // height.
        nativeAdRoot.removeAllViews();
        nativeAdRoot.addView(adView ,new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        closeView.setOnClickListener(v -> {
            listener.onDestroy();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        // Touches outside the dialog do not cancel it, so the close button and back press are the
        // user's only ways out; both call the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(va -> listener.onDestroy());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Width is the screen width minus the pixel value DisplayUtils returns for 70 dp,
            // which the centre gravity splits into equal margins on each side.
            lp.width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 70f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        dialog.show();
    }

    public interface OnCloseListener {
        void onDestroy();
    }
}
