// A stand-in for the PDF library (PDFTron PDFNet), which can't be had: the members this project
// calls, handing on to pdfbox-android (see com.pdftron.pdf.PDFDoc).
package com.pdftron.common;

public class PDFNetException extends Exception {
    public PDFNetException(String message) { super(message); }
    public PDFNetException(Throwable cause) { super(cause.getMessage(), cause); }
}
