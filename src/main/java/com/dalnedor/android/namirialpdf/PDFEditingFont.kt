package com.dalnedor.android.namirialpdf

import com.pdftron.pdf.Font
import com.pdftron.pdf.PDFDoc

/**
 * Represents a font used in PDF editing.
 *
 * @property typeface The typeface of the font.
 * @property size The size of the font.
 * @property color The color of the font.
 * @property fontPath The file path of the font.
 */
@Keep
data class PDFEditingFont @JvmOverloads constructor(
    val typeface: TypeFace = TypeFace.HELVETICA,
    val size: Double = 10.0,
    val color: com.dalnedor.android.namirialpdf.Color = Color(0, 0, 0),
    val fontPath: String = ""
) {
    var pdfTronFont: com.pdftron.pdf.Font? = null;

    /**
     * Builds a fresh font on every call and never assigns pdfTronFont; fontPath is forwarded
     * whatever the typeface.
     */
    fun toPdfTronFont(doc: PDFDoc, embedFont: Boolean = false, unicode: Boolean): Font {
        return typeface.toPdfTronFont(doc, embedFont, fontPath, unicode)
    }
}
