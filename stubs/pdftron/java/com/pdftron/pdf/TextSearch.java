// Stand-in for the PDF library (see PDFDoc): finds text (plain or a regular expression) with
// pdfbox's text extraction, each hit with the quads of its characters.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSearch {
    public static final int e_reg_expression = 1, e_case_sensitive = 2, e_whole_word = 4, e_highlight = 32;
    public static final int e_done = 0, e_page = 1, e_found = 2;
    private Iterator<TextSearchResult> results;

    /** The page's text and, for each of its chars, its glyph (null for the breaks added). */
    static class PageText extends PDFTextStripper {
        final StringBuilder text = new StringBuilder();
        final List<TextPosition> glyphs = new ArrayList<>();

        PageText(PDDocument pd, int page) throws IOException {
            setSortByPosition(true);
            setStartPage(page);
            setEndPage(page);
            getText(pd);
        }

        @Override
        protected void writeString(String s, List<TextPosition> positions) {
            for (TextPosition p : positions) {
                text.append(p.getUnicode());
                for (int i = 0; i < p.getUnicode().length(); i++) glyphs.add(p);
            }
        }

        @Override
        protected void writeWordSeparator() { text.append(' '); glyphs.add(null); }

        @Override
        protected void writeLineSeparator() { text.append('\n'); glyphs.add(null); }
    }

    public boolean begin(PDFDoc doc, String pattern, int mode, int startPage, int endPage) throws PDFNetException {
        List<TextSearchResult> out = new ArrayList<>();
        // Only e_reg_expression and e_case_sensitive change the pattern in this stub, and
        // e_whole_word has no effect. In the library, e_whole_word makes the search match whole
        // words only.
        int flags = (mode & e_case_sensitive) != 0 ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        Pattern p = Pattern.compile((mode & e_reg_expression) != 0 ? pattern : Pattern.quote(pattern), flags);
        int from = startPage < 1 ? 1 : startPage, to = endPage < 1 ? doc.getPageCount() : endPage;
        try {
            for (int page = from; page <= to; page++) {
                PageText t = new PageText(doc.pd(), page);
                float cropX = doc.pd().getPage(page - 1).getCropBox().getLowerLeftX();
                float cropY = doc.pd().getPage(page - 1).getCropBox().getLowerLeftY();
                float height = doc.pd().getPage(page - 1).getCropBox().getHeight();
                Matcher m = p.matcher(t.text);
                while (m.find()) {
                    if (m.end() == m.start()) continue;
                    List<Double> q = new ArrayList<>();
                    for (int i = m.start(); i < m.end(); i++) {
                        TextPosition g = t.glyphs.get(i);
                        if (g == null) continue;
                        double x1 = cropX + g.getXDirAdj(), x2 = x1 + g.getWidthDirAdj();
                        double y1 = cropY + height - g.getYDirAdj(), y2 = y1 + g.getHeightDir();
                        for (double v : new double[]{x1, y1, x2, y1, x2, y2, x1, y2}) q.add(v);
                    }
                    double[] quads = new double[q.size()];
                    for (int i = 0; i < quads.length; i++) quads[i] = q.get(i);
                    out.add(new TextSearchResult(e_found, m.group(), new Highlights(page, quads)));
                }
            }
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
        results = out.iterator();
        return true;
    }

    /**
     * This stub searches every page inside begin, so run only ever gives e_found and then e_done,
     * never e_page. The library's run returns e_page as it finishes each page.
     */
    public TextSearchResult run() {
        return results.hasNext() ? results.next() : new TextSearchResult(e_done, "", new Highlights(0, new double[0]));
    }
}
