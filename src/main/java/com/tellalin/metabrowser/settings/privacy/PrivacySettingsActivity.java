/*
 * Shows the privacy options as rows of switches bound to two settings stores, plus a dialog that
 * clears chosen kinds of browsing data. onCreate fetches the app UI settings and the web settings,
 * finds each row's views, sets every switch from its stored value and only then registers
 * listeners, so the initial values are not written back. A tap on a switch row flips its switch,
 * and every switch change, whether from the row or from the switch itself, goes through
 * onCheckedChanged, which writes the matching setting at once. The clear-data dialog and the
 * clearing routine are static so they can run with any Activity context, and they share a fixed
 * index order for the kinds of data.
 */
package com.tellalin.metabrowser.settings.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.browser.BrowserManager;
import app.core.ServiceLocator;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import app.settings.UiSettings;
import app.tab.Tab;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import filter.ContentFilter;

public class PrivacySettingsActivity extends BaseSwipeBackActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;

    public View individuationLayout;
    public AppCompatTextView individuationTitle;
    public SwitchMaterial individuationSwitch;

    public View saveFormLayout;
    public AppCompatTextView saveFormTitle;
    public SwitchMaterial saveFormSwitch;

    public View acceptCookiesLayout;
    public AppCompatTextView acceptCookiesTitle;
    public SwitchMaterial acceptCookiesSwitch;

    public View doNotTrackLayout;
    public AppCompatTextView doNotTrackTitle;
    public SwitchMaterial doNotTrackSwitch;

    public View blockThirdPartyLayout;
    public AppCompatTextView blockThirdPartyTitle;
    public SwitchMaterial blockThirdPartySwitch;

    public View clearDataLayout;
    public AppCompatTextView clearDataTitle;
    public AppCompatTextView clearDataValue;

    public View clearOnExitLayout;
    public AppCompatTextView clearOnExitTitle;
    public SwitchMaterial clearOnExitSwitch;

    /**
     * App-level store for the personalized recommendation flag, clear-on-exit and the remembered
     * clear-data choices; the other switches use webSettings.
     */
    public UiSettings dataSettings;
    public IWebSettings webSettings;

    private void findViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);

        individuationLayout = findViewById(ResourceIds.setting_individuation_layout);
        // Every row reuses the same child ids for its title and toggle, so each lookup is scoped
        // to its row view; a lookup from the activity would return the first match instead, such
        // as the toolbar title.
        individuationTitle = individuationLayout.findViewById(ResourceIds.title);
        individuationSwitch = individuationLayout.findViewById(ResourceIds.toggle);

        saveFormLayout = findViewById(ResourceIds.setting_save_from_layout);
        saveFormTitle = saveFormLayout.findViewById(ResourceIds.title);
        saveFormSwitch = saveFormLayout.findViewById(ResourceIds.toggle);

        acceptCookiesLayout = findViewById(ResourceIds.setting_accept_cookies_layout);
        acceptCookiesTitle = acceptCookiesLayout.findViewById(ResourceIds.title);
        acceptCookiesSwitch = acceptCookiesLayout.findViewById(ResourceIds.toggle);

        doNotTrackLayout = findViewById(ResourceIds.setting_do_not_track_layout);
        doNotTrackTitle = doNotTrackLayout.findViewById(ResourceIds.title);
        doNotTrackSwitch = doNotTrackLayout.findViewById(ResourceIds.toggle);

        blockThirdPartyLayout = findViewById(ResourceIds.setting_block_3rdparty_cookies_layout);
        blockThirdPartyTitle = blockThirdPartyLayout.findViewById(ResourceIds.title);
        blockThirdPartySwitch = blockThirdPartyLayout.findViewById(ResourceIds.toggle);

        clearDataLayout = findViewById(ResourceIds.setting_clear_data_layout);
        clearDataTitle = clearDataLayout.findViewById(ResourceIds.title);
        clearDataValue = clearDataLayout.findViewById(ResourceIds.value);

        clearOnExitLayout = findViewById(ResourceIds.setting_clear_data_onexit_layout);
        clearOnExitTitle = clearOnExitLayout.findViewById(ResourceIds.title);
        clearOnExitSwitch = clearOnExitLayout.findViewById(ResourceIds.toggle);
    }

    // Values are item indices of the clear-data dialog.
    public static void clearUserData(Context context, Integer[] values, boolean showToast) {
        // Indices follow the order of the dialog's items: 0 history, 1 search history, 2 cache, 3
        // location data plus stored geolocations and cache, 4 saved passwords, form data and HTTP
        // auth, and 5 cookies held by the ad filter. Unknown indices are skipped and duplicates
        // run their action again.
        if (values != null && values.length > 0) {
            // One exception from any action ends the loop, skipping later indices and the success
            // toast; a null element fails on unboxing in the comparison and ends it the same way.
            try {
                ContentFilter filterManager = BrowserManager.getInstance().getContentFilter();
                for (Integer f : values) {
                    if (f == 0) {
                        filterManager.clearHistory();
                    } else if (f == 1) {
                        ServiceLocator.getInstance().getDatabase().clearSearchHistory();
                    } else if (f == 2) {
                        filterManager.clearAllCache();
                    } else if (f == 3) {
                        filterManager.clearGeolocation();
                        BrowserDatabase.getInstance().deleteAllGeolocations();
                        filterManager.clearAllCache();
                    } else if (f == 4) {
                        filterManager.clearUsernamePassword();
                        filterManager.clearFormData();
                        filterManager.clearHttpAuth();

                        // Destroying the current tab is wrapped separately so that a failure there
                        // does not stop the remaining indices.
                        try {
                            TabModelSelector tabModel = BrowserManager.getInstance().getTabModel();
                            if (tabModel != null) {
                                Tab tab = tabModel.getCurrentTab();
                                if (tab != null) {
                                    // Only the tab in front is destroyed; other open tabs are left
                                    // as they are.
                                    tab.onDestroy();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (f == 5) {
                        // Cookies are cleared through the ad filter rather than the content filter
                        // used by the other indices.
                        BrowserManager.getInstance().getAdFilter().clearCookies();
                    }
                }

                // The toast only reports that the loop finished; it is shown whether or not any
                // index matched.
                if (showToast) {
                    ToastUtils.show(context, StringResources.setting_clear_data_success, Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        individuationLayout.setOnClickListener(this);
        individuationSwitch.setOnCheckedChangeListener(this);

        saveFormLayout.setOnClickListener(this);
        saveFormSwitch.setOnCheckedChangeListener(this);

        acceptCookiesLayout.setOnClickListener(this);
        acceptCookiesSwitch.setOnCheckedChangeListener(this);

        doNotTrackLayout.setOnClickListener(this);
        doNotTrackSwitch.setOnCheckedChangeListener(this);

        blockThirdPartyLayout.setOnClickListener(this);
        blockThirdPartySwitch.setOnCheckedChangeListener(this);

        // The clear-data row has no switch; its click opens the dialog instead.
        clearDataLayout.setOnClickListener(this);

        clearOnExitLayout.setOnClickListener(this);
        clearOnExitSwitch.setOnCheckedChangeListener(this);
    }

    private void initTitle() {
        titleView.setText(StringResources.setting_privacy_settings);
    }

    public final void initIndividuation() {
        individuationTitle.setText(StringResources.setting_individuation_recommend);
        individuationSwitch.setChecked(dataSettings.isIndividuationRecommend());
    }

    public final void initSaveForm() {
        saveFormTitle.setText(StringResources.setting_save_formdata);
        saveFormSwitch.setChecked(webSettings.isSaveFormData());
    }

    public final void initAcceptCookies() {
        acceptCookiesTitle.setText(StringResources.setting_accept_cookies);
        acceptCookiesSwitch.setChecked(webSettings.isAcceptCookies());
    }

    public final void initDoNotTrack() {
        doNotTrackTitle.setText(StringResources.setting_do_not_track);
        doNotTrackSwitch.setChecked(webSettings.isDoNotTrackEnabled());
    }

    public final void initBlockThirdParty() {
        blockThirdPartyTitle.setText(StringResources.setting_block_3rdparty_cookies);
        blockThirdPartySwitch.setChecked(webSettings.isBlockThirdPartyCookies());
    }

    public final void initClearData() {
        clearDataTitle.setText(StringResources.setting_clear_user_data);
    }

    public final void initClearOnExit() {
        clearOnExitTitle.setText(StringResources.setting_clear_data_on_exit);
        clearOnExitSwitch.setChecked(dataSettings.isClearHistoryOnExit());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataSettings = ServiceLocator.getInstance().getSettings();
        webSettings = BrowserManager.getInstance().getWebSettings();
        findViews();
        initTitle();
        initIndividuation();
        initSaveForm();
        initAcceptCookies();
        initDoNotTrack();
        initBlockThirdParty();
        initClearData();
        initClearOnExit();
        // Registered last so the setChecked calls in the init methods above do not reach
        // onCheckedChanged and rewrite the stored values.
        bindClickListeners();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacySettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_privacy_settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes take effect as each switch changes; there is no separate save when the screen
        // closes.
        if (buttonView == individuationSwitch) {
            dataSettings.setIndividuationRecommend(isChecked);
        } else if (buttonView == saveFormSwitch) {
            webSettings.setSaveFormData(isChecked);
        } else if (buttonView == acceptCookiesSwitch) {
            webSettings.setAcceptCookies(isChecked);
        } else if (buttonView == doNotTrackSwitch) {
            webSettings.setDoNotTrackEnabled(isChecked);
        } else if (buttonView == blockThirdPartySwitch) {
            webSettings.setBlockThirdPartyCookies(isChecked);
        } else if (buttonView == clearOnExitSwitch) {
            dataSettings.setClearHistoryOnExit(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == individuationLayout) {
            // Flipping the switch here fires onCheckedChanged, which stores the new value; the row
            // handler itself writes nothing.
            individuationSwitch.setChecked(!individuationSwitch.isChecked());
        } else if (v == saveFormLayout) {
            saveFormSwitch.setChecked(!saveFormSwitch.isChecked());
        } else if (v == acceptCookiesLayout) {
            acceptCookiesSwitch.setChecked(!acceptCookiesSwitch.isChecked());
        } else if (v == doNotTrackLayout) {
            doNotTrackSwitch.setChecked(!doNotTrackSwitch.isChecked());
        } else if (v == blockThirdPartyLayout) {
            blockThirdPartySwitch.setChecked(!blockThirdPartySwitch.isChecked());
        } else if (v == clearDataLayout) {
            // Passes this activity as the context, which satisfies the dialog's Activity check.
            showClearDataDialog(this, dataSettings);
        } else if (v == clearOnExitLayout) {
            clearOnExitSwitch.setChecked(!clearOnExitSwitch.isChecked());
        }
    }

    public static void showClearDataDialog(Context context, final UiSettings settings) {
        // A dialog needs an Activity window, so a non-Activity context or a finishing activity
        // makes the call return without showing anything.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }

        // The item order must match the index mapping in clearUserData, because the dialog reports
        // selections as positions in this array.
        String[] items = new String[]{
                context.getString(StringResources.setting_clear_history),
                context.getString(StringResources.setting_clear_search_history),
                context.getString(StringResources.setting_clear_cache),
                context.getString(StringResources.setting_clear_location),
                context.getString(StringResources.setting_clear_pwd),
                context.getString(StringResources.setting_clear_cookie)
        };
        // Previously confirmed selections are preselected; new ones are saved only when the user
        // confirms with the positive button.
        Integer[] defaultSelectedValues = settings.getClearDataSelects();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(StringResources.setting_clear_user_data)
                .items(items)
                .positiveText(StringResources.clear)
                .negativeText(StringResources.cancel)
                .alwaysCallMultiChoiceCallback()
                .itemsCallbackMultiChoice(defaultSelectedValues, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // The positive button stays enabled only while something is selected.
                        if (which == null || which.length == 0) {
                            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                        } else {
                            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                        }
                        // Returning true accepts the toggle, so the item's check state changes.
                        return true;
                    }
                })
                .onAny((dialog1, which) -> {
                    // Only the positive button acts; cancelling or dismissing leaves both the
                    // stored choices and the data untouched.
                    if (which == DialogAction.POSITIVE) {
                        Integer[] indices = dialog1.getSelectedIndices();
                        if (indices != null) {
                            // The selection is stored before clearing, so the next dialog starts
                            // from it even if clearing fails partway.
                            settings.setClearDataSelects(indices);
                            clearUserData(context, indices, true);
                        }
                    }
                });

        builder.show();
    }

}
