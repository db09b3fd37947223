// Stand-in for the PDF library (see PDFDoc): colour spaces (only DeviceRGB is used).
package com.pdftron.pdf;

public class ColorSpace {
    public static ColorSpace createDeviceRGB() { return new ColorSpace(); }
}
