// Stand-in for the PDF library's viewer helpers (see com.pdftron.pdf.PDFDoc).
package com.pdftron.pdf.utils;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.PDFViewCtrl;

public class AppUtils {
    public static void setupPDFViewCtrl(PDFViewCtrl ctrl) throws PDFNetException {}
}
