/*
 * Works like the plain base activity, adding a helper that hides the soft keyboard. Construction
 * wraps the context with the app language. `onCreate` sets the subclass layout, caches the
 * settings and applies night mode. Start and stop are reported to `Analytics`.
 */
package com.tellalin.commonview.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import analytics.Analytics;
import app.core.ServiceLocator;
import app.settings.NightModeUtils;
import app.settings.UiSettings;

import com.tellalin.commontools.utils.LocaleUtils;

public abstract class BaseSwipeBackActivity extends AppCompatActivity {

    public Context appContext;
    public UiSettings preferences;

    @Override
    public void attachBaseContext(Context newBase) {
        // `preferences` is not yet set when this runs, so settings come directly from
        // `ServiceLocator`.
        super.attachBaseContext(LocaleUtils.createLocalizedContext(newBase, ServiceLocator.getInstance().getSettings().getAppLanguage()));
    }

    // 0: follow system, 1: light, 2: dark
    public void applyTheme() {
        // Unlike the other base activity, the mode is read through `preferences`, so `applyTheme`
        // works only after `onCreate` has assigned that field. Values other than 0, 1 or 2 leave
        // the default night mode as it was.
        int theme = preferences.getUiMode();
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

    public void hideKeyboard() {
        // Without a focused view there is no window token to pass, so nothing happens.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // `HIDE_NOT_ALWAYS` hides the keyboard unless the user opened it explicitly.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(getLayoutId());
        appContext = getApplicationContext();
        // Assigned before `applyTheme`, which depends on it.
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
