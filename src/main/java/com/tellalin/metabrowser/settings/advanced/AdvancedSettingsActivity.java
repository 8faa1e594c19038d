/*
 * Shows the advanced browser settings screen with four rows: three on/off switches and one
 * three-way SSL error choice. Each row reads from and writes to the IWebSettings object obtained
 * from BrowserManager. onCreate finds the row views, fills each row from the current settings and
 * only then attaches listeners. Tapping a switch row flips its switch, and the switch's change
 * callback is the single place those flags are saved. The SSL row opens a single-choice dialog
 * that saves the choice and relabels the row itself.
 */
package com.tellalin.metabrowser.settings.advanced;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.browser.BrowserManager;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;

public class AdvancedSettingsActivity extends BaseSwipeBackActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Callers pass no extras because every row loads its state from the web settings.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AdvancedSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_advanced_settings;
    }

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;

    public View javaScriptLayout;
    public AppCompatTextView javaScriptText;
    public SwitchMaterial javaScriptSwitch;
    public View openThirdAppLayout;
    public AppCompatTextView openThirdAppText;
    public SwitchMaterial openThirdAppSwitch;
    public View sslWarningLayout;
    public AppCompatTextView sslWarningText;
    public AppCompatTextView sslWarningValue;
    public View superCacheLayout;
    public AppCompatTextView superCacheText;
    public SwitchMaterial superCacheSwitch;

    /**
     * Assigned in onCreate before any init method runs, and all rows read and write through this
     * one object.
     */
    public IWebSettings webSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webSettings = BrowserManager.getInstance().getWebSettings();

        // Views must be found before the init methods touch them, and listeners are bound last.
        // setChecked during setup therefore fires no change callback, so loading a switch never
        // re-saves the value it just read.
        findViews();
        initTitle();
        initJavaScriptItem();
        initOpenThirdAppItem();
        initSslWarningItem();
        initSuperCacheItem();
        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        javaScriptLayout.setOnClickListener(this);
        javaScriptSwitch.setOnCheckedChangeListener(this);
        openThirdAppLayout.setOnClickListener(this);
        openThirdAppSwitch.setOnCheckedChangeListener(this);
        sslWarningLayout.setOnClickListener(this);
        superCacheLayout.setOnClickListener(this);
        superCacheSwitch.setOnCheckedChangeListener(this);
    }

    private void initTitle() {
        titleView.setText(StringResources.setting_advanced_settings);
    }

    private void findViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);

        javaScriptLayout = findViewById(ResourceIds.setting_java_script_layout);
        // Each row layout reuses the same child ids (title, toggle, value), so children are looked
        // up inside their own row layout to get that row's view.
        javaScriptText = javaScriptLayout.findViewById(ResourceIds.title);
        javaScriptSwitch = javaScriptLayout.findViewById(ResourceIds.toggle);
        openThirdAppLayout = findViewById(ResourceIds.setting_open_thirdapp_layout);
        openThirdAppText = openThirdAppLayout.findViewById(ResourceIds.title);
        openThirdAppSwitch = openThirdAppLayout.findViewById(ResourceIds.toggle);
        sslWarningLayout = findViewById(ResourceIds.setting_ssl_warning_layout);
        sslWarningText = sslWarningLayout.findViewById(ResourceIds.title);
        sslWarningValue = sslWarningLayout.findViewById(ResourceIds.value);
        superCacheLayout = findViewById(ResourceIds.setting_supercache_layout);
        superCacheText = superCacheLayout.findViewById(ResourceIds.title);
        superCacheSwitch = superCacheLayout.findViewById(ResourceIds.toggle);
    }

    public final void initJavaScriptItem() {
        javaScriptText.setText(StringResources.setting_enable_javascript);
        javaScriptSwitch.setChecked(webSettings.isJavaScriptEnabled());
    }

    public final void initOpenThirdAppItem() {
        openThirdAppText.setText(StringResources.setting_open_third_app);
        openThirdAppSwitch.setChecked(webSettings.isExternalAppOpenEnabled());
    }

    public final void initSslWarningItem() {
        // Array positions double as policy values: 0 is default, 1 allow and 2 deny, because the
        // dialog stores the chosen position directly.
        String[] contentArray = new String[]{
                getString(StringResources.setting_default),
                getString(StringResources.allow),
                getString(StringResources.deny)
        };
        int currentIndex = webSettings.getSslErrorPolicy();
        // A stored value outside 0..2 is shown as the first entry, so a policy of 5 reads as the
        // default label. The stored value itself is left unchanged.
        if (currentIndex < 0 || currentIndex > 2) {
            currentIndex = 0;
        }
        sslWarningText.setText(StringResources.setting_http_ssl_waring);
        sslWarningValue.setText(contentArray[currentIndex]);
    }

    public final void initSuperCacheItem() {
        superCacheText.setText(StringResources.setting_goback_without_reload);
        superCacheSwitch.setChecked(webSettings.isLegacyRouting());
    }

    public final void showSslDialog() {
        // Same three labels in the same order as initSslWarningItem, so dialog positions and row
        // text stay in step. A change to one list must be made in both.
        String[] contentArray = new String[]{
                getString(StringResources.setting_default),
                getString(StringResources.allow),
                getString(StringResources.deny)
        };
        int currentIndex = webSettings.getSslErrorPolicy();
        // Clamped like the row text, so the preselected radio button matches what the row shows.
        if (currentIndex < 0 || currentIndex > 2) {
            currentIndex = 0;
        }
        new MaterialDialog.Builder(this)
                .title(StringResources.setting_http_ssl_waring)
                .negativeText(StringResources.cancel)
                .items(contentArray)
                .itemsCallbackSingleChoice(currentIndex, (dialog, itemView, which, text) -> {
                    // The chosen position is stored as is and the row text updated right away.
                    // Returning true lets the dialog mark the new radio selection.
                    webSettings.setSslErrorPolicy(which);
                    sslWarningValue.setText(text);
                    return true;
                })
                .show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches are told apart by identity. This is where the three flags are saved, whether
        // the change came from the switch itself or from a row tap.
        if (buttonView == javaScriptSwitch) {
            webSettings.setJavaScriptEnabled(isChecked);
        } else if (buttonView == openThirdAppSwitch) {
            webSettings.setExternalAppOpenEnabled(isChecked);
        } else if (buttonView == superCacheSwitch) {
            webSettings.setLegacyRouting(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == javaScriptLayout) {
            // Flipping the switch fires onCheckedChanged, which persists the new value, so the
            // click handler writes no setting directly.
            javaScriptSwitch.setChecked(!javaScriptSwitch.isChecked());
        } else if (v == openThirdAppLayout) {
            openThirdAppSwitch.setChecked(!openThirdAppSwitch.isChecked());
        } else if (v == sslWarningLayout) {
            showSslDialog();
        } else if (v == superCacheLayout) {
            superCacheSwitch.setChecked(!superCacheSwitch.isChecked());
        }
    }
}
