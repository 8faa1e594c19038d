package browser.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.braranor.sumebrowser.BrowserActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's full-screen video shows its custom view over the browser, and Back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenVideoTest {

    @Test
    public void fullscreenVideoShowsTheCustomViewAndBackLeavesIt() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        app.browser.BrowserManager.instance = null;
        app.browser.BrowserManager.init(RuntimeEnvironment.getApplication(), 0);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        browser.tabController.getCurrentTab().loadUrl("https://example.com/video.html");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        WebView page = AdblockPageTest.findWebView(browser.getWindow().getDecorView());
        assertNotNull(page);

        FrameLayout video = new FrameLayout(browser);
        AtomicBoolean hidden = new AtomicBoolean();
        shadowOf(page).getWebChromeClient().onShowCustomView(video, () -> hidden.set(true));
        assertNotNull(video.getParent());
        assertTrue(video.isShown());

        browser.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(video.getParent());
        assertTrue(hidden.get());
        assertFalse(browser.isFinishing());
        assertTrue(page.isShown());
    }
}
