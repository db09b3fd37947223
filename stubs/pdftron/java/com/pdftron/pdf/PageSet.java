// Stand-in for the PDF library (see PDFDoc): a set of page numbers.
package com.pdftron.pdf;

public class PageSet {
    public static final int e_all = 0, e_even = 1, e_odd = 2;
    final int from, to, filter;

    public PageSet(int page) { this(page, page, e_all); }

    public PageSet(int from, int to, int filter) { this.from = from; this.to = to; this.filter = filter; }

    boolean has(int p) { return p >= from && p <= to && (filter == e_all || (p % 2 == 0) == (filter == e_even)); }
}
