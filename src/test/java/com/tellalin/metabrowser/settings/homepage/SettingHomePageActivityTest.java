package com.tellalin.metabrowser.settings.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.browser.BrowserManager;
import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.browser.core.db.BrowserDatabase;

import org.junit.Before;
import com.tellalin.metabrowser.settings.FreshSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home page screen: a custom URL saved there is what the browser's new tab opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingHomePageActivityTest {

    @Rule
    public final FreshSettings freshSettings = new FreshSettings();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BrowserDatabase.instance = null;
        BrowserDatabase.getInstance().init(app);
    }

    @Test
    public void customHomePageIsWhatTheNewTabOpens() {
        ActivityController<SettingHomePageActivity> controller = Robolectric.buildActivity(SettingHomePageActivity.class).setup();
        SettingHomePageActivity screen = controller.get();
        screen.customRadio.performClick();
        screen.customEdit.setText(" https://home.example/ ");
        screen.doneText.performClick();
        controller.pause().stop().destroy();

        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://home.example/", BrowserManager.getInstance().getTabModel().getCurrentTab().getUrl());
        browser.pause().stop().destroy();
    }
}
