/*
 * Bundles size, scale and offset, several color ints, a pen width, a label and a byte flag into
 * package-visible fields, all filled by one constructor.
 */
package com.dalnedor.android.namirialds;

class SignatureViewConfig {
    String label;
    int height, width, limit;
    int gridColor;
    int touchColor;
    int backgroundColor;
    int penColor;
    double scale;
    double offset;

    int penWidth;
    int signatureColor;
    byte fingerEnabled;

    public SignatureViewConfig(
            double scale,
            double offset,
            int width,
            int height,
            int gridColor,
            int touchColor,
            int backgroundColor,
            int penColor,
            int penWidth,
            int signatureColor,
            String label,
            byte fingerEnabled)
    {
        this.scale = scale;
        this.offset = offset;
        this.width = width;
        this.height = height;
        // limit is not a constructor parameter, so every instance starts at 200 whatever the other
        // arguments are.
        this.limit = 200;
        this.gridColor = gridColor;
        this.touchColor = touchColor;
        this.backgroundColor = backgroundColor;
        this.penColor = penColor;
        this.penWidth = penWidth;
        this.signatureColor = signatureColor;
        this.label =  label;
        this.fingerEnabled = fingerEnabled;
    }
}
