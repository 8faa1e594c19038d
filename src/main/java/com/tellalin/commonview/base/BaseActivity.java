/*
 * Provides a base activity whose subclasses supply only a layout id. The base context is wrapped
 * in a localized context using the app language from the shared settings. `onCreate` then sets the
 * subclass layout, caches the application context and the settings object, and applies the
 * night-mode choice. `onStart` and `onStop` report the activity to `Analytics`.
 */
package com.tellalin.commonview.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import analytics.Analytics;
import app.core.ServiceLocator;
import app.settings.NightModeUtils;
import app.settings.UiSettings;

import com.tellalin.commontools.utils.LocaleUtils;

public abstract class BaseActivity extends AppCompatActivity {

    public Context appContext;
    public UiSettings preferences;

    // for changing language
    @Override
    public void attachBaseContext(Context newBase) {
        // This runs before `onCreate`, while `preferences` is still null, so the language is read
        // straight from `ServiceLocator`.
        super.attachBaseContext(LocaleUtils.createLocalizedContext(newBase, ServiceLocator.getInstance().getSettings().getAppLanguage()));
    }

    // 0: follow system, 1: light, 2: dark
    public void applyTheme() {
        int theme = ServiceLocator.getInstance().getSettings().getUiMode();
        // Only the follow-system case writes to `preferences`, recording whether the device is
        // currently dark, so `preferences` must already be assigned; any value other than 0, 1 or
        // 2 leaves the default night mode unchanged.
        if (theme == 0) {
            boolean isDarkMode = NightModeUtils.isDarkMode(this);
            preferences.setNightMode(isDarkMode);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (theme == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (theme == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set here, before the theme is applied, using the id returned by the subclass.
        super.setContentView(getLayoutId());
        appContext = getApplicationContext();
        // Must be assigned before `applyTheme`, which writes the night flag through it.
        preferences = ServiceLocator.getInstance().getSettings();
        applyTheme();
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Analytics.trackActivityStop(this);
    }

    public abstract int getLayoutId();
}
