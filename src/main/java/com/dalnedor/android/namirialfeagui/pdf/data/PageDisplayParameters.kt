package com.dalnedor.android.namirialfeagui.pdf.data

/**
 * Custom class to store page display parameters for each page
 * This data will be used for drawing various elements on each page after it is rendered on
 * the screen.
 */
data class PageDisplayParameters(
        var left: Int = 0,
        var top: Int = 0,
        var right: Int = 0,
        var bottom: Int = 0,
        var scale: Float = 0f,
        var page: Int = 0)
