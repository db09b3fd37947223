// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a check box's widget.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.*;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

public class CheckBoxWidget extends Widget {
    public CheckBoxWidget(Annot annot) { super(annot); }

    public static CheckBoxWidget create(PDFDoc doc, Rect rect, String name) {
        COSDictionary d = newField(doc, rect, name, Field.e_check);
        states(doc, d, rect, "Yes", String.format(java.util.Locale.ROOT, "q 0 G 1 w 2 2 m %1$.1f %2$.1f l S 2 %2$.1f m %1$.1f 2 l S Q",
                rect.getWidth() - 2, rect.getHeight() - 2));
        CheckBoxWidget w = new CheckBoxWidget(new Annot(new Obj(d, doc.getSDFDoc())));
        w.setChecked(false);
        return w;
    }

    /** Appearances for the on state and Off. */
    static void states(PDFDoc doc, COSDictionary d, Rect rect, String on, String onContent) {
        COSDictionary n = new COSDictionary();
        n.setItem(on, formOf(doc, rect, onContent));
        n.setItem(COSName.Off, formOf(doc, rect, ""));
        COSDictionary ap = new COSDictionary();
        ap.setItem(COSName.N, n);
        d.setItem(COSName.AP, ap);
        d.setItem(COSName.AS, COSName.Off);
    }

    private static COSDictionary formOf(PDFDoc doc, Rect rect, String content) {
        Obj s = null;
        try {
            s = doc.createIndirectStream(content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        } catch (com.pdftron.common.PDFNetException e) {
            throw new IllegalStateException(e);
        }
        s.putName("Type", "XObject");
        s.putName("Subtype", "Form");
        s.putRect("BBox", 0, 0, rect.getWidth(), rect.getHeight());
        return (COSDictionary) s.cos();
    }

    public void setChecked(boolean checked) {
        // This stub always names the on state Yes. The library turns on the check box's own
        // on-state name taken from its appearances, so a box whose on appearance has another name
        // gets an /AS here that has no appearance.
        COSName state = checked ? COSName.getPDFName("Yes") : COSName.Off;
        dict().setItem(COSName.AS, state);
        ((COSDictionary) getField().getSDFObj().cos()).setItem(COSName.V, state);
    }

    public boolean isChecked() { return !COSName.Off.equals(dict().getCOSName(COSName.AS, COSName.Off)); }
}
