// Stand-in for the PDF library (see PDFDoc): an annotation dictionary.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.*;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.util.Matrix;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Annot {
    public static final int e_Text = 0, e_Link = 1, e_FreeText = 2, e_Stamp = 12, e_Widget = 19, e_Unknown = 28;
    private static final String[] TYPES = {"Text", "Link", "FreeText", "Line", "Square", "Circle", "Polygon",
            "PolyLine", "Highlight", "Underline", "Squiggly", "StrikeOut", "Stamp", "Caret", "Ink", "Popup",
            "FileAttachment", "Sound", "Movie", "Widget", "Screen", "PrinterMark", "TrapNet", "Watermark", "3D", "Redact"};
    public static final int e_invisible = 0, e_hidden = 1, e_print = 2, e_no_zoom = 3, e_no_rotate = 4,
            e_no_view = 5, e_annot_read_only = 6, e_locked = 7, e_toggle_no_view = 8, e_locked_contents = 9;

    public static class BorderStyle {
        public static final int e_solid = 0, e_dashed = 1, e_beveled = 2, e_inset = 3, e_underline = 4;
        final int style;
        final double width;

        /**
         * Only style and width are kept here; hr and vr are ignored, while the library stores them
         * as the border's horizontal and vertical corner radii.
         */
        public BorderStyle(int style, double width, double hr, double vr) { this.style = style; this.width = width; }
    }

    final COSDictionary dict;
    final PDFDoc doc;

    Annot(COSBase dict, PDFDoc doc) { this.dict = (COSDictionary) dict; this.doc = doc; }

    public Annot(Obj obj) { this(obj.cos(), obj.getDoc() == null ? null : (PDFDoc) obj.getDoc().owner); }

    public Annot(Annot other) { this(other.dict, other.doc); }

    static COSDictionary newAnnot(String subtype, Rect rect) {
        COSDictionary d = new COSDictionary();
        d.setItem(COSName.TYPE, COSName.ANNOT);
        d.setName(COSName.SUBTYPE, subtype);
        d.setItem(COSName.RECT, rect.pd().getCOSArray());
        return d;
    }

    /** A form XObject of the given size drawing content. */
    static COSStream form(PDFDoc doc, double w, double h, String content, COSDictionary resources) {
        COSStream s = doc.pd().getDocument().createCOSStream();
        s.setItem(COSName.TYPE, COSName.XOBJECT);
        s.setItem(COSName.SUBTYPE, COSName.FORM);
        s.setItem(COSName.BBOX, new PDRectangle((float) w, (float) h).getCOSArray());
        if (resources != null) s.setItem(COSName.RESOURCES, resources);
        try (OutputStream out = s.createOutputStream()) {
            out.write(content.getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    public boolean isValid() { return dict != null; }

    public int getType() {
        String s = dict.getNameAsString(COSName.SUBTYPE);
        // TYPES stops at Redact, so subtypes the library lists after it, such as Projection and
        // RichMedia, fall through to e_Unknown here instead of getting their own values.
        for (int i = 0; i < TYPES.length; i++) if (TYPES[i].equals(s)) return i;
        return e_Unknown;
    }

    public Obj getSDFObj() { return new Obj(dict, doc == null ? null : doc.getSDFDoc()); }

    public Rect getRect() { return Rect.of(new PDRectangle(dict.getCOSArray(COSName.RECT))); }

    public void setRect(Rect r) { dict.setItem(COSName.RECT, r.pd().getCOSArray()); }

    public boolean getFlag(int flag) { return (dict.getInt(COSName.F, 0) & 1 << flag) != 0; }

    public void setFlag(int flag, boolean on) {
        int f = dict.getInt(COSName.F, 0);
        dict.setInt(COSName.F, on ? f | 1 << flag : f & ~(1 << flag));
    }

    public Page getPage() {
        COSBase p = dict.getDictionaryObject(COSName.P);
        return p instanceof COSDictionary ? new Page(new com.tom_roush.pdfbox.pdmodel.PDPage((COSDictionary) p), doc) : null;
    }

    public void setPage(Page page) { dict.setItem(COSName.P, page.pd.getCOSObject()); }

    public String getContents() { return dict.getString(COSName.CONTENTS); }

    public void setContents(String text) { dict.setString(COSName.CONTENTS, text); }

    public BorderStyle getBorderStyle() {
        COSDictionary bs = dict.getCOSDictionary(COSName.BS);
        // The /S entry is never read, so the style always comes back as e_solid, unlike the
        // library, which reports the stored style; only the width is taken over, as 1 when /BS or
        // /W is absent.
        return new BorderStyle(0, bs == null ? 1 : bs.getFloat(COSName.W, 1), 0, 0);
    }

    public void setBorderStyle(BorderStyle style) {
        COSDictionary bs = new COSDictionary();
        bs.setFloat(COSName.W, (float) style.width);
        bs.setName(COSName.S, "SDBIU".substring(style.style, style.style + 1));
        dict.setItem(COSName.BS, bs);
    }

    /** The normal appearance (for a state dictionary, the one of the current state). */
    public Obj getAppearance() {
        COSDictionary ap = dict.getCOSDictionary(COSName.AP);
        COSBase n = ap == null ? null : ap.getDictionaryObject(COSName.N);
        if (n instanceof COSDictionary && !(n instanceof COSStream))
            n = ((COSDictionary) n).getDictionaryObject(dict.getCOSName(COSName.AS, COSName.Off));
        return Obj.of(n, doc == null ? null : doc.getSDFDoc());
    }

    public void setAppearance(Obj appearance) {
        COSDictionary ap = new COSDictionary();
        ap.setItem(COSName.N, appearance.cos());
        dict.setItem(COSName.AP, ap);
    }

    public void refreshAppearance() throws PDFNetException {
        // Only widgets get a new appearance here, through Field; for every other subtype this does
        // nothing, whereas the library also regenerates appearances for markup annotations such as
        // squares, lines or ink.
        if (getType() == e_Widget) new Field(dict, doc).refreshAppearance();
    }

    /** Draws the appearance into the page's content, then removes the annotation (and its form field). */
    public void flatten(Page page) throws PDFNetException {
        Obj ap = getAppearance();
        if (ap != null && ap.cos() instanceof COSStream && !getFlag(e_hidden)) {
            PDFormXObject form = new PDFormXObject((COSStream) ap.cos());
            Rect r = getRect();
            float[] b = bounds(form);
            float sx = b[2] - b[0] == 0 ? 1 : (float) r.getWidth() / (b[2] - b[0]);
            float sy = b[3] - b[1] == 0 ? 1 : (float) r.getHeight() / (b[3] - b[1]);
            try (PDPageContentStream cs = new PDPageContentStream(doc.pd(), page.pd, PDPageContentStream.AppendMode.APPEND, true, true)) {
                cs.saveGraphicsState();
                cs.transform(new Matrix(sx, 0, 0, sy, (float) Math.min(r.getX1(), r.getX2()) - b[0] * sx, (float) Math.min(r.getY1(), r.getY2()) - b[1] * sy));
                cs.drawForm(form);
                cs.restoreGraphicsState();
            } catch (IOException e) {
                throw new PDFNetException(e);
            }
        }
        page.annotRemove(this);
        if (getType() == e_Widget) Field.detach(dict, doc);
    }

    /** The form's BBox as its Matrix places it: minX, minY, maxX, maxY. */
    private static float[] bounds(PDFormXObject form) {
        PDRectangle bb = form.getBBox() == null ? new PDRectangle() : form.getBBox();
        Matrix m = form.getMatrix();
        float[] out = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (float[] p : new float[][]{{bb.getLowerLeftX(), bb.getLowerLeftY()}, {bb.getUpperRightX(), bb.getLowerLeftY()},
                {bb.getLowerLeftX(), bb.getUpperRightY()}, {bb.getUpperRightX(), bb.getUpperRightY()}}) {
            float x = p[0] * m.getScaleX() + p[1] * m.getShearX() + m.getTranslateX();
            float y = p[0] * m.getShearY() + p[1] * m.getScaleY() + m.getTranslateY();
            out[0] = Math.min(out[0], x); out[1] = Math.min(out[1], y);
            out[2] = Math.max(out[2], x); out[3] = Math.max(out[3], y);
        }
        return out;
    }
}
