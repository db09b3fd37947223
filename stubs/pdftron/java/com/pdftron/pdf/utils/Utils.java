// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): small helpers.
package com.pdftron.pdf.utils;

import com.pdftron.pdf.ColorPt;
import com.pdftron.pdf.PDFDoc;

public class Utils {
    public static void unlockReadQuietly(PDFDoc doc) {
        try { doc.unlockRead(); } catch (RuntimeException ignored) {}
    }

    public static void unlockQuietly(PDFDoc doc) {
        try { doc.unlock(); } catch (RuntimeException ignored) {}
    }

    /** An Android colour int as a ColorPt. */
    public static ColorPt color2ColorPt(int color) {
        return new ColorPt((color >> 16 & 0xff) / 255.0, (color >> 8 & 0xff) / 255.0, (color & 0xff) / 255.0);
    }
}
