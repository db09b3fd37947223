package com.dalnedor.android.namirialpdf.rotationutils

import android.graphics.PointF

/**
 * Data class to hold all information necessary for an rotation calculation.
 */
data class FieldRotationData(
    var pointBL: PointF,
    var pageWidth: Float,
    var pageHeight: Float,
    var fieldWidth: Float,
    var fieldHeight: Float,
    val rotation: Rotation
) {
    /**
     * Starts with a new point at the origin and zero field size; callers assign these afterwards.
     */
    constructor(rotation: Rotation, pageWidth: Float, pageHeight: Float) :
            this(PointF(), pageWidth, pageHeight, 0f, 0f, rotation)
}
