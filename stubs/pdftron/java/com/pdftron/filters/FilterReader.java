// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): reads a decoded stream.
package com.pdftron.filters;

public class FilterReader {
    private final Filter filter;
    private int pos;

    public FilterReader(Filter filter) { this.filter = filter; }

    public long read(byte[] buf) {
        int n = Math.min(buf.length, filter.data.length - pos);
        System.arraycopy(filter.data, pos, buf, 0, n);
        pos += n;
        return n;
    }
}
