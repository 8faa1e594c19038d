package com.tellalin.browser.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.braranor.sumebrowser.BrowserActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.core.ServiceLocator;
import app.res2.CameraPermissions;
import qrcoderes.QrViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The QR scan from the browser: an album picture is decoded and its URL opened, text is searched, no camera no scan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeActivityTest {

    private BrowserActivity browser;

    @Before
    public void setUp() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File qrPng(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Starts the scan as the browser does and hands the scanner's result back to the browser. */
    private ShadowActivity.IntentForResult startScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraPermissions.startQrScan(browser);
        ShadowActivity.IntentForResult scan = shadowOf(browser).getNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(0xC0DE, scan.requestCode);
        return scan;
    }

    private String currentUrl() {
        shadowOf(Looper.getMainLooper()).idle();
        return browser.tabController.getCurrentTab().getUrl();
    }

    @Test
    public void qrImageFromTheAlbumIsDecodedAndItsUrlOpensInTheBrowser() throws Exception {
        ShadowActivity.IntentForResult scan = startScan();
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, scan.intent).setup().get();
        qr.findViewById(QrViewIds.open_album).performClick();
        Intent album = shadowOf(qr).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());

        shadowOf(qr).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(qrPng("https://example.com/qr"))));
        assertTrue(qr.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        Intent result = shadowOf(qr).getResultIntent();
        assertEquals("https://example.com/qr", result.getStringExtra("SCAN_RESULT"));

        shadowOf(browser).receiveResult(scan.intent, Activity.RESULT_OK, result);
        assertEquals("https://example.com/qr", currentUrl());
    }

    @Test
    public void scannedTextThatIsNoUrlIsSearchedWithTheDefaultEngine() {
        ShadowActivity.IntentForResult scan = startScan();
        shadowOf(browser).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "hello qr"));
        ServiceLocator locator = ServiceLocator.getInstance();
        assertEquals(locator.getHelper().buildSearchUrl(locator.getSettings().getSearch(), "hello qr"), currentUrl());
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
