// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a text field's widget.
package com.pdftron.pdf.annots;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.*;
import com.pdftron.sdf.Obj;

public class TextWidget extends Widget {
    public TextWidget(Annot annot) { super(annot); }

    public static TextWidget create(PDFDoc doc, Rect rect, String name) {
        return new TextWidget(new Annot(new Obj(newField(doc, rect, name, Field.e_text), doc.getSDFDoc())));
    }

    public void setText(String text) throws PDFNetException { getField().setValue(text); }

    public String getText() { return getField().getValueAsString(); }
}
