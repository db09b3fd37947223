/*
 * Converts between this library's font choices and PDFTron Font objects. fromPdfTronFont reads a
 * font's standard Type 1 code and maps it back to an entry. toPdfTronFont builds a Font inside a
 * given PDFDoc, either one of the fourteen standard faces or, for EXTERNAL_PATH, a TrueType font
 * loaded from a file path. Asking for unicode changes how a standard face is built.
 */
package com.dalnedor.android.namirialpdf

import com.pdftron.common.PDFNetException
import com.pdftron.pdf.Font
import com.pdftron.pdf.PDFDoc

enum class TypeFace(
) {
    TIMES_ROMAN,
    TIMES_ROMAN_BOLD,
    TIMES_ROMAN_ITALIC,
    TIMES_ROMAN_BOLD_ITALIC,
    HELVETICA,
    HELVETICA_BOLD,
    HELVETICA_OBLIQUE,
    HELVETICA_BOLD_OBLIQUE,
    COURIER,
    COURIER_BOLD,
    COURIER_OBLIQUE,
    COURIER_BOLD_OBLIQUE,
    SYMBOL,
    ZAPF_DINGBATS,
    /**
     * Stands for a TrueType font read from a file instead of a built-in face, and only
     * toPdfTronFont handles it.
     */
    EXTERNAL_PATH;

    companion object {
        /**
         * @param font pdf tron font
         * @return return the converted typeface
         * @throws PDFNetException
         */
        @Throws(PDFNetException::class)
        internal fun fromPdfTronFont(font: Font): TypeFace {
            return fromPdfTronFontType(font.standardType1FontType)
        }

        fun fromPdfTronFontType(pdfTronStandardType1FontType: Int): TypeFace {
            // Any code outside the fourteen standard constants falls back to HELVETICA, and
            // EXTERNAL_PATH is never returned, so a font loaded from a file cannot map back to
            // EXTERNAL_PATH.
            return when (pdfTronStandardType1FontType) {
                Font.e_times_roman -> TIMES_ROMAN
                Font.e_times_bold -> TIMES_ROMAN_BOLD
                Font.e_times_italic -> TIMES_ROMAN_ITALIC
                Font.e_times_bold_italic -> TIMES_ROMAN_BOLD_ITALIC
                Font.e_helvetica -> HELVETICA
                Font.e_helvetica_bold -> HELVETICA_BOLD
                Font.e_helvetica_oblique -> HELVETICA_OBLIQUE
                Font.e_helvetica_bold_oblique -> HELVETICA_BOLD_OBLIQUE
                Font.e_courier -> COURIER
                Font.e_courier_bold -> COURIER_BOLD
                Font.e_courier_oblique -> COURIER_OBLIQUE
                Font.e_courier_bold_oblique -> COURIER_BOLD_OBLIQUE
                Font.e_symbol -> SYMBOL
                Font.e_zapf_dingbats -> ZAPF_DINGBATS
                else -> HELVETICA
            }
        }
    }

    /**
     * fontPath and embedFont are read only in the EXTERNAL_PATH branch, so callers choosing that
     * entry must supply a path.
     */
    @Throws(PDFNetException::class)
    internal fun toPdfTronFont(
        doc: PDFDoc,
        embedFont: Boolean = false,
        fontPath: String = "",
        unicode: Boolean = false
    ): Font {
        val font = when (this) {
            TIMES_ROMAN -> Font.create(doc, Font.e_times_roman)
            TIMES_ROMAN_BOLD -> Font.create(doc, Font.e_times_bold)
            TIMES_ROMAN_ITALIC -> Font.create(doc, Font.e_times_italic)
            TIMES_ROMAN_BOLD_ITALIC -> Font.create(doc, Font.e_times_bold_italic)
            HELVETICA -> Font.create(doc, Font.e_helvetica)
            HELVETICA_BOLD -> Font.create(doc, Font.e_helvetica_bold)
            HELVETICA_OBLIQUE -> Font.create(doc, Font.e_helvetica_oblique)
            HELVETICA_BOLD_OBLIQUE -> Font.create(doc, Font.e_helvetica_bold_oblique)
            COURIER -> Font.create(doc, Font.e_courier)
            COURIER_BOLD -> Font.create(doc, Font.e_courier_bold)
            COURIER_OBLIQUE -> Font.create(doc, Font.e_courier_oblique)
            COURIER_BOLD_OBLIQUE -> Font.create(doc, Font.e_courier_bold_oblique)
            SYMBOL -> Font.create(doc, Font.e_symbol)
            ZAPF_DINGBATS -> Font.create(doc, Font.e_zapf_dingbats)
            EXTERNAL_PATH -> {
                if (unicode) {
                    // With unicode set, an external font is loaded as a CID TrueType font instead
                    // of a plain TrueType font.
                    Font.createCIDTrueTypeFont(doc, fontPath, embedFont, true)
                } else {
                    Font.createTrueTypeFont(doc, fontPath, embedFont, true)
                }
            }
        }

        // For a standard face with unicode set, the font created above only supplies its name, and
        // the Font returned is a second one built from that name with an empty char set.
        if (unicode && this != EXTERNAL_PATH) {
            // re-create the standard font by name with an empty char set
            val removeAmericanLicenseBugFont =
                Font.create(
                    doc,
                    font.name,
                    ""
                )
            return removeAmericanLicenseBugFont
        }

        return font
    }
}
