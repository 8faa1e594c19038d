/*
 * Handles a WebView's SSL problems: it turns an SslError into bit flags and a warning text, rates
 * a page's certificate status, and shows certificate and warning dialogs. handleSslError is the
 * entry point for an error. It first applies a per-host policy read from BrowserDatabase;
 * otherwise it builds the text through getErrorFlags and buildErrorMessage and shows a dialog
 * whose buttons proceed or cancel the SslErrorHandler and may store the choice.
 * showCertificateDialog lists names, validity dates and fingerprints built by certificateDigest
 * and toHexFingerprint. The static hostErrors map, filled by cacheCertStatus, is shared by
 * getCertStatus and isFreshValidCertificate.
 */
package app.ssl;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.browser.ResourceIds;
import app.browser.LayoutIds;
import app.browser.DrawableRes;
import app.browser.StringRes;

public abstract class SslUtils {

    /**
     * Status cache keyed by the full URL string, not the host, holding Integer values.
     * cacheCertStatus writes it, and getCertStatus and isFreshValidCertificate read it, so every
     * caller shares this one static map.
     */
    public static HashMap hostErrors = new HashMap();

    // Bit flags: 1 untrusted, 2 id mismatch, 4 expired, 8 not yet valid, 0x10 invalid, 0x20 date invalid
    public static int getErrorFlags(SslError sslError) {
        // Bits combine, so an untrusted and expired certificate gives 1 | 4 = 5. The value is
        // passed to setSslException, so renumbering bits changes what is stored.
        int value = 0;

        if (sslError.hasError(SslError.SSL_UNTRUSTED)) {
            value |= 1;
        }

        if (sslError.hasError(SslError.SSL_IDMISMATCH)) {
            value |= 2;
        }

        if (sslError.hasError(SslError.SSL_EXPIRED)) {
            value |= 4;
        }

        if (sslError.hasError(SslError.SSL_NOTYETVALID)) {
            value |= 8;
        }

        if (sslError.hasError(SslError.SSL_DATE_INVALID)) {
            value |= 0x20;
        }

        if (sslError.hasError(SslError.SSL_INVALID)) {
            value |= 0x10;
        }

        return value;
    }

    // 0: not applicable, 1: valid, 3: expired or unreadable, 4: missing certificate
    public static int getCertStatus(String url, SslCertificate certificate) {
        // The checks run in order, so a plain http URL gives 0 even when it has a certificate, and
        // an https URL without one gives 4 before the cache is consulted.
        if (url == null || url.startsWith("http://")) {
            return 0;
        }

        if (certificate == null && url.startsWith("https://")) {
            return 4;
        }

        // A cached status for this exact URL, stored by cacheCertStatus, overrides the expiry
        // test; a null stored value falls through to that test.
        if (hostErrors.containsKey(url)) {
            Integer idx = (Integer)hostErrors.get(url);
            if (idx != null) {
                return idx;
            }
        }

        Date expiryDate;
        Date today;

        // Only the not-after date is compared. A null certificate on a URL with neither scheme
        // reaches this point and throws, and the catch then yields 3, just as an expired
        // certificate does.
        try {
            expiryDate = certificate.getValidNotAfterDate();
            today = new Date();

            if (expiryDate.getTime() > today.getTime()) {
                return 1;
            }
        } catch (Exception ex) {
        }

        return 3;
    }

