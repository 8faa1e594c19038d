package app.offline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.webkit.WebView;

import com.tellalin.commontools.utils.FileUtils2;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the page shown in a web view as a PDF file: the whole page, at the view's width, cut into
 * pages of the view's height. Runs on the calling (main) thread and reports through the callback.
 */
public class OfflinePageSaver {

    public interface Callback {
        void onResult(boolean success);
    }

    public static void savePage(Context context, WebView webView, String path, Callback callback) {
        boolean success = false;
        PdfDocument document = null;
        try {
            if (webView != null && path != null) {
                int width = webView.getWidth();
                int pageHeight = webView.getHeight();
                int contentHeight = (int) (webView.getContentHeight() * webView.getScale());
                if (width > 0 && pageHeight > 0) {
                    if (contentHeight <= 0) contentHeight = pageHeight;
                    document = new PdfDocument();
                    int pages = (contentHeight + pageHeight - 1) / pageHeight;
                    for (int i = 0; i < pages; i++) {
                        PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(width, pageHeight, i + 1).create();
                        PdfDocument.Page page = document.startPage(info);
                        Canvas canvas = page.getCanvas();
                        canvas.translate(0, -i * pageHeight);
                        webView.draw(canvas);
                        document.finishPage(page);
                    }
                    File dir = new File(path).getParentFile();
                    if (dir != null) FileUtils2.ensureDirectory(dir.getPath());
                    try (FileOutputStream out = new FileOutputStream(path)) {
                        document.writeTo(out);
                    }
                    success = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (document != null) document.close();
        }
        if (callback != null) callback.onResult(success);
    }
}
