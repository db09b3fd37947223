// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a decoded stream.
package com.pdftron.filters;

public class Filter {
    final byte[] data;

    public Filter(byte[] data) { this.data = data; }

    public long size() { return data.length; }
}
