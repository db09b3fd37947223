// Stand-in for the PDF library (see PDFDoc): the graphics state an element is written with.
package com.pdftron.pdf;

import com.pdftron.common.Matrix2D;

public class GState {
    ColorPt fill;
    Double leading;
    Matrix2D transform;

    public void setFillColorSpace(ColorSpace cs) {}
    public void setFillColor(ColorPt c) { fill = c; }
    public double getLeading() { return leading == null ? 0 : leading; }
    public void setLeading(double l) { leading = l; }
    public Matrix2D getTransform() { return transform == null ? new Matrix2D(1, 0, 0, 1, 0, 0) : transform; }
    public void setTransform(Matrix2D m) { transform = m; }
}
