/*
 * Holds an RGB color with 0–255 channels and converts it to a PDFTron color point.
 */
package com.dalnedor.android.namirialpdf

import com.pdftron.pdf.ColorPt

data class Color(val red: Int, val green: Int, val blue: Int) {
    internal fun toPDFTronColorPt(): ColorPt {
        // Each channel is divided by 255, so red 255 gives 1.0 and 128 gives about 0.502; nothing
        // clamps values outside 0..255.
        return ColorPt(red.toDouble() / 255.0, green.toDouble() / 255.0, blue.toDouble() / 255.0)
    }
}
