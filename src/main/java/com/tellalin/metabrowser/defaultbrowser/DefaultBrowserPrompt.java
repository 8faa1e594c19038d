/*
 * Shows a banner inviting the user to make this app the default browser, plus a dialog pointing to
 * the system's default-apps settings. The constructor inflates the banner from a ViewStub at once,
 * but only if a stub was given, the app is not already the default and nothing was inflated yet.
 * The inflated view is cast to DefaultBrowserSettingBottomBar and anchored to the bottom of a
 * FrameLayout parent. It then gets a listener that either starts the default-browser request
 * through the supplied ActivityResultLauncher or records a dismissal. showSettingDialog builds its
 * content in code and does not depend on the banner.
 */
package com.tellalin.metabrowser.defaultbrowser;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.activity.result.ActivityResultLauncher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.DisplayUtils;

import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResources;

import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsUtils;

public class DefaultBrowserPrompt {

    public final Context context;
    public final ViewStub viewStub;
    /**
     * Guards against a second viewStub.inflate(), which ViewStub rejects once the stub has been
     * replaced.
     */
    public boolean inflated = false;
    /**
     * Null until inflation succeeds, so hideBottomBar works only after a banner was shown.
     */
    public DefaultBrowserSettingBottomBar settingBottomBar;
    /**
     * Set to true when the banner's close button is used.
     */
    public boolean defaultBrowserFlag = false;
    /**
     * Passed on to BrowserUtils.requestDefaultBrowser when the banner's settings button is
     * pressed.
     */
    public ActivityResultLauncher<Intent> callback;


    public DefaultBrowserPrompt(Context context, ViewStub viewStub, ActivityResultLauncher<Intent> callback) {
        this.context = context;
        this.viewStub = viewStub;
        this.callback = callback;
        inflateBottomBar();
    }

    public void hideBottomBar() {
        settingBottomBar.setVisibility(View.GONE);
    }

    public final void inflateBottomBar() {
        if (viewStub == null) return;

        // Checked before the inflated flag, so nothing is inflated when this app is already the
        // default.
        boolean isDefaultBrowser = BrowserUtils.isDefaultBrowser(context);
        if (isDefaultBrowser) return;
        if (inflated) return;

        AnalyticsUtils.logDebug("DefaultBrowser 当前状态为非默认浏览器，开始inflate view");

        try {
            View inflatedView = viewStub.inflate();
            if (inflatedView != null) {
                // A layout whose root is another view class fails this cast; the catch below logs
                // it, and inflated stays false.
                settingBottomBar = (DefaultBrowserSettingBottomBar) inflatedView;
                inflated = true;

                // Layout params are replaced only for a FrameLayout parent: full width, content
                // height, bottom gravity and a 55dp gap below, converted to pixels by
                // DisplayUtils.
                if (settingBottomBar.getParent() instanceof FrameLayout) {
                    FrameLayout.LayoutParams lp =new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.gravity = Gravity.BOTTOM;
                    lp.bottomMargin = DisplayUtils.dpToPx(context, 55F);
                    settingBottomBar.setLayoutParams(lp);
                    AnalyticsUtils.logDebug("DefaultBrowser 设置LayoutParams完成，bottomMargin: %d", lp.bottomMargin);
                }

                settingBottomBar.setVisibility(View.VISIBLE);
                bindListener();
            }
        } catch (Exception e) {
            AnalyticsUtils.logInfo("DefaultBrowser inflate异常: %s", e.getMessage());
            e.printStackTrace();
        }
    }

    public final void bindListener() {
        // Does nothing when inflation did not happen.
        if (settingBottomBar != null) {
            settingBottomBar.setDefaultBrowserSettingListener(new DefaultBrowserSettingBottomBar.SettingListener() {
                @Override
                public void onOpenSettingsClicked() {
                    BrowserUtils.requestDefaultBrowser(context, callback);
                }

                @Override
                public void onDismissed() {
                    // Only records the dismissal; the banner hides itself in its own click
                    // handler.
                    defaultBrowserFlag = true;
                }
            });
        }
    }

    public void showSettingDialog(Context context) {
        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(context);
        linearLayoutCompat.setOrientation(LinearLayoutCompat.VERTICAL);
        linearLayoutCompat.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DisplayUtils.dpToPx(context, 20F);
        linearLayoutCompat.setPadding(padding, 0, padding, 0);

        String content = context.getString(StringResources.setting_default_browser_dialog_desc);
        // lastIndexOf gives -1 when there is no '>', so the span then starts at 0 and colours the
        // whole text. Example: for "A > B" the index is 2 and the span covers " B".
        int lastIndex = content.lastIndexOf(">");
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);

        try {
            // The span colour is resolved through the prompt's own context, while the views below
            // use the context passed in.
            spannableBuilder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this.context, ColorRes.color_button_background)),
                    lastIndex + 1, content.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so the dialog is shown even if setting the span fails.
            AppCompatTextView textContent = new AppCompatTextView(context);
            textContent.setGravity(Gravity.CENTER_HORIZONTAL);
            textContent.setText(spannableBuilder);
            textContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
            textContent.setTextColor(ContextCompat.getColor(context, ColorRes.color_text_title));
            linearLayoutCompat.addView(textContent);

            AppCompatTextView settingsButton = new AppCompatTextView(context);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, DisplayUtils.dpToPx(context, 15F), 0,0);
            settingsButton.setLayoutParams(layoutParams);
            settingsButton.setGravity(Gravity.CENTER);
            settingsButton.setText(context.getString(StringResources.setting_open_settings));
            settingsButton.setTextColor(ContextCompat.getColor(context, ColorRes.color_text_white));
            settingsButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
            padding = DisplayUtils.dpToPx(context, 10F);
            settingsButton.setPadding(padding, padding, padding, padding);
            settingsButton.setBackgroundResource(DrawableIds.shape_button_bg);
            linearLayoutCompat.addView(settingsButton);

            // Tapping outside the dialog cancels it.
            MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .title(context.getString(StringResources.setting_default_browser_dialog_title))
                    .customView(linearLayoutCompat, false)
                    .canceledOnTouchOutside(true)
                    .show();

            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }

            // The listener is attached after show() because it needs the dialog instance to
            // dismiss it.
            settingsButton.setOnClickListener(view -> {
                BrowserUtils.openDefaultAppsSettings(context);
                dialog.dismiss();
            });
        }
    }
}
