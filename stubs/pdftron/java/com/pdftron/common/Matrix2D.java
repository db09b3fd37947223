// Stand-in for the PDF library (see com.pdftron.pdf.PDFDoc): an affine matrix [a b c d h v].
package com.pdftron.common;

public class Matrix2D {
    public final double a, b, c, d, h, v;

    public Matrix2D(double a, double b, double c, double d, double h, double v) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.h = h; this.v = v;
    }

    /** this × m, as the library composes them: m is applied first. */
    public Matrix2D multiply(Matrix2D m) {
        return new Matrix2D(m.a * a + m.b * c, m.a * b + m.b * d, m.c * a + m.d * c, m.c * b + m.d * d,
                m.h * a + m.v * c + h, m.h * b + m.v * d + v);
    }
}
