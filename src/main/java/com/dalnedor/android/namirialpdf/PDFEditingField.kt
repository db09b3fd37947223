package com.dalnedor.android.namirialpdf

/**
 * Represents a field in a PDF document.
 *
 * A PDF document can have various fields, such as text fields, checkboxes, radio buttons, etc.
 * Each field is represented by an instance of this class.
 *
 * @property type The type of the field.
 * @property name The name of the field.
 * @property description The description of the field.
 * @property pageNumber The page number where the field is located.
 * @property left The left coordinate of the field.
 * @property bottom The bottom coordinate of the field.
 * @property right The right coordinate of the field.
 * @property top The top coordinate of the field.
 * @property value The value of the field.
 * @property font The font of the field.
 * @property required Whether the field is required.
 * @property readOnly Whether the field is read-only.
 * @property checked Whether the field is checked.
 */
open class PDFEditingField(
    val type: PdfEditingFieldType,
    val name: String,
    val description: String,
    val pageNumber: Int,
    val left: Double,
    val bottom: Double,
    val right: Double,
    val top: Double,
    val value: String,
    val font: PDFEditingFont,
    val required: Boolean,
    val readOnly: Boolean,
    val checked: Boolean
)
