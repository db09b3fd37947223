// Stand-in for the PDF library (see PDFDoc): reads the XObjects (forms, images) a page or form draws.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.*;
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ElementReader {
    private Iterator<Element> it;

    public void begin(Page page) throws PDFNetException {
        try {
            // Resources are read from the page dictionary itself, so a page that inherits
            // /Resources from a parent in the page tree yields no elements here, where the library
            // would still find its XObjects.
            read(new PDFStreamParser(page.pd), page.pd.getCOSObject().getCOSDictionary(COSName.RESOURCES));
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }

    public void begin(Obj form) throws PDFNetException {
        try {
            read(new PDFStreamParser((COSStream) form.cos()), ((COSStream) form.cos()).getCOSDictionary(COSName.RESOURCES));
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }

    private void read(PDFStreamParser parser, COSDictionary resources) throws IOException {
        parser.parse();
        List<Element> out = new ArrayList<>();
        COSDictionary xobjects = resources == null ? null : resources.getCOSDictionary(COSName.XOBJECT);
        Object last = null;
        for (Object t : parser.getTokens()) {
            if (t instanceof Operator && ((Operator) t).getName().equals("Do") && last instanceof COSName && xobjects != null) {
                COSBase x = xobjects.getDictionaryObject((COSName) last);
                if (x instanceof COSStream) {
                    Element e = new Element(COSName.FORM.equals(((COSStream) x).getCOSName(COSName.SUBTYPE)) ? Element.e_form : Element.e_image);
                    e.xobject = (COSStream) x;
                    out.add(e);
                }
            }
            last = t;
        }
        it = out.iterator();
    }

    public Element next() { return it != null && it.hasNext() ? it.next() : null; }

    public void end() { it = null; }
}
