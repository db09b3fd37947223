// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): loose objects.
package com.pdftron.sdf;

import com.tom_roush.pdfbox.cos.COSDictionary;

public class ObjSet {
    public Obj createDict() { return new Obj(new COSDictionary(), null); }
}
