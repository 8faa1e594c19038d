package com.tellalin.metabrowser.settings.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.CookieManager;

import app.browser.BrowserManager;
import app.core.ServiceLocator;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.db.BrowserDatabase;

import java.util.Arrays;

import org.junit.Before;
import com.tellalin.metabrowser.settings.FreshSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The privacy screen's clear-data dialog empties what is ticked. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsActivityTest {

    @Rule
    public final FreshSettings freshSettings = new FreshSettings();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BrowserDatabase.instance = null;
        BrowserDatabase.getInstance().init(app);
        // The cookie manager a test gets is new; drop the one an earlier test's browser kept.
        BrowserManager.getInstance().adFilter = null;
    }

    @Test
    public void clearingHistoryAndCookiesEmptiesBoth() {
        BrowserDatabase.getInstance().recordVisit("Example", "https://example.com/");
        CookieManager.getInstance().setCookie("https://example.com/", "a=b");
        assertEquals(1, BrowserDatabase.getInstance().getHistory().size());

        PrivacySettingsActivity screen = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        screen.clearDataLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // History is ticked by default; tick cookies (the last item) too.
        assertTrue(Arrays.asList(dialog.getSelectedIndices()).contains(0));
        dialog.getRecyclerView().measure(0, 0);
        dialog.getRecyclerView().layout(0, 0, 1000, 4000);
        dialog.getRecyclerView().findViewHolderForAdapterPosition(5).itemView.performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(BrowserDatabase.getInstance().getHistory().isEmpty());
        assertNull(CookieManager.getInstance().getCookie("https://example.com/"));
        assertTrue(Arrays.asList(ServiceLocator.getInstance().getSettings().getClearDataSelects()).contains(5));
    }
}
