package qrcoderes;

import com.braranor.browser.R;

/**
 * The layouts of the QR scanner screens, one int field per layout, each read from R.layout of the
 * generated R with the same name.
 */
public abstract class LayoutRes {
    public static int activity_permission_leak = R.layout.activity_permission_leak;
    public static int activity_qrcode = R.layout.activity_qrcode;
}
