package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.tellalin.commontools.utils.FileSizeUtils;
import com.tellalin.commontools.utils.ToastUtils;

import app.download.DownloadHandler;
import downloads.R;

/**
 * The "ask before download" confirmation: shows the file name (editable) and size of a download
 * request and adds the task when confirmed.
 */
public class DownloadDialog {

    private final Context context;

    public DownloadDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show(final String url, final String userAgent, final String cookie,
                            final String contentDisposition, final String mimeType, final long contentLength,
                            final String referer, final String webUrl, final String fileName) {
        final EditText nameInput = new EditText(context);
        nameInput.setSingleLine(true);
        nameInput.setHint(R.string.download_hint_filename);
        nameInput.setText(DownloadHandler.resolveFileName(url, contentDisposition, mimeType, fileName));
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.download_confirm)
                .setView(nameInput)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.download, (dialog, which) -> {
                    String name = nameInput.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show(context, R.string.download_hint_empty_file_name, Toast.LENGTH_SHORT);
                        return;
                    }
                    new DownloadHandler(context).addTask(url, userAgent, cookie, contentDisposition,
                            mimeType, referer, webUrl, name);
                });
        if (contentLength > 0) {
            builder.setMessage(context.getString(R.string.download_size) + ": "
                    + FileSizeUtils.formatFileSize(context, contentLength));
        }
        return builder.show();
    }
}
