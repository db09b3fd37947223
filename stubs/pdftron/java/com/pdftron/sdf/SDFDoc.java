// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): the object layer of a document.
package com.pdftron.sdf;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

public class SDFDoc {
    public enum SaveMode { NO_FLAGS, INCREMENTAL, LINEARIZED, REMOVE_UNUSED, COMPATIBILITY }

    public final PDDocument pd;
    /** The com.pdftron.pdf.PDFDoc this belongs to. */
    public final Object owner;

    public SDFDoc(PDDocument pd, Object owner) { this.pd = pd; this.owner = owner; }

    /** Objects live in memory, so another document's object can be referred to as it is. */
    public Obj importObj(Obj obj, boolean deepCopy) { return new Obj(obj.cos(), this); }
}
