/*
 * Maps page corners and field rectangles between unrotated and rotated page coordinates for the
 * four quarter-turn Rotation values. rotatePageData yields the top-left and bottom-right corners,
 * while the two field methods move a field's bottom-left point and swap width and height for R_90
 * and R_270. With equal page sizes, rotateExsistingFieldCoords undoes rotateNewFieldCoords for
 * every rotation. No state is kept between calls.
 */
package com.dalnedor.android.namirialpdf.rotationutils

import android.graphics.PointF

import kotlin.jvm.JvmStatic

/**
 * Utilities / methods for rotating field coords.
 */
class PdfRotationUtils {
    companion object {

        @JvmStatic
        fun rotatePageData(origPageWidth: Float, origPageHeight: Float, rotation: Rotation): PageRotationData {
            // Both corners start at the origin, and every branch replaces both.
            val rotatedData = PageRotationData()

            when (rotation) {
                Rotation.R_0 -> {
                    // The origin is bottom-left, so the top-left corner sits at y = page height.
                    rotatedData.pointTL = PointF(0f, origPageHeight)
                    rotatedData.pointBR = PointF(origPageWidth, 0f)
                }

                Rotation.R_90 -> {
                    rotatedData.pointTL = PointF(0f, 0f)
                    // Quarter turns swap the dimensions: a 600x800 page gets bottom-right (800,
                    // 600).
                    rotatedData.pointBR = PointF(origPageHeight, origPageWidth)
                }

                Rotation.R_180 -> {
                    rotatedData.pointTL = PointF(origPageWidth, 0f)
                    rotatedData.pointBR = PointF(0f, origPageHeight)
                }

                Rotation.R_270 -> {
                    rotatedData.pointTL = PointF(origPageHeight, origPageWidth)
                    rotatedData.pointBR = PointF(0f, 0f)
                }
            }

            return rotatedData
        }

        /**
         * Returns new field data with the calculated rotated bottom left point and width and height.
         * For R_0 the source data itself is returned.
         */
        @JvmStatic
        fun rotateNewFieldCoords(sourceData: FieldRotationData): FieldRotationData {
            // Only rotation and page size are copied; the point starts at the origin and the sizes
            // at zero.
            val rotatedData = FieldRotationData(sourceData.rotation, sourceData.pageWidth, sourceData.pageHeight)

            when (sourceData.rotation) {
                Rotation.R_0 -> {
                    // Returns the caller's own instance, so later changes to the result also
                    // change the input.
                    return sourceData
                }

                Rotation.R_90 -> {
                    rotatedData.fieldWidth = sourceData.fieldHeight
                    rotatedData.fieldHeight = sourceData.fieldWidth

                    // Example: with page height 800, a field at (100, 200) sized 150x50 becomes
                    // 50x150 at (550, 100).
                    rotatedData.pointBL.x = (sourceData.pageHeight - sourceData.pointBL.y) - sourceData.fieldHeight
                    rotatedData.pointBL.y = sourceData.pointBL.x
                }
                Rotation.R_180 -> {
                    rotatedData.fieldWidth = sourceData.fieldWidth
                    rotatedData.fieldHeight = sourceData.fieldHeight

                    // Example: on a 600x800 page, a field at (100, 200) sized 150x50 stays 150x50
                    // at (350, 550).
                    rotatedData.pointBL.x = sourceData.pageWidth - sourceData.pointBL.x - sourceData.fieldWidth
                    rotatedData.pointBL.y =
                        (sourceData.pageHeight - sourceData.pointBL.y) - sourceData.fieldHeight
                }
                Rotation.R_270 -> {
                    rotatedData.fieldWidth = sourceData.fieldHeight
                    rotatedData.fieldHeight = sourceData.fieldWidth

                    rotatedData.pointBL.x = sourceData.pointBL.y
                    // The new y is measured back from page width, not page height as in R_90.
                    rotatedData.pointBL.y = sourceData.pageWidth - sourceData.pointBL.x - sourceData.fieldWidth
                }
            }
            return rotatedData
        }

        @JvmStatic
        fun rotateExsistingFieldCoords(sourceData: FieldRotationData): FieldRotationData {
            // Uses the same fresh result object as rotateNewFieldCoords; only R_0 skips it.
            val rotatedData = FieldRotationData(sourceData.rotation, sourceData.pageWidth, sourceData.pageHeight)

            when (sourceData.rotation) {
                Rotation.R_0 -> {
                    return sourceData
                }

                Rotation.R_90 -> {
                    rotatedData.fieldWidth = sourceData.fieldHeight
                    rotatedData.fieldHeight = sourceData.fieldWidth

                    // Reverses the R_90 mapping above: (550, 100) sized 50x150 with height 800
                    // returns to (100, 200).
                    rotatedData.pointBL.x = sourceData.pointBL.y
                    rotatedData.pointBL.y = sourceData.pageHeight - sourceData.pointBL.x - sourceData.fieldWidth
                }
                Rotation.R_180 -> {
                    rotatedData.fieldWidth = sourceData.fieldWidth
                    rotatedData.fieldHeight = sourceData.fieldHeight

                    rotatedData.pointBL.x = sourceData.pageWidth - sourceData.pointBL.x - sourceData.fieldWidth
                    rotatedData.pointBL.y =
                        (sourceData.pageHeight - sourceData.pointBL.y) - sourceData.fieldHeight
                }
                Rotation.R_270 -> {
                    rotatedData.fieldWidth = sourceData.fieldHeight
                    rotatedData.fieldHeight = sourceData.fieldWidth
                    // Reverses the new-field R_270 mapping, again subtracting from page width.
                    rotatedData.pointBL.x = (sourceData.pageWidth - sourceData.pointBL.y) - sourceData.fieldHeight
                    rotatedData.pointBL.y = sourceData.pointBL.x
                }
            }
            return rotatedData
        }
    }
}
