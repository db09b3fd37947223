// Stand-in for the PDF library (see PDFDoc): renders a page with pdfbox's renderer, or gives
// nothing (null) where the host can't render.
package com.pdftron.pdf;

import android.graphics.Bitmap;
import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDFDraw {
    private double dpi = 92;

    public void setDPI(double dpi) { this.dpi = dpi; }

    /** pdfbox renders the crop box. */
    public void setPageBox(int box) {}

    /**
     * Failure gives null in this stub, where the library throws.
     */
    public Bitmap getBitmap(Page page, Bitmap.Config config) {
        try {
            Bitmap b = new PDFRenderer(page.doc.pd()).renderImageWithDPI(page.getIndex() - 1, (float) dpi, ImageType.RGB);
            return b == null || b.getConfig() == config ? b : b.copy(config, false);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void export(Page page, String path, String format, Obj options) throws PDFNetException {
        Bitmap b = getBitmap(page, Bitmap.Config.ARGB_8888);
        if (b == null) throw new PDFNetException("The page can't be rendered here");
        Obj q = options == null ? null : options.findObj("Quality");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Every format but PNG becomes JPEG here; the library also writes TIFF and BMP.
            b.compress("PNG".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    q == null ? 80 : (int) q.getNumber(), out);
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }
}
