package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebSettings;

import androidx.appcompat.widget.SwitchCompat;

import app.browser.webview.WebSettingsWrapper;
import app.resources2.ResourceIds;
import com.tellalin.browser.core.androidwebview.AWebView;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.metabrowser.settings.advanced.AdvancedSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a settings screen saves reaches each open page's WebSettings through BrowserSettings. */
@RunWith(RobolectricTestRunner.class)
public class BrowserSettingsTest {

    @Test
    public void savedSettingsReachTheOpenPage() {
        Application app = RuntimeEnvironment.getApplication();
        BrowserSettings settings = BrowserSettings.getInstance();
        AWebView page = new AWebView(app);
        WebSettings pageSettings = page.getSettings();
        settings.applyWebSettings(new WebSettingsWrapper(page, pageSettings, false), null);
        String defaultAgent = pageSettings.getUserAgentString();

        AdvancedSettingsActivity screen = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        SwitchCompat javaScript = screen.findViewById(ResourceIds.setting_java_script_layout).findViewById(ResourceIds.toggle);
        assertTrue(javaScript.isChecked());
        javaScript.setChecked(false);
        assertFalse(pageSettings.getJavaScriptEnabled());

        settings.setUserAgentIndex(BrowserSettings.DESKTOP_USER_AGENT_INDEX);
        assertNotEquals(defaultAgent, pageSettings.getUserAgentString());
        settings.setTextZoom(150);
        assertEquals(150, pageSettings.getTextZoom());
        settings.setBlockImageMode(IWebSettings.BlockImageMode.BlockImage);
        assertTrue(pageSettings.getBlockNetworkImage());
    }
}
