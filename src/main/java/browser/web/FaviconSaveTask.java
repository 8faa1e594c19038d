package browser.web;

import android.content.Context;
import android.graphics.Bitmap;

import com.tellalin.browser.core.db.BrowserDatabase;

import java.io.ByteArrayOutputStream;

/**
 * Stores a page's new favicon (PNG) on its history and bookmark rows.
 */
public class FaviconSaveTask implements Runnable {
    private final Context context;
    private final String url;
    private final Bitmap favicon;

    public FaviconSaveTask(Context context, String url, Bitmap favicon) {
        this.context = context;
        this.url = url;
        this.favicon = favicon;
    }

    @Override
    public void run() {
        if (url == null || favicon == null || favicon.isRecycled()) return;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            favicon.compress(Bitmap.CompressFormat.PNG, 100, out);
            BrowserDatabase.getInstance().updateFavicon(url, out.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
