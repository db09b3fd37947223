// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a free text annotation.
package com.pdftron.pdf.annots;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.*;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDFreeTextAppearanceHandler;

/**
 * This stub derives FreeText from Widget, so widget members such as getField and the /DA font
 * helpers reach it. In the library it is a markup annotation, not a widget.
 */
public class FreeText extends Widget {
    public FreeText(Annot annot) { super(annot); }

    public static FreeText create(PDFDoc doc, Rect rect) {
        COSDictionary d = new COSDictionary();
        d.setItem(COSName.TYPE, COSName.ANNOT);
        d.setName(COSName.SUBTYPE, "FreeText");
        d.setItem(COSName.RECT, rect.pd().getCOSArray());
        d.setString(COSName.DA, "/Helv 12 Tf 0 g");
        d.setInt(COSName.F, 4);
        return new FreeText(new Annot(new Obj(d, doc.getSDFDoc())));
    }

    public void setQuaddingFormat(int q) { dict().setInt(COSName.Q, q); }

    /** pdfbox draws the appearance from /Contents, /DA, /Q and the border. */
    @Override
    public void refreshAppearance() throws PDFNetException {
        try {
            new PDFreeTextAppearanceHandler(PDAnnotation.createAnnotation(dict()), doc().pd()).generateAppearanceStreams();
        } catch (java.io.IOException e) {
            throw new PDFNetException(e);
        }
    }
}
