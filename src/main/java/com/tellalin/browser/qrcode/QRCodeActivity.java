/*
 * Runs the live camera QR scanner through the journeyapps CaptureManager and also decodes a QR
 * code from an image picked from the gallery. The live scan's lifecycle is forwarded to
 * captureManager from onCreate, onResume, onPause, onDestroy and onSaveInstanceState. An album
 * pick returns in onActivityResult, where the image becomes a luminance source tried in several
 * forms; a hit is returned to the caller as SCAN_RESULT and SCAN_RESULT_BYTES and the activity
 * finishes, a miss shows a toast. The torch button and the torch callbacks share the torchOn flag.
 */
package com.tellalin.browser.qrcode;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tellalin.commontools.utils.IOUtils;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.InputStream;
import java.util.EnumMap;

import qrcoderes.LayoutRes;
import qrcoderes.QrViewIds;
import app.res2.StringRes;

public class QRCodeActivity extends BaseSwipeBackActivity implements DecoratedBarcodeView.TorchListener, View.OnClickListener {
    public TextView titleView;
    public com.journeyapps.barcodescanner.CaptureManager captureManager;
    public DecoratedBarcodeView barcodeView;
    public ImageButton flashlightButton;
    public Button albumButton;
    public boolean torchOn;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_qrcode;
    }

    /**
     * Tries the source wrapped in HybridBinarizer first, and in GlobalHistogramBinarizer only if
     * that throws or finds nothing. A throwing reader counts as no result.
     */
    public final Result decodeWithReader(MultiFormatReader reader, com.google.zxing.LuminanceSource source) {
        Result result = null;
        try {
            result = reader.decodeWithState(new com.google.zxing.BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) { }
        if (result == null) {
            try {
                result = reader.decodeWithState(new com.google.zxing.BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (Exception e) { }
        }
        return result;
    }

    /**
     * Tries up to three forms of the image, each through both binarizers, so up to six decodes:
     * the source as is, its inverted copy for light-on-dark codes, then the original rotated
     * counterclockwise when the source allows it. A null source, as bitmapToSource returns on
     * failure, gives null at once.
     */
    public final Result decodeWithRotations(MultiFormatReader reader, com.google.zxing.LuminanceSource source) {
        if (source == null) return null;
        Result result = decodeWithReader(reader, source);
        if (result == null) result = decodeWithReader(reader, source.invert());
        if (result == null && source.isRotateSupported()) result = decodeWithReader(reader, source.rotateCounterClockwise());
        return result;
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with the width as stride, into one array for
     * RGBLuminanceSource; a w by h image needs w*h ints. A null bitmap, as BitmapFactory returns
     * for an undecodable stream, throws inside the try and yields null.
     */
    public final com.google.zxing.LuminanceSource bitmapToSource(Bitmap bitmap) {
        try {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * torchOn is also updated by the torch callbacks, so it reflects the current torch state.
     */
    public final void toggleTorch() {
        // The flag is flipped before calling the view, so a second tap toggles back even if
        // onTorchOn or onTorchOff has not arrived yet.
        if (torchOn) {
            torchOn = false;
            barcodeView.setTorchOff();
        } else {
            torchOn = true;
            barcodeView.setTorchOn();
        }
    }

    /**
     * Request code 100 is the one onActivityResult accepts; if no app can handle the picker intent
     * the exception is ignored and nothing opens.
     */
    public void openAlbum() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, 100);
        } catch (Exception e) { }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, other request codes and results without a content URI.
        if (resultCode != RESULT_OK || requestCode != 100 || data == null || data.getData() == null) {
            return;
        }
        MultiFormatReader reader = new MultiFormatReader();
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = getContentResolver().openInputStream(data.getData());
            bitmap = BitmapFactory.decodeStream(inputStream);
            // An empty hint map means the reader decodes with no hints.
            reader.setHints(new EnumMap<>(DecodeHintType.class));
            Result result = decodeWithRotations(reader, bitmapToSource(bitmap));
            // A code that decodes to empty text is treated the same as no code.
            if (result == null || TextUtils.isEmpty(result.getText())) {
                ToastUtils.show(appContext, StringRes.qr_code_image_invalid, Toast.LENGTH_SHORT);
            } else {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("SCAN_RESULT", result.getText());
                resultIntent.putExtra("SCAN_RESULT_BYTES", result.getRawBytes());
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        } catch (OutOfMemoryError | Exception e) {
            // OutOfMemoryError is caught as well, since a large picked image can exhaust memory
            // while being decoded or copied to the pixel array; the failure is only logged.
            e.printStackTrace();
        } finally {
            // Runs on every path: the stream is closed, the bitmap freed and the reader reset.
            IOUtils.closeQuietly(inputStream);
            if (bitmap != null) {
                bitmap.recycle();
            }
            try {
                reader.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the root by the system bar insets so the content sits clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(QrViewIds.qrCodeAcRoot), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
        });
        titleView = findViewById(QrViewIds.title);
        flashlightButton = findViewById(QrViewIds.flashlight);
        albumButton = findViewById(QrViewIds.open_album);
        barcodeView = findViewById(QrViewIds.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            flashlightButton.setVisibility(View.GONE);
        }
        captureManager = new com.journeyapps.barcodescanner.CaptureManager(this, barcodeView);
        // The capture settings come from the launching intent and any saved state before decode()
        // starts scanning.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
        titleView.setOnClickListener(this);
        flashlightButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view handles keys first; only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTorchOn() {
        torchOn = true;
    }

    @Override
    public void onTorchOff() {
        torchOn = false;
    }

    @Override
    public void onClick(View v) {
        if (v == titleView) {
            finish();
        } else if (v == flashlightButton) {
            toggleTorch();
        } else if (v == albumButton) {
            openAlbum();
        }
    }
}
