package com.tellalin.metabrowser.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.core.ServiceLocator;
import com.braranor.sumebrowser.BrowserActivity;
import app.settings.BrowserSettings;
import app.settings.UiSettings;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The top settings screen: its about row shows the version; restore defaults undoes changes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final FreshSettings freshSettings = new FreshSettings();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void restoreDefaultsResetsChangedValues() throws Exception {
        BrowserSettings web = BrowserSettings.getInstance();
        UiSettings ui = ServiceLocator.getInstance().getSettings();
        boolean autoHide = ui.isAutoHideToolbar();
        web.setTextZoom(150);
        web.setJavaScriptEnabled(false);
        ui.setAutoHideToolbar(!autoHide);

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                screen.aboutValue.getText().toString());
        screen.restoreButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, web.getTextZoom());
        assertTrue(web.isJavaScriptEnabled());
        assertEquals(autoHide, ui.isAutoHideToolbar());
    }

    @Test
    public void becomingTheDefaultBrowserMeanwhileTurnsTheSwitchOnWithoutOpeningSystemSettings() {
        ComponentName browser = new ComponentName(app, BrowserActivity.class);
        app.getPackageManager().setComponentEnabledSetting(browser, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity screen = controller.get();
        assertFalse(screen.defaultBrowserToggle.isChecked());

        app.getPackageManager().setComponentEnabledSetting(browser, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        controller.pause().resume();
        assertTrue(screen.defaultBrowserToggle.isChecked());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
