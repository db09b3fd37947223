package com.dalnedor.android.namirialpdf.rotationutils

/**
 * Enum to indicate the rotation of a page/field.
 */
enum class Rotation(val rotationDegreeVal: Int) {
    R_0(0), R_90(90), R_180(180), R_270(270);

    companion object {
        @JvmStatic
        fun fromDegreeVal(value: Int): Rotation {
            // Throws NoSuchElementException for anything other than 0, 90, 180 or 270, such as 360
            // or -90.
            return values().first { it.rotationDegreeVal == value }
        }
    }
}
