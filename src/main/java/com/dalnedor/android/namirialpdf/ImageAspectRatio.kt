/*
 * Lists the two ways an image can be fitted: stretched, or keeping its proportions.
 */
package com.dalnedor.android.namirialpdf

enum class ImageAspectRatio {
    ASPECT_STRETCH,
    ASPECT_MAINTAIN_RATIO
}
