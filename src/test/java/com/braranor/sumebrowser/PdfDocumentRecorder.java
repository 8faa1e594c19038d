package com.braranor.sumebrowser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's PdfDocument has no native document behind it. This test shadow gives each page a
 * bitmap canvas, counts the finished pages and writes a PDF header naming that count.
 */
@Implements(PdfDocument.class)
public class PdfDocumentRecorder {
    private int finishedPages;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(),
                Bitmap.Config.ARGB_8888));
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class,
                PdfDocument.PageInfo.class);
        page.setAccessible(true);
        return page.newInstance(canvas, info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        finishedPages++;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        out.write(("%PDF-1.4\n% pages " + finishedPages + "\n%%EOF\n").getBytes());
    }

    @Implementation
    protected void close() {
    }
}
