/*
 * Holds a rectangle's four edges plus its width and height; nothing here keeps them consistent.
 */
package com.dalnedor.android.namirialpdf

data class FieldCoordinates(
        val left: Double,
        val bottom: Double,
        val right: Double,
        val top: Double,
        val width: Double,
        val height: Double
)
