package com.tellalin.metabrowser.settings;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.rules.ExternalResource;

/**
 * Every settings screen sets AppCompat's night mode on create, and a change recreates every
 * activity AppCompat still holds. Activities that earlier tests in the sandbox never destroyed
 * are held too, and recreating them fails on their reset looper. This rule forgets them and
 * starts and ends each test at "follow system".
 */
public class NightModeReset extends ExternalResource {

    @Override
    protected void before() throws Exception {
        reset();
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
