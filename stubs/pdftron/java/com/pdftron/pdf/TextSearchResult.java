// Stand-in for the PDF library (see PDFDoc): one text search result.
package com.pdftron.pdf;

public class TextSearchResult {
    private final int code;
    private final String text;
    private final Highlights highlights;

    TextSearchResult(int code, String text, Highlights highlights) { this.code = code; this.text = text; this.highlights = highlights; }

    public int getCode() { return code; }
    public String getResultStr() { return text; }
    public Highlights getHighlights() { return highlights; }
}
