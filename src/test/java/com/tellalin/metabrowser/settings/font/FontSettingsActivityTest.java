package com.tellalin.metabrowser.settings.font;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebSettings;

import app.browser.webview.WebSettingsWrapper;
import app.settings.BrowserSettings;
import com.tellalin.browser.core.androidwebview.AWebView;

import com.tellalin.metabrowser.settings.FreshSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The font size screen: a size dragged on the seek bar becomes the open page's text zoom. */
@RunWith(RobolectricTestRunner.class)
public class FontSettingsActivityTest {

    @Rule
    public final FreshSettings freshSettings = new FreshSettings();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void draggedSizeReachesThePageTextZoom() {
        AWebView page = new AWebView(app);
        WebSettings pageSettings = page.getSettings();
        BrowserSettings.getInstance().applyWebSettings(new WebSettingsWrapper(page, pageSettings, false), null);

        ActivityController<FontSettingsActivity> controller = Robolectric.buildActivity(FontSettingsActivity.class).setup();
        FontSettingsActivity screen = controller.get();
        assertEquals("100%", screen.seekBarAmount.getText().toString());
        // A finger put down and lifted at the seek bar's right end: the largest size.
        screen.seekBar.layout(0, 0, 300, 40);
        long t = SystemClock.uptimeMillis();
        screen.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 20, 0));
        screen.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 20, 0));
        assertEquals("200%", screen.seekBarAmount.getText().toString());

        controller.pause();
        assertEquals(200, pageSettings.getTextZoom());
    }
}
