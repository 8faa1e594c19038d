/*
 * Settings screen for ad blocking. It has a main switch, a powerful-mode switch that is usable
 * only while the main one is on, a blocked-ad count with a clear action, a row that opens the
 * marked-ads list and a titled white-list row. All values are read from and written to the
 * IWebSettings taken from BrowserManager, which must be set before any init method runs. Tapping a
 * switch row flips its switch, and that switch's change listener saves the new state, so both
 * routes share onCheckedChanged. Clearing the count sets RESULT_OK for the caller.
 */
package com.tellalin.metabrowser.settings.adblock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.StringResources;

import app.browser.BrowserManager;

public class AdblockSettingsActivity extends BaseSwipeBackActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public AppCompatImageView backButton;

    public AppCompatImageView doneButton;
    public AppCompatTextView adblockNumberView;

    public View adblockLayout;
    public AppCompatTextView adblockTitle;
    public SwitchMaterial adblockSwitch;
    public View powerfulAdblockLayout;
    public AppCompatTextView powerfulAdblockTitle;
    public SwitchMaterial powerfulAdblockSwitch;
    public View markAdLayout;
    public AppCompatTextView markAdTitle;
    public View whiteListLayout;
    public AppCompatTextView whiteListTitle;

    /**
     * Assigned first in onCreate, because initAdblockSwitch, initPowerfulAdblock and
     * updateAdblockNumber all read it.
     */
    public IWebSettings webSettings;

    public static void start(Context context) {
        Intent intent = new Intent(context, AdblockSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_adblock_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webSettings = BrowserManager.getInstance().getWebSettings();
        initViews();
        initAdblockSwitch();
        initPowerfulAdblock();
        updateAdblockNumber();
        initMarkAdTitle();
        initWhiteListTitle();
        // Listeners are bound last, so the setChecked calls made while loading do not reach
        // onCheckedChanged and write the loaded values back to settings.
        bindListeners();
    }

    private void initAdblockSwitch() {
        boolean isOpen = webSettings.isAdblockEnabled();
        adblockTitle.setText(StringResources.setting_adblock);
        adblockSwitch.setChecked(isOpen);
        // The powerful row and switch are usable only while ad blocking is on. The powerful switch
        // still shows its stored state while disabled.
        powerfulAdblockLayout.setEnabled(isOpen);
        powerfulAdblockSwitch.setEnabled(isOpen);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        adblockLayout.setOnClickListener(this);
        adblockSwitch.setOnCheckedChangeListener(this);
        powerfulAdblockLayout.setOnClickListener(this);
        powerfulAdblockSwitch.setOnCheckedChangeListener(this);
        markAdLayout.setOnClickListener(this);
        whiteListLayout.setOnClickListener(this);
    }

    private void initViews() {
        backButton = findViewById(ResourceIds.back);
        doneButton = findViewById(ResourceIds.done);
        adblockNumberView = findViewById(ResourceIds.adblock_number);
        adblockLayout = findViewById(ResourceIds.setting_adblock_layout);
        adblockTitle = adblockLayout.findViewById(ResourceIds.title);
        adblockSwitch = adblockLayout.findViewById(ResourceIds.toggle);

        powerfulAdblockLayout = findViewById(ResourceIds.setting_powerful_adblock_layout);
        powerfulAdblockTitle = powerfulAdblockLayout.findViewById(ResourceIds.title);
        powerfulAdblockSwitch = powerfulAdblockLayout.findViewById(ResourceIds.toggle);

        markAdLayout = findViewById(ResourceIds.setting_markad_layout);
        markAdTitle = markAdLayout.findViewById(ResourceIds.title);

        whiteListLayout = findViewById(ResourceIds.setting_white_list_layout);
        whiteListTitle = whiteListLayout.findViewById(ResourceIds.title);
    }

    /**
     * 更新已屏蔽广告数量
     */
    public final void updateAdblockNumber() {
        // Appending "" turns the long count into its decimal text, e.g. 1234 shows as "1234".
        adblockNumberView.setText(webSettings.getAdblockCount() + "");
    }

    public final void initMarkAdTitle() {
        markAdTitle.setText(StringResources.setting_adblock_mark_ad);
    }

    public final void initPowerfulAdblock() {
        powerfulAdblockTitle.setText(StringResources.setting_powerful_adblock);
        powerfulAdblockSwitch.setChecked(webSettings.isPowerfulAdblockEnabled());
    }

    /**
     * Asks for confirmation before resetting the blocked-ad count. Only the positive button sets
     * the count to 0, refreshes the label and sets RESULT_OK; cancelling does nothing.
     */
    public final void showClearDialog() {
        new MaterialDialog.Builder(this)
                .title(StringResources.setting_adblock_clear_title)
                .content(StringResources.setting_adblock_clear_msg)
                .negativeText(StringResources.cancel)
                .positiveText(StringResources.confirm)
                .onAny((dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        webSettings.setAdblockCount(0L);
                        updateAdblockNumber();
                        setResult(Activity.RESULT_OK);
                    }
                })
                .show();
    }

    public final void initWhiteListTitle() {
        whiteListTitle.setText(StringResources.setting_adblock_white_list);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the main switch off disables the powerful row and switch but leaves the stored
        // powerful-mode setting unchanged.
        if (buttonView == adblockSwitch) {
            webSettings.setAdblockEnabled(isChecked);
            powerfulAdblockLayout.setEnabled(isChecked);
            powerfulAdblockSwitch.setEnabled(isChecked);
        } else if (buttonView == powerfulAdblockSwitch) {
            webSettings.setPowerfulAdblockEnabled(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == doneButton) {
            showClearDialog();
        } else if (v == adblockLayout) {
            // setChecked fires onCheckedChanged, which saves the value, so a row tap and a direct
            // switch tap go through the same save path.
            adblockSwitch.setChecked(!adblockSwitch.isChecked());
        } else if (v == powerfulAdblockLayout) {
            powerfulAdblockSwitch.setChecked(!powerfulAdblockSwitch.isChecked());
        } else if (v == markAdLayout) {
            //广告屏蔽列表
            AdblockMarkedActivity.start(this);
        }
    }
}
