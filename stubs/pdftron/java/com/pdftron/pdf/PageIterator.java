// Stand-in for the PDF library (see PDFDoc): walks pages from a 1-based position.
package com.pdftron.pdf;

public class PageIterator {
    private final PDFDoc doc;
    int pos;

    PageIterator(PDFDoc doc, int pos) { this.doc = doc; this.pos = pos; }

    public boolean hasNext() { return pos <= doc.pd().getNumberOfPages(); }

    public Page next() { return new Page(doc.pd().getPage(pos++ - 1), doc); }

    public Page current() { return new Page(doc.pd().getPage(pos - 1), doc); }
}
