// Stand-in for the PDF library (see PDFDoc): replaces page text in areas. Only removal ("" as the
// replacement) is done: a text-showing operator with a glyph inside an area is emptied.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.*;
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser;
import com.tom_roush.pdfbox.pdfwriter.ContentStreamWriter;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;
import java.io.IOException;
import java.io.OutputStream;
import java.util.*;

public class ContentReplacer {
    private final List<Rect> areas = new ArrayList<>();

    /**
     * The replacement string is dropped, so every area means removal: a non-empty replacement
     * still only blanks the text there instead of being written in its place as the library does.
     */
    public void addText(Rect area, String replacement) { areas.add(area); }

    public void process(Page page) throws PDFNetException {
        if (areas.isEmpty()) return;
        try {
            Set<Integer> hit = new HashSet<>();
            float cropX = page.pd.getCropBox().getLowerLeftX(), cropY = page.pd.getCropBox().getLowerLeftY();
            float height = page.pd.getCropBox().getHeight();
            new PDFTextStripper() {
                int op = -1, nested;

                @Override
                protected void processOperator(Operator operator, List<COSBase> operands) throws IOException {
                    if (nested == 0) op++;
                    super.processOperator(operator, operands);
                }

                @Override
                public void showForm(PDFormXObject form) throws IOException {
                    nested++;
                    super.showForm(form);
                    nested--;
                }

                @Override
                protected void processTextPosition(TextPosition g) {
                    double x = cropX + g.getXDirAdj() + g.getWidthDirAdj() / 2, y = cropY + height - g.getYDirAdj() + g.getHeightDir() / 2;
                    for (Rect r : areas) if (nested == 0 && r.contains(x, y)) hit.add(op);
                }

                { setStartPage(page.getIndex()); setEndPage(page.getIndex()); getText(page.doc.pd()); }
            };
            PDFStreamParser parser = new PDFStreamParser(page.pd);
            parser.parse();
            List<Object> tokens = parser.getTokens();
            int op = -1;
            for (int i = 0; i < tokens.size(); i++) {
                if (!(tokens.get(i) instanceof Operator)) continue;
                op++;
                String name = ((Operator) tokens.get(i)).getName();
                if (hit.contains(op) && i > 0 && name.matches("Tj|TJ|'|\""))
                    tokens.set(i - 1, name.equals("TJ") ? new COSArray() : new COSString(""));
            }
            PDStream out = new PDStream(page.doc.pd());
            try (OutputStream os = out.createOutputStream(COSName.FLATE_DECODE)) {
                new ContentStreamWriter(os).writeTokens(tokens);
            }
            page.pd.setContents(out);
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }
}
