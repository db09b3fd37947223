// Stand-in for the PDF library (see PDFDoc): walks a document's terminal form fields.
package com.pdftron.pdf;

import java.util.Iterator;
import java.util.List;

public class FieldIterator {
    private final Iterator<Field> it;

    FieldIterator(List<Field> fields) { it = fields.iterator(); }

    public boolean hasNext() { return it.hasNext(); }

    public Field next() { return it.next(); }
}
