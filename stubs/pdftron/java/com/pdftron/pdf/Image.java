// Stand-in for the PDF library (see PDFDoc): an image XObject.
package com.pdftron.pdf;

import android.graphics.Bitmap;
import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.pdftron.sdf.SDFDoc;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import java.io.IOException;

public class Image {
    final PDImageXObject pd;

    private Image(PDImageXObject pd) { this.pd = pd; }

    public static Image create(SDFDoc doc, String path) throws PDFNetException {
        try { return new Image(PDImageXObject.createFromFileByContent(new java.io.File(path), doc.pd)); } catch (IOException e) { throw new PDFNetException(e); }
    }

    public static Image create(SDFDoc doc, byte[] data) throws PDFNetException {
        try { return new Image(PDImageXObject.createFromByteArray(doc.pd, data, "image")); } catch (IOException e) { throw new PDFNetException(e); }
    }

    public static Image create(SDFDoc doc, Bitmap bitmap) throws PDFNetException {
        try { return new Image(LosslessFactory.createFromImage(doc.pd, bitmap)); } catch (IOException e) { throw new PDFNetException(e); }
    }

    public int getImageWidth() { return pd.getWidth(); }

    public int getImageHeight() { return pd.getHeight(); }

    /**
     * This stub builds the object with a null document, unlike the library, where an image's
     * object belongs to the document it was created in.
     */
    public Obj getSDFObj() { return new Obj(pd.getCOSObject(), null); }
}
