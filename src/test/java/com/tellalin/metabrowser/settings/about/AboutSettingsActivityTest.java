package com.tellalin.metabrowser.settings.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import events.BusEvent;
import org.greenrobot.eventbus.EventBus;

import com.tellalin.metabrowser.settings.FreshSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The About screen: its version row, rate us, and an update answer posted on the bus reaching it only while open. */
@RunWith(RobolectricTestRunner.class)
public class AboutSettingsActivityTest {

    @Rule
    public final FreshSettings freshSettings = new FreshSettings();

    private static final String NEWER = "{\"alert_box\":true,\"versionCode\":999}";

    @Test
    public void updateAnswerOnTheBusShowsTheUpdateDialogOnlyWhileRegistered() {
        ActivityController<AboutSettingsActivity> about = Robolectric.buildActivity(AboutSettingsActivity.class).setup();
        EventBus.getDefault().post(new BusEvent(1313, NEWER));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // No newer version: the screen says it is the latest.
        EventBus.getDefault().post(new BusEvent(1314));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(about.get().getString(app.resources2.StringResources.setting_already_latest_version),
                ShadowToast.getTextOfLatestToast());

        about.pause().stop().destroy();
        ShadowDialog.reset();
        EventBus.getDefault().post(new BusEvent(1313, NEWER));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void showsTheInstalledVersion() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        ActivityController<AboutSettingsActivity> about = Robolectric.buildActivity(AboutSettingsActivity.class).setup();
        assertEquals(version, about.get().versionNameValue.getText().toString());
        // Off the bus again, for the other test.
        about.pause().stop().destroy();
    }

    @Test
    public void rateUsOpensTheAppsStorePage() {
        ActivityController<AboutSettingsActivity> about = Robolectric.buildActivity(AboutSettingsActivity.class).setup();
        about.get().evaluateLayout.performClick();
        assertEquals("market://details?id=" + about.get().getPackageName(),
                shadowOf(about.get()).getNextStartedActivity().getDataString());
        about.pause().stop().destroy();
    }
}
