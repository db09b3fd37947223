/*
 * Bundles a PDFTron widget, its form field, the page and its number. The signed, required and
 * annotation lookups all pass the field to NamPdfHelper.
 */
package com.dalnedor.android.namirialpdf

import com.pdftron.pdf.Annot
import com.pdftron.pdf.Field
import com.pdftron.pdf.Page
import com.pdftron.pdf.annots.Widget

data class FieldData(val widget: Widget, val field: Field, val pageNo: Int, val page: Page) {
    fun signed(): Boolean {
        return NamPdfHelper.getFieldSigned(field)
    }

    fun required(): Boolean {
        return NamPdfHelper.getFieldRequired(field)
    }

    /**
     * Returns the field's name exactly as PDFTron reports it.
     */
    fun fieldName(): String {
        return field.name
    }

    fun getAnnot(): Annot {
        return NamPdfHelper.getAnnotFromField(field)
    }
}
