package app.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

/**
 * Draws a web view, scaled to width x height, into a new bitmap. Run it on the main thread, then
 * read getBitmap (null when the view has no size or drawing failed).
 */
public class BitmapCapture implements Runnable {
    private final WebView webView;
    private final int width;
    private final int height;
    private final Bitmap.Config config;
    private Bitmap bitmap;

    public BitmapCapture(WebView webView, int width, int height, Bitmap.Config config) {
        this.webView = webView;
        this.width = width;
        this.height = height;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            int viewWidth = webView.getWidth();
            int viewHeight = webView.getHeight();
            if (viewWidth <= 0 || viewHeight <= 0 || width <= 0 || height <= 0) return;
            Bitmap result = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(result);
            float scale = Math.min((float) width / viewWidth, (float) height / viewHeight);
            canvas.scale(scale, scale);
            canvas.translate(-webView.getScrollX(), -webView.getScrollY());
            webView.draw(canvas);
            bitmap = result;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
