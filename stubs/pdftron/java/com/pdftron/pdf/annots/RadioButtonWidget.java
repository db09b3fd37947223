// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): one button of a radio group.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.Annot;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

public class RadioButtonWidget extends Widget {
    public RadioButtonWidget(Annot annot) { super(annot); }

    private COSName onState() {
        COSDictionary n = dict().getCOSDictionary(COSName.AP) == null ? null : dict().getCOSDictionary(COSName.AP).getCOSDictionary(COSName.N);
        if (n != null) for (COSName k : n.keySet()) if (!k.equals(COSName.Off)) return k;
        return COSName.getPDFName("Yes");
    }

    public RadioButtonGroup getGroup() { return new RadioButtonGroup(getField()); }

    public boolean isEnabled() { return onState().equals(dict().getCOSName(COSName.AS)); }

    /** Turns this button on and the group's other buttons off. */
    public void enableButton() {
        COSDictionary group = (COSDictionary) getGroup().getField().getSDFObj().cos();
        COSArray kids = group.getCOSArray(COSName.KIDS);
        for (int i = 0; kids != null && i < kids.size(); i++) ((COSDictionary) kids.getObject(i)).setItem(COSName.AS, COSName.Off);
        dict().setItem(COSName.AS, onState());
        group.setItem(COSName.V, onState());
    }
}
