/*
 * Holds a piece of found text with its page number and bounding edges.
 */
package com.dalnedor.android.namirialpdf

data class FoundTextResult(val text: String, val left: Double, val bottom: Double, val right: Double, val top: Double, val pagenum: Int) {
    /**
     * Width and height are differences of opposite edges, so left 10 and right 70 give a width of
     * 60.
     */
    fun getWidth(): Double {
        return right - left
    }

    fun getHeight(): Double {
        return top - bottom
    }
}
