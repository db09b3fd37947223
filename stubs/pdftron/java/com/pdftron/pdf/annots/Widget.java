// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a form field's widget annotation.
package com.pdftron.pdf.annots;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.*;
import com.pdftron.sdf.Obj;
import com.pdftron.sdf.SDFDoc;
import com.tom_roush.pdfbox.cos.*;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Widget extends Annot {
    private static final Pattern DA = Pattern.compile("/(\\S+)\\s+([\\d.]+)\\s+Tf");

    public Widget(Annot annot) { super(annot); }

    public Widget(Obj obj) { super(obj); }

    COSDictionary dict() { return (COSDictionary) getSDFObj().cos(); }

    PDFDoc doc() { return (PDFDoc) getSDFObj().getDoc().owner; }

    /** A widget of the field, made its kid. */
    public static Widget create(SDFDoc doc, Rect rect, Field field) {
        COSDictionary parent = (COSDictionary) field.getSDFObj().cos();
        COSDictionary d = new COSDictionary();
        d.setItem(COSName.TYPE, COSName.ANNOT);
        d.setName(COSName.SUBTYPE, "Widget");
        d.setItem(COSName.RECT, new COSArray());
        d.setItem(COSName.PARENT, parent);
        COSArray kids = parent.getCOSArray(COSName.KIDS);
        if (kids == null) parent.setItem(COSName.KIDS, kids = new COSArray());
        kids.add(d);
        Widget w = new Widget(new Obj(d, doc));
        w.setRect(rect);
        return w;
    }

    /** A merged field and widget dictionary, entered in the document's form. */
    static COSDictionary newField(PDFDoc doc, Rect rect, String name, int type) {
        COSDictionary d = (COSDictionary) doc.fieldCreate(name, type).getSDFObj().cos();
        d.setItem(COSName.TYPE, COSName.ANNOT);
        d.setName(COSName.SUBTYPE, "Widget");
        d.setItem(COSName.RECT, rect.pd().getCOSArray());
        d.setString(COSName.DA, "/Helv 10 Tf 0 g");
        d.setInt(COSName.F, 4);
        return d;
    }

    public Field getField() { return new Field(getSDFObj()); }

    private String da() {
        COSBase da = getSDFObj().cos() instanceof COSDictionary ? dict().getDictionaryObject(COSName.DA) : null;
        return da instanceof COSString ? ((COSString) da).getString() : "/Helv 10 Tf 0 g";
    }

    public Font getFont() {
        Matcher m = DA.matcher(da());
        String name = m.find() ? m.group(1) : "Helv";
        try {
            com.tom_roush.pdfbox.pdmodel.PDResources dr = doc().pd().getDocumentCatalog().getAcroForm().getDefaultResources();
            return new Font(dr.getFont(COSName.getPDFName(name)));
        } catch (Exception e) {
            return Font.create(doc(), name, "");
        }
    }

    public double getFontSize() {
        Matcher m = DA.matcher(da());
        return m.find() ? Double.parseDouble(m.group(2)) : 0;
    }

    public void setFontSize(double size) {
        String da = da();
        Matcher m = DA.matcher(da);
        dict().setString(COSName.DA, m.find() ? da.substring(0, m.start()) + "/" + m.group(1) + " "
                + String.format(Locale.ROOT, "%.2f", size) + " Tf" + da.substring(m.end()) : da);
    }

    public void setFont(Font font) {
        String name = font.getName().equals("Helvetica") ? "Helv" : font.getName();
        Obj fonts = doc().getRoot().putDict("AcroForm").putDict("DR").putDict("Font");
        fonts.put(name, font.GetSDFObj());
        String da = da();
        Matcher m = DA.matcher(da);
        if (m.find()) dict().setString(COSName.DA, da.substring(0, m.start()) + "/" + name + da.substring(m.start(1) + m.group(1).length()));
    }

    /**
     * This stub ignores components and always writes an RGB rg operator from the first three
     * values. The library writes the colour with the given number of components: gray, RGB or
     * CMYK.
     */
    public void setTextColor(ColorPt c, int components) {
        String da = da().replaceAll("[\\d.]+\\s+[\\d.]+\\s+[\\d.]+\\s+rg|[\\d.]+\\s+g", "").trim();
        dict().setString(COSName.DA, da + String.format(Locale.ROOT, " %.3f %.3f %.3f rg", c.get(0), c.get(1), c.get(2)));
    }
}
