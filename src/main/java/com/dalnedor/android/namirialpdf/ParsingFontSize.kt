/*
 * Holds a font size parsed from text, with 12.0 as the default.
 */
package com.dalnedor.android.namirialpdf

class ParsingFontSize(val value: Double) {
    companion object {
        fun getFontSize(fontSizeString: String): ParsingFontSize {
            // Text that is not numeric, such as "12pt", throws NumberFormatException.
            return ParsingFontSize(fontSizeString.toDouble())
        }

        fun default_(): ParsingFontSize {
            return ParsingFontSize(12.0)
        }
    }
}
