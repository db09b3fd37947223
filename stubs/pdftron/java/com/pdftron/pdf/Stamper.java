// Stand-in for the PDF library (see PDFDoc): stamps text, an image or a page on pages as a form
// XObject marked as the library marks its stamps (/PieceInfo /PDFTRON /Private /Watermark).
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.tom_roush.pdfbox.cos.*;
import com.tom_roush.pdfbox.multipdf.LayerUtility;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import com.tom_roush.pdfbox.util.Matrix;
import java.io.IOException;
import java.util.Locale;

public class Stamper {
    public static final int e_relative_scale = 1, e_absolute_size = 2, e_font_size = 3;
    public static final int e_horizontal_left = -1, e_horizontal_center = 0, e_horizontal_right = 1;
    public static final int e_vertical_bottom = -1, e_vertical_center = 0, e_vertical_top = 1;
    public static final int e_align_left = -1, e_align_center = 0, e_align_right = 1;

    private int sizeType;
    private double a, b, x, y, opacity = 1, rotation;
    private int hAlign, vAlign, textAlign;
    private ColorPt color = new ColorPt(0, 0, 0);
    private Font font;
    private boolean asAnnotation;

    public Stamper(int sizeType, double a, double b) { setSize(sizeType, a, b); }

    public void setSize(int sizeType, double a, double b) { this.sizeType = sizeType; this.a = a; this.b = b; }
    public void setAlignment(int h, int v) { hAlign = h; vAlign = v; }
    public void setPosition(double x, double y) { this.x = x; this.y = y; }
    public void setFontColor(ColorPt c) { color = c; }
    public void setFont(Font f) { font = f; }
    public void setOpacity(double o) { opacity = o; }
    public void setRotation(double degrees) { rotation = degrees; }
    public void setTextAlignment(int a) { textAlign = a; }
    public void setAsAnnotation(boolean on) { asAnnotation = on; }

    public void stampText(PDFDoc doc, String text, PageSet pages) throws PDFNetException {
        Font f = font != null ? font : new Font(PDType1Font.HELVETICA);
        double size = sizeType == e_font_size ? a : 12;
        String[] lines = text.split("\n");
        double w = 0, h = lines.length * size * 1.2;
        for (String l : lines) w = Math.max(w, f.width(l, size));
        StringBuilder c = new StringBuilder(String.format(Locale.ROOT, "%.3f %.3f %.3f rg\n", color.get(0), color.get(1), color.get(2)));
        for (int i = 0; i < lines.length; i++) {
            double lx = (w - f.width(lines[i], size)) * (textAlign + 1) / 2;
            c.append(String.format(Locale.ROOT, "BT /F0 %.2f Tf %.2f %.2f Td (", size, lx, h - (i + 1) * size * 1.2 + size * 0.25));
            // In this stub any character outside printable ASCII is written as ?, so the stamp
            // cannot show it. The library stamps Unicode text when the chosen font has the glyphs.
            for (char ch : f.encodable(lines[i]).toCharArray()) c.append(ch == '(' || ch == ')' || ch == '\\' ? "\\" + ch : ch < 32 || ch > 126 ? "?" : "" + ch);
            c.append(") Tj ET\n");
        }
        COSDictionary fonts = new COSDictionary();
        fonts.setItem("F0", f.pd.getCOSObject());
        COSDictionary res = new COSDictionary();
        res.setItem(COSName.FONT, fonts);
        stamp(doc, Annot.form(doc, w, h, c.toString(), res), pages);
    }

    public void stampImage(PDFDoc doc, Image image, PageSet pages) throws PDFNetException {
        double w = image.getImageWidth(), h = image.getImageHeight();
        COSDictionary xo = new COSDictionary();
        xo.setItem("Im0", image.pd.getCOSObject());
        COSDictionary res = new COSDictionary();
        res.setItem(COSName.XOBJECT, xo);
        stamp(doc, Annot.form(doc, w, h, String.format(Locale.ROOT, "q %.2f 0 0 %.2f 0 0 cm /Im0 Do Q", w, h), res), pages);
    }

    public void stampPage(PDFDoc doc, Page src, PageSet pages) throws PDFNetException {
        try {
            PDFormXObject form = new LayerUtility(doc.pd()).importPageAsForm(src.doc.pd(), src.pd);
            stamp(doc, form.getCOSObject(), pages);
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }

    private void stamp(PDFDoc doc, COSStream form, PageSet pages) throws PDFNetException {
        COSDictionary mark = new COSDictionary(), lib = new COSDictionary();
        lib.setName("Private", "Watermark");
        mark.setItem("PDFTRON", lib);
        form.setItem("PieceInfo", mark);
        PDFormXObject xo = new PDFormXObject(form);
        PDRectangle bb = xo.getBBox();
        for (int n = 1; n <= doc.getPageCount(); n++) {
            if (!pages.has(n)) continue;
            PDPage page = doc.pd().getPage(n - 1);
            PDRectangle crop = page.getCropBox();
            double s = sizeType == e_relative_scale ? Math.min(a * crop.getWidth() / bb.getWidth(), b * crop.getHeight() / bb.getHeight())
                    : sizeType == e_absolute_size ? Math.min(a / bb.getWidth(), b / bb.getHeight()) : 1;
            double w = bb.getWidth() * s, h = bb.getHeight() * s;
            double cx = crop.getLowerLeftX() + x + (crop.getWidth() - w) * (hAlign + 1) / 2 + w / 2;
            double cy = crop.getLowerLeftY() + y + (crop.getHeight() - h) * (vAlign + 1) / 2 + h / 2;
            if (asAnnotation) {
                Annot stamp = new Annot(Annot.newAnnot("Stamp", new Rect(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)), doc);
                stamp.setAppearance(new com.pdftron.sdf.Obj(form, doc.getSDFDoc()));
                new Page(page, doc).annotPushBack(stamp);
                continue;
            }
            Matrix m = Matrix.getTranslateInstance((float) cx, (float) cy);
            m.concatenate(Matrix.getRotateInstance(Math.toRadians(rotation), 0, 0));
            m.concatenate(Matrix.getScaleInstance((float) s, (float) s));
            m.concatenate(Matrix.getTranslateInstance(-bb.getLowerLeftX() - bb.getWidth() / 2, -bb.getLowerLeftY() - bb.getHeight() / 2));
            try (PDPageContentStream cs = new PDPageContentStream(doc.pd(), page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                cs.saveGraphicsState();
                PDExtendedGraphicsState gs = new PDExtendedGraphicsState();
                gs.setNonStrokingAlphaConstant((float) opacity);
                gs.setStrokingAlphaConstant((float) opacity);
                cs.setGraphicsStateParameters(gs);
                cs.transform(m);
                cs.drawForm(xo);
                cs.restoreGraphicsState();
            } catch (IOException e) {
                throw new PDFNetException(e);
            }
        }
    }
}
