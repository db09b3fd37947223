package com.dalnedor.android.namirialpdf

/**
 * Enumeration representing the possible text alignments within a PDF document.
 */
enum class TextAlignment {

    /**
     * Aligns the text to the left.
     */
    ALIGN_LEFT,

    /**
     * Centers the text.
     */
    ALIGN_CENTER,

    /**
     * Aligns the text to the right.
     */
    ALIGN_RIGHT
}
