// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): a PDF object, a pdfbox COS object.
package com.pdftron.sdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.filters.Filter;
import com.tom_roush.pdfbox.cos.*;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public class Obj {
    private final COSBase o;
    private final SDFDoc doc;

    public Obj(COSBase o, SDFDoc doc) { this.o = o; this.doc = doc; }

    public static Obj of(COSBase o, SDFDoc doc) { return o == null || o instanceof COSNull ? null : new Obj(o, doc); }

    /** The pdfbox object (dereferenced). */
    public COSBase cos() { return o instanceof COSObject ? ((COSObject) o).getObject() : o; }

    public SDFDoc getDoc() { return doc; }

    private COSDictionary dict() {
        COSBase b = cos();
        if (b instanceof COSDictionary) return (COSDictionary) b;
        throw new IllegalStateException("not a dictionary");
    }

    public boolean isDict() { return cos() instanceof COSDictionary; }
    public boolean isName() { return cos() instanceof COSName; }
    public boolean isArray() { return cos() instanceof COSArray; }
    public boolean isString() { return cos() instanceof COSString; }

    public long getObjNum() {
        COSObjectKey key = o instanceof COSObject ? new COSObjectKey((COSObject) o)
                : doc != null ? doc.pd.getDocument().getKey(cos()) : null;
        return key != null ? key.getNumber() : System.identityHashCode(cos());
    }

    /** The byte offset of this object in the file it was read from, or 0. */
    public long getOffset() {
        COSObjectKey key = doc == null ? null : doc.pd.getDocument().getKey(cos());
        Long off = key == null ? null : doc.pd.getDocument().getXrefTable().get(key);
        return off == null ? 0 : off;
    }

    public Obj findObj(String key) {
        return cos() instanceof COSDictionary ? of(dict().getDictionaryObject(key), doc) : null;
    }

    public DictIterator find(String key) {
        COSName name = COSName.getPDFName(key);
        return new DictIterator(dict(), doc, dict().containsKey(name) ? Collections.singletonList(name) : Collections.emptyList());
    }

    public DictIterator getDictIterator() { return new DictIterator(dict(), doc, new java.util.ArrayList<>(dict().keySet())); }

    public Obj put(String key, Obj value) { dict().setItem(key, value.o); return value; }
    public Obj putName(String key, String name) { return put(key, new Obj(COSName.getPDFName(name), doc)); }
    public Obj putString(String key, String value) { return put(key, new Obj(new COSString(value), doc)); }
    public Obj putString(String key, byte[] value) { return put(key, new Obj(new COSString(value), doc)); }
    public Obj putText(String key, String value) { return putString(key, value); }
    public Obj putBool(String key, boolean value) { return put(key, new Obj(COSBoolean.getBoolean(value), doc)); }

    public Obj putNumber(String key, double value) {
        // In this stub a whole number is stored as an integer and any other as a 32-bit float, so
        // 0.1 comes back from getNumber slightly off; the library keeps the value as a double.
        COSBase n = value == Math.rint(value) ? COSInteger.get((long) value) : new COSFloat((float) value);
        return put(key, new Obj(n, doc));
    }

    public Obj putRect(String key, double x1, double y1, double x2, double y2) {
        COSArray a = new COSArray();
        for (double v : new double[]{x1, y1, x2, y2}) a.add(new COSFloat((float) v));
        return put(key, new Obj(a, doc));
    }

    public Obj putDict(String key) {
        COSBase b = dict().getDictionaryObject(key);
        return b instanceof COSDictionary ? new Obj(b, doc) : put(key, new Obj(new COSDictionary(), doc));
    }

    public Obj putArray(String key) { return put(key, new Obj(new COSArray(), doc)); }

    public void erase(String key) { dict().removeItem(COSName.getPDFName(key)); }

    public Obj getAt(int i) { return of(((COSArray) cos()).getObject(i), doc); }

    public long size() { return cos() instanceof COSArray ? ((COSArray) cos()).size() : dict().size(); }

    public double getNumber() { return ((COSNumber) cos()).doubleValue(); }

    public boolean getBool() { return ((COSBoolean) cos()).getValue(); }

    public String getName() { return ((COSName) cos()).getName(); }

    public String getAsPDFText() { return cos() instanceof COSString ? ((COSString) cos()).getString() : getName(); }

    public byte[] getRawBuffer() { return ((COSString) cos()).getBytes(); }

    public void setString(byte[] value) { ((COSString) cos()).setValue(value); }

    public Filter getDecodedStream() throws PDFNetException {
        try (InputStream in = ((COSStream) cos()).createInputStream()) {
            return new Filter(com.tom_roush.pdfbox.io.IOUtils.toByteArray(in));
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }
}
