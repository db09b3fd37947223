// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): walks a dictionary's entries.
package com.pdftron.sdf;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import java.util.ArrayList;
import java.util.List;

public class DictIterator {
    private final COSDictionary dict;
    private final SDFDoc doc;
    private final List<COSName> keys;
    private int i;

    DictIterator(COSDictionary dict, SDFDoc doc, List<COSName> keys) {
        this.dict = dict; this.doc = doc; this.keys = new ArrayList<>(keys);
    }

    public boolean hasNext() { return i < keys.size(); }

    public Obj key() { return new Obj(keys.get(i), doc); }

    public Obj value() { return Obj.of(dict.getDictionaryObject(keys.get(i)), doc); }

    public void next() { i++; }
}
