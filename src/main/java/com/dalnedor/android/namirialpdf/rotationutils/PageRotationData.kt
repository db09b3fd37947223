/*
 * Holds a page's top-left and bottom-right corners, both defaulting to the origin.
 */
package com.dalnedor.android.namirialpdf.rotationutils

import android.graphics.PointF

data class PageRotationData(
    var pointTL: PointF = PointF(0f, 0f),
    var pointBR: PointF = PointF(0f, 0f)
)
