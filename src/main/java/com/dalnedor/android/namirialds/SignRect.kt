/*
 * Rectangle set by its bottom-left corner plus its width and height, all as floats.
 */
package com.dalnedor.android.namirialds

data class SignRect(
    val xBottomLeft: Float,
    val yBottomLeft: Float,
    val width: Float,
    val height: Float
)
