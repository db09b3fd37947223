package com.dalnedor.android.namirialpdf

/**
 * Represents a rectangle.
 *
 * @param T the type of the rectangle's dimensions
 * @property xBottomLeft the x-coordinate of the bottom-left corner
 * @property yBottomLeft the y-coordinate of the bottom-left corner
 * @property width the width of the rectangle
 * @property height the height of the rectangle
 */
@Keep
data class PDFEditingRect<T : Number>(
    val xBottomLeft: T, val yBottomLeft: T,
    val width: T, val height: T
)
