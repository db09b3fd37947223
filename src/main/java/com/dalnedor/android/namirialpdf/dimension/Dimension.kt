package com.dalnedor.android.namirialpdf.dimension

/**
 * Data class which is general used to hold and pass a dimension.
 */
data class Dimension(
    var width: Double,
    var height: Double
)
