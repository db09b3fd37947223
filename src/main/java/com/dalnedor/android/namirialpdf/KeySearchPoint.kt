/*
 * Enumerates anchor positions, each identified by a short code, and parses a code back into its
 * entry. Any unknown code falls back to bottom-left.
 */
package com.dalnedor.android.namirialpdf

enum class KeySearchPoint(private val value: String) {

    ABSOLUTE("ABS"),
    TOP_LEFT("TL"),
    MIDDLE_LEFT("ML"),
    BOTTOM_LEFT("BL"),
    BOTTOM_CENTER("BC"),
    BOTTOM_RIGHT("BR"),
    MIDDLE_RIGHT("MR"),
    TOP_RIGHT("TR"),
    TOP_CENTER("TC"),
    MIDDLE_CENTER("MC");

    companion object {

        /**
         * Scans every entry and compares codes exactly and case-sensitively, so "MC" gives
         * MIDDLE_CENTER, while "mc" or "XY" fall back to default_().
         */
        fun getPositionKey(positionString: String): KeySearchPoint {
            for (point: KeySearchPoint in KeySearchPoint.values()) {
                if (point.value == positionString) {
                    return point
                }
            }
            return default_()
        }

        fun default_(): KeySearchPoint {
            return BOTTOM_LEFT
        }

    }

}
