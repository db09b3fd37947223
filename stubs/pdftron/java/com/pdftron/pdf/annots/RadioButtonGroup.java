// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a radio button field and its buttons.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.*;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

public class RadioButtonGroup {
    private final Field field;
    private final PDFDoc doc;

    public RadioButtonGroup(Field field) {
        COSDictionary d = (COSDictionary) field.getSDFObj().cos();
        // Seen from one of its buttons, the group is the button's parent.
        this.field = d.containsKey(COSName.T) || d.getCOSDictionary(COSName.PARENT) == null ? field
                : new Field(new Obj(d.getCOSDictionary(COSName.PARENT), field.getSDFObj().getDoc()));
        this.doc = (PDFDoc) field.getSDFObj().getDoc().owner;
    }

    public static RadioButtonGroup create(PDFDoc doc, String name) {
        Field f = doc.fieldCreate(name, Field.e_radio);
        ((COSDictionary) f.getSDFObj().cos()).setItem(COSName.KIDS, new COSArray());
        return new RadioButtonGroup(f);
    }

    public Field getField() { return field; }

    public RadioButtonWidget add(Rect rect) {
        return add(rect, "Choice" + (((COSDictionary) field.getSDFObj().cos()).getCOSArray(COSName.KIDS).size() + 1));
    }

    public RadioButtonWidget add(Rect rect, String onState) {
        Widget w = Widget.create(field.getSDFObj().getDoc(), rect, field);
        COSDictionary d = (COSDictionary) w.getSDFObj().cos();
        d.setInt(COSName.F, 4);
        CheckBoxWidget.states(doc, d, rect, onState, String.format(java.util.Locale.ROOT, "q 0 g 3 3 %.1f %.1f re f Q",
                rect.getWidth() - 6, rect.getHeight() - 6));
        return new RadioButtonWidget(w);
    }
}
