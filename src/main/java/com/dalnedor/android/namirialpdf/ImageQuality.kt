/*
 * Pairs each image quality level with a scaling factor, from 1.0 down to 0.4.
 */
package com.dalnedor.android.namirialpdf

enum class ImageQuality(val scalingFactor: Float) {
    QUALITY_STANDARD(1.0f),//100%
    QUALITY_LOW(0.7f),//70%
    QUALITY_VERY_LOW(0.4f);//40%

}
