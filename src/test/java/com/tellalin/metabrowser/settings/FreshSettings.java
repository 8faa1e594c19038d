package com.tellalin.metabrowser.settings;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

import app.core.ServiceLocator;
import app.settings.BrowserSettings;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Each settings test starts from a new settings store on this test's application and the web
 * settings' defaults, with no page settings left from earlier tests.
 * <p>
 * Every settings screen sets AppCompat's night mode on create, and a change recreates every
 * activity AppCompat still holds. Activities that earlier tests in the sandbox never destroyed
 * are held too, and recreating them fails on their reset looper. This rule forgets them and
 * starts and ends each test at "follow system".
 */
public class FreshSettings extends ExternalResource {

    @Override
    protected void before() throws Exception {
        reset();
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        BrowserSettings.getInstance().release();
        BrowserSettings.getInstance().resetToDefaults();
    }

    @Override
    protected void after() {
        try {
            reset();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void reset() throws Exception {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
