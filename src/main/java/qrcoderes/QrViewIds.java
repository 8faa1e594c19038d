package qrcoderes;

import com.braranor.browser.R;

/**
 * The view ids that QRCodeActivity looks up in its layout, one int field per id, each read from
 * R.id of the generated R with the same name.
 */
public abstract class QrViewIds {
    public static int flashlight = R.id.flashlight;
    public static int open_album = R.id.open_album;
    public static int qrCodeAcRoot = R.id.qrCodeAcRoot;
    public static int title = R.id.title;
    public static int zxing_barcode_scanner = R.id.zxing_barcode_scanner;
}
