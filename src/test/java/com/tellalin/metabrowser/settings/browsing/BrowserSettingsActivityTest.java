package com.tellalin.metabrowser.settings.browsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatDelegate;

import app.browser.webview.WebSettingsWrapper;
import app.core.ServiceLocator;
import app.resources2.ArrayIds;
import app.settings.BrowserSettings;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.androidwebview.AWebView;

import com.tellalin.metabrowser.settings.FreshSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The browser settings screen's single-choice rows: user agent and theme. */
@RunWith(RobolectricTestRunner.class)
public class BrowserSettingsActivityTest {

    @Rule
    public final FreshSettings freshSettings = new FreshSettings();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the row's dialog and taps the item at position. */
    static void choose(android.view.View row, int position) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getRecyclerView().measure(0, 0);
        dialog.getRecyclerView().layout(0, 0, 1000, 4000);
        dialog.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void userAgentChoiceReachesTheOpenPage() {
        AWebView page = new AWebView(app);
        WebSettings pageSettings = page.getSettings();
        BrowserSettings.getInstance().applyWebSettings(new WebSettingsWrapper(page, pageSettings, false), null);

        BrowserSettingsActivity screen = Robolectric.buildActivity(BrowserSettingsActivity.class).setup().get();
        choose(screen.userAgentLayout, BrowserSettings.DESKTOP_USER_AGENT_INDEX);

        String desktop = app.getResources().getStringArray(ArrayIds.ua_value_array)[BrowserSettings.DESKTOP_USER_AGENT_INDEX];
        assertEquals(desktop, pageSettings.getUserAgentString());
        assertEquals(app.getResources().getStringArray(ArrayIds.ua_title_array)[BrowserSettings.DESKTOP_USER_AGENT_INDEX],
                screen.userAgentValue.getText().toString());
    }

    @Test
    public void darkThemeChoiceTurnsNightModeOn() {
        BrowserSettingsActivity screen = Robolectric.buildActivity(BrowserSettingsActivity.class).setup().get();
        choose(screen.themeLayout, 2);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, ServiceLocator.getInstance().getSettings().getUiMode());
        assertTrue(ServiceLocator.getInstance().getSettings().isNightMode());
        assertTrue(BrowserSettings.getInstance().isDarkMode());
    }
}
