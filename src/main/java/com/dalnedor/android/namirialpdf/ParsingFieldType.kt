/*
 * Maps short tag strings to parsed field kinds and then to the editing field types. Lookup needs
 * an exact match, and an unknown tag throws.
 */
package com.dalnedor.android.namirialpdf

@KeepNames
enum class ParsingFieldType(private val tag: String) {
    SIGNATURE("afsig"),
    TEXTFIELD("aftxt"),
    CHECKBOX("afcb"),
    RADIOBUTTON("afrb");

    companion object {
        /**
         * This is a case-sensitive linear scan, so "AFSIG" is not recognized and throws
         * IllegalArgumentException.
         */
        fun getFieldType(typeString: String): ParsingFieldType {
            values().forEach {
                if (it.tag == typeString) {
                    return it
                }
            }

            throw IllegalArgumentException("tag type '$typeString' is not a recognized tag")
        }

        fun default_(): ParsingFieldType {
            return SIGNATURE
        }
    }

    /**
     * The when is exhaustive, so adding a constant requires a new branch here.
     */
    fun toPDFEditingType(): PdfEditingFieldType {
        return when(this){
            SIGNATURE -> PdfEditingFieldType.SIGNATURE
            TEXTFIELD -> PdfEditingFieldType.TEXT
            CHECKBOX -> PdfEditingFieldType.CHECKBOX
            RADIOBUTTON -> PdfEditingFieldType.RADIOBUTTON
        }
    }
}
