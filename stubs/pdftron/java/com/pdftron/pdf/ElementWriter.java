// Stand-in for the PDF library (see PDFDoc): writes elements to a page (appended to its content),
// to a form XObject (its content replaced) or to a new form XObject that end() returns.
package com.pdftron.pdf;

import com.pdftron.common.Matrix2D;
import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import com.tom_roush.pdfbox.util.Matrix;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ElementWriter {
    private final List<Element> elements = new ArrayList<>();
    private PDDocument pd;
    private Page page;
    private Obj form;

    public void begin(Page page) { this.page = page; pd = page.doc.pd(); elements.clear(); }

    public void begin(Obj form) { this.form = form; pd = form.getDoc().pd; page = null; elements.clear(); }

    public void begin(PDFDoc doc) {
        begin(new Obj(Annot.form(doc, 0, 0, "", null), doc.getSDFDoc()));
    }

    public void writeElement(Element e) { elements.add(e); }

    public void writePlacedElement(Element e) { elements.add(e); }

    public Obj end() throws PDFNetException {
        try (PDPageContentStream cs = page != null
                ? new PDPageContentStream(pd, page.pd, PDPageContentStream.AppendMode.APPEND, true, true)
                : new PDPageContentStream(pd, new PDAppearanceStream((COSStream) form.cos()))) {
            Font font = null;
            for (Element e : elements) {
                if (e.font != null) font = e.font;
                switch (e.type) {
                    case Element.e_text_begin:
                        cs.beginText();
                        if (e.font != null) cs.setFont(e.font.pd, (float) e.size);
                        if (e.tm != null) cs.setTextMatrix(matrix(e.tm));
                        break;
                    case Element.e_text:
                        if (e.gs.fill != null) cs.setNonStrokingColor((float) e.gs.fill.get(0), (float) e.gs.fill.get(1), (float) e.gs.fill.get(2));
                        if (e.gs.leading != null) cs.setLeading(e.gs.leading.floatValue());
                        if (e.font != null) cs.setFont(e.font.pd, (float) e.size);
                        if (e.tm != null) cs.setTextMatrix(matrix(e.tm));
                        cs.showText(font == null ? e.text : font.encodable(e.text));
                        break;
                    case Element.e_text_new_line: cs.newLine(); break;
                    case Element.e_text_end: cs.endText(); break;
                    case Element.e_image:
                        PDImageXObject img = e.image != null ? e.image.pd : new PDImageXObject(new PDStream(e.xobject), null);
                        cs.saveGraphicsState();
                        if (e.gs.transform != null) cs.transform(matrix(e.gs.transform));
                        if (e.image != null) cs.drawImage(img, (float) e.x, (float) e.y, (float) e.w, (float) e.h);
                        else cs.drawImage(img, 0, 0, 1, 1);
                        cs.restoreGraphicsState();
                        break;
                    case Element.e_form:
                        cs.saveGraphicsState();
                        if (e.gs.transform != null) cs.transform(matrix(e.gs.transform));
                        cs.drawForm(new PDFormXObject(e.xobject));
                        cs.restoreGraphicsState();
                        break;
                    // Paths, shadings, inline images and any other kinds write nothing here, while
                    // the library draws them into the output.
                    default:
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new PDFNetException(e);
        }
        elements.clear();
        return page != null ? null : form;
    }

    private static Matrix matrix(double[] m) {
        return new Matrix((float) m[0], (float) m[1], (float) m[2], (float) m[3], (float) m[4], (float) m[5]);
    }

    private static Matrix matrix(Matrix2D m) { return matrix(new double[]{m.a, m.b, m.c, m.d, m.h, m.v}); }
}
