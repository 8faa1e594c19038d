/*
 * Top-level settings screen: it fills each row's title and summary, opens a sub-screen or system
 * page when a row is tapped, and can reset every stored preference. A switch mirrors whether this
 * app is the system's default browser; turning it on sends the user to the system default-apps
 * page, and onResume reads the real state back without re-triggering that. The restore dialog
 * resets the web, app and download preferences, then refreshes the ad-block count, search engine
 * and night mode.
 */
package com.tellalin.metabrowser.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.downloadprovider.settings.DownloadPreferences;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.commontools.utils.AppUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.tellalin.metabrowser.settings.about.AboutSettingsActivity;
import com.tellalin.metabrowser.settings.adblock.AdblockSettingsActivity;
import com.tellalin.metabrowser.settings.advanced.AdvancedSettingsActivity;
import com.tellalin.metabrowser.settings.browsing.BrowserSettingsActivity;
import com.tellalin.metabrowser.settings.privacy.PrivacySettingsActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.browser.BrowserManager;
import app.core.ServiceLocator;
import app.download.DownloadUtils;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import app.settings.NightModeUtils;

public class SettingsActivity extends BaseSwipeBackActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public AppCompatTextView restoreButton;
    public AppCompatTextView titleView;
    public AppCompatImageView backButton;
    public TextView defaultBrowserTitle;
    public View defaultBrowserLayout;
    public SwitchMaterial defaultBrowserToggle;
    public View browserSettingsLayout;
    public AppCompatTextView browserSettingsTitle;
    public AppCompatTextView browserSettingsValue;
    public View downloadSettingsLayout;
    public AppCompatTextView downloadSettingsTitle;
    public AppCompatTextView downloadSettingsValue;
    public View adblockSettingsLayout;
    public AppCompatTextView adblockSettingsTitle;
    public AppCompatTextView adblockSettingsValue;
    public View privacySettingsLayout;
    public AppCompatTextView privacySettingsTitle;
    public AppCompatTextView privacySettingsValue;
    public View advancedSettingsLayout;
    public AppCompatTextView advancedSettingsTitle;
    public AppCompatTextView advancedSettingsValue;
    public View aboutLayout;
    public AppCompatTextView aboutTitle;
    public AppCompatTextView aboutValue;

    /**
     * Opens this screen with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_settings;
    }

    /**
     * Below API 28 the whole default-browser row is hidden, matching the API check in
     * openDefaultAppsSettings; otherwise the switch is set from isDefaultBrowser.
     */
    private void updateDefaultBrowserState() {
        if (Build.VERSION.SDK_INT < 28) {
            defaultBrowserLayout.setVisibility(View.GONE);
        } else {
            defaultBrowserTitle.setText(StringResources.setting_set_default_browser);
            defaultBrowserToggle.setChecked(isDefaultBrowser());
        }
    }

    /**
     * Every row and button routes to onClick on this activity, and the switch routes to
     * onCheckedChanged.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        defaultBrowserLayout.setOnClickListener(this);
        defaultBrowserToggle.setOnCheckedChangeListener(this);
        browserSettingsLayout.setOnClickListener(this);
        downloadSettingsLayout.setOnClickListener(this);
        adblockSettingsLayout.setOnClickListener(this);
        privacySettingsLayout.setOnClickListener(this);
        advancedSettingsLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
    }

    private void setTitleText() {
        titleView.setText(StringResources.settings);
    }

    public final void setBrowserSettingsText() {
        browserSettingsTitle.setText(StringResources.setting_browser_settings);
    }


    public final void setDownloadText() {
        downloadSettingsTitle.setText(StringResources.download_settings);
    }

    public final void setAdblockText() {
        adblockSettingsTitle.setText(StringResources.setting_adblock);
        // The summary is the format string filled with the blocked-ad count; if formatting throws,
        // the error is printed and the summary keeps its previous text.
        long count = BrowserManager.getInstance().getWebSettings().getAdblockCount();
        try {
            String str = appContext.getString(StringResources.setting_adblock_number);
            adblockSettingsValue.setText(String.format(str, count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setPrivacyText() {
        privacySettingsTitle.setText(StringResources.setting_privacy_settings);
    }

    public final void setAdvancedText() {
        advancedSettingsTitle.setText(StringResources.setting_advanced_settings);
    }

    public final void setAboutText() {
        aboutTitle.setText(StringResources.setting_about);
        // The about row's summary shows the installed version name.
        String ver = AppUtils.getVersionName(appContext);
        aboutValue.setText(ver);
    }

    /**
     * Each row layout reuses the same child ids, so titles, values and switches are looked up
     * inside their row rather than in the whole activity.
     */
    private void findViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);
        defaultBrowserLayout = findViewById(ResourceIds.setting_set_default_browser_layout);
        defaultBrowserTitle = defaultBrowserLayout.findViewById(ResourceIds.title);
        defaultBrowserToggle = defaultBrowserLayout.findViewById(ResourceIds.toggle);
        browserSettingsLayout = findViewById(ResourceIds.setting_browser_settings_layout);
        browserSettingsTitle = browserSettingsLayout.findViewById(ResourceIds.title);
        browserSettingsValue = browserSettingsLayout.findViewById(ResourceIds.value);
        downloadSettingsLayout = findViewById(ResourceIds.setting_download_settings_layout);
        downloadSettingsTitle = downloadSettingsLayout.findViewById(ResourceIds.title);
        downloadSettingsValue = downloadSettingsLayout.findViewById(ResourceIds.value);
        adblockSettingsLayout = findViewById(ResourceIds.setting_adblock_settings_layout);
        adblockSettingsTitle = adblockSettingsLayout.findViewById(ResourceIds.title);
        adblockSettingsValue = adblockSettingsLayout.findViewById(ResourceIds.value);
        privacySettingsLayout = findViewById(ResourceIds.setting_privacy_settings_layout);
        privacySettingsTitle = privacySettingsLayout.findViewById(ResourceIds.title);
        privacySettingsValue = privacySettingsLayout.findViewById(ResourceIds.value);
        advancedSettingsLayout = findViewById(ResourceIds.setting_advanced_settings_layout);
        advancedSettingsTitle = advancedSettingsLayout.findViewById(ResourceIds.title);
        advancedSettingsValue = advancedSettingsLayout.findViewById(ResourceIds.value);
        aboutLayout = findViewById(ResourceIds.setting_about_layout);
        aboutTitle = aboutLayout.findViewById(ResourceIds.title);
        aboutValue = aboutLayout.findViewById(ResourceIds.value);
        restoreButton = findViewById(ResourceIds.setting_restore_settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews has to come first because every later step writes to those views; listeners
        // are bound last so that the switch state set by updateDefaultBrowserState does not open
        // system settings.
        findViews();
        setTitleText();
        updateDefaultBrowserState();
        setBrowserSettingsText();
        setDownloadText();
        setAdblockText();
        setPrivacyText();
        setAdvancedText();
        setAboutText();
        bindClickListeners();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is removed while the switch is refreshed, since the default browser may
        // have changed elsewhere and a programmatic setChecked(true) would otherwise reopen the
        // system page.
        defaultBrowserToggle.setOnCheckedChangeListener(null);
        updateDefaultBrowserState();
        defaultBrowserToggle.setOnCheckedChangeListener(this);
    }

    public final boolean isDefaultBrowser() {
        try {
            // Resolves a generic browsable http view intent with MATCH_DEFAULT_ONLY and compares
            // the winning package with this app's package.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse("http://browser.example/");
            intent.setDataAndType(uri, null);
            PackageManager pm = getPackageManager();
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            String selfName = getPackageName();
            // If nothing resolves, the null result throws here and the method returns false; when
            // no default is chosen, the match is the system's chooser, whose package differs, so
            // the result is also false.
            String resolveName = info.activityInfo.packageName;
            return resolveName.equals(selfName);
        } catch (Exception e) {
        }
        return false;
    }

    public final void openDefaultAppsSettings() {
        // The system default-apps page is opened only on API 28 and up; if no activity handles it,
        // the error is printed and nothing else happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    // Re-applies the default search engine as the chosen one.
    public final void refreshSettingsState() {
        // The helper's default engine name is written back as the chosen search engine, so a
        // restore also resets search.
        String value = ServiceLocator.getInstance().getHelper().getDefaultEngineName();
        ServiceLocator.getInstance().getSettings().setSearch(value);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, and each navigation branch returns at once.
        if (v == backButton) {
            onBackPressed();
            return;
        } else if (v == browserSettingsLayout) {
            BrowserSettingsActivity.start(this);
            return;
        } else if (v == adblockSettingsLayout) {
            AdblockSettingsActivity.start(this);
            return;
        } else if (v == downloadSettingsLayout) {
            // Download settings open through DownloadUtils rather than through an activity of this
            // package.
            DownloadUtils.openDownloadSettings(this);
            return;
        } else if (v == privacySettingsLayout) {
            PrivacySettingsActivity.start(this);
            return;
        } else if (v == advancedSettingsLayout) {
            AdvancedSettingsActivity.start(this);
            return;
        } else if (v == aboutLayout) {
            AboutSettingsActivity.start(this);
            return;
        } else if (v == restoreButton) {
            showRestoreDialog();
            return;
        } else if (v == defaultBrowserLayout) {
            // Tapping the row flips the switch, which goes through onCheckedChanged, so only a
            // change to on opens the system page.
            defaultBrowserToggle.setChecked(!defaultBrowserToggle.isChecked());
        }
    }

    public final void showRestoreDialog() {
        new MaterialDialog.Builder(this)
                .title(StringResources.setting_restore_to_default_title)
                .content(StringResources.setting_restore_to_default_message)
                .negativeText(StringResources.cancel)
                .positiveText(StringResources.confirm)
                .onAny((dialog, which) -> {
                    // Only the confirm button restores; any other button does nothing.
                    if (which == DialogAction.POSITIVE) {
                        restoreDefaults();
                    }
                }).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch off has no effect; only a change to on opens the system page.
        if (buttonView == defaultBrowserToggle && isChecked) {
            openDefaultAppsSettings();
        }
    }

    public final void restoreDefaults() {
        IWebSettings webSettings = BrowserManager.getInstance().getWebSettings();
        // Web settings, app preferences and download preferences are reset first so the refreshes
        // below read the restored values.
        webSettings.resetToDefaults();
        preferences.resetSettings();
        DownloadPreferences.getInstance().clear();
        ToastUtils.showToast(this, StringResources.setting_restore_default_toast, Toast.LENGTH_SHORT);
        // The ad-block summary is redrawn because its count comes from the web settings that were
        // just reset.
        setAdblockText();
        refreshSettingsState();
        // The restored UI mode picks night mode: 0 follows the system, 1 forces light, 2 forces
        // dark, and any other value leaves night mode unchanged.
        int theme = preferences.getUiMode();
        if (theme == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            boolean isNightMode = NightModeUtils.isDarkMode(this);
            preferences.setNightMode(isNightMode);
            // Only the follow-system case writes the resulting dark state into the preferences and
            // web settings; the forced modes leave those flags as the reset set them.
            webSettings.setDarkMode(isNightMode);
        } else if (theme == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (theme == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }
}
