// Stand-in for the PDF library (see PDFDoc): a form field, seen from its dictionary or from one of
// its widgets' (name, type and value are inherited through /Parent, as the library does).
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.pdftron.sdf.SignatureHandler;
import com.tom_roush.pdfbox.cos.*;
import com.tom_roush.pdfbox.pdmodel.interactive.form.*;
import java.io.IOException;
import java.util.Collections;

public class Field {
    public static final int e_button = 0, e_check = 1, e_radio = 2, e_text = 3, e_choice = 4, e_signature = 5, e_null = 6;
    static final String[] FT = {"Btn", "Btn", "Btn", "Tx", "Ch", "Sig"};
    public static final int e_read_only = 0, e_required = 1, e_no_export = 2, e_pushbutton_flag = 3, e_radio_flag = 4,
            e_toggle_to_off = 5, e_radios_in_unison = 6, e_multiline = 7, e_password = 8, e_file_select = 9,
            e_no_spellcheck = 10, e_no_scroll = 11, e_comb = 12, e_rich_text = 13, e_combo = 14, e_edit = 15,
            e_sort = 16, e_multiselect = 17, e_commit_on_sel_change = 18;
    /** The /Ff bit (1-based) of each flag. */
    private static final int[] BITS = {1, 2, 3, 17, 16, 15, 26, 13, 14, 21, 23, 24, 25, 26, 18, 19, 20, 22, 27};

    final COSDictionary dict;
    final PDFDoc doc;

    Field(COSDictionary dict, PDFDoc doc) { this.dict = dict; this.doc = doc; }

    public Field(Obj obj) { this((COSDictionary) obj.cos(), obj.getDoc() == null ? null : (PDFDoc) obj.getDoc().owner); }

    static COSBase inherited(COSDictionary d, COSName key) {
        for (int depth = 0; d != null && depth < 32; depth++, d = d.getCOSDictionary(COSName.PARENT)) {
            COSBase v = d.getDictionaryObject(key);
            if (v != null && !(v instanceof COSNull)) return v;
        }
        return null;
    }

    /** The dictionary holding the field's name and value: this one or the nearest parent with /T. */
    COSDictionary fieldDict() {
        for (COSDictionary d = dict; d != null; d = d.getCOSDictionary(COSName.PARENT)) if (d.containsKey(COSName.T)) return d;
        return dict;
    }

    public boolean isValid() { return dict != null && inherited(dict, COSName.FT) != null; }

    public Obj getSDFObj() { return new Obj(dict, doc.getSDFDoc()); }

    public String getName() {
        String name = null;
        for (COSDictionary d = dict; d != null; d = d.getCOSDictionary(COSName.PARENT)) {
            String t = d.getString(COSName.T);
            if (t != null) name = name == null ? t : t + "." + name;
        }
        return name == null ? "" : name;
    }

    public int getType() {
        COSBase ft = inherited(dict, COSName.FT);
        if (!(ft instanceof COSName)) return e_null;
        COSBase ffb = inherited(dict, COSName.FF);
        int ff = ffb instanceof COSNumber ? ((COSNumber) ffb).intValue() : 0;
        switch (((COSName) ft).getName()) {
            case "Btn": return (ff & 1 << 16) != 0 ? e_button : (ff & 1 << 15) != 0 ? e_radio : e_check;
            case "Tx": return e_text;
            case "Ch": return e_choice;
            case "Sig": return e_signature;
            default: return e_null;
        }
    }

    /** The value (/V), or null if it has none. */
    public Obj getValue() { return Obj.of(inherited(dict, COSName.V), doc.getSDFDoc()); }

    public String getValueAsString() {
        COSBase v = inherited(dict, COSName.V);
        return v instanceof COSString ? ((COSString) v).getString() : v instanceof COSName ? ((COSName) v).getName() : "";
    }

    private PDField pdField() {
        return doc.acroForm().getField(getName());
    }

