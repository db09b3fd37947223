// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a stamp annotation.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.*;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

public class RubberStamp extends Annot {
    public RubberStamp(Annot annot) { super(annot); }

    public static RubberStamp create(PDFDoc doc, Rect rect) {
        COSDictionary d = new COSDictionary();
        d.setItem(COSName.TYPE, COSName.ANNOT);
        d.setName(COSName.SUBTYPE, "Stamp");
        d.setItem(COSName.RECT, rect.pd().getCOSArray());
        return new RubberStamp(new Annot(new Obj(d, doc.getSDFDoc())));
    }

    /** Turns the appearance by a multiple of 90 degrees. */
    public void rotateAppearance(int degrees) {
        Obj ap = getAppearance();
        if (ap == null) return;
        double r = Math.toRadians(degrees);
        com.tom_roush.pdfbox.cos.COSArray m = new com.tom_roush.pdfbox.cos.COSArray();
        for (double v : new double[]{Math.cos(r), Math.sin(r), -Math.sin(r), Math.cos(r), 0, 0})
            m.add(new com.tom_roush.pdfbox.cos.COSFloat((float) Math.rint(v)));
        ((COSDictionary) ap.cos()).setItem(COSName.MATRIX, m);
    }
}
