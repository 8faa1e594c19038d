package app.res2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.browser.qrcode.QRCodeActivity;

import app.core.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The browser's QR scan: the scanner is started for result 0xC0DE, a scanned URL opens, other
 * text is searched, and without the camera permission no scan starts. (QRCodeActivityTest shows
 * the scanner's own album decode and the result it returns.)
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionsTest {

    private BrowserActivity browser;

    @Before
    public void setUp() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        app.browser.BrowserManager.instance = null;
        app.browser.BrowserManager.init(RuntimeEnvironment.getApplication(), 0);
        browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the scan as the browser does and hands the scanner's text back to the browser. */
    private String scan(String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraPermissions.startQrScan(browser);
        ShadowActivity.IntentForResult scan = shadowOf(browser).getNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(0xC0DE, scan.requestCode);
        shadowOf(browser).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        shadowOf(Looper.getMainLooper()).idle();
        return browser.tabController.getCurrentTab().getUrl();
    }

    @Test
    public void scannedUrlOpensAndOtherTextIsSearchedWithTheDefaultEngine() {
        assertEquals("https://example.com/qr", scan("https://example.com/qr"));
        ServiceLocator locator = ServiceLocator.getInstance();
        assertEquals(locator.getHelper().buildSearchUrl(locator.getSettings().getSearch(), "hello qr"), scan("hello qr"));
    }

    @Test
    public void refusingTheCameraPermissionDoesNotStartTheScan() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        while (shadowOf(browser).getNextStartedActivity() != null) {
            // the browser's own start-up requests
        }
        CameraPermissions.startQrScan(browser);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        browser.onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(browser).getNextStartedActivity());
    }
}