    /**
     * Builds a vertical pair of TextViews, with the localized label from labelId above the value
     * and 15 pixels of top padding to space stacked rows.
     */
    public static LinearLayout createInfoRow(Activity context, int labelId, String value) {
        LinearLayout layout;
        TextView tv;
        String label = context.getString(labelId);
        layout = new LinearLayout(context);
        layout.removeAllViews();
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, 15, 0, 0);
        tv = new TextView(context);
        tv.setText(label);
        layout.addView(tv);
        tv = new TextView(context);
        tv.setText(value);
        layout.addView(tv);
        return layout;
    }

    /**
     * Joins one localized line per set bit, in ascending bit order, with an HTML <br/> placed only
     * between lines. Flags 5 give the untrusted text, then <br/>, then the expired text; flags 0
     * give an empty string, and callers must render the result as HTML.
     */
    public static String buildErrorMessage(Context context, int errorFlags) {
        StringBuilder errorMsg = new StringBuilder();

        if ((errorFlags & 1) == 1) {
            errorMsg.append(context.getString(StringRes.ssl_untrusted));
        }

        if ((errorFlags & 2) == 2) {
            if (errorMsg.length() > 0)
                errorMsg.append("<br/>");
            errorMsg.append(context.getString(StringRes.ssl_idmismatch));
        }

        if ((errorFlags & 4) == 4) {
            if (errorMsg.length() > 0)
                errorMsg.append("<br/>");
            errorMsg.append(context.getString(StringRes.ssl_expired));
        }

        if ((errorFlags & 8) == 8) {
            if (errorMsg.length() > 0)
                errorMsg.append("<br/>");
            errorMsg.append(context.getString(StringRes.ssl_invalid));
        }

        if ((errorFlags & 0x10) == 0x10) {
            if (errorMsg.length() > 0)
                errorMsg.append("<br/>");
            errorMsg.append(context.getString(StringRes.ssl_invalid));
        }

        if ((errorFlags & 0x20) == 0x20) {
            if (errorMsg.length() > 0)
                errorMsg.append("<br/>");
            errorMsg.append(context.getString(StringRes.ssl_date_invalid));
        }

        return errorMsg.toString();
    }

    public static String certificateDigest(SslCertificate certificate, String digest) {
        // The certificate bytes are read back from the Bundle that SslCertificate.saveState fills
        // under the key x509-certificate; a null bundle or missing bytes go straight to the empty
        // result.
        Bundle bundle = SslCertificate.saveState(certificate);
        if (bundle != null) {
            byte[] bytes = bundle.getByteArray("x509-certificate");
            if (bytes != null) {
                Certificate cert;

                try {
                    // The bytes are parsed back into an X.509 certificate, and getEncoded() is
                    // hashed with the algorithm named by digest, for example SHA-256, then
                    // formatted by toHexFingerprint.
                    cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
                    byte[] encoded = cert.getEncoded();
                    byte[] array = MessageDigest.getInstance(digest).digest(encoded);
                    return toHexFingerprint(array);
                } catch (CertificateException | NoSuchAlgorithmException ex) {
                    // Failures are only logged. Every failing path returns the empty string, which
                    // showCertificateDialog tests with TextUtils.isEmpty.
                    ex.printStackTrace();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return "";
    }

    public static String toHexFingerprint(byte[] digest) {
        int length = digest.length;

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < length; ++i) {
            // The byte is sign-extended when it is shifted, so the 0xf mask is what keeps only the
            // high nibble. For 0xF3, stored as -13, the shift gives -1 and the mask gives 15,
            // printed as f; the low nibble then prints as 3.
            builder.append(Integer.toHexString((digest[i] >> 4) & 0xf));
            builder.append(Integer.toHexString(digest[i] & 0xf));
            builder.append(':');
        }

        // Drops the trailing colon, so {0x0A, 0xF3} becomes 0a:f3 and then 0A:F3 after
        // upper-casing. An empty digest leaves the builder empty and skips this step.
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString().toUpperCase();
    }

    public static void showCertificateDialog(Activity activity, SslCertificate certificate, int titleId, int iconId, String messageContents) {

        // Shows nothing when there is no certificate, or when the activity is missing or already
        // finishing.
        if (certificate == null || activity == null || activity.isFinishing()) {
            return;
        }

        LayoutInflater factory = LayoutInflater.from(activity);
        final View sslCertificateView = factory.inflate(LayoutIds.dlg_ssl_certificate, null);

        TextView tvMsg = (TextView)sslCertificateView.findViewById(ResourceIds.certificate_info);

        // An empty message hides the info line entirely; the certificate button in handleSslError
        // passes an empty message, so that dialog shows no info line.
        if (TextUtils.isEmpty(messageContents)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(messageContents);
        }

        // First, the issued-to section:
        TextView tvIssuedTo = (TextView)sslCertificateView.findViewById(ResourceIds.issued_to);
        LinearLayout layoutIssuedTo = (LinearLayout)sslCertificateView.findViewById(ResourceIds.layout_issued_to);

        // Second, the issued-by section:
        TextView tvIssuedBy = (TextView)sslCertificateView.findViewById(ResourceIds.issued_by);
        LinearLayout layoutIssuedBy = (LinearLayout)sslCertificateView.findViewById(ResourceIds.layout_issued_by);

        // Next, the validity period section:
        TextView tvValidPeriod = (TextView)sslCertificateView.findViewById(ResourceIds.valid_to);
        LinearLayout layoutValidPeriod = (LinearLayout)sslCertificateView.findViewById(ResourceIds.layout_valid);

        // Finally, the fingerprint section:
        TextView tvFingerPrint = (TextView)sslCertificateView.findViewById(ResourceIds.fingerprint);
        LinearLayout layoutFingerPrint = (LinearLayout)sslCertificateView.findViewById(ResourceIds.layout_fingerprint);

        tvIssuedTo.getPaint().setFakeBoldText(true);
        tvIssuedBy.getPaint().setFakeBoldText(true);
        tvValidPeriod.getPaint().setFakeBoldText(true);
        tvFingerPrint.getPaint().setFakeBoldText(true);

        // issued to:
        String ICommonName = "";
        String IOName = "";
        String IUName = "";

        //issued by:
        String NCommonName = "";
        String NOName = "";
        String NUName = "";

        // Either name may be null. The strings then stay empty and the matching rows are left out,
        // since only non-empty fields get a row.
        SslCertificate.DName dnIssuedTo = certificate.getIssuedTo();
        SslCertificate.DName dnIssuedBy = certificate.getIssuedBy();

        if (dnIssuedTo != null) {
            ICommonName = dnIssuedTo.getCName();
            IOName = dnIssuedTo.getOName();
            IUName = dnIssuedTo.getUName();
        }

        if (dnIssuedBy != null) {
            NCommonName = dnIssuedBy.getCName();
            NOName = dnIssuedBy.getOName();
            NUName = dnIssuedBy.getUName();
        }

        if (!TextUtils.isEmpty(ICommonName)) {
            layoutIssuedTo.addView(createInfoRow(activity, StringRes.ssl_common_name, ICommonName));
        }

        if (!TextUtils.isEmpty(IOName)) {
            layoutIssuedTo.addView(createInfoRow(activity, StringRes.ssl_organization, IOName));
        }

        if (!TextUtils.isEmpty(IUName)) {
            layoutIssuedTo.addView(createInfoRow(activity, StringRes.ssl_organization_unit, IUName));
        }

        if (!TextUtils.isEmpty(NCommonName)) {
            layoutIssuedBy.addView(createInfoRow(activity, StringRes.ssl_common_name, NCommonName));
        }

        if (!TextUtils.isEmpty(NOName)) {
            layoutIssuedBy.addView(createInfoRow(activity, StringRes.ssl_organization, NOName));
        }

        if (!TextUtils.isEmpty(NUName)) {
            layoutIssuedBy.addView(createInfoRow(activity, StringRes.ssl_organization_unit, NUName));
        }

        Date date1 = certificate.getValidNotAfterDate();
        Date date2 = certificate.getValidNotBeforeDate();

        // Dates use the default locale and time zone at day precision; the start-date row is added
        // before the valid-until row.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

        layoutValidPeriod.addView(createInfoRow(activity, StringRes.certificate_time, fmt.format(date2)));
        layoutValidPeriod.addView(createInfoRow(activity, StringRes.valid_until, fmt.format(date1)));

        String sha1 = certificateDigest(certificate, "SHA-1");
        String sha256 = certificateDigest(certificate, "SHA-256");

        // The fingerprint header is made visible only when SHA-1 succeeded, and the SHA-256 row is
        // added only inside that case, so a SHA-256 value on its own is never shown.
        if (!TextUtils.isEmpty(sha1)) {
            tvFingerPrint.setVisibility(View.VISIBLE);
            layoutFingerPrint.addView(createInfoRow(activity, StringRes.sha1_fingerprint, sha1));
            if (!TextUtils.isEmpty(sha256)) {
                layoutFingerPrint.addView(createInfoRow(activity, StringRes.sha256_fingerprint, sha256));
            }
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);

        // A value of -1 for iconId or titleId means no icon or no title.
        if (iconId != -1)
            builder.iconRes(iconId);

        if (titleId != -1)
            builder.title(titleId);

        builder.customView(sslCertificateView, true);

        builder.positiveText(StringRes.confirm).cancelable(true)
                .show();
    }

    /**
     * Keeps only the first status stored for a URL; a later call with a different status leaves
     * the cached value unchanged.
     */
    public static void cacheCertStatus(String url, int status) {
        if (hostErrors.containsKey(url) == false) {
            hostErrors.put(url, status);
        }
    }

    /**
     * Receives true after the handler proceeds and false after it cancels, whether the choice came
     * from a stored policy or from the dialog.
     */
    public interface SslDecisionListener {
        void onDecision(boolean result);
    }

    /**
     * Returns false when a stored host policy has already proceeded or cancelled the request.
     * Returns true when a warning dialog is shown and the decision is still pending. In both cases
     * the listener is called only after the handler has been told.
     */
    public static boolean handleSslError(
                                            Activity activity,
                                            boolean isDarkTheme,
                                            SslErrorHandler handler,
                                            SslError sslError,
                                            final SslDecisionListener listener) {

        Context context = activity.getApplicationContext();

        String unknownAuthority = context.getResources().getString(StringRes.unknown_autority);
        String host = unknownAuthority;
        boolean resolved = true;

        try {
            // The key is the URL authority, meaning the host plus any port, so the same host with
            // and without a port has separate policies. If parsing fails, host keeps the localized
            // unknown-authority text and the stored policy is not looked up.
            host = new URL(sslError.getUrl()).getAuthority();
        } catch (MalformedURLException ex) {
            resolved = false;
        }

        if (resolved) {
            // Stored policy for the host: 0 ask, 1 always allow, 2 always deny
            int errorPolicy = BrowserDatabase.getInstance().getSslExceptionState(host);

            // Values other than 1 or 2 fall through to the dialog, just as 0 does.
            if (errorPolicy != 0) {
                if (errorPolicy == 1) {
                    handler.proceed();
                    if (listener != null) {
                        listener.onDecision(true);
                    }
                    Snackbar.make(activity.getWindow().getDecorView(), String.format(activity.getResources().getString(StringRes.SslExceptionAccessAllowedByUserToast), host), Snackbar.LENGTH_SHORT).show();
                    return false;
                } else if (errorPolicy == 2) {
                    handler.cancel();
                    if (listener != null) {
                        listener.onDecision(false);
                    }
                    Snackbar.make(activity.getWindow().getDecorView(), String.format(activity.getResources().getString(StringRes.SslExceptionAccessDisallowedByUserToast), host), Snackbar.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        // The dialog callback captures errorFlags, so a remembered decision is stored together
        // with the exact error bits it was made for.
        int errorFlags = getErrorFlags(sslError);

        String errorMsg = buildErrorMessage(context, errorFlags);

        StringBuilder message = new StringBuilder();

        // Html.fromHtml turns the <br/> separators into line breaks; appending the Spanned and
        // calling toString keeps that text but drops any styling.
        message.append(Html.fromHtml(errorMsg, Html.FROM_HTML_MODE_LEGACY));

        LayoutInflater factory = LayoutInflater.from(context);
        final View sslWarningLayout = factory.inflate(LayoutIds.dlg_ssl_warning, null);
        TextView tvContent = sslWarningLayout.findViewById(ResourceIds.content);
        tvContent.setText(message.toString());

        CheckBox rememberBox = sslWarningLayout.findViewById(ResourceIds.checkbox);
        View btnCert = sslWarningLayout.findViewById(ResourceIds.btn_certificate_details);
        btnCert.setOnClickListener(v -> showCertificateDialog(activity, sslError.getCertificate(), StringRes.dialog_ssl_title, DrawableRes.icon_security_warning, ""));

        // The lambda needs an effectively final copy of host, because host is reassigned inside
        // the try block. If parsing failed, this is the unknown-authority text.
        final String entry = host;

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);

        Theme theme = isDarkTheme ? Theme.DARK : Theme.LIGHT;

        // The dialog is not cancelable and does not auto-dismiss, so back presses and outside taps
        // do nothing, and each button branch must dismiss the dialog itself.
        builder.theme(theme)
                .iconRes(DrawableRes.icon_security_warning)
                .title(StringRes.dialog_ssl_title)
                .customView(sslWarningLayout, false)
                .positiveText(StringRes.Continue)
                .negativeText(StringRes.cancel)
                .cancelable(false)
                .autoDismiss(false)
                .onAny((dialog, which) -> {
                    boolean result = false;
                    // The handler is told first, then the listener, and then the dialog closes;
                    // any other action returns without recording a decision.
                    if (which == DialogAction.POSITIVE) {
                        handler.proceed();
                        result = true;
                        if (listener != null) {
                            listener.onDecision(true);
                        }
                        dialog.dismiss();

                    } else if (which == DialogAction.NEGATIVE) {
                        handler.cancel();
                        result = false;
                        if (listener != null) {
                            listener.onDecision(false);
                        }
                        dialog.dismiss();

                    } else {
                        return;
                    }

                    // The decision is only stored when the dialog's check box is ticked
                    if (!rememberBox.isChecked()) {
                        return;
                    }

                    // Saved under entry together with the error flags this dialog showed and
                    // whether the user chose to continue.
                    BrowserDatabase.getInstance().setSslException(entry, errorFlags, result);

                })
                .show();

        return true;
    }

    /**
     * Stricter than getCertStatus: any cached entry for the URL gives false whatever its value,
     * and only an unexpired not-after date gives true. The not-before date is not checked.
     */
    public static boolean isFreshValidCertificate(String url, SslCertificate certificate) {
        if (certificate == null) {
            return false;
        }

        if (url == null || url.startsWith("http://")) {
            return false;
        }

        if (hostErrors.containsKey(url)) {
            return false;
        }

        try {
            Date expiryDate = certificate.getValidNotAfterDate();
            Date today = new Date();

            if (expiryDate.getTime() > today.getTime()) {
                return true;
            }

            return false;
        } catch (Exception ex) {
        }

        return false;
    }
}
