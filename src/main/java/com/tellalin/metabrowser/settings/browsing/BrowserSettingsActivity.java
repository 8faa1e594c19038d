/*
 * Shows the general browser settings screen, drawing on two stores. UiSettings from ServiceLocator
 * covers theme, search engine, toolbar auto-hide and tab restore. IWebSettings from BrowserManager
 * covers user agent, text zoom, pull-to-refresh, home page and dark mode. onCreate fills the rows
 * and then binds listeners, while onResume refreshes font size and home page, which are edited on
 * separate screens. Switches save through onCheckedChanged, and list rows open single-choice
 * dialogs that save, relabel the row and, for some settings, post a BusEvent on the default
 * EventBus.
 */
package com.tellalin.metabrowser.settings.browsing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.dataprovider.searchengine.SearchEngine;
import com.tellalin.commontools.utils.AppUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.tellalin.metabrowser.settings.font.FontSettingsActivity;
import com.tellalin.metabrowser.settings.homepage.SettingHomePageActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.browser.BrowserManager;
import app.core.ServiceLocator;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import app.resources2.ArrayIds;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import app.settings.NightModeUtils;
import app.settings.UiSettings;

import java.util.ArrayList;
import java.util.List;

public class BrowserSettingsActivity extends BaseSwipeBackActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, BrowserSettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both stores are assigned in onCreate before any row is filled. Each row reads and writes
     * only the store used in its own init and handler code.
     */
    public UiSettings browsingSettings;
    public IWebSettings webSettings;

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;

    public View themeLayout;
    public AppCompatTextView themeLabel;
    public AppCompatTextView themeValue;
    public View searchEngineLayout;
    public AppCompatTextView searchEngineLabel;
    public AppCompatTextView searchEngineValue;
    public View fontSizeLayout;
    public AppCompatTextView fontSizeLabel;
    public AppCompatTextView fontSizeValue;
    public View userAgentLayout;
    public AppCompatTextView userAgentLabel;
    public AppCompatTextView userAgentValue;
    public View autoHideLayout;
    public AppCompatTextView autoHideLabel;
    public SwitchMaterial autoHideSwitch;
    public View pullRefreshLayout;
    public AppCompatTextView pullRefreshLabel;
    public SwitchMaterial pullRefreshSwitch;
    public View restoreTabsLayout;
    public AppCompatTextView restoreTabsText;
    public SwitchMaterial restoreTabsSwitch;
    public View homepageLayout;
    public AppCompatTextView homepageLabel;
    public AppCompatTextView homepageValue;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_browser_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        browsingSettings = ServiceLocator.getInstance().getSettings();
        webSettings = BrowserManager.getInstance().getWebSettings();
        // Listeners are bound after the rows are filled, so setting the initial switch states does
        // not run onCheckedChanged and re-save or re-post anything. The font size row is skipped
        // here because onResume, which follows onCreate, fills it.
        findViews();
        initTitle();
        initThemeItem();
        initSearchEngineItem();
        initHomepageItem();
        initUserAgentItem();
        initAutoHideItem();
        initPullRefreshItem();
        initRestoreTabsItem();
        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        themeLayout.setOnClickListener(this);
        searchEngineLayout.setOnClickListener(this);
        fontSizeLayout.setOnClickListener(this);
        userAgentLayout.setOnClickListener(this);
        homepageLayout.setOnClickListener(this);
        autoHideLayout.setOnClickListener(this);
        autoHideSwitch.setOnCheckedChangeListener(this);
        pullRefreshLayout.setOnClickListener(this);
        pullRefreshSwitch.setOnCheckedChangeListener(this);
        restoreTabsLayout.setOnClickListener(this);
        restoreTabsSwitch.setOnCheckedChangeListener(this);
    }

    private void initTitle() {
        titleView.setText(StringResources.setting_browser_settings);
    }

    private void findViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);
        themeLayout = findViewById(ResourceIds.setting_theme_layout);
        themeLabel = themeLayout.findViewById(ResourceIds.title);
        themeValue = themeLayout.findViewById(ResourceIds.value);

        searchEngineLayout = findViewById(ResourceIds.setting_searchengine_layout);
        searchEngineLabel = searchEngineLayout.findViewById(ResourceIds.title);
        searchEngineValue = searchEngineLayout.findViewById(ResourceIds.value);

        fontSizeLayout = findViewById(ResourceIds.setting_fontsize_layout);
        fontSizeLabel = fontSizeLayout.findViewById(ResourceIds.title);
        fontSizeValue = fontSizeLayout.findViewById(ResourceIds.value);

        userAgentLayout = findViewById(ResourceIds.setting_useragent_layout);
        userAgentLabel = userAgentLayout.findViewById(ResourceIds.title);
        userAgentValue = userAgentLayout.findViewById(ResourceIds.value);

        autoHideLayout = findViewById(ResourceIds.setting_auto_hide_toolbar_layout);
        autoHideLabel = autoHideLayout.findViewById(ResourceIds.title);
        autoHideSwitch = autoHideLayout.findViewById(ResourceIds.toggle);

        pullRefreshLayout = findViewById(ResourceIds.setting_pull_refresh_layout);
        pullRefreshLabel = pullRefreshLayout.findViewById(ResourceIds.title);
        pullRefreshSwitch = pullRefreshLayout.findViewById(ResourceIds.toggle);

        restoreTabsLayout = findViewById(ResourceIds.setting_restore_tabs_layout);
        restoreTabsText = restoreTabsLayout.findViewById(ResourceIds.title);
        restoreTabsSwitch = restoreTabsLayout.findViewById(ResourceIds.toggle);

        homepageLayout = findViewById(ResourceIds.setting_homepage_layout);
        homepageLabel = homepageLayout.findViewById(ResourceIds.title);
        homepageValue = homepageLayout.findViewById(ResourceIds.value);
    }

    public final String getUserAgentTitle() {
        int currentIndex = webSettings.getUserAgentIndex();
        // Falls back to the first title when the stored index is outside the array. With three
        // titles, an index of 3 or -1 both show entry 0.
        String[] userAgentArray = appContext.getResources().getStringArray(ArrayIds.ua_title_array);
        if (currentIndex < 0 || currentIndex >= userAgentArray.length) {
            return userAgentArray[0];
        }
        return userAgentArray[currentIndex];
    }

    public final void initThemeItem() {
        themeLabel.setText(StringResources.menu_theme);
        int mode = browsingSettings.getUiMode();

        // Mode 1 shows the light label and mode 2 the dark label. Every other value, including 0,
        // shows the system-default label.
        int modeTextResId = StringResources.setting_uimode_system_default;
        if (mode == 1) {
            modeTextResId = StringResources.setting_uimode_light;
        } else if (mode == 2) {
            modeTextResId = StringResources.setting_uimode_dark;
        }
        themeValue.setText(modeTextResId);
    }

    public final void initSearchEngineItem() {
        searchEngineLabel.setText(StringResources.setting_search_engine);
        // The stored value is the engine's display name, shown as is, and showSearchEngineDialog
        // matches against this same string.
        String currentSearchEngine = browsingSettings.getSearch();
        searchEngineValue.setText(currentSearchEngine);
    }

    public final void initFontSizeItem() {
        fontSizeLabel.setText(StringResources.setting_font_size);
        int fontSize = webSettings.getTextZoom();
        // Text zoom is a percentage, so a stored 120 is shown as 120%.
        fontSizeValue.setText(fontSize + "%");
    }

    public final void initHomepageItem() {
        homepageLabel.setText(StringResources.setting_home_page);
        // The URL is read 500 ms later on the main thread rather than at once. Both onCreate and
        // onResume call this, so a first launch posts two reads, and each writes whatever URL is
        // stored when it runs.
        ThreadUtils.postToMainDelayed(() -> {
            String currentHomepage = webSettings.getNewTabUrl();
            homepageValue.setText(currentHomepage);
        }, 500L);
    }

    public final void initUserAgentItem() {
        userAgentLabel.setText(StringResources.setting_user_agent);
        userAgentValue.setText(getUserAgentTitle());
    }

    public final void initAutoHideItem() {
        autoHideLabel.setText(StringResources.setting_slide_hide_toolbar);
        autoHideSwitch.setChecked(browsingSettings.isAutoHideToolbar());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Identity checks pick the switch. This is the single save point for the three flags,
        // reached both from direct switch taps and from row taps that flip the switch.
        if (buttonView == restoreTabsSwitch) {
            browsingSettings.setRestoreTabOnStart(isChecked);
        } else if (buttonView == pullRefreshSwitch) {
            webSettings.setPullToRefreshEnabled(isChecked);
            // After saving, pull-to-refresh posts code 259 and auto-hide posts code 256, while
            // restore-tabs posts no event.
            EventBus.getDefault().post(new BusEvent(259));
        } else if (buttonView == autoHideSwitch) {
            browsingSettings.setAutoHideToolbar(isChecked);
            EventBus.getDefault().post(new BusEvent(256));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == themeLayout) {
            showThemeDialog();
        } else if (v == searchEngineLayout) {
            showSearchEngineDialog();
        } else if (v == fontSizeLayout) {
            // Font size and home page are edited on their own screens, and their rows here are
            // refreshed by onResume when this screen comes back.
            FontSettingsActivity.start(this);
        } else if (v == userAgentLayout) {
            showUserAgentDialog();
        } else if (v == autoHideLayout) {
            autoHideSwitch.setChecked(!autoHideSwitch.isChecked());
        } else if (v == pullRefreshLayout) {
            pullRefreshSwitch.setChecked(!pullRefreshSwitch.isChecked());
        } else if (v == restoreTabsLayout) {
            restoreTabsSwitch.setChecked(!restoreTabsSwitch.isChecked());
        } else if (v == homepageLayout) {
            SettingHomePageActivity.start(appContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the two values that other screens may have changed while this one was paused.
        initFontSizeItem();
        initHomepageItem();
    }

    public final void initPullRefreshItem() {
        pullRefreshLabel.setText(StringResources.setting_pull_down_refresh);
        pullRefreshSwitch.setChecked(webSettings.isPullToRefreshEnabled());
    }

    public final void initRestoreTabsItem() {
        restoreTabsText.setText(StringResources.setting_restore_tab_on_startup);
        restoreTabsSwitch.setChecked(browsingSettings.isRestoreTabOnStart());
    }

    public final void showSearchEngineDialog() {
        List<SearchEngine> searchEngineList = ServiceLocator.getInstance().getHelper().getEngines();
        // With no engine list, the tap does nothing and no dialog opens.
        if (searchEngineList == null) {
            return;
        }
        String checked = browsingSettings.getSearch();
        int listSize = searchEngineList.size();
        List<String> titleList = new ArrayList<>();
        // Starts at 0, so an unmatched stored name preselects the first engine. If several engines
        // share the stored name, the last one wins because the loop keeps overwriting.
        int currentIndex = 0;
        for (int i = 0; i < listSize; i++) {
            SearchEngine searchEngine = searchEngineList.get(i);
            String name = searchEngine.getName();
            if (checked.equals(name)) {
                currentIndex = i;
            }
            titleList.add(name);
        }
        new MaterialDialog.Builder(this)
                .title(StringResources.setting_search_engine)
                .negativeText(StringResources.cancel)
                .items(titleList)
                .itemsCallbackSingleChoice(currentIndex, (dialog, itemView, position, text) -> {
                    // Takes the name from titleList by position rather than from the callback
                    // text, so the saved value is exactly the engine name that later comparisons
                    // use.
                    String name = titleList.get(position);
                    browsingSettings.setSearch(name);
                    searchEngineValue.setText(name);
                    // Posted only after setSearch, so the setting already holds the new name when
                    // the event goes out.
                    EventBus.getDefault().post(new BusEvent(257));
                    return true;
                })
                .show();
    }

    public final void showUserAgentDialog() {
        String[] userAgentArray = appContext.getResources().getStringArray(ArrayIds.ua_title_array);
        int currentIndex = webSettings.getUserAgentIndex();
        // Same clamp as getUserAgentTitle, so the preselected item matches the row label.
        if (currentIndex < 0 || currentIndex >= userAgentArray.length) {
            currentIndex = 0;
        }
        new MaterialDialog.Builder(this)
                .negativeText(StringResources.cancel)
                .items(userAgentArray)
                .title(StringResources.setting_user_agent)
                .negativeText(StringResources.cancel)
                .itemsCallbackSingleChoice(currentIndex, (dialog, itemView, position, text) -> {
                    // The label comes from the array and the position is what gets stored, so the
                    // array order defines the saved user-agent values.
                    String selectUserAgentText = userAgentArray[position];
                    userAgentValue.setText(selectUserAgentText);
                    webSettings.setUserAgentIndex(position);
                    return true;
                })
                .show();
    }

    public final void showThemeDialog() {
        // The stored mode is used directly as the list position and saved back as the chosen
        // position. The order of setting_ui_modes must therefore match initThemeItem's reading of
        // 1 as light and 2 as dark.
        String[] modes = appContext.getResources().getStringArray(ArrayIds.setting_ui_modes);
        new MaterialDialog.Builder(this)
                .title(StringResources.menu_theme)
                .negativeText(StringResources.cancel)
                .items(modes)
                .itemsCallbackSingleChoice(browsingSettings.getUiMode(), (dialog, view, which, text) -> {
                    // The chosen mode is saved before the comparison, so it is kept even when the
                    // resolved dark value is unchanged and no restart follows.
                    boolean isNightMode = NightModeUtils.resolveDarkMode(appContext, which);
                    browsingSettings.setUiMode(which);
                    // Restart the screen only when the effective dark mode actually changes
                    if (isNightMode != browsingSettings.isNightMode()) {
                        browsingSettings.setNightMode(isNightMode);
                        webSettings.setDarkMode(isNightMode);
                        AppUtils.restartActivity(BrowserSettingsActivity.this);
                    }
                    // Relabels the theme row from the newly saved mode whether or not a restart
                    // was requested.
                    initThemeItem();
                    return true;
                })
                .show();
    }
}
