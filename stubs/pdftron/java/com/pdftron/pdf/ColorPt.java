// Stand-in for the PDF library (see PDFDoc): a colour, components 0..1.
package com.pdftron.pdf;

public class ColorPt {
    private final double[] c;

    public ColorPt(double x, double y, double z) { c = new double[]{x, y, z, 0}; }

    public ColorPt(double x, double y, double z, double w) { c = new double[]{x, y, z, w}; }

    public double get(int i) { return c[i]; }
}