    public void setValue(String value) throws PDFNetException {
        PDField f = pdField();
        try {
            if (f instanceof PDCheckBox) {
                if (value.isEmpty() || value.equals("Off")) ((PDCheckBox) f).unCheck(); else ((PDCheckBox) f).check();
            } else if (f instanceof PDRadioButton && !((PDRadioButton) f).getOnValues().contains(value)) {
                fieldDict().setItem(COSName.V, COSName.Off);
                for (com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget w : f.getWidgets())
                    w.getCOSObject().setItem(COSName.AS, COSName.Off);
            } else if (f != null && !(f instanceof PDSignatureField)) {
                f.setValue(value);
            }
        } catch (IOException | RuntimeException e) {
            throw new PDFNetException(e);
        }
    }

    public void setValue(boolean value) throws PDFNetException { setValue(value ? "Yes" : "Off"); }

    public void refreshAppearance() throws PDFNetException {
        PDField f = pdField();
        if (f instanceof PDVariableText) {
            try {
                doc.acroForm().refreshAppearances(Collections.singletonList(f));
            } catch (IOException | RuntimeException e) {
                throw new PDFNetException(e);
            }
        }
    }

    public boolean getFlag(int flag) {
        COSBase ff = inherited(dict, COSName.FF);
        return ff instanceof COSNumber && (((COSNumber) ff).intValue() & 1 << BITS[flag] - 1) != 0;
    }

    public void setFlag(int flag, boolean on) {
        COSDictionary d = fieldDict();
        int ff = d.getInt(COSName.FF, 0), bit = 1 << BITS[flag] - 1;
        d.setInt(COSName.FF, on ? ff | bit : ff & ~bit);
    }

    /** The rectangle of the field's (first) widget. */
    public Rect getUpdateRect() {
        COSArray kids = dict.getCOSArray(COSName.KIDS);
        COSBase w = dict.containsKey(COSName.RECT) || kids == null || kids.size() == 0 ? dict : kids.getObject(0);
        return new Annot(w, doc).getRect();
    }

    public void rename(String name) { fieldDict().setString(COSName.T, name); }

    /** Flattens the field's widgets on this page. */
    public void flatten(Page page) throws PDFNetException {
        if (dict.containsKey(COSName.RECT)) {
            new Annot(dict, doc).flatten(page);
            return;
        }
        COSArray kids = dict.getCOSArray(COSName.KIDS);
        for (int i = kids == null ? -1 : kids.size() - 1; i >= 0; i--) {
            COSDictionary k = (COSDictionary) kids.getObject(i);
            if (k.getDictionaryObject(COSName.P) == page.pd.getCOSObject()) new Annot(k, doc).flatten(page);
        }
    }

    /** Takes a flattened widget (and a field left with no widget) out of the form. */
    static void detach(COSDictionary d, PDFDoc doc) {
        COSDictionary parent = d.getCOSDictionary(COSName.PARENT);
        COSArray list = parent != null ? parent.getCOSArray(COSName.KIDS)
                : doc.pd().getDocumentCatalog().getAcroForm() == null ? null
                : doc.pd().getDocumentCatalog().getAcroForm().getCOSObject().getCOSArray(COSName.FIELDS);
        if (list == null) return;
        for (int i = list.size() - 1; i >= 0; i--) if (list.getObject(i) == d) list.remove(i);
        if (parent != null && list.size() == 0) detach(parent, doc);
    }

    /** Makes the signature dictionary (the field's value) that the handler signs on the next incremental save. */
    public Obj useSignatureHandler(long handlerId) {
        SignatureHandler h = doc.handler(handlerId);
        COSDictionary sig = new COSDictionary();
        sig.setItem(COSName.TYPE, COSName.SIG);
        sig.setName(COSName.FILTER, h.getName());
        fieldDict().setItem(COSName.V, sig);
        doc.pendingHandler = h;
        doc.pendingSig = sig;
        return new Obj(sig, doc.getSDFDoc());
    }
}
