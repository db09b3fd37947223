// Stand-in for the PDF library (see PDFDoc): makes elements for an ElementWriter.
package com.pdftron.pdf;

import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.COSStream;

public class ElementBuilder {
    private Font font;
    private double size;

    public Element createTextBegin() { return new Element(Element.e_text_begin); }

    public Element createTextBegin(Font font, double size) {
        this.font = font;
        this.size = size;
        Element e = new Element(Element.e_text_begin);
        e.font = font;
        e.size = size;
        return e;
    }

    public Element createTextRun(String text) { return createTextRun(text, font, size); }

    /**
     * Identical to createTextRun here, whereas the library builds a run whose text is encoded as
     * Unicode for the font.
     */
    public Element createUnicodeTextRun(String text) { return createTextRun(text, font, size); }

    public Element createTextRun(String text, Font font, double size) {
        Element e = new Element(Element.e_text);
        e.text = text;
        e.font = font;
        e.size = size;
        return e;
    }

    public Element createTextNewLine() { return new Element(Element.e_text_new_line); }

    public Element createTextEnd() { return new Element(Element.e_text_end); }

    public Element createImage(Image image, double x, double y, double w, double h) {
        Element e = new Element(Element.e_image);
        e.image = image;
        e.x = x; e.y = y; e.w = w; e.h = h;
        return e;
    }

    public Element createForm(Obj form) {
        Element e = new Element(Element.e_form);
        e.xobject = (COSStream) form.cos();
        return e;
    }
}
