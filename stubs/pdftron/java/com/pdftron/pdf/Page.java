// Stand-in for the PDF library (see PDFDoc): a page, a pdfbox PDPage.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDPage;

public class Page {
    public static final int e_0 = 0, e_90 = 1, e_180 = 2, e_270 = 3;
    public static final int e_media = 0, e_crop = 1, e_bleed = 2, e_trim = 3, e_art = 4;

    final PDPage pd;
    final PDFDoc doc;

    Page(PDPage pd, PDFDoc doc) { this.pd = pd; this.doc = doc; }

    public PDPage pd() { return pd; }

    public boolean isValid() { return pd != null; }

    public Obj getSDFObj() { return new Obj(pd.getCOSObject(), doc == null ? null : doc.getSDFDoc()); }

    /** 1-based position in its document. */
    public int getIndex() { return doc.pd().getPages().indexOf(pd) + 1; }

    /**
     * When the page has no /Annots array, this stub writes an empty one into it, even on reads
     * such as getNumAnnots or getAnnot. In the library, counting or reading annotations leaves the
     * page unchanged.
     */
    private COSArray annots() {
        COSBase a = pd.getCOSObject().getDictionaryObject(COSName.ANNOTS);
        if (a instanceof COSArray) return (COSArray) a;
        COSArray n = new COSArray();
        pd.getCOSObject().setItem(COSName.ANNOTS, n);
        return n;
    }

    public int getNumAnnots() { return annots().size(); }

    public Annot getAnnot(int i) { return new Annot(annots().getObject(i), doc); }

    public void annotPushBack(Annot annot) {
        annots().add(annot.dict);
        annot.dict.setItem(COSName.P, pd.getCOSObject());
    }

    public void annotRemove(Annot annot) {
        COSArray a = annots();
        for (int i = a.size() - 1; i >= 0; i--) if (a.getObject(i) == annot.dict) a.remove(i);
    }

    public int getRotation() { return ((pd.getRotation() % 360 + 360) % 360) / 90; }

    public static int rotationToDegree(int rotation) { return rotation * 90; }

    public Rect getCropBox() { return Rect.of(pd.getCropBox()); }

    public void setCropBox(Rect r) { pd.setCropBox(r.pd()); }

    public Rect getMediaBox() { return Rect.of(pd.getMediaBox()); }

    /** Width as shown, that is with the page's rotation. */
    public double getPageWidth() { return getRotation() % 2 == 0 ? pd.getCropBox().getWidth() : pd.getCropBox().getHeight(); }

    public double getPageHeight() { return getRotation() % 2 == 0 ? pd.getCropBox().getHeight() : pd.getCropBox().getWidth(); }
}
