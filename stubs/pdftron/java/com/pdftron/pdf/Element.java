// Stand-in for the PDF library (see PDFDoc): one element of a content stream (text, image, form).
package com.pdftron.pdf;

import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.COSStream;

public class Element {
    public static final int e_null = 0, e_path = 1, e_text_begin = 2, e_text = 3, e_text_new_line = 4,
            e_text_end = 5, e_image = 6, e_inline_image = 7, e_shading = 8, e_form = 9;

    final int type;
    final GState gs = new GState();
    Font font;
    double size;
    String text;
    double[] tm;
    Image image;
    double x, y, w, h;
    COSStream xobject;

    Element(int type) { this.type = type; }

    public int getType() { return type; }

    public GState getGState() { return gs; }

    public void setTextMatrix(double a, double b, double c, double d, double h, double v) { tm = new double[]{a, b, c, d, h, v}; }

    public Obj getXObject() { return new Obj(xobject, null); }

    /** For text, the run's box from its font's widths (at the text matrix, if set). */
    public Rect getBBox() {
        if (type != e_text || font == null) return new Rect(x, y, x + w, y + h);
        double x0 = tm == null ? 0 : tm[4], y0 = tm == null ? 0 : tm[5];
        return new Rect(x0, y0, x0 + font.width(text, size), y0 + size);
    }
}
