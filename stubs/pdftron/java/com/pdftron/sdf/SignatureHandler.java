// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a signature handler. On an
// incremental save PDFDoc hands it the signed byte ranges (appendData) and embeds the bytes
// createSignature returns, through pdfbox's signing.
package com.pdftron.sdf;

public abstract class SignatureHandler {
    public abstract String getName();

    public abstract void appendData(byte[] data);

    public abstract boolean reset();

    public abstract byte[] createSignature();
}
