package com.dalnedor.android.namirialpdf

import java.util.ArrayList

/**
 * Class PDFEditingRadioGroup represents a group of radio buttons.
 * It has properties such as name, description, and buttons.
 */
data class PDFEditingRadioGroup(
    val name: String,
    val description: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; a copy starts
     * empty.
     */
    val buttons: ArrayList<PDFEditingRadioButton> = ArrayList<PDFEditingRadioButton>()
    /**
     * Keeps insertion order and accepts duplicates.
     */
    fun addButton(button: PDFEditingRadioButton) {
        buttons.add(button)
    }
}
