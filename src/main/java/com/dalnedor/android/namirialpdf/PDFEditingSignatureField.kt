package com.dalnedor.android.namirialpdf

/**
 * Represents a signature field in a PDF document.
 * This class extends the [PDFEditingField] class.
 *
 * @property name The name of the signature field.
 * @property description The description of the signature field.
 * @property pageNumber The page number where the signature field is located.
 * @property left The left coordinate of the signature field.
 * @property bottom The bottom coordinate of the signature field.
 * @property right The right coordinate of the signature field.
 * @property top The top coordinate of the signature field.
 * @property required Whether the signature field is required.
 */
class PDFEditingSignatureField(
    name: String,
    description: String,
    pageNumber: Int,
    left: Double,
    bottom: Double,
    right: Double,
    top: Double,
    required: Boolean,
) : PDFEditingField(
    PdfEditingFieldType.SIGNATURE, name, description, pageNumber, left, bottom, right, top, "", PDFEditingFont(), required, false, false
)
