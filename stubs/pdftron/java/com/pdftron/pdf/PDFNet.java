// Stand-in for the PDF library (see PDFDoc): the library's global set-up.
package com.pdftron.pdf;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

public class PDFNet {
    /** No system fonts are listed: documents use the standard fonts and the font files named. */
    public static String getSystemFontList() { return ""; }

    /** pdfbox-android reads its font data from the app's assets. */
    static void ready() {
        if (!PDFBoxResourceLoader.isReady()) PDFBoxResourceLoader.init(android.app.ActivityThread.currentApplication());
    }
}
