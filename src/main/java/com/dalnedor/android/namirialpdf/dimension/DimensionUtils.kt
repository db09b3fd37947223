package com.dalnedor.android.namirialpdf.dimension

import kotlin.jvm.JvmStatic

/**
 * Utility class used to get a a Dimension matching or fitting into another.
 */
class DimensionUtils {
    companion object {
        /**
         * From a desired dimension & a boundary dimension, this method returns a new dimension,
         * which the boundaries of the max possible.
         * @param srcDim: the desired dimension, meaning the dimension which should fill out the max
         * capability of the boundaries.
         * @param boundaryDim: the maximal field up which the desired dimension should fill out.
         * @return a new dimension which fill out the boundaryDim with having the same aspect ratio
         * of the desired dimension
         */
        @JvmStatic
        fun getScaledDimesionKeepAspect(srcDim: Dimension, boundaryDim: Dimension): Dimension {
            // Taking the smaller ratio keeps both sides inside the boundary. Example: source
            // 200x100 in boundary 100x100 gives ratios 0.5 and 1.0, so the result is 100x50. A
            // zero source side yields an Infinity ratio.
            val ratio = Math.min(
                boundaryDim.width / srcDim.width,
                boundaryDim.height / srcDim.height
            )

            val scaledWidth = srcDim.width * ratio
            val scaledHeight = srcDim.height * ratio

            return Dimension(scaledWidth, scaledHeight)
        }
    }
}
