/*
 * Turns a numeric font code, given as a string, into one of fourteen standard font kinds and maps
 * that kind to the same-named TypeFace. Callers go through getFontType first and then call
 * toPdfEditingFontType on the result; default_ gives the fallback kind.
 */
package com.dalnedor.android.namirialpdf

/**
 * Each value equals its declaration position, so the codes run from 0 to 13 with no gaps.
 */
internal enum class ParsingFontType(val value: Int) {
    TIMES_ROMAN(0),
    TIMES_ROMAN_BOLD(1),
    TIMES_ROMAN_ITALIC(2),
    TIMES_ROMAN_BOLD_ITALIC(3),
    HELVETICA(4),
    HELVETICA_BOLD(5),
    HELVETICA_OBLIQUE(6),
    HELVETICA_BOLD_OBLIQUE(7),
    COURIER(8),
    COURIER_BOLD(9),
    COURIER_OBLIQUE(10),
    COURIER_BOLD_OBLIQUE(11),
    SYMBOL(12),
    ZAPF_DINGBATS(13);

    /**
     * Maps one to one onto the same-named TypeFace, so EXTERNAL_PATH never comes out of this
     * conversion.
     */
    fun toPdfEditingFontType() : TypeFace {
        return when(this) {
            TIMES_ROMAN -> TypeFace.TIMES_ROMAN
            TIMES_ROMAN_BOLD -> TypeFace.TIMES_ROMAN_BOLD
            TIMES_ROMAN_ITALIC -> TypeFace.TIMES_ROMAN_ITALIC
            TIMES_ROMAN_BOLD_ITALIC -> TypeFace.TIMES_ROMAN_BOLD_ITALIC
            HELVETICA -> TypeFace.HELVETICA
            HELVETICA_BOLD -> TypeFace.HELVETICA_BOLD
            HELVETICA_OBLIQUE -> TypeFace.HELVETICA_OBLIQUE
            HELVETICA_BOLD_OBLIQUE -> TypeFace.HELVETICA_BOLD_OBLIQUE
            COURIER -> TypeFace.COURIER
            COURIER_BOLD -> TypeFace.COURIER_BOLD
            COURIER_OBLIQUE -> TypeFace.COURIER_OBLIQUE
            COURIER_BOLD_OBLIQUE -> TypeFace.COURIER_BOLD_OBLIQUE
            SYMBOL -> TypeFace.SYMBOL
            ZAPF_DINGBATS -> TypeFace.ZAPF_DINGBATS
        }
    }

    companion object {
        fun getFontType(fontTypeString: String): ParsingFontType {
            // A non-numeric string such as "abc" fails here with NumberFormatException before the
            // range check runs.
            val fontTypeInt = fontTypeString.toInt()

            if (!fontTypeInt.isValidFontType()) // check if the font is in range of the expected font list, otherwise throw an error
                throw IllegalArgumentException("font type: '$fontTypeInt' is not in the range of valid fonts 0 - 13")

            // loop through the items
            for (fontType in values()) {
                // This is a linear scan; for the input "5" it returns HELVETICA_BOLD.
                if (fontType.value == fontTypeInt) // if the value inside the enum is equals to the provided value, return it
                    return fontType
            }
            // Reached only if a value passes the range check but matches no entry.
            throw IllegalArgumentException("font type: '${fontTypeInt}' is not a valid font") // default case
        }

        /**
         * Helvetica is the fallback here, the same as the else branch in
         * TypeFace.fromPdfTronFontType.
         */
        fun default_(): ParsingFontType {
            return HELVETICA
        }
    }
}
