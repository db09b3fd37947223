// Stand-in for the PDF library (see PDFDoc): the quads (8 numbers each) a search result covers.
package com.pdftron.pdf;

public class Highlights {
    private final int page;
    private final double[] quads;
    private boolean done;

    Highlights(int page, double[] quads) { this.page = page; this.quads = quads; }

    public void begin(PDFDoc doc) { done = false; }
    public boolean hasNext() { return !done; }
    public void next() { done = true; }
    public int getCurrentPageNumber() { return page; }
    public double[] getCurrentQuads() { return quads; }
}
