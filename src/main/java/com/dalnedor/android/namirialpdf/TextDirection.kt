package com.dalnedor.android.namirialpdf

/**
 * Codes are explicit, so reordering entries never changes value.
 */
enum class TextDirection(val value: Int) {
    /**
     * Left to right text
     * integer value - 0
     */
    LTR(0),

    /**
     * Right to left text
     * integer value- 1
     */
    RTL(1)
}
