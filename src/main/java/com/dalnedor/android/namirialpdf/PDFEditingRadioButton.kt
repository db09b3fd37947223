package com.dalnedor.android.namirialpdf

/**
 * Class PDFEditingRadioButton represents a single radio button.
 * It has properties such as pageNumber, left, bottom, right, top, checked, and onState.
 */
data class PDFEditingRadioButton @JvmOverloads constructor(
    val pageNumber: Int,

    val left: Double, val bottom: Double, val right: Double, val top: Double,
    val checked: Boolean, val onState: String = ""
)
