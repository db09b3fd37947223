// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a signature field's widget.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.*;
import com.pdftron.sdf.Obj;

public class SignatureWidget extends Widget {
    public SignatureWidget(Annot annot) { super(annot); }

    public static SignatureWidget create(PDFDoc doc, Rect rect, String name) {
        return new SignatureWidget(new Annot(new Obj(newField(doc, rect, name, Field.e_signature), doc.getSDFDoc())));
    }
}
