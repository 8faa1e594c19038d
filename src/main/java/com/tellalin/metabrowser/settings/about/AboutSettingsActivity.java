/*
 * Shows the about screen: the installed version, entries for the privacy policy, user agreement
 * and rating, and an update check. On creation it registers with the default EventBus, finds and
 * labels the views, binds clicks, and compares the cached latest-version JSON from settings with
 * the installed version code. If the cached version is newer, the update row is marked and
 * hasNewVersion is set, so a tap opens the update dialog. Otherwise it asks UpdateManager for a
 * check. BusEvents handled by onSettingsChanged can later refresh the row and reset hasNewVersion,
 * which is the state shared by checkUpdate, onClick and that handler.
 */
package com.tellalin.metabrowser.settings.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellalin.browser.dataprovider.serverconfig.model.AppUpdateInfo;
import com.tellalin.commontools.utils.AppUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.google.gson.Gson;

import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.StringResources;

import app.core.ServiceLocator;
import app.analytics.AnalyticsUtils;
import dialog.UpdateDialog;
import org.greenrobot.eventbus.EventBus;
import events.BusEvent;
import update.UpdateManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 关于界面
 */
public class AboutSettingsActivity extends BaseSwipeBackActivity implements
        View.OnClickListener {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;

    public AppCompatTextView versionInfoView;

    public View privacyPolicyLayout;
    public AppCompatTextView privacyPolicyTitle;
    public View userAgreementLayout;
    public TextView userAgreementTitle;
    public View evaluateLayout;
    public AppCompatTextView evaluateTitle;
    public View versionNameLayout;
    public TextView versionNameTitle;
    public TextView versionNameValue;
    public View checkUpdateLayout;
    public TextView checkUpdateTitle;
    public TextView checkUpdateValue;
    /**
     * Set true when a newer version code is found and set false when an event reports the latest
     * version. It decides whether tapping the update row shows the dialog or requests another
     * check.
     */
    public boolean hasNewVersion = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_about_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before checkUpdate runs lets onSettingsChanged receive BusEvents for the
        // whole life of the screen. onDestroy removes the registration.
        EventBus.getDefault().register(this);
        initViews();
        initTitle();
        bindClickListeners();
        checkUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        evaluateLayout.setOnClickListener(this);
        userAgreementLayout.setOnClickListener(this);
        checkUpdateLayout.setOnClickListener(this);
    }

    private void initViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);
        titleView.setText(StringResources.settings);

        versionInfoView = findViewById(ResourceIds.version_info);

        privacyPolicyLayout = findViewById(ResourceIds.setting_privacy_policy_layout);
        // Every settings row reuses the same child ids (title, value), so children are looked up
        // inside their own row layout rather than on the whole activity.
        privacyPolicyTitle = privacyPolicyLayout.findViewById(ResourceIds.title);
        privacyPolicyTitle.setText(StringResources.setting_privacy_policy);

        evaluateLayout = findViewById(ResourceIds.setting_evaluate_layout);
        evaluateTitle = evaluateLayout.findViewById(ResourceIds.title);
        evaluateTitle.setText(StringResources.setting_evaluate_us);

        userAgreementLayout = findViewById(ResourceIds.setting_user_agreement_layout);
        userAgreementTitle = userAgreementLayout.findViewById(ResourceIds.title);
        userAgreementTitle.setText(StringResources.setting_user_agreement);

        versionNameLayout = findViewById(ResourceIds.setting_version_name_layout);
        versionNameTitle = versionNameLayout.findViewById(ResourceIds.title);
        versionNameValue = versionNameLayout.findViewById(ResourceIds.value);
        versionNameTitle.setText(StringResources.setting_version_info);


        versionNameValue.setText(AppUtils.getVersionName(this));
        // Clears any compound drawables on the version value so that row shows only the version
        // text.
        versionNameValue.setCompoundDrawables(null, null, null, null);

        checkUpdateLayout = findViewById(ResourceIds.setting_check_for_update_layout);
        checkUpdateTitle = checkUpdateLayout.findViewById(ResourceIds.title);
        checkUpdateValue = checkUpdateLayout.findViewById(ResourceIds.value);
        checkUpdateTitle.setText(StringResources.setting_check_update);
    }

    private void initTitle() {
        titleView.setText(StringResources.settings);
    }

    /**
     * Parses the cached JSON into AppUpdateInfo.UpdateInfo and keeps its version code, which stays
     * 0 when the string is empty or parses to null. Example: a cached versionCode of 42 with 40
     * installed gives 40 < 42, so the row shows the update title and hasNewVersion becomes true.
     * With nothing cached the target stays 0, no installed code is below it, and
     * UpdateManager.checkUpdate(1) is called instead.
     */
    public final void checkUpdate() {
        String updateInfo = ServiceLocator.getInstance().getSettings().getAppLatestVersion();
        int appVersionCode = 0;
        if (!TextUtils.isEmpty(updateInfo)) {
            Gson gson = new Gson();
            AppUpdateInfo.UpdateInfo update = gson.fromJson(updateInfo,
                    AppUpdateInfo.UpdateInfo.class);

            if (update != null) {
                appVersionCode = update.getVersionCode();
            }

        }

        int versionCode = AppUtils.getVersionCode(this);

        if (versionCode < appVersionCode) {
            checkUpdateValue.setText(StringResources.app_update_title);
            hasNewVersion = true;
        } else {
            UpdateManager.getInstance().checkUpdate(1);
        }
    }

    public final void openPrivacyPolicy() {
        UserAgreementActivity.start(this, 0);
    }

    public final void openUserAgreement() {
        UserAgreementActivity.start(this, 1);
    }

    public final void onEvaluate() {
        AppUtils.startUpdate(this);
    }

    /**
     * Dispatches by comparing the clicked view's identity with the stored fields, so only the
     * views wired in bindClickListeners reach a branch.
     */
    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == evaluateLayout) {
            onEvaluate();
        } else if (view == privacyPolicyLayout) {
            openPrivacyPolicy();
        } else if (view == userAgreementLayout) {
            openUserAgreement();
        } else if (view == checkUpdateLayout) {
            if (hasNewVersion) {
                // The dialog receives the cached JSON string again rather than the parsed object.
                // Its confirm callback runs AppUtils.startUpdate, the same action as the evaluate
                // row.
                UpdateDialog.show(this, ServiceLocator.getInstance().getSettings().getAppLatestVersion(),
                        false, () -> {
                            AppUtils.startUpdate(this);
                        });
            } else {
                // With no newer version known, the user sees a toast and a fresh check is
                // requested.
                Toast.makeText(appContext, getString(StringResources.setting_check_updating), Toast.LENGTH_SHORT).show();
                UpdateManager.getInstance().checkUpdate(1);
            }
        }
    }


    /**
     * For code 1313 the event data is update JSON. It is compared with the installed version code
     * in the same way as checkUpdate: if the JSON version is newer the update dialog is shown;
     * otherwise the row is marked as latest and hasNewVersion is cleared. Code 1314 only shows the
     * latest-version toast, and every other code is ignored.
     */
    @Subscribe
    public void onSettingsChanged(BusEvent event) {
        int code = event.getCode();
        // 升级版本
        if (code == 1313) {
            String update = (String) event.getData();
            String tips;
            AnalyticsUtils.logInfo("update config : " + update);
            int appVersionCode = 0;
            if (!TextUtils.isEmpty(update)) {
                Gson gson = new Gson();
                AppUpdateInfo.UpdateInfo info = gson.fromJson(update,
                        AppUpdateInfo.UpdateInfo.class);
                info.isAlert_box();
                appVersionCode = info.getVersionCode();
            }

            int versionCode = AppUtils.getVersionCode(this);

            if (versionCode < appVersionCode) {
                //弹框
                UpdateDialog.show(this, update,
                        false, () -> {
                            AppUtils.startUpdate(this);
                        });
            } else {
                tips = getString(StringResources.setting_already_latest_version);
                Toast.makeText(appContext, StringResources.setting_already_latest_version, Toast.LENGTH_SHORT).show();
                checkUpdateValue.setText(tips);
                hasNewVersion = false;
                AnalyticsUtils.logInfo("Toast--=======");
            }
        }
        //没有新版本
        else if (code == 1314) {
            String tips = getString(StringResources.setting_already_latest_version);
            Toast.makeText(appContext, tips, Toast.LENGTH_SHORT).show();
            AnalyticsUtils.logInfo("Toast22222t--=======");
        }
    }

}
